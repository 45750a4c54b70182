package localserver;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.PersonalActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.modify.ModifyUserInfoActivity;
import com.tencent.wetalk.settings.CommonSettingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 39 and 40: from the drawer's head icon to the own page, its head icon to the edit screen; a
 * signature typed there is saved on the server and read back on the edit row and the page's About tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void signatureTypedOnTheEditScreenIsSavedAndShownOnTheProfile() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            main.findViewById(ViewIds.headIcon).performClick();
            UserProfileActivity mine = AppUser.next(UserProfileActivity.class);
            AppUser.tap(screen(mine), mine.getString(R.string.homepage));
            PersonalActivity page = AppUser.next(PersonalActivity.class);
            AppUser.idle();
            // a new user: no follows, the app's own default birthday
            assertEquals("0", ((TextView) page.findViewById(ViewIds.follow).findViewById(com.tencent.wetalk.R.id.followCount)).getText().toString());
            page.findViewById(ViewIds.headIcon).performClick();
            ModifyUserInfoActivity edit = AppUser.next(ModifyUserInfoActivity.class);
            AppUser.tap(screen(edit), edit.getString(com.tencent.wetalk.R.string.user_signature));
            CommonSettingDetailActivity detail = AppUser.next(CommonSettingDetailActivity.class);
            ((EditText) detail.findViewById(ViewIds.editText)).setText("I play at night");
            AppUser.tap(screen(detail), detail.getString(com.tencent.wetalk.R.string.commit));

            String me = AppInfoKt.getUserId();
            LocalServerTest.await(() -> {
                synchronized (server) {
                    return "I play at night".equals(LocalServer.str(server.users.get(me), "sign"));
                }
            });
            AppUser.idle();
            assertEquals("I play at night", ((TextView) edit.findViewById(ViewIds.userSignature).findViewById(ViewIds.message)).getText().toString());
            // the page opened again shows it on its About tab
            AppUser.tap(screen(mine), mine.getString(R.string.homepage));
            PersonalActivity again = AppUser.next(PersonalActivity.class);
            AppUser.tap(screen(again), again.getString(R.string.about_she));
            assertEquals(true, AppUser.withText(screen(again), "I play at night") != null);
        } finally {
            server.stop();
        }
    }
}
