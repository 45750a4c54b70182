package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

import com.tencent.common.thread.TaskExecutor;

final class TaskDrainer implements Runnable
{
	private LinkedBlockingQueue queue;
	private int maxTasks;
	
	TaskDrainer(TaskExecutor executor, int maxTasks, LinkedBlockingQueue queue) {
		this.maxTasks = maxTasks;
		this.queue = queue;
	}
	
	/**
	 * poll returns null on an empty queue instead of blocking, which ends the loop early.
	 */
	@Override
	public final void run()
	{
		// Runs at most maxTasks queued tasks, stopping early once the queue is empty.
		for (int i = 0; i < maxTasks; i++) {
			Runnable task = (Runnable) queue.poll();
			if (task == null) {
				break;
			}
			task.run();
		}
	}
}
