package localserver;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.DefaultReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.PushOptionsReq;
import com.tencent.wetalk.httpservice.model.PushOptionsInfo;
import com.tencent.wetalk.systemsettings.PushSettingActivity;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthListener;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CompletableFuture;

/**
 * Job 56 (in this package: signing in binds the sign-in's native engine, one sandbox per JVM).
 * The push settings show the server's switches; leaving them with a switch changed saves the six on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {
    @Test
    public void leavingPushSettingsSavesTheSwitchesOnTheServer() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            WGAuthManager auth = LocalServerTest.signedOut(RuntimeEnvironment.getApplication());
            auth.startAuth(LocalServerTest.sso("open-56", "token-56"), new WGAuthListener() {
                public void onAuthError(AuthType type, ResultCode code) { }
                public void onAuthSuccess(AuthInfo2 info) { }
            });
            LocalServerTest.await(auth::isAuthorized);

            // the server holds the sound on and private messages off; the screen shows it once loaded
            PushOptionsInfo before = new PushOptionsInfo();
            before.setSoundNotify(1);
            before.setRecvPrivateMsg(0);
            CompletableFuture<?> set = CompletableFuture.runAsync(() -> HttpServices.INSTANCE.getWeTalkService()
                    .setPushOptions(new PushOptionsReq(auth.getUserId(), before)).execute());
            LocalServerTest.await(set::isDone);
            PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
            CheckBox beep = activity.findViewById(ViewIds.beep).findViewById(ViewIds.switchValue);
            LocalServerTest.await(beep::isChecked);
            AppUser.touch(activity.findViewById(ViewIds.privateMessage).findViewById(ViewIds.switchValue));
            AppUser.touch(beep);
            activity.onBackPressed();

            // the app says it saved; then the server is asked (off the main thread: the app's cookie waits on it)
            String ok = activity.getString(R.string.change_push_setting_succeed);
            LocalServerTest.await(() -> ShadowToast.getLatestToast() != null && ok.contentEquals(
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
            CompletableFuture<PushOptionsInfo> saved = CompletableFuture.supplyAsync(() ->
                    HttpServices.INSTANCE.getWeTalkService().getPushOptions(new DefaultReq()).execute().getPushOptions());
            LocalServerTest.await(saved::isDone);
            assertEquals(1, saved.get().getRecvPrivateMsg());
            assertEquals(0, saved.get().getSoundNotify());
        } finally {
            server.stop();
        }
    }
}
