/*
 * Measures how long a QoS event lasts and hands it to the QoSReporter singleton through report().
 * start() stamps the start instant and marks the event active. stop() stamps the finish instant,
 * clears the active flag and sets finished. getDurationMillis() needs both stamps, so start() must
 * run before stop() for a real duration.
 */
package com.tencent.wetalk.eventreport;

public class PendingQoSEvent extends QoSEvent {
    private Long startNanoTime;
    private Long finishNanoTime;
    private boolean isActive;

    private boolean isFinished;

    public final long getDurationMillis() {
        Long longValue;
        Long longValue2;
        longValue = this.startNanoTime;
        // Returns -1 while either stamp is still null, meaning start() or stop() has not run yet.
        if (longValue == null) {
            return -1L;
        }
        longValue2 = this.finishNanoTime;
        if (longValue2 == null) {
            return -1L;
        }
        // Truncates toward zero: a start at 1,000,000 ns and a finish at 3,500,000 ns gives 2.5,
        // returned as 2 ms.
        return (long) ((longValue2 - longValue) / 1000000.0D);
    }

    public final void start() {
        this.startNanoTime = System.nanoTime();
        this.isActive = true;
    }

    public final void stop() {
        this.finishNanoTime = System.nanoTime();
        this.isActive = false;
        this.isFinished = true;
    }

    public final void report() {
        QoSReporter.INSTANCE.report(this);
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    @Override
    public String toString() {
        return "PendingQoSEvent(startNanoTime=" + startNanoTime + ", finishNanoTime=" + finishNanoTime + ", isActive=" + isActive + ", isFinished=" + isFinished + ")";
    }

    protected PendingQoSEvent() {
        super(null, null);
    }

    protected PendingQoSEvent(String eventId, java.util.Map<String, Object> params) {
        super(eventId, params);
    }
}
