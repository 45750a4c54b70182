/*
 * Forwards toolbar navigation taps to the host activity's onNavClick, ignored when it lacks
 * OnToolbarClickListener.
 */
package com.tencent.wetalk.main.discovery

import android.view.View
import com.tencent.wetalk.main.OnToolbarClickListener

class DiscoveryNavClickListener(private val fragment: DiscoveryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.activity as? OnToolbarClickListener)?.onNavClick()
    }
}
