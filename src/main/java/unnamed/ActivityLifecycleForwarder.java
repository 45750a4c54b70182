/*
 * Adapts the platform's Application.ActivityLifecycleCallbacks to an ActivityLifecycleListener by
 * passing every callback straight through with the same arguments. Pause and resume are the only
 * callbacks logged first, each with the activity's simple class name. The class keeps no state
 * beyond the listener given at construction.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
   /**
    * Must not be null: every callback dereferences it without a check.
    */
   final ActivityLifecycleListener forwarder;

   ActivityLifecycleForwarder(ActivityLifecycleListener forwarder) {
      this.forwarder = forwarder;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedState) {
      this.forwarder.onActivityCreated(activity, savedState);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      this.forwarder.onActivityDestroyed(activity);
   }

   @Override
   public void onActivityPaused(Activity activity) {
      // The log line is written before forwarding, so it appears even if the listener throws.
      Logger6.logger.debug("onActivityPaused " + activity.getClass().getSimpleName());
      this.forwarder.onActivityPaused(activity);
   }

   @Override
   public void onActivityResumed(Activity activity) {
      Logger6.logger.debug("onActivityResumed " + activity.getClass().getSimpleName());
      this.forwarder.onActivityResumed(activity);
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      this.forwarder.onActivitySaveInstanceState(activity, outState);
   }

   @Override
   public void onActivityStarted(Activity activity) {
      this.forwarder.onActivityStarted(activity);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      this.forwarder.onActivityStopped(activity);
   }
}
