/*
 * Tests that a second sign-in of the same account ends the app's session. The app signs in and the
 * test waits until the server marks it online. The "other device" then signs in over HTTP with the
 * app's own open id, gets a long-connection ticket, and sends a framed sign-on over a raw socket
 * to the server's access port. The test then expects an intent for MainActivity with the kick_off
 * extra, delivers it by hand, and checks the tip dialog, the cleared authorization and the other
 * device still online.
 */
package localserver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Job 4: the same account signs in on a second device; the app's long connection is kicked off,
 * its session ends and MainActivity tells the user so.
 */
@RunWith(RobolectricTestRunner.class)
public class KickOffTest {
    @Test
    public void aSecondDeviceOfTheSameAccountKicksTheAppOff() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        // Try-with-resources closes this socket before the finally block stops the server.
        try (Socket other = new Socket("127.0.0.1", server.access.port())) {
            MainActivity main = AppUser.signIn();
            WGAuthManager auth = WGAuthManager.getInstance();
            String user = auth.getUserId();
            LocalServerTest.await(() -> server.access.online(user));

            // the other device: QQ sign-in of the same account, then its long connection signs on
            JsonObject login = post("login", "auth_type", 2, "open_id", auth.getLicense().getSsoOpenId(), "access_token", "other");
            JsonObject ctt = post("ctt", "user_id", user, "ticket", login.get("ticket").getAsString());
            // The sign-on payload is the user id, a newline, then the ticket, in UTF-8; for user
            // "10001" and a 20-character ticket that is 5 + 1 + 20 = 26 bytes.
            byte[] signOn = (user + "\n" + ctt.get("ctt_ticket").getAsString()).getBytes(StandardCharsets.UTF_8);
            DataOutputStream out = new DataOutputStream(other.getOutputStream());
            // The header is five big-endian ints from DataOutputStream.writeInt, four zeros and
            // then the payload length, so 20 header bytes come before the payload.
            for (int head : new int[]{0, 0, 0, 0, signOn.length}) out.writeInt(head);
            out.write(signOn);

            // Robolectric records started activities instead of delivering them, so the intent is
            // checked here and then passed to the running MainActivity through
            // callActivityOnNewIntent.
            Intent kicked = AppUser.startedIntent(MainActivity.class);
            assertTrue(kicked.getBooleanExtra("kick_off", false));
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, kicked);
            // Idling the looper lets MainActivity act on the new intent before the test looks for
            // the tip dialog.
            AppUser.idle();
            AppUser.dialogWith(main.getString(R.string.kick_off_tip));
            assertFalse(auth.isAuthorized());
            assertTrue(server.access.online(user)); // the other device stays
        } finally {
            server.stop();
        }
    }

    /**
     * POSTs a JSON body, built by LocalServer.obj from alternating keys and values, to
     * /wgauth/<path> and returns the response's "data" object; HttpURLConnection.getInputStream
     * throws for an error status, which fails the test.
     */
    private static JsonObject post(String path, Object... kv) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + LocalServer.PORT + "/wgauth/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(LocalServer.obj(kv).toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class).getAsJsonObject("data");
        }
    }
}
