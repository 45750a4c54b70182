/*
 * Toggles the emoji panel on each click, using the button's selected state as the switch.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class EmojiButtonClickListener implements View.OnClickListener {
    final LandscapeChatInputFragment fragment;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull((Object) view, "it");
        // showEmojiPanel sets the button's selected state and hideEmojiPanel clears it, so
        // consecutive clicks alternate between the two.
        if (view.isSelected()) {
            LandscapeChatInputFragment.onEmojiToggledOff(this.fragment);
        } else {
            LandscapeChatInputFragment.onEmojiToggledOn(this.fragment);
        }
    }

    EmojiButtonClickListener(LandscapeChatInputFragment landscapeChatInputFragment) {
        this.fragment = landscapeChatInputFragment;
    }
}
