/*
 * Forwards background and foreground events from AppStateMonitor to dispatcher.listener. The
 * listener is read afresh on each event, so events are dropped while it is null.
 */
package unnamed;

class AppStateListenerAdapter implements AppStateMonitor.Listener {

    final AppStateDispatcher dispatcher;

    AppStateListenerAdapter(AppStateDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }


    @Override
    public void onBecameBackground() {
        if (dispatcher.listener != null) {
            dispatcher.listener.onBecameBackground();
        }
    }

    @Override
    public void onBecameForeground() {
        if (dispatcher.listener != null) {
            dispatcher.listener.onBecameForeground();
        }
    }
}
