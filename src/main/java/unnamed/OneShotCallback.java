/*
 * Waits for one event of a given type and completes it once. handle accepts only matching events
 * that accepts approves, and only while no sender is bound. bind stores the sender and calls
 * start, and complete sends the result and unbinds. complete needs a preceding bind, because
 * callback.send on a null sender throws NullPointerException.
 */
package unnamed;

public abstract class OneShotCallback implements EventHandler {

    private final int type;

    private BaseController.ResultSender callback;

    protected abstract boolean accepts(Object obj);

    protected abstract void start();

    public boolean isPending() {
        return callback != null;
    }

    public OneShotCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean handle(Event event) {
        if (event.getId() != type) {
            return false;
        }
        if (callback != null) {
            return false;
        }
        return accepts(event.getData());
    }

    @Override
    public final void bind(BaseController.ResultSender resultSender) {
        callback = resultSender;
        start();
    }

    public void complete(Object obj) {
        callback.send(obj);
        callback = null;
    }
}
