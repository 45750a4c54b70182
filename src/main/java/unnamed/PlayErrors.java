package unnamed;

/** The errors the video player reports. */
public final class PlayErrors {
    private PlayErrors() {
    }

    public static final BaseError GENERIC_ERROR = new BaseError(-10000, "play error");
    public static final BaseError RESOLVE_ERROR = new BaseError(-10001, "resolve error");
}
