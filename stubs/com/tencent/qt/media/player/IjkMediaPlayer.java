// Stand-in for the maker's media player: the native player's hook for its own calls (none are made here).
package com.tencent.qt.media.player;

import android.os.Bundle;

public final class IjkMediaPlayer {
    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }

    private IjkMediaPlayer() {
    }
}
