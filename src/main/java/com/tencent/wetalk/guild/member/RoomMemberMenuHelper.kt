/*
 * Builds the long-press menu for a guild room member and carries out whichever entry is tapped.
 * loadMemberMenu picks a bot, self or member menu. On the member path, loadMemberState checks
 * whether the current user holds MANAGE_MEMBERS; if so, it refreshes the target's text and mic ban
 * flags so the menu can offer either forbid or lift entries. Permission and ban answers live in
 * per-user HashMaps shared by the builders and by onMenuItemSelected, which matches the tapped
 * title back to a resource string and updates those maps after a successful ban call. Results
 * reach callers through the two listener interfaces.
 */
package com.tencent.wetalk.guild.member

import android.support.v4.app.SupportActivity
import com.tencent.wetalk.R
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.bot.BotInfoRepository
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import com.tencent.wetalk.main.GuildPermission
import com.tencent.wetalk.main.chat.at.AtMemberInputWatcher
import com.tencent.wetalk.main.hasPermission
import com.tencent.wetalk.main.chat.at.AtMessageFormatter
import com.tencent.wetalk.main.friend.UserChatActivity
import com.tencent.wetalk.minepage.PersonalGuildSettingActivity
import com.tencent.wetalk.minepage.PersonalGuildSettingModel
import com.tencent.wetalk.repository.GuildMemberRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import unnamed.BaseError
import unnamed.DialogBuilder
import unnamed.Logger3
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 房间用户菜单操作辅助类
 */
class RoomMemberMenuHelper(internal val activity: SupportActivity, val guildInfo: GuildInfo) {

    /**
     * Each map is keyed by user id and holds one flag per user for this helper's guild. chatStates
     * holds the MANAGE_MEMBERS permission, is read as load type 1, and serves as the admin test.
     */
    private val chatStates = HashMap<String, Boolean>()
    /**
     * Holds the MANAGE_ROLES permission, read as load type 3.
     */
    private val adminStates = HashMap<String, Boolean>()
    /**
     * Holds the MANAGE_BOT permission, read as load type 4; buildBotMenu uses it to decide whether
     * to offer bot removal.
     */
    private val permissionStates = HashMap<String, Boolean>()
    /**
     * True when forbidMicState is 1; load type 5 returns this map's value and never answers from
     * the cache.
     */
    private val micStates = HashMap<String, Boolean>()
    /**
     * True when muteTextState is 1. No load type returns it, so it is filled only as a by-product
     * of a successful load and by onMenuItemSelected.
     */
    private val textStates = HashMap<String, Boolean>()
    /**
     * Created on the first ban or unban tap, not when the helper is constructed.
     */
    private val personalGuildModel by lazy {
        PersonalGuildSettingModel(guildInfo, activity)
    }

    companion object {
        @JvmField internal val logTag = Logger3.TaggedLogger("RoomMemberMenuHelper")
    }

    // 判断当前是否为管理员
    private suspend fun isCurrentUserAdmin(): Boolean = loadMemberState(CoreContext.getWGAuthManager().userId, 1)

    // 设置房间菜单选项值
    private fun buildDefaultMenu(): Array<String> {
        // The self menu holds only the setting entry, which onMenuItemSelected opens as the
        // personal guild setting page.
        val actionSelfSetting = activity.getString(R.string.setting)
        return arrayOf(actionSelfSetting)
    }

    // 检测自己的操作权限
    fun checkSelfPermission(): Job = GlobalScope.launch(Dispatchers.Main) {
        // Warms chatStates for the current user so that later isCurrentUserAdmin calls can be
        // answered from the cache; the returned boolean is discarded.
        withContext(Dispatchers.Main) {
            loadMemberState(CoreContext.getWGAuthManager().userId, 1)
        }
    }

    // 清理缓存
    fun clearCache() {
        // Only the three permission maps are emptied; mic and text flags are kept, and the type 5
        // path refetches them regardless.
        chatStates.clear()
        adminStates.clear()
        permissionStates.clear()
    }

