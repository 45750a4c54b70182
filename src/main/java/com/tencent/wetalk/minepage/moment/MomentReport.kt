/*
 * Sends analytics events through EventReporter for moment and profile actions, each with a report
 * id and key-value pairs. Choices are passed as enums whose codes become the op_type value. The
 * current user id from getUserId decides which personal-page event is sent, and whether an
 * owner-page operation is reported at all.
 */
package com.tencent.wetalk.minepage.moment

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.httpservice.model.EventReporter
import com.tencent.wetalk.httpservice.model.RptId

object MomentReport {

    // 回复动态
    fun reportReplyMoment(isAdd: Boolean) {
        // op_type is 2 when adding and 1 otherwise.
        EventReporter.report(
            RptId.REPLY_MOMENT,
            Pair("op_type", if (isAdd) 2 else 1)
        )
    }

    // 点击群工坊动态区域
    fun reportGuildMomentClick(guildId: String) {
        // is_owner is always sent as 2 from this method.
        EventReporter.report(
            RptId.CLICK_GUILD_MOMENT,
            Pair("room_id", guildId),
            Pair("is_owner", 2)
        )
    }

    // 浏览朋友圈/进入个人首页
    fun reportPersonalPageEnter(userId: String) {
        // Sends the owner event when userId matches the logged-in user, and the other-user event
        // in every other case.
        EventReporter.report(
            if (userId == getUserId())
                RptId.ENTER_OWNER_PERSONAL_PAGE
            else
                RptId.ENTER_OTHER_PERSONAL_PAGE,
            Pair("user_id", userId)
        )
    }

    // 点击发表动态
    fun reportCreateMomentFromGuild(guildId: String) {
        EventReporter.report(
            RptId.CLICK_CREATE_MOMENT_FROM_GUILD,
            Pair("room_id", guildId)
        )
    }

    // 我的页面入口
    fun reportMinePageEntry() {
        // Needs a logged-in user, because a null user id throws here.
        EventReporter.report(
            RptId.CLICK_MINE_PAGE_ENTRY,
            Pair("user_id", getUserId()!!)
        )
    }

    /**
     * Codes sent as op_type for entries on the mine page. Changing a code changes the value that
     * gets reported.
     */
    enum class MinePageOperateType(private val code: Int) {
        PERSONAL(1),
        FRIEND(2),
        MESSAGE(3),
        SETTING(4);

        fun getCode(): Int = code
    }

    fun reportMinePageOperate(type: MinePageOperateType) {
        EventReporter.report(
            RptId.CLICK_MINE_PAGE_OPERATE_ENTRY,
            Pair("op_type", type.getCode())
        )
    }

    enum class PersonalPageOperateType(private val code: Int) {
        EDIT(1),
        SETTING(2),
        MOMENT(3),
        GUILD(4),
        ABOUT(5);

        fun getCode(): Int = code
    }

    fun reportOwnerPersonalPageOperate(userId: String, type: PersonalPageOperateType) {
        // Operations on another user's page are dropped here without any report;
        // reportOtherPersonalPageOperate handles those.
        if (userId != getUserId()) return

        EventReporter.report(
            RptId.CLICK_OWNER_PERSONAL_PAGE_OPERATE_ENTRY,
            Pair("op_type", type.getCode())
        )
    }

    /**
     * Codes sent as op_type for actions on another user's personal page.
     */
    enum class OtherOperateType(private val code: Int) {
        ADD_FRIEND(1),
        AT(2),
        CHAT(3);

        fun getCode(): Int = code
    }

    fun reportOtherPersonalPageOperate(type: OtherOperateType) {
        EventReporter.report(
            RptId.CLICK_OTHER_PERSONAL_PAGE_OPERATE_ENTRY,
            Pair("op_type", type.getCode())
        )
    }

}
