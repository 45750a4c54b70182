// Stand-in for the maker's performance-monitor library: appends report lines to apm_report.txt in the temporary folder (the app's cache).
package com.tencent.qt.apm.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class ReportWriter {
    private static Writer writer;

    private ReportWriter() {
    }

    public static synchronized void write(String text) throws IOException {
        if (writer == null) {
            writer = new FileWriter(new File(System.getProperty("java.io.tmpdir"), "apm_report.txt"), true);
        }
        writer.write(text);
        writer.write('\n');
    }

    public static synchronized void flush() throws IOException {
        if (writer != null) {
            writer.flush();
        }
    }
}
