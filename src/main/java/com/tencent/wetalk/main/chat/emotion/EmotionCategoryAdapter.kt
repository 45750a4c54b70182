/*
 * Binds each category tab row with a fixed layout, then also binds the fragment's emotionViewModel
 * into the row. emotionViewModel must already be set when rows bind; EmotionFragment creates this
 * adapter only after setupViewModel.
 */
package com.tencent.wetalk.main.chat.emotion

import android.content.Context
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import com.tencent.wetalk.binding.DataBindingViewHolder
import com.tencent.wetalk.binding.FixedLayoutAdapter

class EmotionCategoryAdapter internal constructor(private val recyclerView: RecyclerView,
                                     context: Context,
                                     @LayoutRes layoutResId: Int,
                                     private val fragment: EmotionFragment) :
        FixedLayoutAdapter<EmotionCategory>(context, layoutResId) {

    override fun onBindViewHolder(viewHolder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)

        // binding variable id of the view model
        viewHolder.bind(6, fragment.emotionViewModel)
    }
}
