package unnamed;

/**
 * Errors shared by the request code. A reply that carries no data is one error under the names
 * its callers use (BaseError compares by code).
 */
public final class CommonErrors {
    public static final BaseError NO_DATA = new BaseError(-10102, "NO_DATA", "服务异常(-10102)，请重试");
    public static final BaseError EMPTY_DATA = NO_DATA;
    public static final BaseError EMPTY_RESULT = NO_DATA;

    private CommonErrors() {
    }
}
