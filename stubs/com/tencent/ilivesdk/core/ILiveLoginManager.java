// Stand-in for the maker's live audio/video SDK: sign-in to the audio service is kept locally and succeeds.
package com.tencent.ilivesdk.core;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveFunc;

public final class ILiveLoginManager {
    private static final ILiveLoginManager INSTANCE = new ILiveLoginManager();

    private String myUserId;

    public static ILiveLoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return myUserId != null;
    }

    public String getMyUserId() {
        return myUserId;
    }

    public void iLiveLogin(String userId, String userSig, ILiveCallBack<?> callBack) {
        myUserId = userId;
        ILiveFunc.notifySuccess(callBack, null);
    }

    public void iLiveLogout() {
        myUserId = null;
        ILiveRoomManager.getInstance().exitRoom(null);
    }
}
