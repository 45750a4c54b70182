package unnamed;

/** A timed event with numbered parameters that is sent to MTA through StatReporter. */
public class ReportEvent extends BaseEvent2 {

    public ReportEvent(String eventId, Object... params) {
        super(eventId, params);
    }

    @Override
    public void send() {
        StatReporter.report(this);
    }

    /** Some callers send the event under this name. */
    public void report() {
        send();
    }
}
