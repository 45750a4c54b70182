/*
 * Action-sheet item handler that requests deletion of the activity's moment at once, with no
 * confirmation step, unlike DeleteMomentDialogAction.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DeleteMomentAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {
	final MomentDetailActivity activity;

	/**
	 * The item is only checked for null, and the position is ignored.
	 */
	public final void deleteMoment(ActionSheetDialog.Item item, int i) {
		Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
		MomentDetailActivity momentDetailActivity = this.activity;
		String momentId = momentDetailActivity.getMomentId();
		Intrinsics.checkExpressionValueIsNotNull(momentId, "momentId");
		momentDetailActivity.requestDelMoment(momentId);
	}

	@Override
	public Unit invoke(Object item, Object position) {
		// Kotlin calls invoke with boxed arguments, so the position is unboxed from Number before
		// the typed method runs.
		deleteMoment((ActionSheetDialog.Item) item, ((Number) position).intValue());
		return Unit.INSTANCE;
	}

	DeleteMomentAction(MomentDetailActivity momentDetailActivity) {
		super(2);
		this.activity = momentDetailActivity;
	}
}
