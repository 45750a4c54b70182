/*
 * Sends emoji button clicks to toggleEmotion with toggleImage true, so keyboard and focus change
 * along with the panel.
 */
package com.tencent.wetalk.minepage.moment

import android.view.View

class EmojiButtonListener(private val dialog: MomentInputDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.toggleEmotion(v!!, true)
    }
}
