/*
 * On a click, shows the fragment's loading state first and then calls refresh with true, the same
 * call the swipe gesture makes.
 */
package com.tencent.wetalk.minepage.follow;

import android.view.View;

final class FollowRefreshClickListener implements View.OnClickListener {
    final FollowFragment fragment;

    @Override
    public final void onClick(View view) {
        FollowFragment.access$showLoading(fragment);
        FollowFragment.access$refresh(fragment, true);
    }

    FollowRefreshClickListener(FollowFragment fragment) {
        this.fragment = fragment;
    }
}
