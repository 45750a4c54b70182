/*
 * Fragment base that inflates a layout set with setLayoutRes, tracks whether it is visible, and
 * reports each visibility change as the start or end of a statistics page keyed by
 * getKeyboardTarget. Visibility turns on after onResume or on being unhidden, and off before
 * onPause or on being hidden. It also keeps one reusable progress dialog and helpers that commit
 * child fragment transactions.
 */
package com.tencent.wetalk.core.appbase;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.core.StatHelper;

import unnamed.BotDialog;

public class BaseFragment extends Fragment {
    /**
     * Must be set before onCreateView runs, since it is inflated there as is.
     */
    private int layoutRes;
    /**
     * Made on the first showProgress and kept afterwards; dismissProgress only dismisses it.
     */
    private BotDialog progressDialog;
    private boolean visibleState;

    /**
     * Every call reports, even when the value did not change; for example, onHiddenChanged(false)
     * while resumed reports a begin again.
     */
    private void setVisibleState(boolean visible) {
        visibleState = visible;
        setKeyboardShown(visibleState);
    }

    protected void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    protected void showProgress(boolean isCancelable) {
        Context context = getContext();
        if (context == null)
            return;
        // The same dialog is reused, while cancelability is set again on each call, so the latest
        // argument wins.
        if (progressDialog == null) {
            progressDialog = new BotDialog(context);
        }
        progressDialog.setCancelable(isCancelable);
        progressDialog.setCanceledOnTouchOutside(isCancelable);
        progressDialog.show();
    }

    protected void dismissProgress() {
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean getVisibleState() {
        return visibleState;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisibleState(!hidden);
    }

    @Override
    public void onPause() {
        // The page end is reported before super.onPause, and the begin in onResume only after
        // super.onResume.
        setVisibleState(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        setVisibleState(true);
    }

    protected void showDefaultProgress() {
        showProgress(true);
    }

    /** The loading dialog under the names the screens call it by. */
    protected void showLoading() {
        showDefaultProgress();
    }

    protected void hideLoading() {
        dismissProgress();
    }

    /**
     * reports the begin or end of this fragment's page to statistics when its visibility changes
     */
    protected void setKeyboardShown(boolean shown) {
        if (shown) {
            StatHelper.trackBeginPage(getContext(), StatHelper.enumToKey(getKeyboardTarget()));
        } else {
            StatHelper.trackEndPage(getContext(), StatHelper.enumToKey(getKeyboardTarget()));
        }
    }

    /**
     * Default null; subclasses return the enum that StatHelper.enumToKey turns into the page key.
     */
    protected @Nullable
    Enum<?> getKeyboardTarget() {
        return null;
    }

    /**
     * 将子Fragment的添加到当前Fragment中
     */
    protected void addChildFragment(@IdRes int resourceId, @NonNull Fragment fragment) {
        // commit() schedules the transaction rather than running it now, and it throws if called
        // after the fragment state has been saved.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(resourceId, fragment);
        transaction.commit();
    }

    protected void removeChildFragment(@NonNull Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    /**
     * The view from onCreateView; throws when there is none yet or any more.
     */
    @NonNull
    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view");
        }
        return view;
    }
}
