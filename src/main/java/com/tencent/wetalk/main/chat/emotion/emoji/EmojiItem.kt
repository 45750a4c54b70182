/*
 * A grid cell that holds an emoji, or one of two shared sentinels that hold none.
 */
package com.tencent.wetalk.main.chat.emotion.emoji

class EmojiItem(val emoji: Emoji?) {
    companion object {
        /**
         * The sentinels differ only by identity, because EmojiItem does not override equals.
         */
        private val DELETE = EmojiItem(null)
        private val EMPTY = EmojiItem(null)

        fun getEmpty(): EmojiItem {
            return EMPTY
        }

        fun getDelete(): EmojiItem {
            return DELETE
        }
    }
}
