/*
 * Forwards ProgressListener callbacks to a ReportListener, passing status unchanged and reducing
 * the progress info to its type field.
 */
package unnamed;

final class ListenerAdapter implements ProgressListener {
    private ReportListener delegate;

    ListenerAdapter(ReportListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStatus(final int status) {
        delegate.onStatusChanged(status);
    }

    @Override
    public final void onProgress(final int context, final ProgressInfo progressInfo,
                                 final long total, final long process, final boolean show,
                                 final String traceInfo) {
        // -1 is passed as the type when progressInfo is null.
        int type = -1;
        if (progressInfo != null) {
            type = progressInfo.type;
        }
        delegate.onReport(context, type,total, process, show, traceInfo);
    }
}
