// Stand-in for the maker's performance-monitor library: keeps stack reports in apm_stack.txt in the temporary folder (the app's cache); uploading needs the monitor's server, which is not reached, so reports stay kept.
package com.tencent.qt.apm.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class StackReporter {
    private StackReporter() {
    }

    public static synchronized void save(String stack) {
        try (Writer writer = new FileWriter(new File(System.getProperty("java.io.tmpdir"), "apm_stack.txt"), true)) {
            writer.write(stack);
            writer.write('\n');
        } catch (IOException e) {
            Log.w("StackReporter", "can't keep the stack report", e);
        }
    }

    public static void upload(long appId) {
        Log.i("StackReporter", "stack reports are kept locally; no monitor server is reached");
    }
}
