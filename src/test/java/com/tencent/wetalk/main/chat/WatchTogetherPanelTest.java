package com.tencent.wetalk.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfo;
import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfoNotify;
import com.tencent.gpsproto.expressmsg_protos.BusinessType;
import com.tencent.latte.im.LatteIM;
import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 38: in a guild that may watch together, a video pushed for the open channel shows the channel's player. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.wetalk.core")
public class WatchTogetherPanelTest {
    @After
    public void tearDown() {
        unnamed.ChatManager.getInstance().release();
        LatteIM.getInstance().logout();
        WGAuthManager.getInstance().clearAuth();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushedVideoOfTheChannelShowsThePlayer() {
        Application app = RuntimeEnvironment.getApplication();
        AuthInfo2 info = new AuthInfo2();
        info.setUserId("u1");
        info.setOpenId("o1");
        info.setTicket("t1");
        info.setAuthType(AuthType.WX);
        WGAuthManager.getInstance().setExtraWGLicense(info);
        LatteIM.getInstance().init(app, "u1", "user.db", "key");
        unnamed.ChatManager.getInstance().init("u1");

        GuildInfo guild = new GuildInfo();
        guild.setGuildId("10");
        guild.setCanVideo(1);
        ChannelInfo channel = new ChannelInfo();
        channel.guildId = "10";
        channel.channelId = "20";
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        ChannelChatFragment fragment = ChannelChatFragment.Companion.newInstance(guild, channel, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ChannelVideoInfoNotify notify = new ChannelVideoInfoNotify.Builder().guild_id("10").channel_id("20")
                .info(new ChannelVideoInfo.Builder().guild_id("10").channel_id("20").status(1).vid("v1").origin_vid("o1").build()).build();
        BroadcastCenter.getInstance().dispatchPush(BusinessType.BUSINESS_TYPE_CHANNEL_VIDEO_INFO_NOTIFY.getValue(),
                ChannelVideoInfoNotify.ADAPTER.encode(notify));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fragment.getVoiceWebView().isWebViewShowing());
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.voiceView).getVisibility());
    }
}
