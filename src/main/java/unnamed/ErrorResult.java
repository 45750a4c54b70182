package unnamed;

/**
 * A BaseError thrown as an exception, so coroutines and callbacks can pass it on as a failure.
 */
public class ErrorResult extends RuntimeException {
    private final BaseError error;

    public ErrorResult(BaseError error) {
        super(error.getMessage());
        this.error = error;
    }

    public BaseError getError() {
        return error;
    }
}
