/*
 * Holds one message's status, sequence and payload, and hands all three to the stub's listener
 * when run; the payload array is kept by reference.
 */
package com.tencent.wglogin.wgaccess;

class NotifyMessageTask implements Runnable {

    final WGAccessInstance.MessageReceiverStub holder;
    final int status;
    final int sequence;
    final byte[] payload;

    NotifyMessageTask(WGAccessInstance.MessageReceiverStub mrh, int aStatus, int aSequence, byte[] aPayload) {
        holder = mrh;
        status = aStatus;
        sequence = aSequence;
        payload = aPayload;
    }

    @Override
    public void run() {
        holder.listener.dispatch(status, sequence, payload);
    }
}
