/*
 * Base for named, timed steps. execute stores the parameters, records the wall-clock start, calls
 * the subclass's run, then records the end and rebuilds the description string.
 */
package unnamed;

public abstract class TimedStep<PARAM extends Object> {
    private PARAM[] params;
    private long startTime;
    private long endTime;
    private String description;

    public TimedStep() {
        super();
    }

    private void updateDescription() {
        // Built only in markEnd, so getDescription returns null before the first completed run. If
        // run throws, markEnd is skipped and the previous end time and text remain. A start of
        // 1000 and an end of 1250 give step(name=..., duration=250).
        this.description = String.format("step(name=%s, duration=%s)", new Object[]{this.getName(), Long.valueOf(this.getDuration())});
    }

    public void execute(PARAM... params) {
        this.params = params;
        this.markStart();
        this.run();
        this.markEnd();
    }

    public String getDescription() {
        return this.description;
    }

    protected PARAM[] getParams() {
        return this.params;
    }

    protected void markEnd() {
        this.endTime = System.currentTimeMillis();
        this.updateDescription();
    }

    protected void markStart() {
        this.startTime = System.currentTimeMillis();
    }

    public long getDuration() {
        return this.endTime - this.startTime;
    }

    protected abstract void run();

    public abstract String getName();
}
