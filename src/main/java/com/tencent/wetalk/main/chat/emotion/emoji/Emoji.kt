/*
 * A value type for one emoji made of one or more Unicode code points; its identity is the
 * resulting text, so equal sequences compare and hash equal.
 */
package com.tencent.wetalk.main.chat.emotion.emoji

class Emoji(private val codePoints: IntArray) {

    constructor(codePoint: Int) : this(intArrayOf(codePoint))

    /**
     * An invalid code point makes the String constructor throw when the emoji is created.
     */
    val text = String(codePoints, 0, codePoints.size)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Emoji

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

}
