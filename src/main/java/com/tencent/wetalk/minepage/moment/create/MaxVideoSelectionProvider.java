/*
 * Supplies the maximum number of videos that can be selected, read on each call from the
 * video_max_selection integer resource of the create-moment activity.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MaxVideoSelectionProvider extends Lambda<Integer> implements Function0<Integer> {
	final CreateMomentActivity activity;

	@Override
	public final Integer invoke() {
		return this.activity.getResources().getInteger(R.integer.video_max_selection);
	}

	MaxVideoSelectionProvider(CreateMomentActivity createMomentActivity) {
		// Arity 0 matches the no-argument invoke.
		super(0);
		this.activity = createMomentActivity;
	}
}
