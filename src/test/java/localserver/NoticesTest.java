package localserver;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.ChannelDetailSettingActivity;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.NoticeBaseReq;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.notice.CreateNoticeActivity;
import com.tencent.wetalk.notice.NoticeDetailActivity;
import com.tencent.wetalk.notice.NoticeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23: the guild's notices, opened from a channel's settings; a list that failed to load loads
 * again when its error is touched; two notices typed and published there are saved at the server
 * and listed; a tapped notice opens in detail, with the reads the server counted; 发布 touched twice
 * in a row saves one notice; the notices deleted elsewhere, the list pulled down shows none.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
    @Test
    public void twoPublishedNoticesAreSavedAndListed() throws Exception {
        LocalServer server = LocalServer.start(LocalServer.PORT);
        try {
            MainActivity main = AppUser.signIn();
            JsonObject guild = CreateGuildTest.createInDrawer(server, main, "Night Owls");
            ChannelDetailSettingActivity settings = ChannelSettingsTest.openChannelSettings(main, "general");
            server.down.add("room_mgr/get_notice_list"); // the list doesn't load: its error view, touched, loads it again
            AppUser.tapWhenShown(settings.getWindow().getDecorView(), settings.getString(com.tencent.wetalk.R.string.room_announcement));
            NoticeListActivity list = AppUser.next(NoticeListActivity.class);
            View screen = list.getWindow().getDecorView();
            View failed = AppUser.waitFor(screen, "网络出错，请点击重试");
            server.down.clear();
            AppUser.touch(failed);
            AppUser.waitFor(screen, list.getString(com.tencent.wetalk.R.string.empty_notice));
            for (String text : new String[]{"Practice on Friday", "Bring snacks"}) {
                AppUser.tapWhenShown(screen, list.getString(com.tencent.wetalk.R.string.create_notice));
                CreateNoticeActivity create = AppUser.next(CreateNoticeActivity.class);
                ((EditText) create.findViewById(ViewIds.noticeMsg)).setText(text);
                AppUser.tap(create.getWindow().getDecorView(), create.getString(com.tencent.wetalk.R.string.create_channel_publish));
                LocalServerTest.await(create::isFinishing);
                AppUser.returnResult(create, list);
                AppUser.waitFor(screen, text);
            }
            AppUser.Other ann = new AppUser.Other("open-ann");
            String notices = ann.call("room_mgr/get_notice_list", "guild_id", LocalServer.str(guild, "guild_id")).toString();
            org.junit.Assert.assertTrue(notices, notices.contains("Practice on Friday") && notices.contains("Bring snacks"));

            String noticeId = LocalServer.str(ann.call("room_mgr/get_notice_list", "guild_id", LocalServer.str(guild, "guild_id"))
                    .getAsJsonArray("info_list").get(0).getAsJsonObject(), "notice_id");
            ann.call("room_mgr/read_notice", "guild_id", LocalServer.str(guild, "guild_id"), "notice_id", noticeId);
            AppUser.tap(screen, "Bring snacks");
            NoticeDetailActivity detail = AppUser.next(NoticeDetailActivity.class);
            View page = detail.getWindow().getDecorView();
            AppUser.waitFor(page, "Bring snacks");
            AppUser.waitFor(page, detail.getString(com.tencent.wetalk.R.string.reading_volume, "1"));
            detail.onBackPressed();
            AppUser.returnResult(detail, list);

            // 发布 touched twice in a row, before its answer comes: one notice is saved
            AppUser.tap(screen, list.getString(com.tencent.wetalk.R.string.create_notice));
            CreateNoticeActivity hurried = AppUser.next(CreateNoticeActivity.class);
            ((EditText) hurried.findViewById(ViewIds.noticeMsg)).setText("Bring cups");
            AppUser.tapTwice(hurried.getWindow().getDecorView(), hurried.getString(com.tencent.wetalk.R.string.create_channel_publish));
            AppUser.returnResult(hurried, list);
            AppUser.waitFor(screen, "Bring cups");
            JsonArray saved = ann.call("room_mgr/get_notice_list", "guild_id", LocalServer.str(guild, "guild_id")).getAsJsonArray("info_list");
            org.junit.Assert.assertEquals(saved.toString(), 3, saved.size());

            // every notice deleted meanwhile by the owner elsewhere (his other phone): the list, pulled down, shows none
            for (JsonElement n : saved) {
                NoticeBaseReq delete = new NoticeBaseReq(LocalServer.str(guild, "guild_id"), LocalServer.str(n.getAsJsonObject(), "notice_id"));
                AppUser.call(() -> HttpServices.INSTANCE.getWeTalkService().deleteNotice(delete).execute());
            }
            RecyclerView listed = list.findViewById(ViewIds.noticeList);
            AppUser.drag(listed, 0.5f, 0.1f, 0, listed.getHeight() / 2f, 100);
            AppUser.drawUntil(screen, () -> AppUser.withText(screen, list.getString(com.tencent.wetalk.R.string.empty_notice)) != null);
            org.junit.Assert.assertNull(AppUser.withText(screen, "Bring snacks"));
        } finally {
            server.stop();
        }
    }
}
