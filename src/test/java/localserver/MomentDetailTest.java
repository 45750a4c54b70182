/*
 * End-to-end Robolectric tests that drive the app's moment screens against a LocalServer that each
 * test starts and then stops in a finally block. They check the result in two places: on screen,
 * and on the server, either through server.moments (read while holding the server's lock) or
 * through a second user's API calls via comments(). Helpers shared by the tests drive the phone's
 * side: pick works the gallery, openRecorder and hold work the video recorder, and PhoneCodec
 * supplies a surface the recorder needs. A recorder must come from openRecorder before hold is
 * called on it. Fixtures such as the 64x36 green frame and the user id "open-44" recur so that
 * later checks can recognise them.
 */
package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.HighSpeedVideoConfiguration;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.content.Intent;
import android.media.MediaCodec;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.CreateMomentReq;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.main.chat.image.AlbumPreviewActivity;
import com.tencent.wetalk.main.chat.image.GalleryActivity;
import com.tencent.wetalk.main.chat.video.VideoPlayActivity;
import com.tencent.wetalk.main.menu.MenuRoomListAdapter;
import com.tencent.wetalk.main.menu.moment.GuildMomentActivity;
import com.tencent.wetalk.minepage.PersonalActivity;
import com.tencent.wetalk.minepage.UserProfileActivity;
import com.tencent.wetalk.minepage.moment.create.CreateMomentActivity;
import com.tencent.wetalk.minepage.moment.detail.MomentDetailActivity;
import com.tencent.wetalk.minepage.moment.newMsg.MomentMsgActivity;
import com.tencent.wetalk.minepage.moment.video.VideoRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Job 44: another user comments on my moment; from my page's new-message banner and the message list
 * I open the moment, like it and his comment, and answer with a typed comment (its input's emoji panel opened);
 * the screen and the server count both. Jobs 44 and 12 from a guild's feed: its 回复 opens the comment sheet, which
 * sends a comment and a reply, likes the moment, keeps the like when taking it back fails (the moment gone) and closes;
 * once the moment is gone, its detail says why.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest {
    /**
     * Text searches such as AppUser.tap and withText are run on the decor view so they cover the
     * whole activity window; dialog content is reached through AppUser.dialogWith instead.
     */
    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The moment's comments page as the other user reads it from the server. */
    static String comments(AppUser.Other who, String moment) {
        // A failed call is turned into an empty string, so a contains() check simply comes out
        // false and the waiting loops keep polling instead of throwing.
        try {
            return who.call("moment/get_comment", "moment_id", moment).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether {@code view} shows the 64x36 first frame of the video moment's video. */
    static boolean showsCover(ImageView view) {
        // Only the drawable's intrinsic size is compared with the 64x36 frame the tests register,
        // not its colour; a missing drawable, or a placeholder of any other size, gives false.
        return view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() == 64 && view.getDrawable().getIntrinsicHeight() == 36;
    }

    /**
     * Walks from my page's new-message banner to the moment's detail, likes the moment and the
     * other user's comment, and answers with a comment that the server then returns.
     */
    @Test
    public void aMomentIsLikedAndAnsweredFromItsDetailPage() throws Exception {
        // Each test binds the same fixed port, so the finally block must stop the server or the
        // next test cannot start one.
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // The moment is created through the app's own HTTP service as the signed-in user,
            // which makes it mine; its JSON content carries the msg text the detail page later
            // shows.
            String moment = AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService()
                    .addMoment(new CreateMomentReq(1, "{\"msg\":\"Sunset run\"}", null)).execute().getMomentId());
            // A second account whose comment on my moment is what raises the new-message banner on
            // my page.
            AppUser.Other him = new AppUser.Other("open-44");
            him.call("profile_mgr/set_user_info", "nick", "Night Owl");
            him.call("moment/add_comment", "moment_id", moment, "content", "Nice view");

            AppUser.touch(main.findViewById(ViewIds.headIcon));
            AppUser.tap(screen(AppUser.next(UserProfileActivity.class)), main.getString(R.string.homepage));
            PersonalActivity page = AppUser.next(PersonalActivity.class);
            // The banner only appears after the page has fetched the new-message count in the
            // background, so the test waits before touching it.
            LocalServerTest.await(() -> page.findViewById(ViewIds.newMsg).isShown());
            AppUser.touch(page.findViewById(ViewIds.newMsg));
            MomentMsgActivity msgs = AppUser.next(MomentMsgActivity.class);
            LocalServerTest.await(() -> AppUser.withText(screen(msgs), "Nice view") != null);
            AppUser.tap(screen(msgs), "Nice view");

            MomentDetailActivity detail = AppUser.next(MomentDetailActivity.class);
            View bar = detail.findViewById(ViewIds.bottomBar);
            TextView likes = bar.findViewById(ViewIds.likeCount);
            // Waiting for the moment's text makes sure the detail has loaded before the like is
            // sent, so the count read next starts from the server's zero.
            LocalServerTest.await(() -> AppUser.withText(screen(detail), "Sunset run") != null);
            AppUser.touch(bar.findViewById(ViewIds.likeButton));
            LocalServerTest.await(() -> "1".contentEquals(likes.getText()));
            // his comment liked on its row
            View said = AppUser.waitFor(screen(detail), "Nice view");
            while (said.findViewById(ViewIds.likeCount) == null) said = (View) said.getParent();
            // The walk above climbs from the comment's text view to the first ancestor that holds
            // a likeCount view, which is that comment's row; its count and button are then looked
            // up inside the row rather than in the moment's bottom bar.
            TextView saidLikes = said.findViewById(ViewIds.likeCount);
            AppUser.touch(said.findViewById(ViewIds.likeButton));
            AppUser.waitFor(() -> "1".contentEquals(saidLikes.getText()));
            // Tapping the reply hint opens the input dialog; dialogWith finds that dialog by the
            // commit button's text.
            AppUser.tap(screen(detail), detail.getString(R.string.moment_reply_hint));
            View input = AppUser.dialogWith(detail.getString(com.tencent.wetalk.R.string.commit));
            AppUser.touch(input.findViewById(ViewIds.emojiBtn));
            // The selected state of the emoji button is what shows that its panel is open.
            assertTrue(input.findViewById(ViewIds.emojiBtn).isSelected());
            ((EditText) input.findViewById(ViewIds.inputField)).setText("Thanks!");
            AppUser.touch(input.findViewById(ViewIds.commitButton));
            // The comment is checked from the other user's side, polling because the commit is
            // posted in the background.
            AppUser.waitFor(() -> comments(him, moment).contains("Thanks!"));
            // A like count of 1 in his copy of the page shows that the like made earlier on the
            // detail page reached the server.
            assertTrue(comments(him, moment).contains("\"moment_like_count\":1"));
            AppUser.waitFor(screen(detail), "Thanks!");
        } finally {
            server.stop();
        }
    }

    /**
     * Jobs 43, 44 and 45 with a video: from my page's create screen (its emoji panel opened, two pictures and the video
     * picked and taken off again) I pick the phone's video in the gallery (its preview confirms it) and publish; the
     * server holds the video, a cover of its first frame and its duration; another user's comment shows the cover in my
     * message list, and the moment's detail shows cover, duration and comment and plays it.
     */
    @Test
    public void aVideoMomentIsPublishedWithItsCoverAndPlays() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // the phone's part: a 5 s video whose first frame is green
            File video = new File(main.getCacheDir(), "clip.mp4");
            // The file's bytes are arbitrary; they only need to be distinctive, because the upload
            // is later compared byte for byte with the server's copy.
            Files.write(video.toPath(), "five seconds of video".getBytes("UTF-8"));
            Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GREEN);
            // The shadow retriever returns this frame at time 0 for the video's path, so the cover
            // the app extracts and uploads is this green bitmap.
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, frame);
            // The picture is a PNG made from the same 64x36 bitmap, so it has the size that the
            // media-store row declares.
            File photo = new File(main.getCacheDir(), "photo.png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A fake media-store provider is registered with one picture row and one video row,
            // which the app's gallery then lists.
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ChannelChatTest.PhoneMediaStore(
                    new Object[][]{{1, "Camera", photo.getPath(), 64, 36, "image/png", 1, 0}},
                    new Object[][]{ChannelChatTest.PhoneMediaStore.video(video, 2)}));

            AppUser.touch(main.findViewById(ViewIds.headIcon));
            AppUser.tap(screen(AppUser.next(UserProfileActivity.class)), main.getString(R.string.homepage));
            PersonalActivity page = AppUser.next(PersonalActivity.class);
            AppUser.touch(page.findViewById(ViewIds.createMoment));
            CreateMomentActivity post = AppUser.next(CreateMomentActivity.class);
            AppUser.touch(post.findViewById(ViewIds.emojiBtn));
            assertTrue(post.findViewById(ViewIds.emojiBtn).isSelected());
            // with no text: a picture picked, another by the grid's add tile, both taken off; 发布 follows what is left
            View publish = AppUser.withText(screen(post), post.getString(R.string.publish));
            android.support.v7.widget.RecyclerView picked = post.findViewById(ViewIds.momentDataList);
            pick(post, post.findViewById(ViewIds.imageAction), R.string.moment_select_picture);
            // After one pick the list holds the picture plus an add tile (used on the next line),
            // which is why it counts 2; the second pick brings it to 3.
            AppUser.waitFor(() -> picked.getChildCount() == 2);
            pick(post, AppUser.withIcon(picked, R.drawable.ic_moment_add_image), R.string.moment_select_picture);
            AppUser.waitFor(() -> picked.getChildCount() == 3);
            AppUser.touch(picked.getChildAt(0).findViewById(ViewIds.deleteImgBtn));
            AppUser.waitFor(() -> picked.getChildCount() == 2);
            // With no text typed, publish stays enabled only while at least one picture is left.
            assertTrue(publish.isEnabled());
            AppUser.touch(picked.getChildAt(0).findViewById(ViewIds.deleteImgBtn));
            // With the last picture removed the list is empty, add tile included, and publish
            // turns off.
            AppUser.waitFor(() -> picked.getChildCount() == 0);
            assertFalse(publish.isEnabled());
            // the video picked and taken off: the video button is back and picks it again
            pick(post, post.findViewById(ViewIds.videoAction), R.string.moment_select_video);
            // A picked video takes the list's only slot, and it must be shown before its delete
            // button is touched.
            AppUser.waitFor(() -> picked.getChildCount() == 1 && picked.getChildAt(0).isShown());
            AppUser.touch(picked.getChildAt(0).findViewById(ViewIds.deleteVideoBtn));
            AppUser.waitFor(() -> picked.getChildCount() == 0);
            assertFalse(publish.isEnabled());
            // The video is picked again after its removal, showing that the video button came
            // back.
            pick(post, post.findViewById(ViewIds.videoAction), R.string.moment_select_video);
            ((EditText) post.findViewById(ViewIds.momentMsg)).setText("Boss down");
            AppUser.tap(screen(post), post.getString(R.string.publish));
            // The server fills its moments map on its own thread, so both the count here and the
            // read below hold the server's lock.
            AppUser.waitFor(() -> {
                synchronized (server) {
                    return server.moments.size() == 1;
                }
            });
            String moment;
            JsonObject shot;
            synchronized (server) {
                // There is exactly one moment at this point; its content field is a JSON string,
                // parsed again with Gson to reach video_info.
                JsonObject m = server.moments.values().iterator().next();
                moment = LocalServer.str(m, "moment_id");
                shot = new Gson().fromJson(LocalServer.str(m, "content"), JsonObject.class).getAsJsonObject("video_info");
            }
            // The uploaded video must match the phone's file byte for byte.
            assertTrue(Arrays.equals(Files.readAllBytes(video.toPath()), ChannelChatTest.fetch(shot.get("url").getAsString())));
            byte[] cover = ChannelChatTest.fetch(shot.get("thumb_url").getAsString());
            ProfileEditTest.assertGreen(BitmapFactory.decodeByteArray(cover, 0, cover.length));
            // The duration is stored in milliseconds: 5000 here, which the detail page shows as
            // 00:05.
            assertEquals(5000, shot.get("duration").getAsInt());

            // The same second account as in the first test; its comment drives the message list
            // that follows.
            AppUser.Other him = new AppUser.Other("open-44");
            him.call("moment/add_comment", "moment_id", moment, "content", "Nice view");
            LocalServerTest.await(() -> page.findViewById(ViewIds.newMsg).isShown());
            AppUser.touch(page.findViewById(ViewIds.newMsg));
            MomentMsgActivity msgs = AppUser.next(MomentMsgActivity.class);
            LocalServerTest.await(() -> AppUser.withText(screen(msgs), "Nice view") != null);
            // In the message row the refMedia image shows the moment's media, here the uploaded
            // cover.
            ImageView row = msgs.findViewById(ViewIds.refMedia);
            AppUser.waitFor(() -> showsCover(row));
            AppUser.tap(screen(msgs), "Nice view");

            MomentDetailActivity detail = AppUser.next(MomentDetailActivity.class);
            AppUser.waitFor(screen(detail), "Nice view");
            ImageView shown = detail.findViewById(ViewIds.video);
            // The detail's video view shows the cover before it is touched; touching it must start
            // the player with the server's URL.
            AppUser.waitFor(() -> showsCover(shown));
            assertEquals("00:05", ((TextView) detail.findViewById(ViewIds.videoDuration)).getText().toString());
            AppUser.touch(shown);
            assertEquals(shot.get("url").getAsString(), AppUser.startedIntent(VideoPlayActivity.class).getStringExtra("video_url"));
        } finally {
            server.stop();
        }
    }

    /** Picks the phone's one picture (ticked, sent) or video (previewed) in the gallery that {@code word} of the sheet opens. */
    static void pick(CreateMomentActivity post, View opener, int word) throws Exception {
        // word is both the text of the sheet entry that is tapped and the switch between the video
        // and picture branches below.
        AppUser.touch(opener);
        AppUser.tap(AppUser.dialogWith(post.getString(word)), post.getString(word));
        GalleryActivity gallery = AppUser.next(GalleryActivity.class);
        android.support.v7.widget.RecyclerView grid = gallery.findViewById(ViewIds.gallery);
        // The gallery is expected to list exactly one item, the single picture or video of the
        // requested kind in the test's media store.
        AppUser.waitFor(() -> grid.getChildCount() == 1);
        // A video is confirmed from the preview screen: the preview's result goes back to the
        // gallery first, then the gallery's result goes to the create screen, and that order
        // mirrors the stack.
        if (word == R.string.moment_select_video) {
            AppUser.touch(grid.getChildAt(0));
            AlbumPreviewActivity preview = AppUser.next(AlbumPreviewActivity.class);
            AppUser.tap(screen(preview), preview.getString(R.string.finish));
            AppUser.returnResult(preview, gallery);
        } else {
            // A picture is ticked by its checkbox and sent straight from the gallery, with no
            // preview in between.
            AppUser.touch(grid.getChildAt(0).findViewById(ViewIds.checkbox));
            AppUser.touch(gallery.findViewById(ViewIds.send_btn));
        }
        AppUser.returnResult(gallery, post);
    }

    /** The phone's codec: the persistent input surface a recorder records from (Robolectric's codec makes none). */
    @Implements(MediaCodec.class)
    public static class PhoneCodec extends ShadowMediaCodec {
        /**
         * The hidden PersistentSurface class is built by reflection through its declared
         * no-argument constructor and returned as a Surface; any reflection failure is rethrown
         * unchecked, so the calling test fails outright.
         */
        @Implementation
        protected static Surface createPersistentInputSurface() {
            try {
                java.lang.reflect.Constructor<?> made = Class.forName("android.media.MediaCodec$PersistentSurface").getDeclaredConstructor();
                made.setAccessible(true);
                return (Surface) made.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Holds a finger on the recorder's record button for {@code seconds}, the phone's recorder writing the take's file
     * (its first frame green) meanwhile; the length the recorder's timer shows as the finger lifts, in seconds.
     */
    static int hold(VideoRecordActivity recorder, int seconds) throws Exception {
        View button = recorder.findViewById(ViewIds.recordBtn);
        View root = button.getRootView();
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // The button must be visible, laid out, and have its centre inside the root's height, or
        // the touch dispatched below would miss it.
        assertTrue(button.isShown() && button.getWidth() > 0 && at[1] + button.getHeight() / 2 < root.getHeight());
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        // The press goes to the root at the button's centre, as a real finger would, so the
        // recorder's own touch handling starts the take.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The output path is read after the press, once the recorder has been set up for this
        // take.
        String take = shadowOf(recorder.mediaRecorder).getOutputPath();
        // The take's text names its length, so a test can tell which take was uploaded, for
        // example "a take of 3 s".
        Files.write(new File(take).toPath(), ("a take of " + seconds + " s").getBytes("UTF-8"));
        Bitmap first = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        first.eraseColor(Color.GREEN);
        ShadowMediaMetadataRetriever.addFrame(take, 0, first);
        // Advancing the main looper's clock by the held seconds runs the timer's posted updates,
        // so the tip shows the elapsed time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        // The tip is read before the finger lifts and split on the colon, so "00:03" gives 0*60+3
        // = 3.
        String[] shown = ((TextView) recorder.findViewById(ViewIds.recordTip)).getText().toString().split(":");
        time = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        AppUser.idle();
        return Integer.parseInt(shown[0]) * 60 + Integer.parseInt(shown[1]);
    }

    /** Opens the recorder by the create screen's video button, the phone's preview texture ready. */
    static VideoRecordActivity openRecorder(CreateMomentActivity post) throws Exception {
        // The create screen's video button opens a sheet, and its take-video entry starts the
        // recorder.
        AppUser.touch(post.findViewById(ViewIds.videoAction));
        AppUser.tap(AppUser.dialogWith(post.getString(R.string.moment_take_video)), post.getString(R.string.moment_take_video));
        VideoRecordActivity recorder = AppUser.next(VideoRecordActivity.class);
        // the phone's part: the preview's texture is ready
        TextureView preview = recorder.findViewById(ViewIds.previewView);
        // The texture is handed to the preview, and its listener is called by hand with the view's
        // own size, as the recorder would see it on a device once the texture existed.
        SurfaceTexture texture = new SurfaceTexture(0);
        preview.setSurfaceTexture(texture);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, preview.getWidth(), preview.getHeight());
        AppUser.idle();
        return recorder;
    }

    /**
     * Job 43 with the recorder: from my page's create screen I open the recorder and touch its switch (the phone has
     * no front camera), which closes it without freezing the app; I open it again, record a take and discard it, record
     * another, preview it and take it; the moment is published with the take, its first frame as cover and the take's
     * length as duration.
     */
    @Test(timeout = 120000)
    @Config(shadows = PhoneCodec.class)
    public void aRecordedTakeIsPublishedWithItsLength() throws Exception {
        // The test's timeout guards against the recorder hanging the run.
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // the phone's part: a back camera filming 1280x720, the screen's shape
            CameraCharacteristics lens = ShadowCameraCharacteristics.newCameraCharacteristics();
            StreamConfigurationDuration[] none = new StreamConfigurationDuration[0];
            StreamConfiguration[] noSizes = new StreamConfiguration[0];
            shadowOf(lens).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(
                    new StreamConfiguration[]{new StreamConfiguration(ImageFormat.PRIVATE, 1280, 720, false)}, none, none,
                    noSizes, none, none, noSizes, none, none, noSizes, none, none, noSizes, none, none,
                    new HighSpeedVideoConfiguration[0], null, false));
            // Only camera "0" is registered, so there is no front camera and touching the switch
            // fails.
            shadowOf(main.getSystemService(CameraManager.class)).addCamera("0", lens);

            AppUser.touch(main.findViewById(ViewIds.headIcon));
            AppUser.tap(screen(AppUser.next(UserProfileActivity.class)), main.getString(R.string.homepage));
            AppUser.touch(AppUser.next(PersonalActivity.class).findViewById(ViewIds.createMoment));
            CreateMomentActivity post = AppUser.next(CreateMomentActivity.class);
            ((EditText) post.findViewById(ViewIds.momentMsg)).setText("First take");
            // the phone has no front camera: the switch fails, the recorder closes, and its pause does not freeze the app
            VideoRecordActivity first = openRecorder(post);
            AppUser.touch(first.findViewById(ViewIds.cameraFaceBtn));
            assertEquals(first.getString(R.string.open_camera_fail), AppUser.toast());
            // Wall-clock time is measured around the switch back to the create screen; a pause
            // that blocks for 5 s or more fails the test.
            long pausing = System.currentTimeMillis();
            AppUser.switchTo(first, post);
            assertTrue("the recorder froze the app as it paused", System.currentTimeMillis() - pausing < 5000);
            AppUser.returnResult(first, post);

            VideoRecordActivity recorder = openRecorder(post);
            // The first take lasts 2 s and is discarded; the tip going back to the press-to-record
            // text shows that the delete reset the recorder.
            hold(recorder, 2);
            AppUser.touch(recorder.findViewById(ViewIds.deleteBtn));
            assertEquals(recorder.getString(R.string.press_to_record), ((TextView) recorder.findViewById(ViewIds.recordTip)).getText().toString());
            int length = hold(recorder, 3);
            // The kept take's path must be the video_url the preview starts the player with.
            String take = shadowOf(recorder.mediaRecorder).getOutputPath();
            AppUser.touch(recorder.findViewById(ViewIds.previewBtn));
            Intent played = AppUser.startedIntent(VideoPlayActivity.class);
            AppUser.tap(screen(recorder), recorder.getString(R.string.confirm));
            AppUser.returnResult(recorder, post);
            AppUser.tap(screen(post), post.getString(R.string.publish));
            AppUser.waitFor(() -> {
                synchronized (server) {
                    return server.moments.size() == 1;
                }
            });
            JsonObject shot;
            synchronized (server) {
                JsonObject m = server.moments.values().iterator().next();
                shot = new Gson().fromJson(LocalServer.str(m, "content"), JsonObject.class).getAsJsonObject("video_info");
            }
            // The server holds the second take's text, not the discarded first take's.
            assertEquals("a take of 3 s", new String(ChannelChatTest.fetch(shot.get("url").getAsString()), "UTF-8"));
            byte[] cover = ChannelChatTest.fetch(shot.get("thumb_url").getAsString());
            ProfileEditTest.assertGreen(BitmapFactory.decodeByteArray(cover, 0, cover.length));
            assertEquals(3, length);
            // The returned length 3 is stored as 3 * 1000 = 3000 milliseconds.
            assertEquals(length * 1000, shot.get("duration").getAsInt());
            assertEquals(take, played.getStringExtra("video_url"));
        } finally {
            server.stop();
        }
    }

    /** Job 43: a moment typed on the create screen of a guild's moments page is the guild's: its card counts it. */
    @Test
    public void aMomentPostedFromAGuildsMomentsPageIsInItsFeed() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // The new guild's id picks out its moments on the server and its row in the drawer
            // list.
            String owls = LocalServer.str(CreateGuildTest.createInDrawer(server, main, "Night Owls"), "guild_id");
            // The guild's card starts at a moment count of 0.
            AppUser.waitFor(screen(main), main.getString(R.string.moment_count, "0"));
            AppUser.tap(screen(main), main.getString(R.string.guild_moment));
            AppUser.tapIcon(screen(AppUser.next(GuildMomentActivity.class)), R.drawable.ic_moment_create);
            CreateMomentActivity post = AppUser.next(CreateMomentActivity.class);
            ((EditText) post.findViewById(ViewIds.momentMsg)).setText("Raid at nine");
            AppUser.tap(screen(post), post.getString(R.string.publish));
            AppUser.waitFor(() -> {
                synchronized (server) {
                    // Success is any stored moment tagged with this guild's id, not merely any new
                    // moment.
                    return server.moments.values().stream().anyMatch(m -> owls.equals(LocalServer.str(m, "guild_id")));
                }
            });
            // from another guild back to the first: its card counts the moment
            CreateGuildTest.createInDrawer(server, main, "Early Birds");
            // Creating the second guild leaves it selected, so returning to the first means
            // finding that guild's row and touching it.
            android.support.v7.widget.RecyclerView list = main.findViewById(ViewIds.roomList);
            java.util.List<android.arch.lifecycle.LiveData<com.tencent.wetalk.httpservice.model.GuildInfo>> guilds = ((MenuRoomListAdapter) list.getAdapter()).getGuildList();
            int at = 0;
            while (!owls.equals(guilds.get(at).getValue().getGuildId())) at++;
            AppUser.touch(list.findViewHolderForAdapterPosition(at).itemView);
            // Reselecting the first guild reloads its card, which must now count 1.
            AppUser.waitFor(screen(main), main.getString(R.string.moment_count, "1"));
        } finally {
            server.stop();
        }
    }

    /** Job 43: with a picture picked and text typed, 发布 touched twice in a row (nothing run between) publishes one moment. */
    @Test
    public void aMomentTouchedTwiceIsPublishedOnce() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            File photo = new File(main.getCacheDir(), "photo.png");
            Bitmap green = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            green.eraseColor(Color.GREEN);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                green.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ChannelChatTest.PhoneMediaStore(
                    new Object[][]{{1, "Camera", photo.getPath(), 64, 36, "image/png", 1, 0}}, new Object[0][]));
            AppUser.touch(main.findViewById(ViewIds.headIcon));
            AppUser.tap(screen(AppUser.next(UserProfileActivity.class)), main.getString(R.string.homepage));
            AppUser.touch(AppUser.next(PersonalActivity.class).findViewById(ViewIds.createMoment));
            CreateMomentActivity post = AppUser.next(CreateMomentActivity.class);
            pick(post, post.findViewById(ViewIds.imageAction), R.string.moment_select_picture);
            ((EditText) post.findViewById(ViewIds.momentMsg)).setText("Raid at nine");
            // Both taps land before the main looper runs anything, so a second publish could only
            // be stopped by the screen itself.
            AppUser.tapTwice(screen(post), post.getString(R.string.publish));
            AppUser.waitFor(post::isFinishing);
            // Idling after the screen finishes flushes any request still queued, so a second
            // publish would be counted before the check.
            AppUser.idle();
            synchronized (server) {
                // Exactly one moment is stored, and it carries the typed text.
                assertEquals(1, server.moments.size());
                assertTrue(LocalServer.str(server.moments.values().iterator().next(), "content").contains("Raid at nine"));
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Drives a guild feed's comment sheet through a comment, a reply, a like, and a failed unlike
     * once the moment is deleted, then checks the detail page for the deleted moment.
     */
    @Test
    public void theGuildFeedsCommentSheetSendsACommentAndAReply() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            CreateGuildTest.createInDrawer(server, main, "Night Owls");
            AppUser.Other him = new AppUser.Other("open-44");
            him.call("profile_mgr/set_user_info", "nick", "Night Owl");
            // The moment is created by the other user through the server API, so its author is him
            // and the links below name his id.
            String moment = LocalServer.str(him.call("moment/add_moment", "type", 1, "content", "{\"msg\":\"Sunset run\"}"), "moment_id");
            him.call("moment/add_comment", "moment_id", moment, "content", "Nice view");
            // The settings menu's room-status entry opens the guild's moment feed, which is a
            // WebView page.
            AppUser.touch(main.findViewById(ViewIds.roomSetting));
            AppUser.tap(AppUser.dialogWith(main.getString(R.string.room_status)), main.getString(R.string.room_status));
            GuildMomentActivity feed = AppUser.next(GuildMomentActivity.class);
            WebView web = AppUser.find(screen(feed), WebView.class);
            String query = "?moment_id=" + moment + "&author_id=" + him.id;

            // The feed's web client is handed the momentcomment link as if it had been tapped in
            // the page, and it opens the comment sheet as a DialogFragment tagged momentComment.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ShareTest.tapped("gamerchat://momentcomment" + query));
            AppUser.idle();
            View sheet = ((DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("momentComment")).getView();
            AppUser.waitFor(sheet, "Nice view");
            AppUser.tap(sheet, feed.getString(R.string.moment_reply_hint));
            View input = AppUser.dialogWith(feed.getString(R.string.commit));
            ((EditText) input.findViewById(ViewIds.inputField)).setText("Count me in");
            AppUser.touch(input.findViewById(ViewIds.commitButton));
            AppUser.waitFor(sheet, "Count me in");
            // Tapping his comment opens a menu whose reply entry names his nick.
            AppUser.tap(sheet, "Nice view");
            String reply = feed.getString(R.string.moment_reply_menu_format, "Night Owl");
            AppUser.tap(AppUser.dialogWith(reply), reply);
            input = AppUser.dialogWith(feed.getString(R.string.commit));
            ((EditText) input.findViewById(ViewIds.inputField)).setText("See you there");
            AppUser.touch(input.findViewById(ViewIds.commitButton));
            // The reply appears in the sheet in the reply-to format, with his nick and the text.
            AppUser.waitFor(sheet, feed.getString(R.string.moment_reply_to_format, "Night Owl", "See you there"));
            String me = com.tencent.wetalk.app.AppInfoKt.getUserId();
            // The plain comment's JSON goes straight from user_id to insert_time, while the reply
            // carries target_user_id set to his id.
            assertTrue(comments(him, moment).contains("\"content\":\"Count me in\",\"user_id\":\"" + me + "\",\"insert_time"));
            assertTrue(comments(him, moment).contains("\"content\":\"See you there\",\"user_id\":\"" + me + "\",\"target_user_id\":\"" + him.id));
            View bar = sheet.findViewById(ViewIds.bottomBar);
            TextView likes = bar.findViewById(ViewIds.likeCount);
            AppUser.touch(bar.findViewById(ViewIds.likeButton));
            AppUser.waitFor(() -> "1".contentEquals(likes.getText()));
            // The like made in the sheet reaches the server as a moment like count of 1.
            assertTrue(comments(him, moment).contains("\"moment_like_count\":1"));
            // he deletes it: taking the like back fails, and the sheet keeps the heart and the count
            him.call("moment/del_moment", "moment_id", moment);
            AppUser.touch(bar.findViewById(ViewIds.likeButton));
            // Taking the like back fails, and the server's error text is shown as a toast.
            AppUser.waitFor(() -> ("no such moment " + moment).equals(AppUser.toast()));
            // After the failure the count stays at 1 and the heart keeps its liked icon.
            assertEquals("1", likes.getText().toString());
            assertTrue(AppUser.withIcon(bar, R.drawable.liked_big) != null);
            AppUser.touch(sheet.findViewById(ViewIds.btnClose));
            // Closing the sheet removes its fragment from the feed's manager.
            assertEquals(null, feed.getSupportFragmentManager().findFragmentByTag("momentComment"));

            // The detail link for the same deleted moment opens MomentDetailActivity, which shows
            // the server's error text.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ShareTest.tapped("gamerchat://momentdetail" + query));
            AppUser.waitFor(screen(AppUser.next(MomentDetailActivity.class)), "no such moment " + moment);
        } finally {
            server.stop();
        }
    }
}
