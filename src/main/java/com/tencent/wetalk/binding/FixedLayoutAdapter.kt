/*
 * Binding adapter that uses one layout for every row, whatever the view type.
 */
package com.tencent.wetalk.binding

import android.content.Context

open class FixedLayoutAdapter<Data>(context: Context, private val layoutId: Int)
    : DataBindingAdapter<Data>(context) {

    override fun getLayoutId(viewType: Int) = layoutId
}
