package localserver;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.CreateMomentReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.PersonalActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity;
import com.tencent.wetalk.minepage.moment.newMsg.MomentMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;

/**
 * Job 44: another user comments on my moment; from my page's new-message banner and the message list
 * I open the moment, like it and answer with a typed comment; the screen and the server count both.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest {
    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void aMomentIsLikedAndAnsweredFromItsDetailPage() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            CompletableFuture<String> posted = CompletableFuture.supplyAsync(() -> {
                try {
                    return HttpServices.INSTANCE.getWeTalkService2().addMoment(new CreateMomentReq(1, "Sunset run", null)).execute().getMomentId();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            LocalServerTest.await(posted::isDone);
            String moment = "{\"moment_id\":\"" + posted.get() + "\"";
            String[] him = AppUser.otherUser("open-44");
            AppUser.post(him, "profile_mgr/set_user_info", "{\"nick\":\"Night Owl\"}");
            AppUser.post(him, "moment/add_comment", moment + ",\"content\":\"Nice view\"}");

            main.findViewById(ViewIds.headIcon).performClick();
            AppUser.tap(screen(AppUser.next(UserProfileActivity.class)), "My page");
            PersonalActivity page = AppUser.next(PersonalActivity.class);
            LocalServerTest.await(() -> page.findViewById(ViewIds.newMsg).isShown());
            page.findViewById(ViewIds.newMsg).performClick();
            MomentMsgActivity msgs = AppUser.next(MomentMsgActivity.class);
            LocalServerTest.await(() -> AppUser.withText(screen(msgs), "Nice view") != null);
            AppUser.tap(screen(msgs), "Nice view");

            MomentDetailActivity detail = AppUser.next(MomentDetailActivity.class);
            TextView likes = detail.findViewById(ViewIds.likeCount);
            LocalServerTest.await(() -> AppUser.withText(screen(detail), "Sunset run") != null);
            detail.findViewById(ViewIds.likeButton).performClick();
            LocalServerTest.await(() -> "1".contentEquals(likes.getText()));
            detail.findViewById(ViewIds.bottomBar).performClick();
            AppUser.idle();
            ((EditText) AppUser.dialog().findViewById(ViewIds.inputField)).setText("Thanks!");
            AppUser.dialog().findViewById(ViewIds.commitButton).performClick();
            LocalServerTest.await(() -> AppUser.withText(screen(detail), "Thanks!") != null);

            String seen = AppUser.post(him, "moment/get_comment", moment + "}").toString();
            assertTrue(seen, seen.contains("\"moment_like_count\":1") && seen.contains("Thanks!"));
        } finally {
            server.stop();
        }
    }
}
