/*
 * Writes each formatted entry through one writer and keeps a byte count for the file, which starts
 * from the file's existing length when appending. Once the count passes maxFileSize, roll closes
 * the writer, shifts the numbered copies and reopens the path empty. Every public method locks on
 * the appender, so writes, rolls and setting changes never interleave.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Appends formatted lines to a file. When the file grows past the maximum size it is rolled:
 * name.1 becomes name.2 and so on up to the maximum number of rolls, the file becomes name.1,
 * and a new file is started.
 */
public class FileAppender extends LogAppender {
    private final String path;
    private Writer out;
    private long size;
    /**
     * With this default, the file never rolls.
     */
    private long maxFileSize = Long.MAX_VALUE;
    /**
     * With zero, the default, no copies are kept: a roll then only truncates the file by reopening
     * it without append.
     */
    private int maxFileRolls;

    public FileAppender(LogFormatter formatter, String path, boolean append) throws IOException {
        this.formatter = formatter;
        this.path = path;
        open(append);
    }

    public synchronized void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public synchronized void setMaxFileRolls(int maxFileRolls) {
        this.maxFileRolls = maxFileRolls;
    }

    private void open(boolean append) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The count is the real length only in append mode; otherwise the stream below truncates
        // the file and the count starts at zero.
        size = append && file.exists() ? file.length() : 0;
        out = new OutputStreamWriter(new FileOutputStream(file, append), Charset.defaultCharset());
    }

    @Override
    public synchronized void append(LogEntry event) {
        // After close, entries are dropped without an error.
        if (closed || out == null) {
            return;
        }
        String line = format(event);
        try {
            out.write(line);
            out.flush();
            // The size is counted in the same charset the writer encodes with. The roll comes
            // after the line that crosses the limit, so a file can end somewhat over maxFileSize.
            size += line.getBytes(Charset.defaultCharset()).length;
            if (size > maxFileSize) {
                roll();
            }
        } catch (IOException e) {
            TLog.printError("write log file fail", e);
        }
    }

    private void roll() throws IOException {
        out.close();
        if (maxFileRolls > 0) {
            // The shift runs from the highest number down, so no copy is overwritten before it
            // moves: with 3 rolls, name.2 becomes name.3 and then name.1 becomes name.2.
            for (int i = maxFileRolls - 1; i >= 1; i--) {
                File from = new File(path + "." + i);
                if (from.exists()) {
                    from.renameTo(new File(path + "." + (i + 1)));
                }
            }
            new File(path).renameTo(new File(path + ".1"));
        }
        // An IOException from reopening reaches the catch in append, which logs it.
        open(false);
    }

    @Override
    public synchronized void close() {
        super.close();
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                TLog.printError("close log file fail", e);
            }
            out = null;
        }
    }
}
