/*
 * Handles a tap on a member row in the search results and takes one of three routes: the more-icon
 * flag opens the member action menu, a bot opens its bot profile, and anyone else opens their
 * personal page within the guild. invoke unboxes the member, position and flag arguments before
 * dispatch.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.bot.BotInfoActivity;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.minepage.PersonalActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MemberClickHandler extends Lambda implements Function3 {
    final RoomMemberSearchActivity activity;

    @Override
    public Object invoke(Object member, Object position, Object fromMoreIcon) {
        onMemberOperate((MemberInfoNew) member, ((Number) position).intValue(), ((Boolean) fromMoreIcon).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onMemberOperate(MemberInfoNew memberInfoNew, int i, boolean z) {
        Intrinsics.checkParameterIsNotNull(memberInfoNew, "member");
        String userId;
        // The flag is checked first, so a bot tapped through the more icon still gets the action
        // menu rather than its profile.
        if (z) {
            RoomMemberSearchActivity.access$handleMemberOperate(this.activity, memberInfoNew);
        } else if (memberInfoNew.isBot()) {
            // The profile screen takes a BotInfo, so one is built from the member's user id,
            // display name and icon.
            BotInfo botInfo = new BotInfo();
            userId = memberInfoNew.getUserId();
            // A null user id, and below a null icon, make throwNpe raise NullPointerException
            // before any screen starts.
            if (userId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            botInfo.setBotId(userId);
            botInfo.setBotName(memberInfoNew.getDisplayName());
            String userIcon = memberInfoNew.getUserIcon();
            if (userIcon != null) {
                botInfo.setHeadUrl(userIcon);
                AnkoInternals.internalStartActivity(this.activity, BotInfoActivity.class, new Pair[]{TuplesKt.to("bot_info", botInfo), TuplesKt.to("guild_info", this.activity.getGuildInfo()), TuplesKt.to("bot_added", true)});
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            PersonalActivity.Companion companion = PersonalActivity.Companion;
            RoomMemberSearchActivity roomMemberSearchActivity = this.activity;
            userId = memberInfoNew.getUserId();
            if (userId != null) {
                GuildInfo guildInfo = this.activity.getGuildInfo();
                // guildInfo comes from the lazy intent extra; if it is null this throws
                // IllegalStateException naming guildInfo.
                Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
                companion.launchGuild(roomMemberSearchActivity, userId, guildInfo, memberInfoNew.getNameCard());
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    MemberClickHandler(RoomMemberSearchActivity roomMemberSearchActivity) {
        super(3);
        this.activity = roomMemberSearchActivity;
    }
}
