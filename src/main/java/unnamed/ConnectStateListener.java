/*
 * Forwards connection state changes to the owning ChatSession: an authorize-succeeded state calls
 * onAuthorized, and every other state marks the session as not authorized.
 */
package unnamed;

import com.tencent.wglogin.connect.StateListener;

final class ConnectStateListener implements StateListener {

    final ChatSession owner;

    /**
     * 连接状态回调
     * @param state 状态结果
     */
    @Override
    public final void onChannelState(StateListener.ChannelState state) {
        switch (state) {
            case ChannelState_AuthorizeSucceed:
                owner.onAuthorized();
                break;
            default:
                ChatSession.setAuthorized(owner, false);
                break;
        }
    }


    ConnectStateListener(ChatSession chatSession) {
        this.owner = chatSession;
    }
}
