package unnamed;

/** A room search: the keyword and the page asked for. */
public final class SearchRoomEvent extends ReportEvent {
    public SearchRoomEvent(String keyword, int startIndex, int count) {
        super("search_room", keyword, startIndex, count);
    }
}
