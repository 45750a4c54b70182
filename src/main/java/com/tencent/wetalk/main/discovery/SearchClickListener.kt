/*
 * Opens SearchActivity from the fragment's activity; requireActivity throws if the fragment is
 * detached.
 */
package com.tencent.wetalk.main.discovery

import android.view.View
import org.jetbrains.anko.startActivity

internal class SearchClickListener(private val fragment: DiscoveryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().startActivity<SearchActivity>()
    }
}
