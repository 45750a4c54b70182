package com.tencent.wetalk.gangup

import android.content.Context

/**
 * Opens a game from its link (a VIEW intent, see GangUpLauncher.openUrl); false when no installed
 * app handles the link.
 */
object GameLauncher {
    fun launchGame(context: Context, url: String): Boolean = GangUpLauncher.openUrl(context, url)
}
