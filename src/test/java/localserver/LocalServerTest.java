/*
 * Helpers shared by the localserver tests, plus three tests of the sign-in and long-connection
 * layers against LocalServer. The reset helpers use reflection on process-wide statics (the auth
 * singleton, the session flag, the access manager and client) so each test starts as a new process
 * would, even after earlier tests in the same JVM. freshAuth builds a new auth engine on top of
 * newProcessLongConnection, and signedOut builds on freshAuth and then clears any sign-in. await
 * is the common wait: it runs main-looper tasks until a condition holds. The tests cover a profile
 * round trip over the app's HTTP client, a refused stale ticket, and a message sent, pushed and
 * read back on the long connection.
 */
package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.gpsproto.expressmsg_protos.BusinessType;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgBody;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgElement;
import com.tencent.gpsproto.immsgsvr_protos.New1v1MsgNotify;
import com.tencent.mmkv.MMKV;
import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.UserProfileFactory;
import com.tencent.wetalk.core.httpservice.EnvironmentManager;
import com.tencent.wetalk.core.httpservice.SocketAddressReq;
import com.tencent.wetalk.core.httpservice.SocketAddressResp;
import com.tencent.wetalk.core.httpservice.SocketService;
import com.tencent.wglogin.connect.ServerInfo;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.wgaccess.ChannelBinder;
import com.tencent.wglogin.wgaccess.WGAccess;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthListener;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.Account;
import unnamed.BaseError;
import unnamed.C2CMessageRequest;
import unnamed.GroupMessageRequest;
import unnamed.ImConstants;
import unnamed.ResultCallback;
import unnamed.UserHistoryMessageRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalServerTest {

    /** What the SSO sign-in step hands on: the account's open id and access token. */
    static SsoLicense sso(String openId, String token) {
        // The anonymous license never expires, returns app id "1" and no extra tickets, and passes
        // the open id and token through as given.
        return new SsoLicense() {
            public String getAccessTicket() { return token; }
            public String getAppId() { return "1"; }
            public String getUserId() { return openId; }
            public AuthType getAuthType() { return AuthType.OPEN_QQ; }
            public Map<String, byte[]> getExtractTickets() { return null; }
            public boolean isExpired() { return false; }
            public long getExpiresData() { return 0; }
        };
    }

    /** Runs the main looper's tasks one at a time until done (at most 20 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time, 20000 ms after the call.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // When the looper has nothing queued, the loop sleeps 10 ms so that work on other
            // threads can post results; otherwise it runs a single task so the condition is
            // checked again after each one.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // The condition is read one last time, so a timeout fails here with an assertion error
        // rather than returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** A fresh sign-in engine bound to the server, whatever an earlier test of this JVM set up. */
    static WGAuthManager freshAuth(Application app) throws Exception {
        // Long-connection statics are reset before the singleton is replaced, so the new engine
        // does not pick up an old session.
        MMKV.initialize(app);
        newProcessLongConnection();
        Field instance = WGAuthManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object earlier = instance.get(null);
        // Setting the static instance to null makes the next getInstance() build a new engine.
        instance.set(null, null);
        // The environment is initialised before the new engine is built and before its base URL is
        // read for init.
        EnvironmentManager.instance.init(app);
        WGAuthManager auth = WGAuthManager.getInstance();
        // The old engine's observer container is moved to the new engine, so listeners registered
        // by app code on earlier runs keep getting sign-in events.
        if (earlier != null) { // the app's observers (the IM start on sign-in among them) stay registered
            Field observers = WGAuthManager.class.getDeclaredField("observableContainer");
            observers.setAccessible(true);
            observers.set(auth, observers.get(earlier));
        }
        auth.init(app, false, EnvironmentManager.instance.getBaseUrl());
        return auth;
    }

    /**
     * The long connection as a new process finds it, whatever an earlier test of this JVM left in the
     * process-wide statics: no IM session started, the access channel stopped, and the access client
     * unbound (as when its binding died), so the next start binds this test's service and signs on anew.
     */
    static void newProcessLongConnection() throws Exception {
        // Clearing the "initialized" flag lets the IM session start again.
        Field started = com.tencent.WGSessionManager.class.getDeclaredField("initialized");
        started.setAccessible(true);
        started.set(null, false);
        Field manager = WGAccess.class.getDeclaredField("manager");
        manager.setAccessible(true);
        // WGAccess.stop() is called only when a manager exists, that is when the access layer was
        // started earlier.
        if (manager.get(null) != null) {
            WGAccess.stop();
        }
        Field service = com.tencent.wglogin.wgaccess.WGAccessInstance.class.getDeclaredField("mConnectService");
        service.setAccessible(true);
        // With the connect service cleared to null and linkState reset to 0, the next start has to
        // bind and sign on again.
        service.set(com.tencent.wglogin.wgaccess.WGAccessInstance.getInstance(), null);
        Field linkState = com.tencent.wglogin.wgaccess.WGAccessInstance.class.getDeclaredField("linkState");
        linkState.setAccessible(true);
        linkState.set(com.tencent.wglogin.wgaccess.WGAccessInstance.getInstance(), 0);
    }

    /** A fresh engine with nobody signed in: a login an earlier test of this JVM left with the access service is cleared. */
    static WGAuthManager signedOut(Application app) throws Exception {
        Field started = com.tencent.WGSessionManager.class.getDeclaredField("initialized");
        started.setAccessible(true);
        // An IM session that an earlier test started is ended first, as a log-out would end it,
        // before the engine is rebuilt.
        if ((boolean) started.get(null)) {
            com.tencent.wetalk.login.LoginResolver.INSTANCE.startSessionJob(true); // the IM an earlier test of this JVM started, as a log-out ends it
        }
        WGAuthManager auth = freshAuth(app);
        // The looper is idled after building the engine so its posted work finishes before
        // clearAuth, and idled again so clearAuth's own posts run.
        shadowOf(Looper.getMainLooper()).idle();
        auth.clearAuth();
        shadowOf(Looper.getMainLooper()).idle();
        // Activities recorded while signing out are dropped, so later checks of started activities
        // see only what the calling test caused.
        shadowOf(app).clearNextStartedActivities();
        return auth;
    }

    @Test
    @Config(application = CoreApplication.class)
    public void profileChangedThroughTheAppsHttpClientIsWhatItReadsBack() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            // The engine starts from reset state and signs in as "open-2", and the profile calls
            // below are then made with that session.
            WGAuthManager auth = freshAuth(RuntimeEnvironment.getApplication());
            final List<AuthInfo2> signedIn = new ArrayList<>();
            auth.startAuth(sso("open-2", "token-2"), new WGAuthListener() {
                public void onAuthError(AuthType type, ResultCode code) { }
                public void onAuthSuccess(AuthInfo2 info) { signedIn.add(info); }
            });
            await(() -> auth.isAuthorized());

            final List<String> saved = new ArrayList<>();
            new UserProfileFactory.ModifyProfileTask().submit("Ann", null, 2, null, null, null, null, "hi there")
                    .setCallback(new ResultCallback<String>() {
                        public void onResult(String errorMessage) { saved.add(String.valueOf(errorMessage)); }
                        public void onError(BaseError error) { saved.add("error " + error); }
                    });
            await(() -> !saved.isEmpty());
            assertEquals("null", saved.get(0));

            final List<Account> read = new ArrayList<>();
            new UserProfileFactory.MasterProfileTask().fetch().setCallback(new ResultCallback<Account>() {
                public void onResult(Account account) { read.add(account); }
                public void onError(BaseError error) { }
            });
            await(() -> !read.isEmpty());
            // Reading the profile back through a separate fetch task shows the saved nickname and
            // gender were stored at the server under this user's id.
            assertEquals(auth.getUserId(), read.get(0).getUserId());
            assertEquals("Ann", read.get(0).getNickName());
            assertEquals(2, read.get(0).getGender());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aTicketTheServerDidNotIssueIsRefusedForTheLongConnection() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            WGAuthManager auth = freshAuth(RuntimeEnvironment.getApplication());
            // The license carries a ticket this server run never issued, so the long-connection
            // ticket request must fail.
            AuthInfo2 kept = new AuthInfo2();
            kept.setUserId("10001");
            kept.setOpenId("open-9");
            kept.setTicket("ticket-of-an-earlier-server-run");
            kept.setAuthType(AuthType.OPEN_QQ);
            // The hand-made license is installed in place of one from a real sign-in.
            auth.setExtraWGLicense(kept);
            final List<ResultCode> errors = new ArrayList<>();
            auth.requestCTT(new WGAuthManager.CTTListener() {
                public void onError(ResultCode code) { errors.add(code); }
                public void onSuccess(String ticket, String sessionKey, int serial) { }
            });
            await(() -> !errors.isEmpty());
            // The expected code is exactly WG_TOKEN_INVALID, not just any error.
            assertEquals(ResultCode.WG_TOKEN_INVALID, errors.get(0));
        } finally {
            server.stop();
        }
    }

    @Test
    public void signInTicketOpensTheLongConnectionAndAMessageSentOnItIsPushedAndComesBackInTheHistory() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            Application app = RuntimeEnvironment.getApplication();
            freshAuth(app);
            String base = EnvironmentManager.instance.getBaseUrl();
            // as WGAccessService does with the URL that WGLoginInitializer hands it
            WGAccess.init(app, false, base);

            // as WgLoginHelper does once the SSO step gave a license
            final List<AuthInfo2> signedIn = new ArrayList<>();
            WGAuthManager.getInstance().startAuth(sso("open-1", "token-1"), new WGAuthListener() {
                public void onAuthError(AuthType type, ResultCode code) { }
                public void onAuthSuccess(AuthInfo2 info) { signedIn.add(info); }
            });
            // The user id comes from the sign-in callback, which only fires once the server has
            // issued a ticket.
            await(() -> !signedIn.isEmpty());
            String userId = signedIn.get(0).getUserId();
            assertNotNull(userId);

            SocketService sockets = new Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create())
                    .build().create(SocketService.class);
            // The provider looks up the long-connection address over HTTP at the same base URL and
            // uses the first host and first port of the first resource; an IOException is rethrown
            // unchecked because the lambda cannot throw it.
            WGAccess.setServerInfoProvider(isTest -> {
                try {
                    SocketAddressResp.SocketResource res = sockets.fetchInterfaceList(new SocketAddressReq("1", 3, Collections.singletonList(1001), 0, 0, 0))
                            .execute().body().data.getResourceList().get(0);
                    ServerInfo info = new ServerInfo();
                    info.addresses = new String[]{res.getHostList().get(0).getIp()};
                    info.ports = new int[]{res.getPortList().get(0)};
                    return info;
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            });
            // The start callback does nothing, so connection errors show up only as timeouts in
            // the waits below.
            WGAccess.start((error, resumer) -> { });

            // The static user id is set to the signed-in id before any IM request is built.
            ImConstants.userId = userId;
            // The message has one element holding the text "hello me".
            IMMsg text = new IMMsg.Builder().msg_body(new IMMsgBody.Builder()
                    .msg_element_list(Collections.singletonList(new IMMsgElement.Builder().msg_type(1).msg_content("hello me").build())).build()).build();
            final List<New1v1MsgNotify> pushed = new ArrayList<>();
            // The binder subscribes only to the 1v1-received push type and decodes each payload as
            // New1v1MsgNotify.
            WGAccess.attachChannel(new ChannelBinder(new int[]{BusinessType.BUSINESS_TYPE_IM_RECEIVED_1v1_MESSAGE.getValue()}) {
                @Override
                protected void onReceivePushMessage(int cmd, int subcmd, byte[] data) {
                    try {
                        pushed.add(New1v1MsgNotify.ADAPTER.decode(data));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            final List<C2CMessageRequest> sent = new ArrayList<>();
            // The message is addressed to the sender's own id, so this same connection should
            // receive the push.
            WGAccess.sendRequest(new C2CMessageRequest(userId, text), sent::add);
            await(() -> !sent.isEmpty());
            assertTrue(sent.get(0).isSuccess());
            await(() -> !pushed.isEmpty());
            assertEquals("hello me", pushed.get(0).msg.msg_body.msg_element_list.get(0).msg_content);

            final List<UserHistoryMessageRequest> history = new ArrayList<>();
            WGAccess.sendRequest(new UserHistoryMessageRequest(userId, 1, null, null), history::add);
            await(() -> !history.isEmpty());
            // Exactly one message in the history shows the send was stored once, and its sender
            // and sequence must match the sent request.
            assertEquals(1, history.get(0).msgList.size());
            IMMsg got = history.get(0).msgList.get(0);
            assertEquals(userId, got.msg_head.sender_id);
            assertEquals(sent.get(0).getMsgSeq(), (long) got.msg_head.msg_seq);
            assertEquals("hello me", got.msg_body.msg_element_list.get(0).msg_content);

            // a channel message to a guild the sender is not in is refused
            final List<GroupMessageRequest> refused = new ArrayList<>();
            // The sender never joined "guild-1", so the request must come back unsuccessful rather
            // than time out.
            WGAccess.sendRequest(new GroupMessageRequest("channel-1", "2", text, "guild-1"), refused::add);
            await(() -> !refused.isEmpty());
            assertFalse(refused.get(0).isSuccess());
        } finally {
            server.stop();
        }
    }
}