    fun getActivity(): SupportActivity {
        return activity
    }

    // 加载成员状态
    internal suspend fun loadMemberState(userId: String, type: Int): Boolean = suspendCoroutine { continuation ->
        val stateCache = when (type) {
            // The type selects which map supplies the return value; 2 or any number outside 1, 3,
            // 4 and 5 throws before any request is made.
            1 -> chatStates
            3 -> adminStates
            4 -> permissionStates
            5 -> micStates
            else -> throw IllegalArgumentException("invalid type!!")
        }
        // 类型 5 不读缓存，每次都重新请求
        val state = if (type != 5 && stateCache.containsKey(userId)) stateCache[userId] else null
        // A cache hit resumes at once with no request. For example, a second type 4 call for a
        // user whose MANAGE_BOT flag was stored as true returns true immediately.
        if (state != null) {
            logTag.info("get member state from cache")
            continuation.resume(state)
        } else {
            // The request is tied to the activity lifecycle, and the caller stays suspended until
            // one of the resume calls below runs.
            launchLifecycle(getActivity()) {
                val guildMemberRepository = GuildMemberRepository
                val memberKey = guildMemberRepository.makeKey(guildInfo.guildId, userId)
                // The second argument is true only for type 5, the one type that also skips the
                // local cache.
                val response = guildMemberRepository.awaitDataResponse(memberKey, type == 5)
                response.onSuccess {
                    // Only successes are cached, so a later call after a failure fetches again.
                    // One answer fills the user's rights and his mic and text states in this guild.
                    chatStates[userId] = hasPermission(it.body.permissions, GuildPermission.MANAGE_MEMBERS)
                    adminStates[userId] = hasPermission(it.body.permissions, GuildPermission.MANAGE_ROLES)
                    permissionStates[userId] = hasPermission(it.body.permissions, GuildPermission.MANAGE_BOT)
                    micStates[userId] = it.body.forbidMicState == 1
                    textStates[userId] = it.body.muteTextState == 1
                    // Example: type 5 with forbidMicState 1 stores micStates as true and resumes
                    // with true; type 1 resumes with the MANAGE_MEMBERS flag just stored in
                    // chatStates.
                    continuation.resume(stateCache[userId]!!)
                }
                response.onFailure {
                    // A failed request reports false, so the builders treat the user as lacking
                    // the right and leave out the admin or remove entries.
                    continuation.resume(false)
                }
            }
        }
    }

    suspend fun buildBotMenu(memberInfo: MemberInfoNew): Array<String> {
        // The first entry is always the formatted nickname, which onMenuItemSelected turns back
        // into an @ mention.
        var menu = emptyArray<String>() + AtMessageFormatter.formatNickname(memberInfo.displayName, true)
        // The guild owner can always remove a bot; anyone else needs a true type-4 state, which
        // may come from the cache.
        val canRemove = if (guildInfo.ownerId == CoreContext.getWGAuthManager().userId) {
            true
        } else {
            withContext(Dispatchers.Main) {
                loadMemberState(CoreContext.getWGAuthManager().userId, 4)
            }
        }
        // 追加移除房间选项
        if (canRemove) {
            menu += activity.getString(R.string.remove_from_guild)
        }
        return menu
    }

    private suspend fun buildMemberMenu(memberInfo: MemberInfoNew): Array<String> {
        var menu = emptyArray<String>()
        // Admin here means the current user holds MANAGE_MEMBERS (type 1), not MANAGE_ROLES.
        val isAdmin = isCurrentUserAdmin()
        menu += AtMessageFormatter.formatNickname(memberInfo.displayName, true)
        menu += activity.getString(R.string.setting)
        menu += activity.getString(R.string.send_private_message)
        // Non-admins get only three entries: nickname, setting and private message.
        if (!isAdmin) {
            return menu
        }
        // The result is ignored; this call is made for its side effect of storing the mic and text
        // states in micStates and textStates.
        loadMemberState(memberInfo.userId!!, 5)
        // 追加相应操作菜单
        val textForbidState = if (textStates.containsKey(memberInfo.userId!!)) textStates[memberInfo.userId!!] else false
        val micForbidState = if (micStates.containsKey(memberInfo.userId!!)) micStates[memberInfo.userId!!] else false
        menu += activity.getString(
                if (!textForbidState!!) R.string.wetalk_forbid_text else R.string.un_wetalk_forbid_text)
        menu += activity.getString(
                if (!micForbidState!!) R.string.wetalk_forbid_mic else R.string.un_wetalk_forbid_mic)
        return menu
    }

