/*
 * Sends analytics events for moment and personal-page actions through EventReporter, each with a
 * fixed event id and a few key-value parameters built as pairs. Self-versus-other checks compare
 * an id with the signed-in user's id, and owner-page operations are dropped entirely for other
 * users.
 */
package com.tencent.wetalk.minepage.moment;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.httpservice.model.EventReporter;
import com.tencent.wetalk.httpservice.model.ReportEventId;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class MomentReporter {
    public static final MomentReporter INSTANCE = new MomentReporter();

    private MomentReporter() {
    }

    public final void reportReplyMoment(boolean isReply) {
        // op_type is 2 for a reply and 1 otherwise.
        int opType = isReply ? 2 : 1;
        EventReporter.reportEvent(ReportEventId.REPLY_MOMENT, TuplesKt.to("op_type", opType));
    }

    public final void reportClickGuildMoment(String guildId) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");

        EventReporter.reportEvent(ReportEventId.CLICK_GUILD_MOMENT, TuplesKt.to("room_id", guildId),
                TuplesKt.to("is_owner", 2));
    }

    public final void reportEnterPersonalPage(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");

        // One call picks the owner or other event id, so the signed-in user's own id reports
        // ENTER_OWNER_PERSONAL_PAGE and any other id reports the other-page event.
        ReportEventId eventId = Intrinsics.areEqual(userId, AppInfoKt.getUserId())
                ? ReportEventId.ENTER_OWNER_PERSONAL_PAGE
                : ReportEventId.ENTER_OTHER_PERSONAL_PAGE;

        EventReporter.reportEvent(eventId, TuplesKt.to("user_id", userId));
    }

    public final void reportCreateMomentFromGuild(String guildId) {
        Intrinsics.checkParameterIsNotNull(guildId, "guildId");

        EventReporter.reportEvent(ReportEventId.CLICK_CREATE_MOMENT_FROM_GUILD,
                TuplesKt.to("room_id", guildId)); }

    public final void reportClickMinePageEntry() {
        String userId = AppInfoKt.getUserId();
        EventReporter.reportEvent(ReportEventId.CLICK_MINE_PAGE_ENTRY,
                TuplesKt.to("user_id", userId));
    }

    public final void reportMinePageOperate(MineOperateEntry opType) {
        Intrinsics.checkParameterIsNotNull(opType, "opType");

        EventReporter.reportEvent(ReportEventId.CLICK_MINE_PAGE_OPERATE_ENTRY, TuplesKt.to("op_type", opType.getCode()));
    }

    public final void reportOwnerPageOperate(String userId, OwnerOperateEntry opType) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(opType, "opType");

        // Operations on someone else's page produce no event.
        if (!Intrinsics.areEqual(userId, AppInfoKt.getUserId())) {
            return;
        }

        EventReporter.reportEvent(ReportEventId.CLICK_OWNER_PERSONAL_PAGE_OPERATE_ENTRY, TuplesKt.to("op_type", opType.getCode()));
    }

    /**
     * Codes 1 to 5 are the values op_type carries for owner-page entries, so changing them changes
     * the reported data.
     */
    public enum OwnerOperateEntry {
        EDIT(1),
        SETTING(2),
        MOMENT(3),
        GUILD(4),
        ABOUT(5);

        private final int code;

        OwnerOperateEntry(int i) {
            this.code = i;
        }

        public final int getCode() {
            return code;
        }
    }

    /**
     * Mine-page entry codes 1 to 4, also sent as op_type; SETTING is 4 here but 2 in
     * OwnerOperateEntry.
     */
    public enum MineOperateEntry {
        PERSONAL(1),
        FRIEND(2),
        MESSAGE(3),
        SETTING(4);

        private final int code;

        MineOperateEntry(int i) {
            this.code = i;
        }

        public final int getCode() {
            return code;
        }
    }

}
