/*
 * Re-evaluates the fragment's scroll state after every scroll step of the RecyclerView it is
 * attached to.
 */
package com.tencent.wetalk.main.menu

import android.support.v7.widget.RecyclerView

class MenuScrollListener(private val owner: RoomMenuFragment) : RecyclerView.OnScrollListener(){
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        owner.refreshScrollState()
    }
}
