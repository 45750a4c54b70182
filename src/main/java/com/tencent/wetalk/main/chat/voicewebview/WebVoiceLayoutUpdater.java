/*
 * Sets the visibility of the WebVoiceView controls. It hides the add button but keeps its space,
 * and removes the close button. It then makes the member list, chat button, message list and back
 * button follow the title's visibility. Last, it reports the full-screen state through
 * onControlsVisibilityChangedOf.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class WebVoiceLayoutUpdater implements Runnable {
    final WebVoiceView webVoiceView;

    WebVoiceLayoutUpdater(WebVoiceView window) {
        this.webVoiceView = window;
    }

    @Override
    public void run() {
        ImageButton ibtnAddVoice = (ImageButton) webVoiceView.findCachedView(ViewIds.btn_addVoice);
        // Each check throws if the cached view is null, so a missing view stops the run before any
        // later change.
        Intrinsics.checkExpressionValueIsNotNull((Object) ibtnAddVoice, "btn_addVoice");
        ibtnAddVoice.setVisibility(View.INVISIBLE);
        ImageButton ibtnCloseVoice = (ImageButton) webVoiceView.findCachedView(ViewIds.btn_closeVoice);
        Intrinsics.checkExpressionValueIsNotNull((Object) ibtnCloseVoice, "btn_closeVoice");
        ibtnCloseVoice.setVisibility(View.GONE);

        FrameLayout memberListLayoutWebview = (FrameLayout) webVoiceView.findCachedView(ViewIds.member_list_layout_webview);
        Intrinsics.checkExpressionValueIsNotNull((Object) memberListLayoutWebview, "member_list_layout_webview");
        TextView tvTitle = (TextView) webVoiceView.findCachedView(ViewIds.title);
        Intrinsics.checkExpressionValueIsNotNull((Object) tvTitle, "title");
        // The title's visibility is the single source. Example: a GONE title makes the member
        // list, chat button and back button GONE, and hides the message list.
        memberListLayoutWebview.setVisibility(tvTitle.getVisibility());

        WebVoiceView.setChatBtnVisibilityOf(webVoiceView, ((TextView) webVoiceView.findCachedView(ViewIds.title)).getVisibility());

        // The message list takes a boolean that is true only for VISIBLE, so INVISIBLE and GONE
        // both hide it.
        WebVoiceView.setMessageListVisibleOf(webVoiceView, ((TextView) webVoiceView.findCachedView(ViewIds.title)).getVisibility() == View.VISIBLE);

        ImageButton ibtnBack = (ImageButton) webVoiceView.findCachedView(ViewIds.btn_back);
        Intrinsics.checkExpressionValueIsNotNull((Object) ibtnBack, "btn_back");
        ibtnBack.setVisibility(((TextView) webVoiceView.findCachedView(ViewIds.title)).getVisibility());

        // Called after every visibility change above, so it sees the final layout.
        WebVoiceView.onControlsVisibilityChangedOf(webVoiceView, WebVoiceView.isFullScreen(webVoiceView));
    }

}
