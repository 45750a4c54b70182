/*
 * Supplies the comment list's RecyclerView by inflating a layout with no parent. It runs the base
 * class's onBindRecyclerView on the view before returning it.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import com.tencent.gpframework.viewcontroller.recyclercontroller.MultiRecyclerController
import com.tencent.wetalk.R

class CommentRecyclerController : MultiRecyclerController() {

    override fun createRecyclerView(): RecyclerView {
        return (LayoutInflater.from(context).inflate(R.layout.layout_recyclerview, null) as RecyclerView).also {
            onBindRecyclerView(it)
        }
    }
}
