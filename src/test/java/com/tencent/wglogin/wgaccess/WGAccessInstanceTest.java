/*
 * Drives the access-client singleton against a fake binder service and the local broadcast manager
 * under Robolectric. The first test registers FakeService for the WGAccessService component, so
 * the client's bind resolves to it. A request goes to the client, and the serializer that reaches
 * the service is checked, then answered through process and onSuccess. Answers, errors and
 * broadcasts are only seen after the main looper is idled, because the client posts them there.
 * Both tests call getInstance and initialize, so they share one instance.
 */
package com.tencent.wglogin.wgaccess;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.wglogin.wgaccess.service.ChannelStateReceiver;
import com.tencent.wglogin.wgaccess.service.IWGASerializer;
import com.tencent.wglogin.wgaccess.service.IWGAccessService;
import com.tencent.wglogin.wgaccess.service.MessageReceiver;
import com.tencent.wglogin.wgaccess.service.ServerInfoProvider;
import com.tencent.wglogin.wgaccess.service.ServiceCallback;
import com.tencent.wglogin.wgaccess.service.WGAccessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WGAccessInstanceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A request as the app writes one: command, subcommand, body out; the answer's body in. */
    static class EchoRequest extends WGASerializer {
        /**
         * Stays null until handleBody is called with the answer's body; the test compares it with
         * the bytes it feeds to process.
         */
        byte[] answer;

        @Override
        public int getCommand() {
            return 0x3f1;
        }

        @Override
        public int getSubCommand() {
            // On the serializer the service receives, this value reads back through getStatus.
            return 7;
        }

        @Override
        protected byte[] getBody() {
            return new byte[]{1, 2, 3};
        }

        @Override
        protected void handleBody(byte[] body) {
            answer = body;
        }
    }

    /** The access service as the client sees it through its binder; it keeps what it is sent, until its process dies. */
    static class FakeService extends IWGAccessService.Stub {
        /**
         * The last serializer passed to setSerializer; the test drives the answer through it.
         */
        IWGASerializer request;
        /**
         * Once true, setSerializer throws DeadObjectException, as a binder call into a dead
         * process does, and keeps nothing.
         */
        boolean dead;

        @Override public int init(boolean isDebug) { return 0; }
        @Override public int authorize(boolean isDebug, String serverUrl) { return 0; }
        @Override public void start() { }
        @Override public void close() { }
        @Override public void stop() { }
        @Override public void registerStateListener(MessageReceiver receiver) { }
        @Override public void unregisterStateListener(MessageReceiver receiver) { }
        @Override public void registerListener(ChannelStateReceiver receiver) { }
        @Override public void unregisterListener(ChannelStateReceiver receiver) { }
        @Override public void configure(String userId, String openId, int authType, String token, String ssoOpenId, boolean isNewUser) { }
        @Override public void setServerInfoCallback(ServerInfoProvider callback) { }
        @Override public void setSerializer(IWGASerializer wgRequest) throws android.os.RemoteException {
            if (dead) throw new android.os.DeadObjectException();
            request = wgRequest;
        }
        @Override public void registerChannelListener(ServiceCallback callback) { }
        @Override public void unregisterChannelListener(ServiceCallback callback) { }
    }

    @Test
    public void requestMadeBeforeTheServiceIsBoundGoesOutOnceItIsAndItsAnswerComesBackOnTheMainThread() throws Exception {
        FakeService service = new FakeService();
        // Any bindService for this component now connects to the fake; Robolectric delivers the
        // connection through the main looper.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WGAccessService.class), service);
        WGAccessInstance access = WGAccessInstance.getInstance();
        access.initialize(app, "main", false);

        EchoRequest request = new EchoRequest();
        final List<EchoRequest> results = new ArrayList<>();
        final List<WGAError> errors = new ArrayList<>();
        WGAccessInstance.ResponseCallback<EchoRequest> callback = new WGAccessInstance.ResponseCallback<EchoRequest>() {
            @Override
            public void onResult(EchoRequest result) {
                results.add(result);
            }

            @Override
            public void onResult(WGAError error) {
                errors.add(error);
            }
        };
        access.request(request, callback);
        // Runs the posted bind and whatever the client queued behind it; after this the request
        // must have reached the service.
        shadowOf(Looper.getMainLooper()).idle();

        IWGASerializer sent = service.request;
        assertNotNull(sent);
        assertEquals(0x3f1, sent.getCommand());
        assertEquals(7, sent.getStatus());
        assertArrayEquals(new byte[]{1, 2, 3}, sent.getData());

        // process hands the answer body in and onSuccess completes it; no result is counted before
        // the looper runs, so delivery is posted to the main thread.
        sent.process(new byte[]{9});
        sent.onSuccess();
        assertEquals(0, results.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        // The callback gets back the very request object it sent, with its body filled by
        // handleBody.
        assertSame(request, results.get(0));
        assertArrayEquals(new byte[]{9}, request.answer);

        // the service's process died: the caller hears that the send failed, and waits no longer
        service.dead = true;
        // This request's setSerializer throws, and the failure comes back through the error
        // overload as SEND_FAILED while results stays at one.
        access.request(new EchoRequest(), callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        assertEquals(WGAError.ErrorCode.SEND_FAILED, errors.get(0).getError());
    }

    @Test
    public void kickOffAndInvalidTokenFromTheServiceBecomeLocalBroadcasts() throws Exception {
        WGAccessInstance access = WGAccessInstance.getInstance();
        access.initialize(app, "main", false);
        final List<String> heard = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        };
        IntentFilter filter = new IntentFilter(WGAccessInstance.WGACCESS_KICK_OFF);
        filter.addAction(WGAccessInstance.WGACCESS_INVALID_TOKEN);
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);

        // The listener the client gives the service is called directly, in place of a notification
        // from the service process.
        access.mIWGAccessListener.onNotify(1, null);
        access.mIWGAccessListener.onNotify(2, null);
        // Code 5 brings neither action: the receiver hears only two broadcasts, in the order the
        // codes came.
        access.mIWGAccessListener.onNotify(5, null);
        // LocalBroadcastManager hands broadcasts to receivers on the main looper, so they are only
        // seen after idling.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, heard.size());
        assertEquals(WGAccessInstance.WGACCESS_KICK_OFF, heard.get(0));
        assertEquals(WGAccessInstance.WGACCESS_INVALID_TOKEN, heard.get(1));
    }
}
