package unnamed;

/** A report event for a user command or request, named by its event id with numbered params. */
public class BaseCommand extends ReportEvent {
    public BaseCommand(String eventId, Object... params) {
        super(eventId, params);
    }
}
