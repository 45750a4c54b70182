/*
 * Clears the emoji button's selected state once the given emotion fragment is destroyed, then
 * unregisters itself, so each registration reacts to that fragment at most once.
 */
package com.tencent.wetalk.minepage.moment

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View
import com.tencent.wetalk.main.chat.emotion.MomentEmotionFragment

class EmotionLifecycleCallbacks(private val emotionFragment: MomentEmotionFragment, private val anchorView: View): FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentDestroyed(fm, f)
        if (f == emotionFragment) {
            anchorView.isSelected = false
            fm.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
