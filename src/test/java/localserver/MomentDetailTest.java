package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Job 44: another user comments on my moment; from my page's new-message banner and the message list
 * I open the moment, like it and answer with a typed comment; the screen and the server count both.
 * Jobs 44 and 12 from a guild's feed: its 回复 opens the comment sheet, which sends a comment and a reply;
 * once the moment is gone, its detail says why.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest {
    static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The moment's comments page as the other user reads it from the server. */
    static String comments(AppUser.Other who, String moment) {
        try {
            return who.call("moment/get_comment", "moment_id", moment).toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Whether {@code view} shows the 64x36 first frame of the video moment's video. */
    static boolean showsCover(ImageView view) {
        return view.getDrawable() != null && view.getDrawable().getIntrinsicWidth() == 64 && view.getDrawable().getIntrinsicHeight() == 36;
    }

    @Test
    public void aMomentIsLikedAndAnsweredFromItsDetailPage() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            String moment = AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService2()
                    .addMoment(new CreateMomentReq(1, "{\"msg\":\"Sunset run\"}", null)).execute().getMomentId());
            AppUser.Other him = new AppUser.Other("open-44");
            him.call("profile_mgr/set_user_info", "nick", "Night Owl");
            him.call("moment/add_comment", "moment_id", moment, "content", "Nice view");

            main.findViewById(ViewIds.headIcon).performClick();
            AppUser.tap(screen(AppUser.next(UserProfileActivity.class)), main.getString(R.string.homepage));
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
            View input = AppUser.dialogWith(detail.getString(com.tencent.wetalk.R.string.commit));
            ((EditText) input.findViewById(ViewIds.inputField)).setText("Thanks!");
            input.findViewById(ViewIds.commitButton).performClick();
            AppUser.waitFor(() -> comments(him, moment).contains("Thanks!"));
            assertTrue(comments(him, moment).contains("\"moment_like_count\":1"));
            AppUser.waitFor(screen(detail), "Thanks!");
        } finally {
            server.stop();
        }
    }

    /**
     * Jobs 43, 44 and 45 with a video: from my page's create screen I pick the phone's video in the gallery (its preview
     * confirms it) and publish; the server holds the video, a cover of its first frame and its duration; another user's
     * comment shows the cover in my message list, and the moment's detail shows cover, duration and comment and plays it.
     */
    @Test
    public void aVideoMomentIsPublishedWithItsCoverAndPlays() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            // the phone's part: a 5 s video whose first frame is green
            File video = new File(main.getCacheDir(), "clip.mp4");
            Files.write(video.toPath(), "five seconds of video".getBytes("UTF-8"));
            Bitmap frame = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GREEN);
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, frame);
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY,
                    new ChannelChatTest.PhoneMediaStore(new Object[0][], new Object[][]{ChannelChatTest.PhoneMediaStore.video(video, 2)}));

            main.findViewById(ViewIds.headIcon).performClick();
            AppUser.tap(screen(AppUser.next(UserProfileActivity.class)), main.getString(R.string.homepage));
            PersonalActivity page = AppUser.next(PersonalActivity.class);
            page.findViewById(ViewIds.createMoment).performClick();
            CreateMomentActivity post = AppUser.next(CreateMomentActivity.class);
            ((EditText) post.findViewById(ViewIds.momentMsg)).setText("Boss down");
            post.findViewById(ViewIds.videoAction).performClick();
            AppUser.tap(AppUser.dialogWith(post.getString(R.string.moment_select_video)), post.getString(R.string.moment_select_video));
            GalleryActivity gallery = AppUser.next(GalleryActivity.class);
            android.support.v7.widget.RecyclerView grid = gallery.findViewById(ViewIds.gallery);
            AppUser.waitFor(() -> grid.getChildCount() == 1);
            grid.getChildAt(0).performClick();
            AlbumPreviewActivity preview = AppUser.next(AlbumPreviewActivity.class);
            AppUser.tap(screen(preview), preview.getString(R.string.finish));
            AppUser.returnResult(preview, gallery);
            AppUser.returnResult(gallery, post);
            AppUser.tap(screen(post), post.getString(R.string.publish));
            AppUser.waitFor(() -> {
                synchronized (server) {
                    return server.moments.size() == 1;
                }
            });
            String moment;
            JsonObject shot;
            synchronized (server) {
                JsonObject m = server.moments.values().iterator().next();
                moment = LocalServer.str(m, "moment_id");
                shot = new Gson().fromJson(LocalServer.str(m, "content"), JsonObject.class).getAsJsonObject("video_info");
            }
            assertTrue(Arrays.equals(Files.readAllBytes(video.toPath()), ChannelChatTest.fetch(shot.get("url").getAsString())));
            byte[] cover = ChannelChatTest.fetch(shot.get("thumb_url").getAsString());
            ProfileEditTest.assertGreen(BitmapFactory.decodeByteArray(cover, 0, cover.length));
            assertEquals(5000, shot.get("duration").getAsInt());

            AppUser.Other him = new AppUser.Other("open-44");
            him.call("moment/add_comment", "moment_id", moment, "content", "Nice view");
            LocalServerTest.await(() -> page.findViewById(ViewIds.newMsg).isShown());
            page.findViewById(ViewIds.newMsg).performClick();
            MomentMsgActivity msgs = AppUser.next(MomentMsgActivity.class);
            LocalServerTest.await(() -> AppUser.withText(screen(msgs), "Nice view") != null);
            ImageView row = msgs.findViewById(ViewIds.refMedia);
            AppUser.waitFor(() -> showsCover(row));
            AppUser.tap(screen(msgs), "Nice view");

            MomentDetailActivity detail = AppUser.next(MomentDetailActivity.class);
            AppUser.waitFor(screen(detail), "Nice view");
            ImageView shown = detail.findViewById(ViewIds.video);
            AppUser.waitFor(() -> showsCover(shown));
            assertEquals("00:05", ((TextView) detail.findViewById(ViewIds.videoDuration)).getText().toString());
            shown.performClick();
            assertEquals(shot.get("url").getAsString(), AppUser.startedIntent(VideoPlayActivity.class).getStringExtra("video_url"));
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
            String owls = LocalServer.str(CreateGuildTest.createInDrawer(server, main, "Night Owls"), "guild_id");
            AppUser.waitFor(screen(main), main.getString(R.string.moment_count, "0"));
            AppUser.tap(screen(main), main.getString(R.string.guild_moment));
            AppUser.next(GuildMomentActivity.class).findViewById(ViewIds.createMoment).performClick();
            CreateMomentActivity post = AppUser.next(CreateMomentActivity.class);
            ((EditText) post.findViewById(ViewIds.momentMsg)).setText("Raid at nine");
            AppUser.tap(screen(post), post.getString(R.string.publish));
            AppUser.waitFor(() -> {
                synchronized (server) {
                    return server.moments.values().stream().anyMatch(m -> owls.equals(LocalServer.str(m, "guild_id")));
                }
            });
            // from another guild back to the first: its card counts the moment
            CreateGuildTest.createInDrawer(server, main, "Early Birds");
            android.support.v7.widget.RecyclerView list = main.findViewById(ViewIds.roomList);
            java.util.List<android.arch.lifecycle.LiveData<com.tencent.wetalk.httpservice.model.GuildInfo>> guilds = ((MenuRoomListAdapter) list.getAdapter()).getGuildList();
            int at = 0;
            while (!owls.equals(guilds.get(at).getValue().getGuildId())) at++;
            list.findViewHolderForAdapterPosition(at).itemView.performClick();
            AppUser.waitFor(screen(main), main.getString(R.string.moment_count, "1"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theGuildFeedsCommentSheetSendsACommentAndAReply() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            CreateGuildTest.createInDrawer(server, main, "Night Owls");
            AppUser.Other him = new AppUser.Other("open-44");
            him.call("profile_mgr/set_user_info", "nick", "Night Owl");
            String moment = LocalServer.str(him.call("moment/add_moment", "type", 1, "content", "{\"msg\":\"Sunset run\"}"), "moment_id");
            him.call("moment/add_comment", "moment_id", moment, "content", "Nice view");
            main.findViewById(ViewIds.roomSetting).performClick();
            AppUser.tap(AppUser.dialogWith(main.getString(R.string.room_status)), main.getString(R.string.room_status));
            GuildMomentActivity feed = AppUser.next(GuildMomentActivity.class);
            WebView web = AppUser.find(screen(feed), WebView.class);
            String query = "?moment_id=" + moment + "&author_id=" + him.id;

            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ShareTest.tapped("gamerchat://momentcomment" + query));
            AppUser.idle();
            View sheet = ((DialogFragment) feed.getSupportFragmentManager().findFragmentByTag("momentComment")).getView();
            AppUser.waitFor(sheet, "Nice view");
            sheet.findViewById(ViewIds.bottomBar).performClick();
            View input = AppUser.dialogWith(feed.getString(R.string.commit));
            ((EditText) input.findViewById(ViewIds.inputField)).setText("Count me in");
            input.findViewById(ViewIds.commitButton).performClick();
            AppUser.waitFor(sheet, "Count me in");
            AppUser.tap(sheet, "Nice view");
            String reply = feed.getString(R.string.moment_reply_menu_format, "Night Owl");
            AppUser.tap(AppUser.dialogWith(reply), reply);
            input = AppUser.dialogWith(feed.getString(R.string.commit));
            ((EditText) input.findViewById(ViewIds.inputField)).setText("See you there");
            input.findViewById(ViewIds.commitButton).performClick();
            AppUser.waitFor(sheet, feed.getString(R.string.moment_reply_to_format, "Night Owl", "See you there"));
            String me = com.tencent.wetalk.app.AppInfoKt.getUserId();
            assertTrue(comments(him, moment).contains("\"content\":\"Count me in\",\"user_id\":\"" + me + "\",\"insert_time"));
            assertTrue(comments(him, moment).contains("\"content\":\"See you there\",\"user_id\":\"" + me + "\",\"target_user_id\":\"" + him.id));

            him.call("moment/del_moment", "moment_id", moment);
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, ShareTest.tapped("gamerchat://momentdetail" + query));
            AppUser.waitFor(screen(AppUser.next(MomentDetailActivity.class)), "no such moment " + moment);
        } finally {
            server.stop();
        }
    }
}
