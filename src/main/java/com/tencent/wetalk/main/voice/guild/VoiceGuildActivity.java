/*
 * Voice room screen for a guild channel, built on VoiceBaseActivity by overriding its factory and
 * hook methods. setupExtras reads the guild and the channel from the launching intent into two
 * fields. Nearly every other method needs those fields and throws an uninitialized property error
 * while they are null, so setupExtras has to run first. The view model, chat fragment, member list
 * fragment and mic adapter are created here for the base class. showMemberSetting builds the
 * per-member action sheet, whose entries pass the work on to the handler classes in this package.
 */
package com.tencent.wetalk.main.voice.guild;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.channel.ChannelDetailSettingActivity;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;
import com.tencent.wetalk.main.voice.VoiceActionBar;
import com.tencent.wetalk.main.voice.VoiceChannelHelper;
import com.tencent.wetalk.main.voice.VoiceMemberAdapter;
import com.tencent.wetalk.main.voice.base.VoiceBaseActivity;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;
import com.tencent.wetalk.main.voice.base.VoiceBaseType;
import com.tencent.wetalk.main.voice.base.VoiceBaseViewModel;
import com.tencent.wetalk.main.voice.base.VoiceMember;
import com.tencent.wetalk.main.voice.base.VoiceTextChatFragment;
import com.tencent.wetalk.main.voice.channelmember.VoiceChannelMemberListFragment;
import com.tencent.wetalk.repository.CachedRepository;
import com.tencent.wetalk.repository.ChannelRepository;
import com.tencent.wetalk.repository.GuildMemberRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import org.jetbrains.anko.internals.AnkoInternals;
import unnamed.VoiceRoomEnterReport;
import unnamed.VoiceSettingClickReport;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;
import kotlin.Pair;
import unnamed.PreferenceGuide;
import kotlin.TuplesKt;

public final class VoiceGuildActivity extends VoiceBaseActivity {
    /**
     * Single shared launcher; the null argument only selects the public constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created on first lookup and filled by _$_findCachedViewById, keyed by view id.
     */
    private HashMap _$_findViewCache;
    /**
     * Set from the channel_info extra in setupExtras and null until then.
     */
    private ChannelInfo channelInfo;
    /**
     * Set from the guild_info extra in setupExtras and null until then.
     */
    private GuildInfo guildInfo;
    /**
     * Assigned in createTextChatFragment; sendTextMsg throws until it is set.
     */
    private VoiceGuildChatFragment textChatFragment;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 8 of the mask means z was not supplied, so it defaults to true and the activity
         * starts directly. For example, i = 8 launches with z = true whatever z held, while i = 0
         * keeps the caller's z.
         */
        public static void launch$default(Companion companion, Context context, GuildInfo guildInfo, ChannelInfo channelInfo, boolean z, int i, Object obj) {
            if ((i & 8) != 0) {
                z = true;
            }
            companion.launch(context, guildInfo, channelInfo, z);
        }

