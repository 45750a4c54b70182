/*
 * Draws the bar's network-quality indicator from ConnectionQuality updates. The status text, a
 * small icon beside it and a large emoji image all come from the quality's resources.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class ConnectionIndicatorObserver<T> implements Observer<ConnectionQuality> {

    final VoiceBarFragment fragment;

    @Override
    public final void onChanged(ConnectionQuality connectionQuality) {
        // A null update, or one with no quality, leaves the previous indicator on screen
        // unchanged.
        if (connectionQuality != null) {
            ConnectionQuality.Quality quality = connectionQuality.getQuality();
            if (quality != null) {
                TextView textView = (TextView) this.fragment.findCachedView(ViewIds.connectionState);
                Intrinsics.checkExpressionValueIsNotNull(textView, "connectionState");
                // The quality's own text resource is resolved first and placed into the
                // voice_connected format string.
                textView.setText(this.fragment.getString(R.string.voice_connected, new Object[]{this.fragment.getString(quality.getText())}));
                ((TextView) this.fragment.findCachedView(ViewIds.connectionState)).setCompoundDrawablesRelativeWithIntrinsicBounds(quality.getDrawableSmall(), 0, 0, 0);
                ((ImageView) this.fragment.findCachedView(ViewIds.networkEmoji)).setImageResource(quality.getDrawableBig());
            }
        }
    }

    ConnectionIndicatorObserver(VoiceBarFragment voiceBarFragment) {
        this.fragment = voiceBarFragment;
    }
}
