/*
 * Kotlin lambda that builds the "hot guild" title row with Anko. It makes a TextView in the
 * AnkoContext, styles it from resources (C2 text on C3 background, T5 text size, D3 side padding),
 * and adds it to the context. HotGuildViewHolderFactory passes it to fragmentUi, and the view it
 * adds becomes the header's view holder.
 */
package com.tencent.wetalk.main.discovery;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.Sdk25PropertiesKt;
import org.jetbrains.anko.internals.AnkoInternals;

import unnamed.DisplayUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class HotGuildTitleBuilder extends Lambda implements Function1 {
    final HotGuildViewHolderFactory factory;

    HotGuildTitleBuilder(HotGuildViewHolderFactory factory) {
        super(1);
        this.factory = factory;
        return;
    }

    @java.lang.Override
    public Object invoke(Object obj) {
        // Function1 bridge: it casts the argument to AnkoContext, runs the typed invoke, and
        // returns Unit as the Kotlin function type requires.
        this.invoke(((org.jetbrains.anko.AnkoContext) obj));
        return Unit.INSTANCE;
    }

    public final void invoke(org.jetbrains.anko.AnkoContext<? extends Fragment> ui) {
        Intrinsics.checkParameterIsNotNull(ui, "$receiver");
        Function1<Context, TextView> textViewFactory = org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        // Anko's TextView factory makes the view inside a context that wrapContextIfNeeded builds
        // from the AnkoContext's context; with theme 0 the view uses the plain context.
        View view = textViewFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(ui.getCtx(), 0));
        TextView textView = (TextView) view;
        textView.setWidth(-1);
        textView.setHeight(-2);
        // The title text is read through the fragment that owns the controller, so the fragment
        // must be attached.
        textView.setText(this.factory.controller.discoveryFragment.getString(R.string.hot_guild));
        Sdk25PropertiesKt.setTextColor(textView, textView.getResources().getColor(R.color.C2));
        Sdk25PropertiesKt.setBackgroundColor(((View) textView), textView.getResources().getColor(R.color.C3));
        // COMPLEX_UNIT_PX matches getDimension returning pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getResources().getDimension(R.dimen.T5));
        // Left and right padding use the same D3 dimension, so the title lines up with the other
        // rows.
        CustomViewPropertiesKt.setLeftPadding(textView, textView.getResources().getDimensionPixelSize(R.dimen.D3));
        CustomViewPropertiesKt.setRightPadding(textView, textView.getResources().getDimensionPixelSize(R.dimen.D3));
        // Top and bottom padding differ on purpose: 7.5 on top against 10 below, both converted by
        // DisplayUtils.dpToPxSystem.
        CustomViewPropertiesKt.setTopPadding(((View) textView), DisplayUtils.dpToPxSystem(7.5f));
        CustomViewPropertiesKt.setBottomPadding(textView, DisplayUtils.dpToPxSystem(10f));
        // Adding the view to the AnkoContext makes it the view that fragmentUi hands back.
        ui.addView(view, null);
        return;
    }
}
