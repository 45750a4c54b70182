/*
 * Click handler that plays one phone media item through MomentDataAdapter, using the adapter held
 * by the given MediaDeleteHelper.
 */
package com.tencent.wetalk.minepage.moment.create

import android.view.View
import com.tencent.wetalk.main.chat.video.PhoneMedia

internal class PhoneMediaClickListener(binder: MediaDeleteHelper, private val media: PhoneMedia) : View.OnClickListener {
    private val binder = binder

    override fun onClick(v: View) {
        MomentDataAdapter.playVideoFor(binder.adapter, media)
    }
}
