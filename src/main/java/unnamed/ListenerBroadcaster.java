/*
 * Keeps an ordered list of listeners with no nulls or duplicates, and hands each event to all of
 * them in the order they were added.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class ListenerBroadcaster<Content> implements EventSource<Content> {

	protected List<EventListener2<Content>> listeners = new LinkedList<EventListener2<Content>>();

	/**
	 * Remove EventListener
	 */
	@Override
	public void removeListener(EventListener2<Content> listener) {
		if (listener != null)
			this.listeners.remove(listener);
	}

	/**
	 * add EventListener
	 */
	@Override
	public void addListener(EventListener2<Content> listener) {
		if (listener != null && listeners.contains(listener) == false)
			this.listeners.add(listener);
	}

	/**
	 * notify all EventListeners
	 */
	@Override
	public void notifyListeners(Content content) {
		// Iterates over a copy, so listeners can add or remove listeners during delivery; an
		// exception from one listener is printed and the remaining listeners still run.
		for (EventListener2<Content> listener : new LinkedList<EventListener2<Content>>(listeners)) {
			try {
				listener.onEvent(content);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
