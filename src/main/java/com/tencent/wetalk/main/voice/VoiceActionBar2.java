/*
 * Action bar item for the right side of the voice screen. It inflates a layout with an exit
 * button, a setting button and a gang-up flag, toggles their visibility, and stores the exit and
 * setting click listeners. applyAttributes wires the buttons to small forwarding listeners that
 * read the stored listeners on each click, so listeners can be set or replaced after the view is
 * built.
 */
package com.tencent.wetalk.main.voice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.actionbar.ActionBarItem;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceActionBar2 extends ActionBarItem<View> {
    private View.OnClickListener exitListener;
    private View.OnClickListener settingListener;

    @Override // com.tencent.gpframework.actionbar.ActionBarItem
    protected View newView(Context context) {
        // With a null root, the layout's own root layout attributes are not applied until the view
        // is added to a parent.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_voice_action_bar_right, null);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont…           null\n        )");
        return inflate;
    }

    /**
     * A null content view fails the check and throws here rather than later.
     */
    public final void setGangUpFlagVisible(boolean visible) {
        View view = getView();
        Intrinsics.checkExpressionValueIsNotNull(view, "contentView");
        TextView textView = (TextView) view.findViewById(ViewIds.flagGangUp);
        Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.flagGangUp");
        ViewProfileExtensionsKt.setVisible(textView, visible);
    }

    public final void setSettingIcon(boolean visible) {
        ViewProfileExtensionsKt.setVisible(getView().findViewById(ViewIds.setting), visible);
    }

    public final void setVisible(boolean visible) {
        ViewProfileExtensionsKt.setVisible(getView(), visible);
    }

    public final View.OnClickListener getExitListener() {
        return this.exitListener;
    }

    /**
     * May be null; an exit click then does nothing.
     */
    public final void setExitListener(View.OnClickListener onClickListener) {
        this.exitListener = onClickListener;
    }

    public final View.OnClickListener getSettingListener() {
        return this.settingListener;
    }

    public final void setSettingListener(View.OnClickListener onClickListener) {
        this.settingListener = onClickListener;
    }

    @Override // com.tencent.gpframework.actionbar.ActionBarItem
    protected void applyAttributes(View view) {
        // The forwarding listeners hold only this bar, not a listener, so listeners set later
        // still take effect.
        super.applyAttributes(view);
        View view2 = getView();
        Intrinsics.checkExpressionValueIsNotNull(view2, "contentView");
        ((ImageView) view2.findViewById(ViewIds.exitBtn)).setOnClickListener(new ExitButtonListener(this));
        View view3 = getView();
        Intrinsics.checkExpressionValueIsNotNull(view3, "contentView");
        ((TextView) view3.findViewById(ViewIds.setting)).setOnClickListener(new SettingButtonListener(this));
        View view4 = getView();
        Intrinsics.checkExpressionValueIsNotNull(view4, "contentView");
        ((TextView) view4.findViewById(ViewIds.flagGangUp)).setOnClickListener(new GangUpButtonListener(this));
    }
}
