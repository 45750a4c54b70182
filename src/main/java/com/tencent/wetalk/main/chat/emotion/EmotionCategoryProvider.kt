/*
 * Builds the emotion panel tabs in display order. The first entry becomes the initially selected
 * category in EmotionViewModel.
 */
package com.tencent.wetalk.main.chat.emotion

import android.content.Context
import com.tencent.wetalk.main.chat.emotion.emoji.EmojiPanel
import com.tencent.wetalk.main.chat.emotion.sticker.favorite.FavoriteStickerCategory
import com.tencent.wetalk.main.chat.emotion.sticker.local.FrogStickerCategory

/**
 * 表情面板TAB分类栏目提供类
 */
object EmotionCategoryProvider {

    fun createCategories(context: Context): List<EmotionCategory> {
        return listOf(EmojiPanel(context), FrogStickerCategory(context), FavoriteStickerCategory(context))
    }

    /**
     * Emoji only; EmotionFragment uses this in landscape.
     */
    fun createEmojiCategories(context: Context): List<EmotionCategory> {
        return listOf<EmotionCategory>(EmojiPanel(context))
    }
}
