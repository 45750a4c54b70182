/*
 * Runs lazyLoad once, when the fragment both has a content view and is visible to the user;
 * whichever of the two comes last triggers it. The init hooks run right after the content view is
 * set, and view teardown calls releaseResources.
 */
package com.tencent.wetalk.core.appbase;

import android.os.Bundle;
import android.view.View;

public class LazyFragment extends VCBaseFragment {

    // 是否加载过数据
    private boolean dataLoaded;
    // 视图是否已经创建
    private boolean viewCreated;

    @Override
    protected void setContentView(View view) {
        super.setContentView(view);
        initViews();
        initData();
        initListeners();
        // Set only after the init hooks, so a visibility change while they run cannot start
        // lazyLoad early.
        viewCreated = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Covers a fragment that is already visible when its activity is created;
        // setUserVisibleHint covers one that becomes visible later.
        if (getUserVisibleHint() && viewCreated && !dataLoaded) {
            lazyLoad();
            dataLoaded = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting both flags lets a recreated instance load again.
        viewCreated = false;
        dataLoaded = false;
    }

    /**
     * fragment加载时要处理的业务逻辑
     */
    protected void lazyLoad() {
        // just override me, the base implementation throws
        throw null;
    }

    public final boolean isDataLoaded() {
        return dataLoaded;
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewCreated && !dataLoaded) {
            lazyLoad();
            dataLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 释放资源
        releaseResources();
    }

    public void releaseResources() {
        // just override me, the base implementation throws
        throw null;
    }
}
