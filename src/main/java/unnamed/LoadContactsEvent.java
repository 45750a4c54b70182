package unnamed;

/** The friend list was loaded from the server. */
public final class LoadContactsEvent extends ReportEvent {
    public LoadContactsEvent() {
        super("load_contacts");
    }
}
