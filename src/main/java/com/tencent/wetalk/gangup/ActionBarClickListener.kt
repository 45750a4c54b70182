/*
 * Handles taps on the action bar's right button by launching a coroutine tied to the activity,
 * which disables the button, awaits startCreateVoiceFragment and then enables the button again.
 */
package com.tencent.wetalk.gangup

import android.view.View
import android.widget.TextView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import kotlinx.coroutines.delay

internal class ActionBarClickListener(private val activity: GangUpMainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CoroutineUtils.launch(activity) {
            // The button stays disabled while startCreateVoiceFragment runs, blocking repeat taps.
            activity.contentView.findViewById<View>(ViewIds.actionBar).findViewById<TextView>(ViewIds.rightView).isEnabled = false

            //是否需要延迟
            val isRunning = activity.startCreateVoiceFragment()
            // When startCreateVoiceFragment returns false, the button stays disabled for another
            // 2000 ms before it is enabled again. When it returns true, the button is enabled at
            // once.
            if (!isRunning) {
                delay(2000L)
            }
            activity.contentView.findViewById<View>(ViewIds.actionBar).findViewById<TextView>(ViewIds.rightView).isEnabled = true
        }
    }
}
