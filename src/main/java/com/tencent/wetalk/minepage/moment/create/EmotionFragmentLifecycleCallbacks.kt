/*
 * Watches fragment destruction in the manager it is registered with. When the tracked emotion
 * fragment is destroyed, it clears the button's selected state and unregisters itself, so it acts
 * once.
 */
package com.tencent.wetalk.minepage.moment.create

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View
import com.tencent.wetalk.main.chat.emotion.EmotionFragment2

class EmotionFragmentLifecycleCallbacks internal constructor(private val emotionFragment: EmotionFragment2, private val emotionButton: View) : android.support.v4.app.FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentDestroyed(fm, f)
        // Other fragments destroyed in the same manager are ignored, and the callback stays
        // registered until the tracked one goes.
        if (f == emotionFragment) {
            emotionButton.isSelected = false
            fm.unregisterFragmentLifecycleCallbacks(this)
        }
    }

}
