/*
 * Turns on file logging into a JUnit temporary folder and writes an info line, an error line and
 * an exception log whose cause is an UnknownHostException. It then reads root.tlog back and checks
 * that the level markers and tagged messages are present while the exception's class name is
 * absent.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLogTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void fileLogTakesEveryLevelAndDropsTheTraceOfAnUnreachableHost() throws Exception {
        AppLog.enableFileLog(dir.getRoot().getAbsolutePath(), 3, 3);
        AppLog.info("Core", "started");
        AppLog.error("Core", "failed");
        AppLog.logException("Net", "offline", new java.net.UnknownHostException("example.invalid"));

        // The file is read with the platform default charset, and the assertions only look at
        // ASCII text.
        String text = new String(Files.readAllBytes(new File(dir.getRoot(), "root.tlog").toPath()),
                Charset.defaultCharset());
        assertTrue(text, text.contains("I/") && text.contains("[Core] started"));
        assertTrue(text, text.contains("E/") && text.contains("[Core] failed"));
        // The trailing newline checks that nothing is appended to the message's line.
        assertTrue(text, text.contains("[Net] offline\n"));
        assertTrue(text, !text.contains("UnknownHostException"));
    }
}
