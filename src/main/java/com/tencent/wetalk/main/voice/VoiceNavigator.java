/*
 * Routes the user into voice screens. GuildNavigator.openGuild and
 * PersonalNavigator.openPersonalChannelById read the connection state of the current voice
 * session. When it is Connected to the requested guild channel or personal channel they only open
 * the activity; otherwise they launch a coroutine on the activity that calls connectGuildVoiceRoom
 * or connectPersonalVoiceRoom. The activities are opened directly only while LoginResolver reports
 * a login. The static helpers that take a navigator argument only forward to private methods.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.login.LoginResolver;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession.ConnectionState;
import com.tencent.wetalk.main.voice.guild.GuildMemberListLoader;
import com.tencent.wetalk.main.voice.guild.VoiceGuildActivity;
import com.tencent.wetalk.main.voice.personal.PersonalVoiceViewModel;
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;
import com.tencent.wetalk.main.voice.personal.VoicePersonalActivity;
import com.tencent.wetalk.main.voice.personal.VoicePersonalUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * 语音页面跳转
 *
 */
public final class VoiceNavigator {
    public static final VoiceNavigator INSTANCE = new VoiceNavigator();

    /**
     * Forwards to joinChannelById with no further check, so routing while connected to another
     * channel and opening while disconnected both end in the same connect coroutine.
     */
    private void routeChannelOrJoin(BaseActivity activity, long channelId) {
        joinChannelById(activity, channelId);
    }

    /**
     * Static entry used by PersonalNavigator; forwards to openPersonalVoice on the navigator it is
     * given.
     */
    public static final void openPersonalChannel(VoiceNavigator navigator, BaseActivity activity, UserVoiceChannelInfo channelInfo) {
        navigator.openPersonalVoice(activity, channelInfo);
    }

    /**
     * Starts the personal voice activity only when a login is reported; otherwise the call does
     * nothing.
     */
    private void openPersonalVoice(BaseActivity activity, UserVoiceChannelInfo userVoiceChannelInfo) {
        if (LoginResolver.INSTANCE.isLoggedIn()) {
            // The third argument is start's declared default, true.
            VoicePersonalActivity.Companion.start(activity, userVoiceChannelInfo, true);
        }
    }

    /**
     * Static entry used by PersonalNavigator when no session is connected; forwards to
     * joinChannelById.
     */
    public static final void openChannelById(VoiceNavigator navigator, BaseActivity activity, long channelId) {
        navigator.joinChannelById(activity, channelId);
    }

    /**
     * Static entry used by PersonalNavigator when connected to a different or non-personal
     * session; forwards to routeChannelOrJoin.
     */
    public static final void routeChannelById(VoiceNavigator navigator, BaseActivity activity, long channelId) {
        navigator.routeChannelOrJoin(activity, channelId);
    }

    /**
     * Launches connectPersonalVoiceRoom through launchLifecycle on the activity, passing the
     * channel id unchanged; unlike openPersonalVoice, it has no login check.
     */
    private void joinChannelById(BaseActivity activity, long channelId) {
        LifecycleCoroutinesKt.launchLifecycle(activity, (scope, continuation) -> ConnectPersonalVoiceRoomContinuationKt.connectPersonalVoiceRoom(channelId, activity, continuation));
    }

    private VoiceNavigator() {
    }

    /**
     *
     * 语音公会跳转
     *
     */
    
    public static final class GuildNavigator {
        public static final GuildNavigator INSTANCE = new GuildNavigator();

        /**
         * Static entry that forwards to openGuildActivity on the navigator it is given.
         */
        public static final void startGuildActivity(GuildNavigator navigator, BaseActivity activity, GuildInfo guildInfo, ChannelInfo channelInfo) {
            navigator.openGuildActivity(activity, guildInfo, channelInfo);
        }

