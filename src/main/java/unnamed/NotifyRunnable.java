/*
 * Wraps a NotifyTask as a Runnable; run calls the task's execute.
 */
package unnamed;

final class NotifyRunnable implements Runnable {
   private NotifyTask task;

   NotifyRunnable(NotifyTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.execute();
   }
}
