/*
 * Screen base that adds a titled action bar plugin during setup and keeps the bar title in step
 * with the window title. The bar's color also feeds the status bar, since BaseActivity tints the
 * status bar from getDefaultBackgroundColor when content is set.
 */
package com.tencent.wetalk.core.appbase;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.wetalk.core.LayoutIds;

public class ActionBarBaseActivity extends VCBaseActivity {


    @Override
    protected void configureActionBar(PluginManager actionBarHelper) {
        super.configureActionBar(actionBarHelper);
        // This runs from setupDelegate, before the onCreate() hook, so overrides of getTitleText
        // and getActionBarLayoutId must not depend on state set in onCreate().
        actionBarHelper.addTitledActionBar(getTitleText(), getActionBarLayoutId());
    }

    protected SimpleActionBarView getActionBarView() {
        return getComponent(ActionBars.TitledActionBar.class).getActionBarView();
    }

    /** The same bar, under the names some screens read it by (titleBar, actionBaseView). */
    protected SimpleActionBarView getTitleBar() {
        return getActionBarView();
    }

    protected SimpleActionBarView getActionBaseView() {
        return getActionBarView();
    }

    protected int getActionBarLayoutId() {
        return LayoutIds.activity_actionbar_base;
    }

    /**
     * 设置标题
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setActionBarTitle(title);
    }

    public void setActionBarTitle(CharSequence title) {
        getComponent(ActionBars.TitledActionBar.class).setTitle(title);
    }

    protected CharSequence getTitleText() {
        return "";
    }


    /**
     * @return action bar 的默认背景
     */
    @Override
    protected int getDefaultBackgroundColor() {
        // Looks at the bar itself, then at its first child; when neither has a plain color
        // drawable, it falls back to BaseActivity's content or window color.
        Drawable backgroundDrawable = getActionBarView().getBackground();
        if (backgroundDrawable instanceof ColorDrawable) {
            //ok
        } else {
            backgroundDrawable = getActionBarView().getChildAt(0).getBackground();
        }
        if (backgroundDrawable instanceof ColorDrawable) {
            return ((ColorDrawable) backgroundDrawable).getColor();
        } else {
            return super.getDefaultBackgroundColor();
        }
    }
}
