/*
 * Names an EventListener2 that takes ActivityEvent; it adds no members.
 */
package unnamed;

public interface RequestCallback extends EventListener2<ActivityEvent> {

}
