/*
 * Applies a channel's name, mic seat limit and optional game info to the voice page held in
 * activity. invoke unboxes the Integer limit and forwards everything to bindChannelInfo, which
 * sets the left action item's title, the mic member adapter's maximum, the game name view and the
 * channel name in userChannelInfo.
 */
package com.tencent.wetalk.main.voice.personal;

import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Binds channel name, mic seat limit and optional game info to the activity. Arguments arrive untyped and
 * are cast in invoke.
 */
final class ChannelInfoCallback extends Lambda<Unit> implements Function3<String, Integer, UserVoiceGameInfo, Unit> {
    final VoicePersonalActivity activity;
    final VoicePersonalActivity ownerActivity;

    @Override
    public Unit invoke(String channelName, Integer micLimit, UserVoiceGameInfo gameInfo) {
        // micLimit is unboxed through Number, so a null Integer throws NullPointerException here.
        this.bindChannelInfo(channelName, ((Number)micLimit).intValue(), gameInfo);
        return Unit.INSTANCE;
    }

    public final void bindChannelInfo(String channelName, int micLimit, UserVoiceGameInfo gameInfo) {
        Intrinsics.checkParameterIsNotNull(channelName, "channelName");
        this.activity.getActionItemLeft().setTitle(channelName);
        this.activity.getMicMemberAdapter().setMaxMicCount(micLimit);
        TextView gameNameView = (TextView)this.activity._$_findCachedViewById(ViewIds.gameName);
        Intrinsics.checkExpressionValueIsNotNull(gameNameView, "gameName");
        // The game name view is visible only for a non-null gameInfo, so a channel without a game
        // shows no label.
        ViewProfileExtensionsKt.setVisible(gameNameView, gameInfo != null);
        if(gameInfo != null) {
            gameNameView = (TextView)this.activity._$_findCachedViewById(ViewIds.gameName);
            Intrinsics.checkExpressionValueIsNotNull(gameNameView, "gameName");
            gameNameView.setText((CharSequence)gameInfo.getGameName());
            // Only a non-null gameInfo replaces userGameInfo, which GameOpenClickListener reads on
            // click; a null call leaves the earlier value.
            this.activity.userGameInfo = gameInfo;
        }

        this.activity.getUserChannelInfo().setChannelName(channelName);
    }

    ChannelInfoCallback(VoicePersonalActivity activity, VoicePersonalActivity ownerActivity) {
        super(3);
        this.activity = activity;
        this.ownerActivity = ownerActivity;
    }
}
