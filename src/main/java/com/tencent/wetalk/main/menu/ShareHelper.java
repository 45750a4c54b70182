/*
 * Builds share content for a guild channel or a personal voice channel and opens the share dialog
 * with it. Both methods take the same steps: create a channel share body, set the common title and
 * the icon as picture, pick one of six description templates at random, format it with the
 * signed-in user's nickname, then show the dialog. The singleton holds no mutable state.
 */
package com.tencent.wetalk.main.menu;

import android.support.v4.app.FragmentActivity;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;
import com.tencent.wetalk.share.ShareBody;
import com.tencent.wetalk.share.ShareChannelBody;
import com.tencent.wetalk.share.ShareDialog;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.UserProfile;
import unnamed.UserProfileManager;

public final class ShareHelper {
    /**
     * Single shared instance; the private constructor prevents any other instance.
     */
    public static final ShareHelper instance = new ShareHelper();
    /**
     * Six string resource ids. One is chosen uniformly at random for each share using Kotlin's
     * default Random.
     */
    private static final Integer[] shareDescTips = new Integer[]{Integer.valueOf(R.string.share_desc_tip1), Integer.valueOf(R.string.share_desc_tip2), Integer.valueOf(R.string.share_desc_tip3), Integer.valueOf(R.string.share_desc_tip4), Integer.valueOf(R.string.share_desc_tip5), Integer.valueOf(R.string.share_desc_tip6)};

    private ShareHelper() {
    }

    /**
     * The parameter checks run first, so a null activity, guild or channel id throws before any
     * dialog work.
     */
    public final void shareGuild(FragmentActivity fragmentActivity, GuildInfo guildInfo, String str) {
        Intrinsics.checkParameterIsNotNull(fragmentActivity, "activity");
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(str, "channelId");
        ShareDialog.Companion companion = ShareDialog.Companion;
        // The share body carries the channel id and the guild id together.
        ShareBody shareChannelBody = new ShareChannelBody(str, guildInfo.getGuildId());
        shareChannelBody.setTitle(fragmentActivity.getString(R.string.share_common_title));
        shareChannelBody.setPicture(guildInfo.getGuildIcon());
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // A new template is drawn on each call, so repeated shares of the same guild may show
        // different text.
        String string = fragmentActivity.getString(((Number) ArraysKt.random(shareDescTips, Random.Default)).intValue());
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "activity.getString(SHARE_DESC_TIP_ARRAY.random())");
        Object[] objArr = new Object[1];
        // The nickname is read from AppCore's account store at share time, so it reflects the
        // profile signed in at that moment.
        UserProfileManager accountStore = AppCore.getAccountStore();
        Intrinsics.checkExpressionValueIsNotNull(accountStore, "CoreContext.getUserProfileManager()");
        UserProfile masterProfile = accountStore.getMasterProfile();
        // With no master profile the argument is null. String.format renders a null argument for
        // %s as the text null.
        objArr[0] = masterProfile != null ? masterProfile.getNickName() : null;
        // Arrays.copyOf spreads the one-element array as the varargs, and formatting uses the
        // default locale.
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
        shareChannelBody.setText(format);
        // No popup view type (the default).
        companion.show(fragmentActivity, shareChannelBody, null);
    }

    /**
     * Same steps as shareGuild, but the picture is the channel's icon and the template is drawn
     * independently of any earlier share.
     */
    public final void shareVoiceChannel(FragmentActivity fragmentActivity, UserVoiceChannelInfo userVoiceChannelInfo) {
        Intrinsics.checkParameterIsNotNull(fragmentActivity, "activity");
        Intrinsics.checkParameterIsNotNull(userVoiceChannelInfo, "userChannel");
        ShareDialog.Companion companion = ShareDialog.Companion;
        // Only the show id, converted to a string, identifies the channel. The second
        // argument takes its default, null.
        ShareBody shareChannelBody = new ShareChannelBody(String.valueOf(userVoiceChannelInfo.getShowId()), null);
        shareChannelBody.setTitle(fragmentActivity.getString(R.string.share_common_title));
        shareChannelBody.setPicture(userVoiceChannelInfo.getChannelIcon());
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String string = fragmentActivity.getString(((Number) ArraysKt.random(shareDescTips, Random.Default)).intValue());
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "activity.getString(SHARE_DESC_TIP_ARRAY.random())");
        Object[] objArr = new Object[1];
        UserProfileManager accountStore = AppCore.getAccountStore();
        Intrinsics.checkExpressionValueIsNotNull(accountStore, "CoreContext.getUserProfileManager()");
        UserProfile masterProfile = accountStore.getMasterProfile();
        objArr[0] = masterProfile != null ? masterProfile.getNickName() : null;
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
        shareChannelBody.setText(format);
        companion.show(fragmentActivity, shareChannelBody, null);
    }
}
