/*
 * Action-sheet item handler that shares the moment shown in the detail activity.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.minepage.moment.MomentShareHelper;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ShareMomentAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {
	final MomentDetailActivity activity;

	public final void shareMoment(ActionSheetDialog.Item item, int i) {
		Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
		MomentShareHelper momentShareHelper = MomentShareHelper.INSTANCE;
		MomentDetailActivity momentDetailActivity = this.activity;
		// The moment and author info are read from the activity when the item is tapped, not when
		// the action is built. The item and position are not used.
		momentShareHelper.shareMoment(momentDetailActivity, momentDetailActivity.momentInfo, this.activity.authorInfo);
	}

	@Override
	public Unit invoke(Object item, Object position) {
		shareMoment((ActionSheetDialog.Item) item, ((Number) position).intValue());
		return Unit.INSTANCE;
	}

	ShareMomentAction(MomentDetailActivity momentDetailActivity) {
		super(2);
		this.activity = momentDetailActivity;
	}
}
