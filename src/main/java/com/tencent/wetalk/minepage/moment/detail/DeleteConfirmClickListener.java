/*
 * Positive-button handler of the delete-confirmation dialog.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
	final DeleteMomentDialogAction dialogAction;

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		// The dialog is dismissed before the delete request starts.
		dialog.dismiss();
		MomentDetailActivity momentDetailActivity = this.dialogAction.activity;
		String momentId = momentDetailActivity.getMomentId();
		// Throws if the activity has no moment id, so no request is sent with a null id.
		Intrinsics.checkExpressionValueIsNotNull(momentId, "momentId");
		momentDetailActivity.requestDelMoment(momentId);
	}

	DeleteConfirmClickListener(DeleteMomentDialogAction deleteMomentDialogAction) {
		this.dialogAction = deleteMomentDialogAction;
	}
}
