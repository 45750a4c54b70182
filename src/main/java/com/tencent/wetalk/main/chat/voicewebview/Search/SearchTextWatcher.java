/*
 * Shows the delete button beside the search field only while the field holds non-blank text,
 * checking again after every edit. The other two TextWatcher callbacks do nothing. The button
 * lookup is skipped when the content view or the button is null.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import unnamed.StringUtils;

public final class SearchTextWatcher implements TextWatcher {
    final SearchVoiceActivity activity;

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    SearchTextWatcher(SearchVoiceActivity searchVoiceActivity) {
        this.activity = searchVoiceActivity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        View contentView = this.activity.getContentView();
        if (contentView != null) {
            ImageView imageView = (ImageView) contentView.findViewById(ViewIds.deleteBtn);
            if (imageView != null) {
                // XOR with true negates the blank test: null or blank text hides the button, and
                // any other text makes it visible.
                ViewProfileExtensionsKt.setVisibleOrGone(imageView, (editable == null || StringUtils.isBlank((CharSequence) editable.toString())) ^ true);
            }
        }
    }
}
