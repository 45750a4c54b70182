package unnamed;

/** A game page of the gang-up plaza was selected. */
public final class PlazaPageReporter extends ReportEvent {
    public PlazaPageReporter(int gameId) {
        super("gang_up_plaza_page", gameId);
    }
}
