/*
 * Forwards item clicks from one grid inside a GridViewPager to the pager's itemClickListener. It
 * adds this grid's offset to the clicked position, so position 2 with offset 8 is reported as 10.
 */
package com.tencent.wetalk.widget

import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter

internal class GridViewPagerItemClickListener(pager: GridViewPager, position: Int, adapter: ListAdapter, offset: Int) : AdapterView.OnItemClickListener {
    private val pager: GridViewPager
    private val position: Int
    private val adapter: ListAdapter
    private val offset: Int

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Attempt to delegate the listener if available. Pad the position
        val listener = pager.itemClickListener
        listener?.onItemClick(parent, view, position + offset)
    }

    init {
        this.pager = pager
        this.position = position
        this.adapter = adapter
        this.offset = offset
    }
}
