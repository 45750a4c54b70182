/*
 * An EmotionFragment whose categories are the emoji categories only, and whose newInstance sets
 * is_landscape to false.
 */
package com.tencent.wetalk.main.chat.emotion

import android.content.Context
import org.jetbrains.anko.support.v4.withArguments

class EmotionFragment2 : EmotionFragment() {
    override fun createCategories(context: Context): List<EmotionCategory> {
        return EmotionCategoryProvider.createEmojiCategories(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): EmotionFragment2 {
            return EmotionFragment2().withArguments("is_landscape" to false)
        }
    }
}
