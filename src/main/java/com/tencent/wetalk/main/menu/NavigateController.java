package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.AuthHolder;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.login.LoginResolver;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.moment.MomentNewMsgManager;
import com.tencent.wetalk.repository.VersionUpdateRepository;

import unnamed.ViewEvent;

/**
 * The "mine" bar at the foot of the drawer: the own entry opens the mine page (profile, friends,
 * messages, settings), and its red dot shows while an update, a new follower or a new moment
 * message waits.
 */
public final class NavigateController extends ViewEvent {
    private MenuCallback listener;
    private AuthHolder authMonitor;
    private boolean needUpdate;
    private int unreadCount;
    private int momentMsgUnRead;

    public final void setListener(MenuCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setContentView(R.layout.controller_navigate);
        getContentView().findViewById(ViewIds.headIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = AppInfoKt.getUserId();
                if (userId == null) {
                    return;
                }
                if (listener != null) {
                    listener.onCloseMenuClick();
                }
                UserProfileActivity.Companion.openUserProfile(v.getContext(), userId);
            }
        });
        LifecycleOwner owner = (LifecycleOwner) getActivity();
        VersionUpdateRepository.INSTANCE.checkUpdate(getContext()).observe(owner, new VersionUpdateObserver(this));
        MomentNewMsgManager.INSTANCE.getNewMsgLiveData().observe(owner, new MomentObserver(this));
        authMonitor = CoreContext.createAuthMonitor();
        authMonitor.setListener(new AuthEventListener(this));
        if (LoginResolver.INSTANCE.isLoggedIn()) {
            refresh();
        }
        updateRedDot();
    }

    @Override
    protected void onViewDestroyed() {
        super.onViewDestroyed();
        authMonitor.clearListener();
    }

    private void refresh() {
        HttpServices.INSTANCE.getWeTalkService().getNewFollowerCount().asLiveData(false)
                .observe((LifecycleOwner) getActivity(), new FollowerObserver(this));
        MomentNewMsgManager.INSTANCE.refreshNewMsgCount();
    }

    private void updateRedDot() {
        View redDot = getContentView().findViewById(ViewIds.redDot);
        boolean show = LoginResolver.INSTANCE.isLoggedIn() && (needUpdate || unreadCount > 0 || momentMsgUnRead > 0);
        redDot.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void onLoggedIn() {
        refresh();
        updateRedDot();
    }

    private void onLoggedOut() {
        unreadCount = 0;
        momentMsgUnRead = 0;
        updateRedDot();
    }

    static void setNeedUpdate(NavigateController controller, boolean needUpdate) {
        controller.needUpdate = needUpdate;
    }

    static void setUnreadCount(NavigateController controller, int count) {
        controller.unreadCount = count;
    }

    static void setMomentMsgUnRead(NavigateController controller, int count) {
        controller.momentMsgUnRead = count;
    }

    static void callUpdateRedDot(NavigateController controller) {
        controller.updateRedDot();
    }

    static void callRefresh(NavigateController controller) {
        controller.refresh();
    }

    static void callOnLoggedIn(NavigateController controller) {
        controller.onLoggedIn();
    }

    static void callOnLoggedOut(NavigateController controller) {
        controller.onLoggedOut();
    }
}
