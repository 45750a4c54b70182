/*
 * Text watcher on the search field of the owning SearchActivity that shows the delete button only
 * while the text is non-blank; the before and during change callbacks do nothing.
 */
package com.tencent.wetalk.main.discovery;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        View contentView = this.activity.getContentView();
        // Throws if the content view is null, before the delete button lookup.
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ImageView imageView = (ImageView) contentView.findViewById(ViewIds.deleteBtn);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "contentView.deleteBtn");
        // A null Editable hides the button, as does any text StringUtils.isBlank accepts;
        // otherwise it is shown.
        ViewProfileExtensionsKt.setVisibleOrGone(imageView, editable != null && !StringUtils.isBlank((CharSequence) editable.toString()));
    }

    SearchTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
