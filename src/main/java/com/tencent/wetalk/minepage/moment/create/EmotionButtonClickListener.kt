/*
 * Sends any click to the activity: it looks up the emoji button by id and passes it, with true, to
 * toggleEmotion, ignoring the clicked view.
 */
package com.tencent.wetalk.minepage.moment.create

import android.view.View
import android.widget.ImageView
import com.tencent.wetalk.ViewIds

internal class EmotionButtonClickListener(private val activity: CreateMomentActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val emotionButton = activity.findViewById<ImageView>(ViewIds.emojiBtn)
        activity.toggleEmotion(emotionButton, true)
    }

}
