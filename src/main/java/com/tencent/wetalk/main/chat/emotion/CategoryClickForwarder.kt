/*
 * Passes a category item click to the first listener it finds: the parent fragment, then the
 * activity, then the fragment's categoryListener. With none, the click is dropped.
 */
package com.tencent.wetalk.main.chat.emotion

class CategoryClickForwarder internal constructor(private val fragment: EmotionFragment) : EmotionCategory.OnItemClickListener {
    override fun onItemClick(category: EmotionCategory, item: Any) {
        val listener = fragment.parentFragment as? EmotionCategory.OnItemClickListener ?:
                fragment.activity as? EmotionCategory.OnItemClickListener ?: fragment.categoryListener
        listener?.onItemClick(category, item)
    }
}
