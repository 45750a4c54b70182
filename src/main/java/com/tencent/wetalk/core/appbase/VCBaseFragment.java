/*
 * Fragment base that mirrors each lifecycle step into a ViewActionBuilder as its own event tagged
 * ActionTarget.FRAGMENT, and keeps the created, started and resumed flags for ViewSource queries.
 * The builder lives from attach to detach. setContentView or setLayoutRes must run between attach
 * and onCreateView, for example from onInit, because it needs the builder and onCreateView only
 * returns the stored view. A VCBaseActivity host also gets the builder's content registered once
 * the activity is created.
 */
package com.tencent.wetalk.core.appbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActionTarget;
import unnamed.ViewActionBuilder;
import unnamed.ViewEvent;
import unnamed.ViewSource;
import unnamed.ContentItem;
import unnamed.Logger3;

public class VCBaseFragment extends BaseFragment implements ViewSource {

    private static final Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("appbase", "VCBaseFragment");
    private ViewActionBuilder viewController;
    private View contentView;
    private boolean resumed;
    private boolean started;
    private boolean destroyed;
    private boolean mIsCreated;

    @Override
    protected void setLayoutRes(int layoutId) {
        // Needs an attached activity and an existing builder; inflating with a null parent ignores
        // the root's layout_ attributes.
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
        // Registers the builder's content with a VCBaseActivity host, without a view; other hosts
        // get no registration.
        if (getActivity() instanceof VCBaseActivity) {
            ((VCBaseActivity) getActivity()).addViewController(viewController.getContent(), null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewController != null) {
            // The null check drops results that arrive after onDetach has cleared the builder.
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
        // Order matters: onPreCreate resets state, onInit runs subclass setup, and only then is
        // the create event sent and isCreated turned true.
        onPreCreate(savedInstanceState);
        onInit();
        dispatchCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so detaching it from its old container lets the same
        // view be returned after a view teardown; returns null if no content view was set.
        if (contentView != null && contentView.getParent() != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            parent.removeView(contentView);
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        mIsCreated = false;
        destroyed = true;
        // Flags are cleared before the destroy event, so its handlers already see isCreated false.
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
        // From here until the next attach there is no builder.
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
        // Set after the resume event, so its handlers still see isResumedState false; onStart also
        // sets started after its event, and onPause and onStop clear their flags before and after
        // their events respectively.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads build a fresh builder, so one exists before onCreate sends its
        // first event.
        viewController = new ViewActionBuilder(this);
    }

    public void addViewController(ViewEvent viewEvent, int code) {
        // Only this coded variant checks for attachment; it logs a warning and throws
        // IllegalStateException when getActivity is null.
        if (getActivity() == null) {
            LOG.warn("addViewController: can't perform add for haven't attach to activity!");
            throw new IllegalStateException("addViewController: can't perform add for haven't attach to activity!");
        }
        viewController.dispatchEventWithCode(viewEvent, code);
    }

    public void addViewController(ViewEvent viewEvent) {
        viewController.dispatchEvent(viewEvent);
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
