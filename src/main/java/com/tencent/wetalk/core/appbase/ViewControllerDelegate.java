/*
 * Activity-side counterpart of the fragment bases: the host's LifecyclePlugin callbacks drive a
 * ViewActionBuilder, and each callback sends its own event tagged with the stored ActionTarget.
 * The builder is created in onPreCreate and discarded in onDestroy, so the dispatch methods work
 * only between those two calls.
 */
package com.tencent.wetalk.core.appbase;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import unnamed.ActionTarget;
import unnamed.ViewActionBuilder;
import unnamed.ViewEvent;
import unnamed.ViewSource;
import unnamed.ContentItem;
import unnamed.LifecyclePlugin;

/**
 * Gives an activity the same lifecycle forwarding as the fragment bases, driven by
 * LifecyclePlugin callbacks.
 */
public class ViewControllerDelegate extends LifecyclePlugin implements ViewSource {

    private ViewActionBuilder viewController;
    private boolean created;
    private boolean resumed;
    private boolean started;
    private boolean destroyed;
    private Fragment fragment;
    private Activity activity;
    private ActionTarget type;

    // for activity
    public ViewControllerDelegate(Activity activity) {
        this.activity = activity;
        // The only constructor fixes the target to ACTIVITY, so every event is sent as coming from
        // an activity.
        type = ActionTarget.ACTIVITY;
    }

    @Override
    protected void onPreCreate(Activity activity) {
        createViewController();
        destroyed = false;
    }

    @Override
    protected void onDestroy(Activity activity) {
        created = false;
        destroyed = true;
        viewController.sendPrimary(getActionTarget());
        // Dropped after the destroy event; any later callback or dispatch needs onPreCreate to run
        // again.
        viewController = null;
    }

    @Override
    protected void onPause(Activity activity) {
        resumed = false;
        viewController.sendSecondary(getActionTarget());
    }

    @Override
    public boolean isResumedState() {
        return resumed;
    }

    @Override
    protected void onResume(Activity activity) {
        viewController.sendTertiary(getActionTarget());
        resumed = true;
    }

    @Override
    protected void onStart(Activity activity) {
        viewController.sendQuaternary(getActionTarget());
        started = true;
    }

    @Override
    protected void onStop(Activity activity) {
        // Unlike the fragment bases, started is cleared before the stop event is sent.
        started = false;
        viewController.sendQuinary(getActionTarget());
    }

    @Override
    public Activity getActivity() {
        // A fragment's host takes precedence; otherwise the activity passed to the constructor is
        // returned.
        return (getFragment() != null) ? getFragment().getActivity() : activity;
    }

    @Override
    public View getContentView() {
        // Without a fragment, the activity's android.R.id.content container serves as the content
        // view.
        return (getFragment() != null) ? getFragment().getView() : getActivity().findViewById(android.R.id.content);
    }

    @Override
    protected void onCreate(Activity activity) {
        viewController.sendPlain(getActionTarget());
        // isCreated turns true only after the create event.
        created = true;
    }

    private void createViewController() {
        viewController = new ViewActionBuilder(this);
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isCreated() {
        return created;
    }

    @Override
    public ActionTarget getActionTarget() {
        return type;
    }

    @Override
    protected void onActivityResult(Activity activity, ContentItem contentItem) {
        viewController.sendWithContent(getActionTarget(), contentItem);
    }

    public void addViewController(ViewEvent viewEvent, View view) {
        // Dispatches against an explicitly given view instead of the content view.
        viewController.dispatchEventOnView(viewEvent, view);
    }

    /**
     * just implement {@link ViewSource}
     */
    @Override
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Unlike VCBaseFragment's addViewController, this has no attachment check and requires only
     * that onPreCreate has run.
     */
    public void addViewController(ViewEvent viewEvent, int code) {
        viewController.dispatchEventWithCode(viewEvent, code);
    }
}
