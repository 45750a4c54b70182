/*
 * Task whose execute step calls reloadActivityList on the controller given at construction.
 */
package unnamed;

public final class DelegatingTask extends FlagTask {

    final ActivityCenterController controller;

    DelegatingTask(ActivityCenterController controller) {
        super();
        this.controller = controller;
    }

    @Override
    protected void execute() {
        this.controller.reloadActivityList();
    }
}
