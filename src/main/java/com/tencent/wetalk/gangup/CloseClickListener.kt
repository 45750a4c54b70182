package com.tencent.wetalk.gangup

import android.support.v4.app.Fragment
import android.view.View

/**
 * The close button of a gang-up page: closes the whole gang-up activity, not just the page.
 */
class CloseClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
