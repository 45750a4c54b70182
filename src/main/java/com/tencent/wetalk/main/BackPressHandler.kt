/*
 * Gives a back press to the manager's fragments, newest first, and otherwise pops the back stack;
 * the result tells whether anything handled it.
 */
package com.tencent.wetalk.main

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

object BackPressHandler {

    fun handleBackPress(fragmentManager: FragmentManager): Boolean {
        fragmentManager.fragments.filterNotNull().let {
            for (i in it.size.dec() downTo 0) {
                val f = it[i]
                if (shouldHandleBackPress(f)) {
                    return true
                }
            }
        }
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return true
        }
        return false
    }

    private fun shouldHandleBackPress(fragment: Fragment): Boolean {
        return with(fragment) {
            // Hidden fragments and those whose user-visible hint is cleared are skipped, and
            // onBackPressed runs only for BackPressHandler2 ones.
            isVisible && userVisibleHint && (this is BackPressHandler2) && onBackPressed()
        }
    }

}
