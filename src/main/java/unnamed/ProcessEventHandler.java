/*
 * Callback that records thread and process details into a shared ProcessTracker.State and logs
 * each event. Thread records are keyed by name, so a later thread with the same name replaces the
 * earlier entry.
 */
package unnamed;

import java.util.HashMap;

final class ProcessEventHandler implements ProcessTracker.Callback {
	private ProcessTracker.State state;

	private boolean trackProcesses;

	ProcessEventHandler(ProcessTracker.State state, boolean trackProcesses) {
		this.state = state;
		this.trackProcesses = trackProcesses;
	}

	@Override
	public final boolean onThreadCreated(String threadName, int threadId, String groupName, String parentGroupName) {
		CrashLog.debug("new thread %s", threadName);
		// The thread map is created on the first thread event.
		if (state.threads == null) {
			state.threads = new HashMap<>();
		}
		// Each entry holds the group, the parent group and the thread id as text, e.g. id 12 is
		// stored as "12".
		state.threads.put(threadName, new String[] { groupName, parentGroupName, "" + threadId });
		return true;
	}

	@Override
	public final boolean onProcessCreated(long pid, long creationTime, String processName) {
		CrashLog.debug("new process %s", processName);
		state.pid = pid;
		state.processName = processName;
		state.creationTime = creationTime;
		// The state fields are updated first; trackProcesses only decides the returned value.
		if (!trackProcesses) {
			return false;
		}
		return true;
	}

	@Override
	public final boolean onProcessEnded(long pid) {
		CrashLog.debug("process end %d", pid);
		// A process end is only logged, and the method returns false.
		return false;
	}

}
