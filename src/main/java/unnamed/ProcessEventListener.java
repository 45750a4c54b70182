/*
 * Collects one target process and its threads from trace parser callbacks into a shared
 * ProcessInfo. onProcessCreated records the ids and name when the process name matches. After
 * that, onThreadCreated stores each reported thread, and onProcessEnd returns false. Before a
 * match every callback returns true.
 */
package unnamed;

import java.util.HashMap;

final class ProcessEventListener implements TraceFileParser.Listener {
    private TraceFileParser.ProcessInfo processInfo;
    private boolean keepAlive;
    private String targetProcessName;

    ProcessEventListener(TraceFileParser.ProcessInfo info, boolean keepAlive, String targetProcessName) {
        this.processInfo = info;
        this.keepAlive = keepAlive;
        this.targetProcessName = targetProcessName;
    }

    @Override
    public final boolean onThreadCreated(String threadName, int threadId, String processName, String threadStatus) {
        CrashLog.debug("new thread %s", threadName);
        // Threads are recorded only once a matching process has left positive ids and a name;
        // until then each thread is skipped. After that, every thread reported is stored, whatever
        // its process name.
        if (this.processInfo.processId <= 0 || this.processInfo.pid <= 0 || this.processInfo.processName == null) {
            return true;
        }
        if (this.processInfo.threads == null) {
            this.processInfo.threads = new HashMap();
        }
        // Stored as [processName, threadStatus, threadId as text] keyed by thread name, so a
        // repeated thread name overwrites the earlier entry.
        this.processInfo.threads.put(threadName, new String[]{processName, threadStatus, threadId + ""});
        return true;
    }

    @Override
    public final boolean onProcessCreated(long processId, long pid, String processName) {
        CrashLog.debug("new process %s", processName);
        if (!processName.equals(this.targetProcessName)) {
            return true;
        }
        // A later process with the same name overwrites these values.
        this.processInfo.processId = processId;
        this.processInfo.processName = processName;
        this.processInfo.pid = pid;
        // Once the target process is found, the return value is keepAlive itself.
        return this.keepAlive ? true : false;
    }

    @Override
    public final boolean onProcessEnd(long pid) {
        CrashLog.debug("process end %d", pid);
        // Same readiness test as for threads: the result is false only when the target process has
        // been recorded.
        if (this.processInfo.processId <= 0 || this.processInfo.pid <= 0 || this.processInfo.processName == null) {
            return true;
        }
        return false;
    }
}
