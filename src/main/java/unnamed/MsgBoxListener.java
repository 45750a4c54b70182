/*
 * Broadcast listener bound to a MsgBoxManager. Only broadcast type 3 is acted on, by logging it
 * and calling the owner's handleNewMessage with null. Every other type, and the payload object, is
 * ignored.
 */
package unnamed;

import com.tencent.BroadcastCenter.BroadcastListener;
import com.tencent.msgbox.MsgBoxManager;

public class MsgBoxListener implements BroadcastListener {

    final MsgBoxManager owner;

    public MsgBoxListener(MsgBoxManager owner) {
        this.owner = owner;
    }

    @Override
    public void onBroadcast(int i, Object o) {
        if (i == 3) {
            MsgBoxManager.LOG.info("TYPE_WEGMAE_MSG_BOX_NEW_MSG_NOTIFY: " + i);
            owner.handleNewMessage(null);
        }
    }
}
