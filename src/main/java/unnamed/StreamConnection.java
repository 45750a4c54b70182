package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A connection with separate input and output streams. start() may also fail with
 * ProtocolException.
 */
public interface StreamConnection {
    /**
     * Get address
     */
    String getAddress();

    /**
     * Open output stream
     */
    OutputStream openOutputStream() throws IOException;

    /**
     * Open input stream
     */
    InputStream openInputStream() throws IOException;

    /**
     * start the connection
     */
    void start() throws IOException, ProtocolException;

    /**
     * stop the connection
     */
    void stop() throws IOException;
}