        private void joinGuildChannel(BaseActivity activity, GuildInfo guildInfo, ChannelInfo channelInfo) {
            // Launches connectGuildVoiceRoom through launchLifecycle on the activity, with the
            // guild, the activity and the requested channel; it has no login check.
            LifecycleCoroutinesKt.launchLifecycle(activity, (scope, continuation) -> ConnectGuildVoiceRoomContinuationKt.connectGuildVoiceRoom(guildInfo, activity, channelInfo, continuation));
        }

        private void openGuildActivity(BaseActivity activity, GuildInfo guildInfo, ChannelInfo channelInfo) {
            if (LoginResolver.INSTANCE.isLoggedIn()) {
                // Mask 8 is 1 << 3, the fourth parameter, so launch uses its declared default for
                // isForeground instead of the false passed here.
                VoiceGuildActivity.Companion.launch$default(VoiceGuildActivity.Companion, activity, guildInfo, channelInfo, false, 8, null);
            }
        }

        /**
         * Same effect as joinGuildChannel; openGuild calls it when connected to a different
         * session or channel.
         */
        private void rejoinGuildChannel(BaseActivity activity, GuildInfo guildInfo, ChannelInfo channelInfo) {
            joinGuildChannel(activity, guildInfo, channelInfo);
        }

        public final void openGuild(BaseActivity activity, GuildInfo guildInfo, ChannelInfo channelInfo) {
            VoiceBaseSession session = VoiceBaseSession.Companion.getCurrentSession();
            LiveData<ConnectionState> stateData;
            ConnectionState state;
            // State stays null when there is no current session or it has no connection state
            // LiveData, which leads to joining.
            if (session != null && (stateData = session.getConnectionState()) != null) {
                state = stateData.getValue();
            } else {
                state = null;
            }
            if (state == ConnectionState.Connected) {
                // Channel ids are compared with Intrinsics.areEqual, a null-safe equals. For
                // example, connected to channel 5 and asked for 5, it only opens the activity;
                // asked for 6, it connects again.
                if (session instanceof GuildMemberListLoader
                        && Intrinsics.areEqual((Object) ((GuildMemberListLoader) session).getChannelInfo().channelId,
                        (Object) channelInfo.channelId)) {
                    openGuildActivity(activity, guildInfo, channelInfo);
                } else {
                    rejoinGuildChannel(activity, guildInfo, channelInfo);
                }
            } else {
                joinGuildChannel(activity, guildInfo, channelInfo);
            }
        }

        private GuildNavigator() {
        }
    }

    /**
     *
     * 语音私聊跳转
     *
     */
    
    public static final class PersonalNavigator {
        public static final PersonalNavigator INSTANCE = new PersonalNavigator();

        /**
         * Same decision as openGuild for personal sessions, but compares the session's string
         * channel id with String.valueOf(channelId), so 42 must match "42".
         */
        public final void openPersonalChannelById(BaseActivity activity, long channelId) {
            VoiceBaseSession session = VoiceBaseSession.Companion.getCurrentSession();
            LiveData<ConnectionState> stateData;
            ConnectionState state;
            if (session != null && (stateData = session.getConnectionState()) != null) {
                state = stateData.getValue();
            } else {
                state = null;
            }
            if (state == ConnectionState.Connected) {
                if (session instanceof PersonalVoiceViewModel) {
                    PersonalVoiceViewModel personalSession = (PersonalVoiceViewModel) session;
                    if (Intrinsics.areEqual((Object) VoicePersonalUtilsKt.getChannelId(personalSession.getUserChannelInfo()), (Object) String.valueOf(channelId))) {
                        VoiceNavigator.openPersonalChannel(VoiceNavigator.INSTANCE, activity, personalSession.getUserChannelInfo());
                        return;
                    }
                }
                // Reached when connected but the session is not personal or its channel id
                // differs.
                VoiceNavigator.routeChannelById(VoiceNavigator.INSTANCE, activity, channelId);
            } else {
                // Also covers the case where there is no current session at all.
                VoiceNavigator.openChannelById(VoiceNavigator.INSTANCE, activity, channelId);
            }
        }

        private PersonalNavigator() {
        }
    }
}
