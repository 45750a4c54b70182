/*
 * Shows connection quality in the voice bar. When a quality with a non-null level arrives, that
 * level supplies the label text, a small leading icon on the state text and a large image for the
 * emoji view. A null quality or a null level leaves the views unchanged.
 */
package com.tencent.wetalk.main.voice

import android.arch.lifecycle.Observer
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds

internal class ConnectionStateObserver(
        private val fragment: VoiceBarFragment
) : Observer<ConnectionQuality> {
    override fun onChanged(t: ConnectionQuality?) {
        t?.run {
            level?.let {
                // The fragment's view must exist when a value arrives, because view!! throws
                // otherwise.
                fragment.view!!.findViewById<TextView>(ViewIds.connectionState).text = fragment.getString(R.string.voice_connected,
                        fragment.getString(it.text))
                fragment.view!!.findViewById<TextView>(ViewIds.connectionState).setCompoundDrawablesRelativeWithIntrinsicBounds(it.drawableSmall,
                        0,
                        0,
                        0)
                fragment.view!!.findViewById<ImageView>(ViewIds.networkEmoji).setImageResource(it.drawableBig)
            }
        }
    }
}
