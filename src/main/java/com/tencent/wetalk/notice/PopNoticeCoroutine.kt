/*
 * Shows a guild's pop-up notice dialog only after the menu entry guide was shown and while no
 * notice dialog is flagged as shown.
 */
package com.tencent.wetalk.notice

import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.httpservice.model.GuildInfo
import unnamed.Logger
import unnamed.PreferenceGuide

internal suspend fun popNotice(guildInfo: GuildInfo, activity: BaseActivity) {
    Logger.debug("popNotice", "isShow:${NoticeDialogFragment.isShown}  guideHasShowed:${PreferenceGuide.INSTANCE.isMenuEntryShown()}")
    if (!PreferenceGuide.INSTANCE.isMenuEntryShown() || NoticeDialogFragment.isShown) {
        return
    }
    // Set before the suspending fetch so a call arriving meanwhile returns early.
    NoticeDialogFragment.isShown = true
    val noticeInfo = NoticeDialogFragment.fetchNotice(guildInfo)
    // A notice with an empty id counts as none, and the flag is cleared so a later call can retry.
    if (noticeInfo != null && noticeInfo.noticeId.isNotEmpty()) {
        Logger.debug("popNotice", noticeInfo.content.toString())
        NoticeDialogFragment.showDialog(guildInfo, noticeInfo, activity)
    } else {
        Logger.debug("popNotice", "no pop notice")
        NoticeDialogFragment.isShown = false
    }
}
