/*
 * Re-checks whether the announcement fragment's commit action should be enabled after every edit,
 * passing the full current text to GuildAnnouncementFragment.updateCommitStateOf.
 */
package com.tencent.wetalk.settings;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementTextWatcher implements TextWatcher {
    final GuildAnnouncementFragment owner;

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String text = String.valueOf(s);
        GuildAnnouncementFragment.updateCommitStateOf(owner, text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only checks that s is non-null; nothing happens before a change.
        Intrinsics.checkParameterIsNotNull(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    AnnouncementTextWatcher(GuildAnnouncementFragment owner) {
        this.owner = owner;
    }
}
