/*
 * Click handler that empties the search text field of the owning SearchActivity.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class ClearTextClickListener implements View.OnClickListener {
    final SearchActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View contentView = this.activity.getContentView();
        // The content view must be non-null here; the Kotlin runtime check throws otherwise,
        // before the searchText field is looked up.
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        ((EditText) contentView.findViewById(ViewIds.searchText)).setText("");
    }

    ClearTextClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }
}
