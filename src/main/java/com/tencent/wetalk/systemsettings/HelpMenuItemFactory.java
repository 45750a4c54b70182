/*
 * Supplies the question-mark icon item for an action bar as a zero-argument Kotlin function;
 * INSTANCE is the one shared factory, and each invoke call builds a fresh item.
 */
package com.tencent.wetalk.systemsettings;

import android.view.ViewGroup;

import com.tencent.gpframework.actionbar.ActionIconItem;

import unnamed.DisplayUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HelpMenuItemFactory extends Lambda<ActionIconItem> implements Function0<ActionIconItem> {
   public static final HelpMenuItemFactory INSTANCE;

   static {
      HelpMenuItemFactory factory = new HelpMenuItemFactory();
      INSTANCE = factory;
   }

   HelpMenuItemFactory() {
      // Arity 0 matches Function0, so invoke takes no arguments.
      super(0);
   }

   @Override
   public final ActionIconItem invoke() {
      ActionIconItem button = new ActionIconItem();
      button.setIconRes(com.tencent.wetalk.R.drawable.ic_question_mark);
      ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      // 15 dp is turned into pixels so the icon keeps the same gap from the bar's end at any
      // screen density.
      params.setMarginEnd(DisplayUtils.dpToPxSystem(15.0F));
      button.setLayoutParams(params);
      return button;
   }
}
