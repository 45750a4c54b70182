package unnamed;

/** A report event for a user command or request, named by its event id with numbered params. */
public class BaseCommand extends ReportEvent {
    public BaseCommand(String eventId, Object... params) {
        super(eventId, params);
    }

    /** The form most subclasses call: the parameters as an array, then an unused constructor marker. */
    public BaseCommand(String eventId, Object[] params, Object marker) {
        super(eventId, params);
    }
}
