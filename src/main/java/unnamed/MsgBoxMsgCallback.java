/*
 * Handles the result of a request to process a message-box message: it moves the message to the
 * requested status and notifies an optional callback.
 */
package unnamed;

import com.tencent.wglogin.wgaccess.WGAccessInstance;

class MsgBoxMsgCallback extends WGAccessInstance.f<ProcessMsgBoxSocialMsgTask> {
    final MsgBoxManager.HandleCallback callback;
    final int status;
    final MsgBoxMessage message;
    final MsgBoxManager manager;

    MsgBoxMsgCallback(MsgBoxManager manager, MsgBoxManager.HandleCallback callback, int status, MsgBoxMessage message) {
        this.manager = manager;
        this.callback = callback;
        this.status = status;
        this.message = message;
    }

    @Override
    public void a(ProcessMsgBoxSocialMsgTask task) {
        MsgBoxManager.logger.info("handle MsgBoxMsg result=" + task.getCode());
        // The status is written and saved only on success; on failure the stored message keeps its
        // old status.
        if (task.isSuccess()) {
            this.message.status = this.status;
            this.manager.messageStore.update(this.message);
        }
        if (this.callback != null) {
            this.callback.onHandled(task.isSuccess(), this.status);
        }
    }

    @Override
    public void a(com.tencent.wglogin.wgaccess.v error) {
        MsgBoxManager.logger.error("handler MsgBoxMsg error" + error.toString());
        // The callback may be null; on error it is always told false, together with the requested
        // status.
        if (this.callback != null) {
            this.callback.onHandled(false, this.status);
        }
    }
}
