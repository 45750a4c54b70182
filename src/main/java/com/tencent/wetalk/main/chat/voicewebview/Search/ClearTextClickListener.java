/*
 * Empties the search field of SearchVoiceActivity on click; the click does nothing when the
 * content view or the field cannot be found.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.ViewIds;

final class ClearTextClickListener implements View.OnClickListener {
    final SearchVoiceActivity activity;

    ClearTextClickListener(SearchVoiceActivity searchVoiceActivity) {
        this.activity = searchVoiceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View contentView = this.activity.getContentView();
        EditText editText = contentView != null ? (EditText) contentView.findViewById(ViewIds.searchText) : null;
        if (editText != null) {
            // Setting the text notifies any TextWatcher attached to the field.
            editText.setText("");
        }
    }
}
