package unnamed;

public interface EventListener {

    /**
     * Called with each Event. The event object is passed directly.
     */
    void onReceivedEvent(Event event);

}
