/*
 * List adapter that inflates each row through DataBindingViewHolder, using the layout id a
 * subclass returns for the view type. It then binds the item at that position to the holder.
 */
package com.tencent.wetalk.binding

import android.content.Context
import android.support.annotation.CallSuper
import android.view.ViewGroup
import com.tencent.wetalk.core.appbase.BaseListAdapter

abstract class DataBindingAdapter<Data>(context: Context)
    : BaseListAdapter<Data, DataBindingViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder =
            DataBindingViewHolder.create(parent, getLayoutId(viewType))

    @CallSuper
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null item skips bind, so the holder keeps whatever it showed before.
        getItem(position)?.let {
            holder.bind(value = it)
        }
    }

    abstract fun getLayoutId(viewType: Int): Int
}
