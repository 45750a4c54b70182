package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

final class AutoHideTask implements Runnable {
    // Counts down while the web view is visible and hides the controls once the count reaches zero.
    public final void run() {
        FrameLayout layout = this.owner.owner.getWebView();
        // A missing or hidden view resets the countdown to its limit.
        if (layout != null && layout.getVisibility() == View.VISIBLE) {
            // Voice mode never auto-hides and leaves the count untouched.
            if (this.owner.owner.isVoiceMode()) {
                return;
            }

            if (this.owner.owner.getCurrentTime() <= 0) {
                TextView title = (TextView) this.owner.owner.findViewById(ViewIds.title);
                // A missing title counts as hidden, so nothing is hidden again.
                int titleVisibility = title != null ? title.getVisibility() : View.INVISIBLE;
                if (titleVisibility == View.VISIBLE)
                    this.owner.owner.updateControlsVisibility(false, true);
            } else {
                // With a count of 3, the fourth tick hides the controls.
                this.owner.owner.setCurrentTime(this.owner.owner.getCurrentTime() - 1);
            }
        } else {
            this.owner.owner.setCurrentTime(this.owner.owner.getStatusLimit());
        }

    }

    final AutoHideTimerTask owner;

    AutoHideTask(AutoHideTimerTask timerTask) {
        this.owner = timerTask;
    }
}
