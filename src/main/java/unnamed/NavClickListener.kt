/*
 * Forwards a tap on the navigation icon to the owner fragment's activity when that activity
 * implements OnToolbarClickListener; otherwise the tap does nothing.
 */
package unnamed

import android.view.View

import com.tencent.wetalk.main.OnToolbarClickListener

class NavClickListener(private val owner: ErrorFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (owner.activity is OnToolbarClickListener) {
            (owner.activity as OnToolbarClickListener).onNavClick()
        }
    }
}
