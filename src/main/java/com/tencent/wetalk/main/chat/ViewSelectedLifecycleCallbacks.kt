/*
 * Lifecycle callback that unselects the given view once the given fragment is destroyed. It then
 * unregisters itself from the manager that reported the event, so it runs only once.
 */
package com.tencent.wetalk.main.chat

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.View

internal class ViewSelectedLifecycleCallbacks(private val fragment: Fragment, private val view: View) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentDestroyed(fm, f)
        if (f==fragment) {
            view.isSelected = false
            fm.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
