/*
 * Filters received events by the id given at construction. It passes only the data of matching
 * events to the subclass's handleEvent and ignores every other event.
 */
package unnamed;

public abstract class IdEventListener implements EventListener {
    private int eventId;

    public IdEventListener(int id) {
        this.eventId = id;
    }

    @Override
    public void onReceivedEvent(Event event) {
        if (event.getId() == this.eventId) {
            handleEvent(event.getData());
        }
    }

    protected abstract void handleEvent(Object data);
}
