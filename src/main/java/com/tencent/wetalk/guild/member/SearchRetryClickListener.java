/*
 * Click handler that repeats the last search from index 0 rather than from currentPage, so paging
 * starts over.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class SearchRetryClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BaseSearchMemberActivity baseSearchMemberActivity = this.activity;
        baseSearchMemberActivity.requestSearch(baseSearchMemberActivity.lastKeyword, 0);
    }

    SearchRetryClickListener(BaseSearchMemberActivity baseSearchMemberActivity) {
        this.activity = baseSearchMemberActivity;
    }

    final BaseSearchMemberActivity activity;
}
