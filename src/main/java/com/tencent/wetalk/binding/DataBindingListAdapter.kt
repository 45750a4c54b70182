/*
 * Adapts DataListAdapter to data binding: the subclass picks a layout for each view type, the
 * holder is inflated from it, and each item is pushed into the holder's default binding variable
 * after the base binding runs.
 */
package com.tencent.wetalk.binding

import android.content.Context
import android.support.annotation.LayoutRes
import android.view.ViewGroup
import com.tencent.wetalk.core.appbase.DataListAdapter

abstract class DataBindingListAdapter <Data>(context: Context) :
        DataListAdapter<Data, DataBindingViewHolder>(context) {

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    override fun onBindViewHolder(viewHolder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // A null item skips the binding, so the holder keeps whatever values it last displayed.
        getItem(position)?.run {
            viewHolder.bind(value = this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        return DataBindingViewHolder.create(parent, getLayoutId(viewType))
    }
}
