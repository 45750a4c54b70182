/*
 * Stateless dialog button handler that only dismisses the dialog, so a single shared instance is
 * used.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {
	public static final DismissOnClickListener DISMISS_LISTENER = new DismissOnClickListener();

	DismissOnClickListener() {
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		dialog.dismiss();
	}
}
