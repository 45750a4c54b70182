/*
 * Wraps a ViewDataBinding as a RecyclerView holder whose item view is the binding root, so list
 * items are filled by setting binding variables instead of finding views.
 */
package com.tencent.wetalk.binding

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

class DataBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    // brId is the generated binding variable id that receives the value
    fun bind(brId: Int = 3, value: Any) {
        binding.setVariable(brId, value)
        // Applies the new value now rather than on the next frame, so a recycled holder is not
        // drawn with the previous item's data first.
        binding.executePendingBindings()
    }

    companion object {
        /**
         * attachToParent defaults to false because RecyclerView adds item views to itself.
         */
        fun create(parent: ViewGroup, @LayoutRes layoutId: Int, attachToParent: Boolean = false): DataBindingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, attachToParent)
            return DataBindingViewHolder(binding)
        }
    }
}
