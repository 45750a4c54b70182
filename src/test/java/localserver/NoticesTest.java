package localserver;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.ChannelDetailSettingActivity;
import com.tencent.wetalk.main.MainActivity;
import com.tencent.wetalk.notice.CreateNoticeActivity;
import com.tencent.wetalk.notice.NoticeDetailActivity;
import com.tencent.wetalk.notice.NoticeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23: the guild's notices, opened from a channel's settings; two notices typed and published
 * there are saved at the server and listed; a tapped notice opens in detail, with the reads the
 * server counted.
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
            AppUser.tapWhenShown(settings.getWindow().getDecorView(), settings.getString(com.tencent.wetalk.R.string.room_announcement));
            NoticeListActivity list = AppUser.next(NoticeListActivity.class);
            View screen = list.getWindow().getDecorView();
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
        } finally {
            server.stop();
        }
    }
}
