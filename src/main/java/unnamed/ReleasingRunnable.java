/*
 * Runs a task and then calls the releaser in a finally block, so the release happens even when the
 * task throws.
 */
package unnamed;

class ReleasingRunnable implements Runnable {
   ReleasingRunnable(TaskQueue.Releaser releaser, Runnable task) {
      this.releaser = releaser;
      this.task = task;
   }

   @Override
   public void run() {
      try {
         this.task.run();
      } finally {
         this.releaser.release();
      }

   }

   final TaskQueue.Releaser releaser;
   final Runnable task;
}
