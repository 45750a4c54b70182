/*
 * Delivers an upload result to the uploader's callback as a ShareInfo, with the code in status and
 * the message in title.
 */
package unnamed;

class CallbackDispatchTask implements Runnable {
    final UploadListenerAdapter owner;
    final int code;
    final String message;

    CallbackDispatchTask(UploadListenerAdapter owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // The callback is read when the task runs, so if it is null at that time nothing is
        // delivered.
        if (this.owner.uploader.callback != null) {
            ShareInfo info = new ShareInfo();
            info.status = code;
            info.title = message;
            this.owner.uploader.callback.onResult(info);
        }
    }
}