    /**
     * Produces the same entries as buildMemberMenu by the same steps, including the type 5 refresh
     * for admins.
     */
    private suspend fun buildGuildMemberMenu(memberInfo: MemberInfoNew): Array<String> {
        var menu = emptyArray<String>()
        val isAdmin = isCurrentUserAdmin()
        menu += AtMessageFormatter.formatNickname(memberInfo.displayName, true)
        menu += activity.getString(R.string.setting)
        menu += activity.getString(R.string.send_private_message)
        if (!isAdmin) {
            return menu
        }
        loadMemberState(memberInfo.userId!!, 5)
        // 追加相应操作菜单
        val textForbidState = if (textStates.containsKey(memberInfo.userId!!)) textStates[memberInfo.userId!!] else false
        val micForbidState = if (micStates.containsKey(memberInfo.userId!!)) micStates[memberInfo.userId!!] else false
        menu += activity.getString(
                if (!textForbidState!!) R.string.wetalk_forbid_text else R.string.un_wetalk_forbid_text)
        menu += activity.getString(
                if (!micForbidState!!) R.string.wetalk_forbid_mic else R.string.un_wetalk_forbid_mic)
        return menu
    }

    // 移除成员缓存
    fun removeMemberState(userId: String) {
        // Drops one user's permission flags so the next load of type 1, 3 or 4 asks the server
        // again; that user's mic and text flags are left in place.
        chatStates.remove(userId)
        adminStates.remove(userId)
        permissionStates.remove(userId)
    }

    // 加载成员菜单
    fun loadMemberMenu(memberInfo: MemberInfoNew, memberMenuLoadListener: MemberMenuLoadListener): Job =
            GlobalScope.launch(Dispatchers.Main) {
                // Bots are checked before the self case, and the listener is called on the main
                // dispatcher once the chosen builder returns.
                val menu = when {
                    memberInfo.isBot -> buildBotMenu(memberInfo)
                    memberInfo.userId == CoreContext.getWGAuthManager().userId -> buildDefaultMenu()
                    else -> buildMemberMenu(memberInfo)
                }
                memberMenuLoadListener.onMenuLoaded(menu)
            }

