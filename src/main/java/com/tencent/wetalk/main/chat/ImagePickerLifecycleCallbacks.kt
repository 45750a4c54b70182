/*
 * Lifecycle callback that clears the fragment's imageListFragment reference once that fragment is
 * destroyed. It then unregisters itself from the manager it was given, so it acts only once.
 */
package com.tencent.wetalk.main.chat

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

internal class ImagePickerLifecycleCallbacks(private val chatFragment: ChatFragment<*>, private val fragmentManager: FragmentManager) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        super.onFragmentDestroyed(fm, f)
        if (f==chatFragment.imageListFragment){
            chatFragment.imageListFragment = null
            fragmentManager.unregisterFragmentLifecycleCallbacks(this)
        }
    }
}
