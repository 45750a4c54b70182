package unnamed;

public class SuppressedExceptionHandler extends HI {
    @Override
    public void a(Throwable fromThrowable, Throwable suppressedThrowable) {
        nJ.b(fromThrowable, "cause");
        nJ.b(suppressedThrowable, "exception");
        // Attaches the second throwable as suppressed to the first. Throwable.addSuppressed throws
        // IllegalArgumentException if both are the same instance.
        fromThrowable.addSuppressed(suppressedThrowable);
    }
}
