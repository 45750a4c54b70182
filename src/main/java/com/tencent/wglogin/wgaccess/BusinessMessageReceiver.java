/*
 * Abstract receiver for push messages of a fixed set of business types, with subclasses
 * implementing onMessage. The instance's PushMessageForwarder is what gets registered on a
 * Channel, so register and unregister pass the same forwarder and type array.
 */
package com.tencent.wglogin.wgaccess;

import com.tencent.wglogin.connect.Channel;
import com.tencent.wglogin.connect.PushMessageReceiver;

public abstract class BusinessMessageReceiver {
    private int[] businessTypes;
    private PushMessageReceiver forwarder;

    public BusinessMessageReceiver(int[] types) {
        forwarder = new PushMessageForwarder(this);
        // Cloning keeps later changes to the caller's array from altering the registered types.
        businessTypes = types.clone();

        return;
    }

    /**
     * The forwarder passes 0 as subtype.
     */
    protected abstract void onMessage(int type, int subtype, byte[] data);

    public int[] getBusinessTypes() {
        return businessTypes;
    }

    void register(Channel channel) {
        channel.registerMessageReceiver(businessTypes, forwarder);
    }

    void unregister(Channel channel) {
        channel.unregisterMessageReceiver(businessTypes, forwarder);
    }
}
