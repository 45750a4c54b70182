/*
 * Sends toolbar navigation taps to the host activity when it implements OnToolbarClickListener;
 * otherwise the tap does nothing.
 */
package com.tencent.wetalk.main.discovery

import android.view.View
import com.tencent.wetalk.main.OnToolbarClickListener

internal class ToolbarNavClickListener(private val fragment: DiscoveryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.activity is OnToolbarClickListener) {
            (fragment.activity as OnToolbarClickListener).onNavClick()
        }
    }
}
