/*
 * Text watcher for the room name field. After each edit it shows how many characters remain under
 * the configured maximum and refreshes the activity's commit state. The before-change and
 * during-change hooks do nothing.
 */
package com.tencent.wetalk.main.menu;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class RoomNameTextWatcher implements TextWatcher {
    final CreateRoomActivity activity;
    final int maxLength;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    RoomNameTextWatcher(CreateRoomActivity createRoomActivity, int i) {
        this.activity = createRoomActivity;
        this.maxLength = i;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String charSequence;
        // Null text is treated as empty, so the full limit is shown.
        if (editable == null || (charSequence = editable.toString()) == null) {
            charSequence = "";
        }
        int i = this.maxLength;
        // The remaining count never goes negative. With a maximum of 20, "abc" gives 17 and a
        // 25-character name gives 0.
        i = i > charSequence.length() ? i - charSequence.length() : 0;
        TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.nameLimitText);
        Intrinsics.checkExpressionValueIsNotNull(textView, "nameLimitText");
        textView.setText(String.valueOf(i));
        // The commit state is refreshed after the counter, on every edit.
        this.activity.updateCommitState();
    }
}
