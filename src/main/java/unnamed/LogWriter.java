/*
 * Wraps a Writer so that write and flush failures go to TLog.printError instead of the caller;
 * close still throws.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

/** A Writer for log lines: write failures are reported, not thrown. */
public class LogWriter {
    private final Writer out;

    public LogWriter(Writer out) {
        this.out = out;
    }

    /**
     * On failure the error is reported and the text is dropped; the caller carries on.
     */
    public void write(String text) {
        try {
            out.write(text);
        } catch (IOException e) {
            TLog.printError("write log fail", e);
        }
    }

    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            TLog.printError("flush log fail", e);
        }
    }

    public void close() throws IOException {
        out.close();
    }
}
