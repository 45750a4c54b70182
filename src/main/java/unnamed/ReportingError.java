/*
 * Error type whose report method hands an ErrorReport to the reporter it inherits.
 */
package unnamed;

public class ReportingError extends BaseError
          implements Reportable
{
    public ReportingError()
    {
    }

    public ReportingError(String errorMessage)
    {
        super(errorMessage);
    }

    protected void report(ErrorReport exception)
    {
        reporter.reportError(exception);
    }
}
