/*
 * Receives the text entered in the chat input dialog and sends it as a message through the
 * full-screen activity's chat fragment.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.main.chat.landscape.LandscapeChatFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class ContentSubmitHandler extends Lambda implements Mapper {
    final ShareDialogClickListener clickListener;

    public final void submitContent(String content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        LandscapeChatFragment landscapeChatFragment = this.clickListener.activity.chatFragment;
        // chatFragment is null when onCreate finished early at the login check or got no fragment,
        // and the text is then dropped.
        if (landscapeChatFragment != null) {
            landscapeChatFragment.sendMessage(content);
        }
    }

    ContentSubmitHandler(ShareDialogClickListener shareDialogClickListener) {
        super(1);
        this.clickListener = shareDialogClickListener;
    }

    @Override
    public Object invoke(Object obj) {
        submitContent((String) obj);
        return Unit.INSTANCE;
    }
}
