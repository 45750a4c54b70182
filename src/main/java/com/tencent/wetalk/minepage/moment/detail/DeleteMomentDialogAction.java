/*
 * Action-sheet item handler that asks for confirmation before a moment is deleted.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.R;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import unnamed.DialogBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DeleteMomentDialogAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {
	final MomentDetailActivity activity;

	/**
	 * Positive answers go through DeleteConfirmClickListener, which requests the deletion. Cancel
	 * uses the shared dismiss-only listener. The item and position are not otherwise used.
	 */
	public final void showDeleteConfirmDialog(ActionSheetDialog.Item item, int i) {
		Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
		// The builder is created from the activity's context.
		DialogBuilder create = DialogBuilder.create(this.activity.getContext2());
		create.setMessage(this.activity.getString(R.string.remove_moment_message_alert));
		create.setPositiveButton(this.activity.getString(R.string.ok), new DeleteConfirmClickListener(this));
		create.setNegativeButton(this.activity.getString(R.string.cancel), DismissOnClickListener.DISMISS_LISTENER);
		create.show();
	}

	@Override
	public Unit invoke(Object item, Object position) {
		showDeleteConfirmDialog((ActionSheetDialog.Item) item, ((Number) position).intValue());
		return Unit.INSTANCE;
	}

	DeleteMomentDialogAction(MomentDetailActivity momentDetailActivity) {
		super(2);
		this.activity = momentDetailActivity;
	}
}
