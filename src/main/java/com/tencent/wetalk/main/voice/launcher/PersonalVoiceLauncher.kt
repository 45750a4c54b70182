package com.tencent.wetalk.main.voice.launcher

import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.main.voice.connectPersonalVoiceRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Connects the user's personal voice room from a screen that is not itself a coroutine scope.
 */
object PersonalVoiceLauncher {
    fun connect(activity: BaseActivity, userChannelId: Long) {
        GlobalScope.launch(Dispatchers.Main) {
            connectPersonalVoiceRoom(userChannelId, activity)
        }
    }
}