    // 菜单选项被点击处理
    fun onMenuItemSelected(titleArray: Array<String>, index: Int, memberInfo: MemberInfoNew,
                           memberMenuActionListener: MemberMenuActionListener?) {
        // Titles are matched by text, so index must point into the array that loadMemberMenu
        // delivered. A nickname equal to one of the resource strings hits that earlier branch
        // instead of the @ branch.
        val optionTips = titleArray[index]
        when (optionTips) {
            activity.getString(R.string.remove_from_guild) -> {
                showRemoveBotDialog(memberInfo, memberMenuActionListener)
            }

            activity.getString(R.string.setting) -> {
                // A null user id is passed to the setting page as an empty string.
                PersonalGuildSettingActivity.Companion.start(activity, guildInfo, memberInfo.userId ?: "", memberInfo.displayName)
            }
            activity.getString(R.string.wetalk_forbid_text) -> {
                // The cache and the listener change only after the server call succeeds, so the
                // next menu shows the lift-ban entry only for a confirmed ban.
                personalGuildModel.forbidText(memberInfo.userId!!, 0) {
                    textStates[memberInfo.userId!!] = true
                    memberMenuActionListener?.onTextForbidChanged(memberInfo.userId!!, true)
                }
            }
            activity.getString(R.string.un_wetalk_forbid_text) -> {
                personalGuildModel.forbidText(memberInfo.userId!!, 1) {
                    textStates[memberInfo.userId!!] = false
                    memberMenuActionListener?.onTextForbidChanged(memberInfo.userId!!, false)
                }
            }
            activity.getString(R.string.wetalk_forbid_mic) -> {
                personalGuildModel.forbidText(memberInfo.userId!!, 2) {
                    micStates[memberInfo.userId!!] = true
                    memberMenuActionListener?.onMicForbidChanged(memberInfo.userId!!, true)
                }
            }
            activity.getString(R.string.un_wetalk_forbid_mic) -> {
                personalGuildModel.forbidText(memberInfo.userId!!, 3) {
                    micStates[memberInfo.userId!!] = false
                    memberMenuActionListener?.onMicForbidChanged(memberInfo.userId!!, false)
                }
            }
            activity.getString(R.string.send_private_message) -> {
                activity.startActivity<UserChatActivity>(
                        "userId" to memberInfo.userId!!
                )
            }
            AtMessageFormatter.formatNickname(memberInfo.displayName, true) -> {
                // 点击重新@
                EventBus.getDefault().post(AtMemberInputWatcher.AtMemberEvent(memberInfo.userId, memberInfo.displayName, true))
            }
        }
    }

    // Codes: 0 forbids text, 1 lifts the text ban, 2 forbids the mic, 3 lifts the mic ban; done runs
    // on success only.
    private fun PersonalGuildSettingModel.forbidText(userId: String, code: Int, done: () -> Unit) {
        // Errors are ignored here, so a failed call leaves the maps untouched and the listener is
        // never called.
        val listener = object : PersonalGuildSettingModel.ExtendedResultListener {
            override fun onSuccess() = done()
            override fun onError(baseError: BaseError) {}
        }
        // Any code other than 0, 1 or 2 lifts the mic ban.
        when (code) {
            0 -> muteText(userId, true, listener)
            1 -> muteText(userId, false, listener)
            2 -> forbidMic(userId, listener)
            else -> unForbidMic(userId, listener)
        }
    }

    private fun showRemoveBotDialog(memberInfo: MemberInfoNew, listener: MemberMenuActionListener?) {
        // For non-bot members no dialog is shown, so this entry does nothing for them.
        if (memberInfo.isBot) {
            val guildId = guildInfo.guildId
            val title = activity.getString(R.string.remove_bot_alert_title)
            val message = activity.getString(R.string.remove_bot_alert_message, memberInfo.displayName)
            val removeBotDialog = DialogBuilder.create(activity)
            removeBotDialog.setTitle(title)
            removeBotDialog.setMessage(message)
            // Confirming dismisses the dialog first, then removes the bot under the activity
            // lifecycle. Only a success reaches onBotLoaded, carrying the returned bot body.
            removeBotDialog.setPositiveClickListener { dialog, _ ->
                dialog.dismiss()
                launchLifecycle(activity) {
                    BotInfoRepository.removeBotFromGuild(memberInfo.userId!!, guildId).onSuccess { bot ->
                        listener?.onBotLoaded(bot.body)
                    }
                }
            }
            removeBotDialog.setNegativeClickListener { dialog, _ ->
                dialog.dismiss()
            }
            removeBotDialog.show()
        }
    }

    /**
     * These callbacks fire only after a successful server action started from onMenuItemSelected
     * or the removal dialog.
     */
    interface MemberMenuActionListener {
        fun onBotLoaded(bot: BotInfo)
        fun onTextForbidChanged(userId: String, state: Boolean)
        fun onMicForbidChanged(userId: String, state: Boolean)
    }

    /**
     * Receives the finished menu on the main dispatcher.
     */
    interface MemberMenuLoadListener {
        fun onMenuLoaded(menu: Array<String>)
    }
}
