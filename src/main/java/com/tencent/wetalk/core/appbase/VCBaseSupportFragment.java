/*
 * Fragment base on BaseActionSheetFragment that forwards each lifecycle step to a
 * ViewActionBuilder as its own event with ActionTarget.FRAGMENT, and tracks the created, started
 * and resumed flags for ViewSource. The builder is made on attach and released on detach.
 * setContentView stores the view and hands it to the builder, and under a VCBaseActivity host the
 * builder's content is registered when the activity is created.
 */
package com.tencent.wetalk.core.appbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tencent.wetalk.core.alert.BaseActionSheetFragment;
import unnamed.ActionTarget;
import unnamed.ViewActionBuilder;
import unnamed.ViewEvent;
import unnamed.ViewSource;
import unnamed.ContentItem;
import unnamed.Logger3;

/**
 * Same lifecycle forwarding as VCBaseFragment, on a BaseActionSheetFragment base; it does not
 * override onCreateView, so contentView is not returned from it.
 */
public class VCBaseSupportFragment extends BaseActionSheetFragment implements ViewSource {

    /**
     * Uses the same tag name as VCBaseFragment, so its warnings appear under that tag.
     */
    private static final Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("appbase", "VCBaseFragment");
    private ViewActionBuilder viewController;
    private View contentView;
    private boolean resumed;
    private boolean started;
    private boolean destroyed;
    private boolean mIsCreated;

    protected void setLayoutRes(int layoutId) {
        // Needs getActivity and the builder, so it is valid only after attach.
        setContentView(View.inflate(getActivity(), layoutId, null));
    }

    protected void onPreCreate(Bundle savedInstanceState) {
        destroyed = false;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isResumedState() {
        return resumed;
    }

    @Override
    public boolean isCreated() {
        return mIsCreated;
    }

    @Override
    public ActionTarget getActionTarget() {
        return ActionTarget.FRAGMENT;
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hosts that are not a VCBaseActivity skip registration.
        if (getActivity() instanceof VCBaseActivity) {
            ((VCBaseActivity) getActivity()).addViewController(viewController.getContent(), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The builder is null after onDetach, and such results are dropped.
        if (viewController != null) {
            viewController.sendWithContent(getActionTarget(), new ContentItem(requestCode, resultCode, data));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        viewController = new ViewActionBuilder(this);
        // 此状态表示需要与宿主Activity处于绑定状态
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate(savedInstanceState);
        onInit();
        // isCreated turns true only after onPreCreate, onInit and the create event have run in
        // that order.
        dispatchCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mIsCreated = false;
        // Flags drop before the destroy event is sent, so its handlers see isCreated false.
        destroyed = true;
        viewController.sendPrimary(getActionTarget());
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        viewController.getContent().setView(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // 将ViewController助手绑定清除
        viewController.getContent().release();
        // The builder is gone until the next attach, so later callbacks that use it need a
        // reattach first.
        viewController = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        resumed = false;
        viewController.sendSecondary(getActionTarget());
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewController.sendTertiary(getActionTarget());
        // isResumedState stays false while the resume event is handled; started is likewise set
        // only after the start event.
        resumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        viewController.sendQuaternary(getActionTarget());
        started = true;
    }

    @Override
    public void onStop() {
        viewController.sendQuinary(getActionTarget());
        started = false;
        super.onStop();
    }

    protected void setContentView(View view) {
        contentView = view;
        viewController.getContent().setView(view);
    }

    protected void onInit() {
    }

    @Override
    public void clearCache() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created again on each attach, so onCreate always finds a builder.
        viewController = new ViewActionBuilder(this);
    }

    public void addViewController(ViewEvent viewEvent, int code) {
        // Logs a warning and throws IllegalStateException when the fragment is not attached.
        if (getActivity() == null) {
            LOG.warn("addViewController: can't perform add for haven't attach to activity!");
            throw new IllegalStateException("addViewController: can't perform add for haven't attach to activity!");
        }
        viewController.dispatchEventWithCode(viewEvent, code);
    }

    protected void dispatchCreate(Bundle savedInstanceState) {
        viewController.sendPlain(getActionTarget());
        mIsCreated = true;
    }

    /**
     * just implement {@link ViewSource}
     */
    @Override
    public Fragment getFragment() {
        return this;
    }
}
