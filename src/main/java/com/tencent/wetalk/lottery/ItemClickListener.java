/*
 * Per-row click listener that holds the result adapter and the row position fixed when the
 * listener was created.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
	ItemClickListener(LotteryResultAdapter adapter, int pos) {
		this.owner = adapter;
		this.position = pos;
	}

	final LotteryResultAdapter owner;
	final int position;

	@Override
	public final void onClick(View it) {
		MemberSelectionListener listener = owner.getListener();
		// Clicks are dropped while the adapter has no selection listener; otherwise the stored
		// position and the adapter's member at that position are passed on.
		if (listener != null) {
			int position = this.position;
			listener.onMemberSelected(position, owner.memberAt(position));
		}
	}
}
