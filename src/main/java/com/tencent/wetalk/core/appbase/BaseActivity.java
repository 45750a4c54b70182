/*
 * Base activity that drives an ActivityDelegate through each lifecycle callback, reports page
 * begin and end to StatHelper, owns one reusable progress dialog, and lets the content view be
 * placed into a container inside a wrapping layout. Creation runs in a fixed order: setupDelegate
 * configures the plugin manager and calls onPreCreate, then the onCreate() hook runs, then
 * initDelegate calls onPostCreate. After content is set, the status bar is tinted from
 * getDefaultBackgroundColor.
 */
package com.tencent.wetalk.core.appbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.core.StatHelper;

import unnamed.BotDialog;
import unnamed.ContentItem;
import unnamed.Logger3;
import unnamed.ViewUtils;

/**
 * 基础Activity
 */
public class BaseActivity extends AppCompatActivity {

    //加载中Dialog
    private BotDialog progressDialog;

    private boolean paused = false;
    private static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("appbase", "BaseActivity");

    private View contentView;
    /**
     * The delegate exists from construction, so plugins can be added in setupDelegate before any
     * onCreate code.
     */
    private ActivityDelegate activityDelegate = new ActivityDelegate(this);
    private Bundle savedState;
    private View contentContainer;
    private View rootContentView;


    /**
     * Last creation step; subclasses overriding it must call super, or onPostCreate never reaches
     * the delegate.
     */
    protected void initDelegate(Bundle savedInstanceState) {
        activityDelegate.onPostCreate();
    }

    /**
     * 设置actionbar
     */
    protected void configureActionBar(PluginManager actionBarHelper) {
        actionBarHelper.addStatTracking();
        // When shouldShowBackButton returns true, which is the default, the helper is asked for
        // portrait orientation.
        if (shouldShowBackButton()) {
            actionBarHelper.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    protected boolean shouldShowBackButton() {
        return true;
    }

    protected PluginManager getActionBarHelper() {
        return activityDelegate.getPluginManager();
    }

    /**
     * 获取相关的Plugin
     */
    protected <T extends ActivityPlugin> T getComponent(Class<T> c) {
        return getActionBarHelper().getPlugin(c);
    }

    /**
     * @return 内容视图或窗口的背景色
     */
    protected int getDefaultBackgroundColor() {
        // Expects setContentView to have run. It reads the stored content view first, then the
        // window's decor, and returns 0, fully transparent, when neither has a plain color
        // background.
        View contentView = this.contentView;

        // Child's background
        Drawable backgroundDrawable = contentView.getBackground();
        if (backgroundDrawable instanceof ColorDrawable) {
            return ((ColorDrawable) backgroundDrawable).getColor();
        }

        // Decor's background
        backgroundDrawable = getWindow().getDecorView().getBackground();
        if (backgroundDrawable instanceof ColorDrawable) {
            return ((ColorDrawable) backgroundDrawable).getColor();
        }
        return 0;
    }

    /**
     * 增加Fragment
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerViewId, fragment);
        // commit() is scheduled rather than immediate, so the fragment is not yet attached when
        // this returns.
        transaction.commit();
    }

    /**
     * 移除fragment
     */
    protected void removeFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    public ActivityDelegate getActivityDelegate() {
        return activityDelegate;
    }

    public Activity getActivity2() {
        return this;
    }

    public Context getContext2() {
        return this;
    }

    /** The screens (in Kotlin, as activity and context) reach the activity through these. */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    protected Enum getPageType() {
        return null;
    }

    public View getContentView() {
        return contentView;
    }

    public View getRootContentView() {
        return rootContentView;
    }

    public void hideProgress() {
        // Also runs from onDestroy, so the dialog is dismissed before the activity goes away.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void dismissProgress() {
        hideProgress();
    }

    /**
     * Stays false from creation until the first onPause.
     */
    public boolean isPaused() {
        return paused;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityDelegate.onActivityResult(new ContentItem(requestCode, resultCode, data));

        //need pass to fragment
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("shareFragment");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        activityDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedState = savedInstanceState;
        setupDelegate(savedInstanceState);
        onCreate();
        initDelegate(savedInstanceState);
    }

    /**
     * Overrides must call super so the delegate's onCreate still runs.
     */
    protected void onCreate() {
        activityDelegate.onCreate();
    }

    @Override
    protected void onDestroy() {
        this.savedState = null;
        activityDelegate.onDestroy();
        hideProgress();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        activityDelegate.onPause();
        // paused becomes true only after the delegate has been told, and the page end is reported
        // before the platform pause.
        paused = true;

        StatHelper.trackEndPage(this, StatHelper.enumToKey(getPageType()));
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityDelegate.onResume();
        // Mirrors onPause: the platform resume runs first, then the delegate, then paused is
        // cleared and the page start is reported.
        paused = false;

        StatHelper.trackBeginPage(this, StatHelper.enumToKey(getPageType()));
    }

    /**
     * 保存InstanceState
     */

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.savedState = null;
        activityDelegate.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityDelegate.onStart();
    }

    @Override
    protected void onStop() {
        activityDelegate.onStop();
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent means the layout root's own layout_ attributes are ignored;
        // the view then goes through setContentView(View).
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    /**
     * 加载进度
     */
    public BotDialog showProgress() {
        if (progressDialog == null) {
            progressDialog = new BotDialog(getContext2());
        }
        progressDialog.show();
        return progressDialog;
    }

    public BotDialog showProgress(boolean canceled) {
        if (progressDialog == null) {
            progressDialog = new BotDialog(getContext2());
            // The cancelable flag is only applied when the dialog is first created; later calls
            // reuse the dialog as it is.
            progressDialog.setCancelable(canceled);
        }
        progressDialog.show();
        return progressDialog;
    }

    /**
     * 设置ActionbarActivity的ContentView
     */
    protected void setContentViewWithId(int resourceId, @IdRes int contentId) {
        attachContentView(LayoutInflater.from(getContext2()).inflate(resourceId, null), contentId);
    }

    protected void attachContentView(@NonNull View contentView, @IdRes int contentId) {
        this.rootContentView = contentView;
        contentContainer = contentView.findViewById(contentId);
        // The wrapper is installed through super so that it is not taken as the content view;
        // later setContentView calls put their view into contentContainer.
        super.setContentView(this.rootContentView);
    }

    @Override
    public void setContentView(View view) {
        contentView = view;
        View container = contentContainer;
        if (container != null) {
            // With a container from attachContentView, ViewUtils places the view there; otherwise
            // it becomes the whole window content.
            ViewUtils.replaceOrAttachView(contentView, container);
        } else {
            super.setContentView(contentView);
        }
        // Status bar work comes after contentView is set, because getDefaultBackgroundColor reads
        // it.
        StatusBarUtils.setStatusBarDarkMode(this, isStatusBarTranslucent());
        StatusBarUtils.setStatusBarColor(getWindow(), getDefaultBackgroundColor());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Unlike the form without params, this form does not touch the status bar.
        contentView = view;
        View container = contentContainer;
        if (container != null) {
            ViewUtils.replaceOrAttachView(contentView, container, params);
        } else {
            super.setContentView(view, params);
        }
    }

    protected boolean isStatusBarTranslucent() {
        return false;
    }

    protected void setupDelegate(Bundle savedInstanceState) {
        // The action bar is configured before the delegate's onPreCreate, and both come before any
        // onCreate() code.
        configureActionBar(getActionBarHelper());
        activityDelegate.onPreCreate();
    }
}
