/*
 * Confirm action of the close dialog. It dismisses the dialog, hides the voice UI, and then closes
 * the WebVoiceView, in that order.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.DialogInterface;

final class WebVoiceConfirmClickListener implements DialogInterface.OnClickListener {
    final WebVoiceView webVoiceView;

    WebVoiceConfirmClickListener(WebVoiceView window) {
        this.webVoiceView = window;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        WebVoiceView.hideVoiceUiOf(webVoiceView);
        WebVoiceView.invokeClose(webVoiceView);
    }

}
