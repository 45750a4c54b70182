/*
 * On execute, hands outer.pendingValue to outer.deliver, reading the value at that moment.
 */
package unnamed;

class ExecuteTask extends TaskBase {
   final TaskOwner outer;

   ExecuteTask(TaskOwner owner) {
      super();
      outer = owner;
   }

   @Override
   protected void execute() {
      outer.deliver((Object)outer.pendingValue);
   }
}
