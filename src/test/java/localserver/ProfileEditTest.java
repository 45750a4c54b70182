package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.minepage.HeadIconPreviewActivity;
import com.tencent.wetalk.minepage.PersonalActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.modify.ModifyAreaActivity;
import com.tencent.wetalk.minepage.modify.ModifyNickNameActivity;
import com.tencent.wetalk.minepage.modify.ModifyUserInfoActivity;
import com.tencent.wetalk.settings.CommonSettingDetailActivity;
import com.tencent.wetalk.settings.ImageChooseActivity;
import com.tencent.wetalk.settings.ImageEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Jobs 39 and 40: from the drawer's head icon to the own page, its head icon to the edit screen; a
 * signature typed there is saved on the server and read back on the edit row and the page's About tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEditTest {
    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    static UserProfileActivity mine;
    static PersonalActivity page;

    /** The edit screen from the drawer's head icon, the mine page, the own page and its head icon, once the profile loaded. */
    static ModifyUserInfoActivity openEdit(MainActivity main) throws Exception {
        AppUser.touch(main.findViewById(ViewIds.headIcon));
        mine = AppUser.next(UserProfileActivity.class);
        AppUser.tap(screen(mine), mine.getString(com.tencent.wetalk.R.string.homepage));
        page = AppUser.next(PersonalActivity.class);
        AppUser.touch(page.findViewById(ViewIds.headIcon));
        ModifyUserInfoActivity edit = AppUser.next(ModifyUserInfoActivity.class);
        AppUser.idle();
        return edit;
    }

    static String row(Activity a, int id) {
        return ((TextView) a.findViewById(id).findViewById(ViewIds.message)).getText().toString();
    }

    /** Jobs 39, 40 name and area (and the name a new account is given at sign-in): a name typed and a province and city picked are saved and shown, back on the own and mine pages too. */
    @Test
    public void anAreaPickedOnTheAreaScreenIsSavedAndShown() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ModifyUserInfoActivity edit = openEdit(AppUser.signIn());
            String me = AppInfoKt.getUserId();
            String nick = LocalServer.str(server.users.get(me), "nick");
            assertNotNull(nick);
            assertEquals(nick, row(edit, ViewIds.nickNamePreference));
            assertEquals("China", row(edit, ViewIds.areaPreference));
            AppUser.tap(screen(edit), edit.getString(R.string.nick_name));
            ModifyNickNameActivity rename = AppUser.next(ModifyNickNameActivity.class);
            EditText name = rename.findViewById(ViewIds.nameText);
            name.setText("Owl");
            AppUser.touch(rename.findViewById(ViewIds.deleteBtn));
            assertEquals("", name.getText().toString());
            name.setText("Night Owl");
            // its 取消 asks whether to give the edit up; the dialog's 取消 closes it and keeps the edit
            AppUser.tap(screen(rename), rename.getString(R.string.cancel));
            View giveUp = AppUser.dialogWith(rename.getString(R.string.give_up_modify_title));
            AppUser.touch(giveUp.findViewById(ViewIds.button_negative));
            assertFalse(giveUp.isShown());
            assertFalse(rename.isFinishing());
            assertEquals("Night Owl", name.getText().toString());
            AppUser.tap(screen(rename), rename.getString(R.string.ok));
            AppUser.returnResult(rename, edit);
            assertEquals("Night Owl", LocalServer.str(server.users.get(me), "nick"));

            AppUser.tap(screen(edit), edit.getString(R.string.area_title));
            ModifyAreaActivity area = AppUser.next(ModifyAreaActivity.class);
            assertEquals("China", row(area, ViewIds.countryPreference));
            // two areas, each picked by turning the province wheel, then the city wheel
            for (String[] pick : new String[][] {{"Guangdong", "Shenzhen", "44", "3"}, {"Beijing", "Haidian", "11", "8"}}) {
                AppUser.touch(area.findViewById(ViewIds.cityPreference));
                AppUser.idle();
                NumberPicker province = AppUser.find(screen(area), NumberPicker.class);
                turn(province, pick[0]);
                turn((NumberPicker) ((android.view.ViewGroup) province.getParent()).getChildAt(1), pick[1]);
                AppUser.tap(screen(area), area.getString(R.string.finish));
                LocalServerTest.await(() -> {
                    synchronized (server) {
                        return pick[2].equals(LocalServer.str(server.users.get(me), "province"));
                    }
                });
                assertEquals(pick[3], LocalServer.str(server.users.get(me), "city"));
                AppUser.idle();
                assertEquals(pick[0] + "-" + pick[1], row(area, ViewIds.cityPreference));
            }
            // the edit screen shows the saved area too
            assertEquals("Beijing-Haidian", row(edit, ViewIds.areaPreference));
            // back on the own page and the mine page: the new area and name
            area.finish();
            edit.finish();
            AppUser.waitFor(screen(page), "Haidian");
            page.finish();
            AppUser.waitFor(screen(mine), "Haidian");
            AppUser.waitFor(screen(mine), "Night Owl");
        } finally {
            server.stop();
        }
    }

    /** The user drags {@code wheel} on the screen, a row at a time, until it shows {@code label}. */
    static void turn(NumberPicker wheel, String label) throws Exception {
        int to = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
        for (int i = 0; i < 10 && wheel.getValue() != to; i++) {
            AppUser.drag(wheel, 0.5f, 0.5f, 0, (to > wheel.getValue() ? -1 : 1) * wheel.getHeight() / 3f, 300);
        }
        assertEquals(label, wheel.getDisplayedValues()[wheel.getValue()]);
    }

    /** Job 40 head icon: avatar, its sheet, a picture from the gallery, cropped, uploaded: the new head is the profile's. */
    @Test
    public void aHeadPickedFromTheGalleryIsCroppedUploadedAndShown() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            ModifyUserInfoActivity edit = openEdit(AppUser.signIn());
            AppUser.touch(edit.findViewById(ViewIds.headIconPreference));
            HeadIconPreviewActivity preview = AppUser.next(HeadIconPreviewActivity.class);
            AppUser.tapIcon(screen(preview), R.drawable.ic_more_white);
            AppUser.tap(AppUser.dialogWith(preview.getString(R.string.select_from_gallery)), preview.getString(R.string.select_from_gallery));
            pickFromGallery(preview, Color.GREEN);

            String me = AppInfoKt.getUserId();
            LocalServerTest.await(() -> {
                synchronized (server) {
                    return LocalServer.str(server.users.get(me), "picurl") != null;
                }
            });
            String head = LocalServer.str(server.users.get(me), "picurl");
            AppUser.waitFor(() -> preview.getString(R.string.modify_head_icon_success_tip).equals(AppUser.toast()));
            // the picture served there is the cropped one
            assertGreen(android.graphics.BitmapFactory.decodeStream(new java.net.URL(head).openStream()));
            // back on the edit screen, the head shown is the new one
            preview.onBackPressed();
            AppUser.returnResult(preview, edit);
            assertEquals(head, edit.currentProfile.getHeadUrl());
            android.widget.ImageView shown = edit.findViewById(ViewIds.headIconPreference).findViewById(ViewIds.headIcon);
            AppUser.waitFor(() -> shown.getDrawable() != null && shown.getDrawable().getIntrinsicWidth() > 0 && isGreen(drawn(shown.getDrawable())));
            // and back on the mine page too
            edit.finish();
            page.finish();
            android.widget.ImageView head2 = mine.findViewById(ViewIds.headIcon);
            AppUser.waitFor(() -> head2.getDrawable() != null && head2.getDrawable().getIntrinsicWidth() > 0 && isGreen(drawn(head2.getDrawable())));
        } finally {
            server.stop();
        }
    }

    /** The gallery screen the app started: Android's gallery answers with a picture of {@code color}, cropped, handed to {@code host}. */
    static void pickFromGallery(Activity host, int color) throws Exception {
        ImageChooseActivity chooser = AppUser.next(ImageChooseActivity.class);
        // Android's gallery answers the pick with a picture of the device
        Intent pick = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(chooser.getCacheDir(), "picked.png");
        Bitmap shown = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        shown.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chooser).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ImageEditActivity crop = AppUser.next(ImageEditActivity.class);
        AppUser.waitFor(() -> crop.mBitmap != null);
        AppUser.idle();
        AppUser.tap(screen(crop), crop.getString(R.string.finish));
        AppUser.returnResult(crop, chooser);
        AppUser.returnResult(chooser, host);
    }

    /** The picture a drawable draws, at its own size. */
    static Bitmap drawn(android.graphics.drawable.Drawable d) {
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Rect bounds = d.copyBounds();
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new android.graphics.Canvas(b));
        d.setBounds(bounds);
        return b;
    }

    /** Green in the middle (the picture went through JPEG, so nearly). */
    static boolean isGreen(Bitmap b) {
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Color.green(c) > 200 && Color.red(c) < 60 && Color.blue(c) < 60;
    }

    static void assertGreen(Bitmap b) {
        assertEquals(true, isGreen(b));
    }

    @Test
    public void signatureTypedOnTheEditScreenIsSavedAndShownOnTheProfile() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            AppUser.touch(main.findViewById(ViewIds.headIcon));
            UserProfileActivity mine = AppUser.next(UserProfileActivity.class);
            AppUser.tap(screen(mine), mine.getString(R.string.homepage));
            PersonalActivity page = AppUser.next(PersonalActivity.class);
            AppUser.idle();
            // a new user: no follows, the app's own default birthday
            assertEquals("0", ((TextView) page.findViewById(ViewIds.follow).findViewById(com.tencent.wetalk.R.id.followCount)).getText().toString());
            AppUser.touch(page.findViewById(ViewIds.headIcon));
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
            AppUser.tapWhenShown(screen(again), again.getString(R.string.about_she));
            AppUser.waitFor(screen(again), "I play at night");
        } finally {
            server.stop();
        }
    }
}
