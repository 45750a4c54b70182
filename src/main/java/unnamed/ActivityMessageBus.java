/*
 * Event bus tied to one Activity: listeners register with a wrapped SimpleEventSource, and
 * sendMessage wraps a LifecycleEvent together with the stored activity in an ActivityEvent before
 * dispatching it. All listener bookkeeping and delivery are delegated to that inner source.
 */
package unnamed;

import android.app.Activity;

public class ActivityMessageBus implements EventSource<ActivityEvent> {

   private Activity activity;
   private EventSource<ActivityEvent> delegate = new SimpleEventSource<>();

   public ActivityMessageBus(Activity activity) {
      this.activity = activity;
   }

   public void subscribe(EventListener2<ActivityEvent> listener) {
      this.delegate.addListener(listener);
   }

   /**
    * Sends nothing; it only registers the callback as a listener through subscribe.
    */
   public void publishEvent(RequestCallback callback) {
      this.subscribe(callback);
   }

   @Override
   public void notifyListeners(ActivityEvent event) {
      this.delegate.notifyListeners(event);
   }

   public void sendMessage(LifecycleEvent lifecycleEvent) {
      // Each message carries the activity passed to the constructor.
      this.sendEvent(new ActivityEvent(this.activity, lifecycleEvent));
   }

   public void sendEvent(ActivityEvent event) {
      this.notifyListeners(event);
   }

   @Override
   public void addListener(EventListener2<ActivityEvent> listener) {
      this.delegate.addListener(listener);
   }

   @Override
   public void removeListener(EventListener2<ActivityEvent> listener) {
      this.delegate.removeListener(listener);
   }
}
