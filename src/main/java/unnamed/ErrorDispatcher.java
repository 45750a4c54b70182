/*
 * Runnable that passes the host's target and the stored exception to the host listener's inner
 * listener.
 */
package unnamed;

class ErrorDispatcher implements Runnable {
    final ErrorHost owner;
    final Exception error;

    ErrorDispatcher(ErrorHost errorHost, Exception e) {
        this.owner = errorHost;
        this.error = e;
    }

    @Override
    public void run() {
        // The null check runs when the runnable executes, not when it is built.
        if (this.owner.listener.listener != null) {
            this.owner.listener.listener.onError(this.owner.target, this.error);
        }
    }
}
