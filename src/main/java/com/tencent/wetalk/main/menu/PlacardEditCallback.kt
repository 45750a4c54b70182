/*
 * Handles a successful member-info response by opening ModifyRoomPlacardActivity for result with
 * request code 102, passing the guild id and a display name. The member's name card is used, with
 * the user nickname as a fallback.
 */
package com.tencent.wetalk.main.menu

import android.text.TextUtils
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.minepage.modify.ModifyRoomPlacardActivity
import org.jetbrains.anko.startActivityForResult

internal class PlacardEditCallback(private val owner: OpenChangeNickNameCoroutine
): (ApiSuccessResponse<GuildMemberInfo>) -> Unit {

    override fun invoke(it: ApiSuccessResponse<GuildMemberInfo>) {

        var nickName = it.body.nameCard

        RoomDetailController.TAG.info("nickName = $nickName")

        // isEmpty is true for null as well, so a missing name card also falls back to userNick.
        if (TextUtils.isEmpty(nickName)) {
            nickName = it.body.userNick
        }
        (owner.owner.activity as BaseActivity).startActivityForResult<ModifyRoomPlacardActivity>(
            102,
            "guild_id" to owner.owner.guildInfo.guildId,
            "src_name" to nickName
        )
    }

}
