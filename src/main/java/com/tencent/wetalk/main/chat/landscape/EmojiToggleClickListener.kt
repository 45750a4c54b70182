/*
 * Each click hides the emoji panel if the button is selected, otherwise shows it.
 */
package com.tencent.wetalk.main.chat.landscape

import android.view.View

internal class EmojiToggleClickListener(private val fragment: LandscapeChatInputFragment) : View.OnClickListener {

    override fun onClick(v: View) = if (v.isSelected) fragment.hideEmojiPanel() else fragment.showEmojiPanel()
}
