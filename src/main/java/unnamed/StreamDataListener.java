/*
 * PushObserver that accepts every pushed stream and drops its content: requests and headers return
 * true, and resets are ignored.
 */
package unnamed;


import okio.BufferedSource;
import java.io.IOException;
import java.util.List;

final class StreamDataListener implements PushObserver {

    StreamDataListener() {
    }

    @Override
    public boolean onData(int streamId, BufferedSource data, int length, boolean inFinished) throws IOException {
        // Skipping exactly length bytes consumes this frame's body, so the source is left at
        // whatever follows.
        data.skip(length);
        return true;
    }

    @Override
    public void onReset(int streamId, ErrorCode error) {
    }

    @Override
    public boolean onRequest(int streamId, List<Header> headers) {
        return true;
    }

    @Override
    public boolean onHeaders(int streamId, List<Header> headers, boolean inFinished) {
        return true;
    }
}
