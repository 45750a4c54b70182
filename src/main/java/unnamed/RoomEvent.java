package unnamed;

/** Login to / entry of a voice room through the voice SDK (its name and app id). */
public final class RoomEvent extends ReportEvent {
    public RoomEvent(String sdkName, String sdkAppId) {
        super("voice_room", sdkName, sdkAppId);
    }
}
