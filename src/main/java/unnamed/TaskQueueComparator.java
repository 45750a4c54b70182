/*
 * Orders queues with more tasks first and breaks ties by ascending getOrder().
 */
package unnamed;

import java.util.Comparator;

public class TaskQueueComparator implements Comparator<TaskQueue> {
    @Override
    public int compare(TaskQueue queueA, TaskQueue queueB) {
        // Example: sizes 5 and 3 give 3 - 5 = -2, so the queue with 5 tasks sorts first.
        int task = queueB.size() - queueA.size();

        if (task == 0) {
            task = queueA.getOrder() - queueB.getOrder();
        }

        return task;
    }
}
