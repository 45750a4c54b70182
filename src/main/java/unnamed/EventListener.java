package unnamed;

public interface EventListener {

    /**
     * Called with each ReceivedEvent. The event object is passed directly.
     */
    void onReceivedEvent(ReceivedEvent event);

}
