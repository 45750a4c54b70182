package com.tencent.wetalk.systemsettings;

import android.view.ViewGroup;

import com.tencent.gpframework.actionbar.ActionBarButton;

import unnamed.DisplayUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HelpMenuItemFactory extends Lambda<ActionBarButton> implements Function0<ActionBarButton> {
   public static final HelpMenuItemFactory INSTANCE;

   static {
      HelpMenuItemFactory factory = new HelpMenuItemFactory();
      INSTANCE = factory;
   }

   HelpMenuItemFactory() {
      super(0);
   }

   @Override
   public final ActionBarButton invoke() {
      ActionBarButton button = new ActionBarButton();
      button.setIcon(com.tencent.wetalk.R.drawable.ic_question_mark);
      ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -1);
      params.setMarginEnd(DisplayUtils.dpToPxSystem(15.0F));
      button.setLayoutParams(params);
      return button;
   }
}