        /**
         * With z true the intent is started from the given context; with z false the intent is
         * wrapped in a PendingIntent and sent.
         */
        public final void launch(Context context, GuildInfo guildInfo, ChannelInfo channelInfo, boolean z) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
            if (z) {
                // The keys guild_info and channel_info must match the ones setupExtras reads, or
                // that method fails its not-null checks.
                Intent intent = AnkoInternals.createIntent(context, VoiceGuildActivity.class,
                        new kotlin.Pair[]{TuplesKt.to("guild_info", guildInfo), TuplesKt.to("channel_info", channelInfo)});
                // Outside an activity (the float window may pass the application) a new task is
                // needed to start one.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                // started as a new task through a PendingIntent
                Intent intent = new Intent(context, VoiceGuildActivity.class);
                intent.putExtra("guild_info", guildInfo);
                intent.putExtra("channel_info", channelInfo);
                // setFlags replaces any flags already on the intent.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 0);
                try {
                    // A cancelled PendingIntent is only logged, and in that case the activity does
                    // not open.
                    activity.send();
                } catch (PendingIntent.CanceledException e) {
                    Logger3.error("VoiceGuildActivity", "launch fail, e = " + e.getMessage());
                }
            }
        }
    }

    /**
     * Static helper that sets the base class's left action bar item on the given activity.
     */
    public static final void access$setActionItemLeft$p(VoiceGuildActivity activity, VoiceActionBar actionItem) {
        activity.setActionItemLeft(actionItem);
    }

    /**
     * Static helper that stores the given view model on the activity through setViewModel.
     */
    public static final void access$setVoiceRoomModel$p(VoiceGuildActivity activity, VoiceBaseViewModel model) {
        activity.setViewModel(model);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Clearing only empties the map; views are found again on the next lookup.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null result is stored too, but it reads back as null, so a missing id triggers a fresh
        // findViewById every time.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void afterActivityCreate() {
        // Sends the room enter report for this channel id; it needs channelInfo, so it depends on
        // setupExtras having run.
        ChannelInfo channelInfo = this.channelInfo;
        if (channelInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
            throw null;
        }
        String it2 = channelInfo.channelId;
        Intrinsics.checkExpressionValueIsNotNull(it2, "channelInfo.channelId");
        new VoiceRoomEnterReport(it2, false, 0).send();
    }

    @Override
    public VoiceChannelMemberListFragment createChannelMemberFragment() {
        // The member list fragment receives the whole guild but only the id of the channel.
        VoiceChannelMemberListFragment.Companion companion = VoiceChannelMemberListFragment.Companion;
        GuildInfo guildInfo = this.guildInfo;
        if (guildInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildInfo");
            throw null;
        }
        ChannelInfo channelInfo = this.channelInfo;
        if (channelInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
            throw null;
        }
        String it = channelInfo.channelId;
        Intrinsics.checkExpressionValueIsNotNull(it, "channelInfo.channelId");
        return companion.newInstance(guildInfo, it);
    }

    @Override
    public VoiceMemberAdapter createMicAdapter() {
        Context it = getContext();
        Intrinsics.checkExpressionValueIsNotNull(it, "context");
        // The adapter is built from the context alone, and its second constructor argument is left
        // null.
        return new VoiceMemberAdapter(it, null, 2, null);
    }

    @Override
    public VoiceTextChatFragment createTextChatFragment() {
        // The created fragment is kept so that sendTextMsg can forward messages to it; channelInfo
        // is checked before guildInfo.
        VoiceGuildChatFragment.Companion it = VoiceGuildChatFragment.companion;
        ChannelInfo channelInfo = this.channelInfo;
        if (channelInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
            throw null;
        }
        GuildInfo guildInfo = this.guildInfo;
        if (guildInfo != null) {
            return this.textChatFragment = it.newInstance(channelInfo, guildInfo);
        }
        Intrinsics.throwUninitializedPropertyAccessException("guildInfo");
        throw null;
    }

    @Override
    public VoiceBaseViewModel createViewModel(VoiceBaseSession voiceBaseSession) {
        Intrinsics.checkParameterIsNotNull(voiceBaseSession, "voiceRoomSession");
        Application application = getApplication();
        Intrinsics.checkExpressionValueIsNotNull(application, "application");
        // Builds a guild-type view model for the session, then subscribes ChannelNameObserver,
        // passing this activity, so game info updates set the left action item's title to the
        // channel name.
        VoiceBaseViewModel viewModel = VoiceBaseViewModel.factory.create(this, VoiceBaseType.TYPE_GUILD, application, voiceBaseSession);
        viewModel.observeUserGameInfo(this, new ChannelNameObserver(this, this));
        return viewModel;
    }

    @Override
    public String getChannelName() {
        ChannelInfo channelInfo = this.channelInfo;
        if (channelInfo != null) {
            String it = channelInfo.channelName;
            Intrinsics.checkExpressionValueIsNotNull(it, "channelInfo.channelName");
            return it;
        }
        Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
        throw null;
    }

    @Override
    public String getDraftKey() {
        StringBuilder sb = new StringBuilder();
        ChannelInfo channelInfo = this.channelInfo;
        if (channelInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
            throw null;
        }
        sb = sb.append(channelInfo.guildId).append('/');
        channelInfo = this.channelInfo;
        if (channelInfo != null) {
            return sb.append(channelInfo.channelId).toString();
        }
        Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
        throw null;
    }

    @Override
    public void onRoomConnected() {
        // Base connect handling runs first, and only after it the voice channel guide is shown
        // through PreferenceGuide.
        super.onRoomConnected();
        PreferenceGuide preferenceGuide = PreferenceGuide.INSTANCE;
        Context it = getContext();
        Intrinsics.checkExpressionValueIsNotNull(it, "context");
        preferenceGuide.showVoiceChannelGuide(it);
    }

    @Override
    public void onSettingClick(boolean z) {
        ChannelDetailSettingActivity.Companion launcher = ChannelDetailSettingActivity.Companion;
        GuildInfo guildInfo = this.guildInfo;
        if (guildInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guildInfo");
            throw null;
        }
        ChannelInfo channelInfo = this.channelInfo;
        if (channelInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
            throw null;
        }
        launcher.launch(this, guildInfo, channelInfo);
        if (z) {
            ChannelInfo channelInfo2 = this.channelInfo;
            if (channelInfo2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
                throw null;
            }
            String it2 = channelInfo2.channelId;
            Intrinsics.checkExpressionValueIsNotNull(it2, "channelInfo.channelId");
            new VoiceSettingClickReport(it2, false).send();
        }
    }

    @Override
    public void sendTextMsg(String str) {
        Intrinsics.checkParameterIsNotNull(str, "content");
        VoiceGuildChatFragment voiceGuildChatFragment = this.textChatFragment;
        if (voiceGuildChatFragment != null) {
            voiceGuildChatFragment.sendMessage(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textChatFragment");
            throw null;
        }
    }

    @Override
    public void setupExtras() {
        // A missing extra fails the not-null check before any cast, throwing an
        // IllegalStateException that names the expression.
        Intent intent = getIntent();
        Parcelable parcelableExtra = intent.getParcelableExtra("guild_info");
        Intrinsics.checkExpressionValueIsNotNull(parcelableExtra, "intent.getParcelableExtra(EXTRA_GUILD_INFO)");
        this.guildInfo = (GuildInfo) parcelableExtra;
        intent = getIntent();
        parcelableExtra = intent.getParcelableExtra("channel_info");
        Intrinsics.checkExpressionValueIsNotNull(parcelableExtra, "intent.getParcelableExtra(EXTRA_CHANNEL_INFO)");
        this.channelInfo = (ChannelInfo) parcelableExtra;
    }

    @Override
    public void setupViews() {
        // After the base setup, guild rooms hide the right action item and the game name view.
        super.setupViews();
        getActionItemRight().setVisible(false);
        TextView gameName = (TextView) _$_findCachedViewById(ViewIds.gameName);
        Intrinsics.checkExpressionValueIsNotNull(gameName, "gameName");
        ViewProfileExtensionsKt.setVisibleOrGone(gameName, false);
    }

    @Override
    public void showMemberSetting(VoiceMember voiceMember) {
        Intrinsics.checkParameterIsNotNull(voiceMember, "member");
        // Nothing is shown for the current user. Every other member gets profile and mute entries.
        // Members with MANAGE_MEMBERS also get the kick and guild removal entries, and the two
        // forbid entries are added only when the member can speak.
        if (!voiceMember.isCurrentUser()) {
            int i;
            List it = new ArrayList();
            String string = getString(R.string.home_page_ta);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.home_page_ta)");
            it.add(new ActionSheetDialog.TextItem(string, new MemberProfileClickHandler(this, voiceMember)));
            // The label names the action a tap would take: mute when the member's speaker is
            // enabled, unmute otherwise.
            if (voiceMember.isSpeakerEnabled()) {
                i = R.string.voice_action_mute;
            } else {
                i = R.string.voice_action_unmute;
            }
            it.add(new ActionSheetDialog.TextItem(i, false, new ToggleMemberMuteClickHandler(this, voiceMember)));
            VoiceBaseSession session = getViewModel().getSession().getValue();
            // hasPermission receives the session's getConnectTime value together with
            // MANAGE_MEMBERS; a null session adds no management entries.
            if (session != null && PermissionChecksKt.hasPermission(session.getConnectTime(), GuildPermission.MANAGE_MEMBERS)) {
                ChannelRepository channelRepository = ChannelRepository.INSTANCE;
                GuildInfo guildInfo = this.guildInfo;
                if (guildInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("guildInfo");
                    throw null;
                }
                String guildId = guildInfo.getGuildId();
                ChannelInfo channelInfo = this.channelInfo;
                if (channelInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelInfo");
                    throw null;
                }
                String it2 = channelInfo.channelId;
                Intrinsics.checkExpressionValueIsNotNull(it2, "channelInfo.channelId");
                // This reads whatever value the channel repository currently holds for guildId and
                // channelId, and the result may be null.
                ChannelInfo value = channelRepository.loadData(channelRepository.makeKey(guildId, it2), false).getValue();
                GuildMemberRepository guildMemberRepository = GuildMemberRepository.INSTANCE;
                GuildInfo guildInfo2 = this.guildInfo;
                if (guildInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("guildInfo");
                    throw null;
                }
                GuildMemberInfo guildMemberInfo = guildMemberRepository.loadData(guildMemberRepository.makeKey(guildInfo2.getGuildId(), voiceMember.getUserId()), false).getValue();
                // canSpeak stays null unless both the channel info and the member info are
                // present. Comparing it with true then treats null the same as false, so the
                // forbid entries are left out.
                Boolean canSpeak = guildMemberInfo != null && value != null ? Boolean.valueOf(VoiceChannelHelper.canMemberSpeak(value, guildMemberInfo)) : null;
                if (Intrinsics.areEqual(canSpeak, (Object) Boolean.valueOf(true))) {
                    // Labels follow the member's current state; for example, a forbidden member
                    // shows un_forbid_user and a member whose mic is forbidden shows
                    // un_forbid_user_mic.
                    it.add(new ActionSheetDialog.TextItem(voiceMember.isForbidden() ? R.string.un_forbid_user : R.string.forbid_user, false, new ForbidUserClickListener(this, voiceMember)));
                    it.add(new ActionSheetDialog.TextItem(voiceMember.isForbiddenMic() ? R.string.un_forbid_user_mic : R.string.forbid_user_mic, false, new ForbidMicClickListener(this, voiceMember)));
                }
                it.add(new ActionSheetDialog.TextItem(R.string.remove_from_voice_room, false, new KickMemberClickHandler(this, voiceMember)));
                it.add(new ActionSheetDialog.TextItem(R.string.remove_from_guild, false, new RemoveMemberClickHandler(this, voiceMember)));
            }
            // The sheet is shown through the support fragment manager under the tag
            // showMemberSetting.
            ActionSheetDialog.Companion.build(it).show(getSupportFragmentManager(), "showMemberSetting");
        }
    }
}
