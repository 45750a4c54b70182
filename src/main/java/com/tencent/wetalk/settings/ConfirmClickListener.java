/*
 * Handles a tap on the finish action built by ConfirmDialogFactory: it reads the text now typed
 * into the fragment's edit field and submits it as the new announcement.
 */
package com.tencent.wetalk.settings;

import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class ConfirmClickListener implements View.OnClickListener {
    final /* synthetic */ ConfirmDialogFactory owner;

    @Override
    public final void onClick(View it) {
        EditText editText = (EditText)owner.fragment.getCachedView(ViewIds.editText);
        // Fails fast if the cached view lookup returned null.
        Intrinsics.checkExpressionValueIsNotNull(editText, "editText");
        String newAnnouncement = editText.getText().toString();
        GuildAnnouncementFragment.modifyAnnouncementOf(owner.fragment, newAnnouncement);
    }

    ConfirmClickListener(ConfirmDialogFactory owner) {
        this.owner = owner;
    }
}
