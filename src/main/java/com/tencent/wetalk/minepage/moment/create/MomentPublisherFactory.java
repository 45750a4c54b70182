package com.tencent.wetalk.minepage.moment.create;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a MomentDataAdapter for the activity, which is passed to the constructor and again
 * as its item listener.
 */
final class MomentPublisherFactory extends Lambda<MomentDataAdapter> implements Function0<MomentDataAdapter> {
	final CreateMomentActivity activity;

	@Override
	public final MomentDataAdapter invoke() {
		MomentDataAdapter momentDataAdapter = new MomentDataAdapter(this.activity);
		momentDataAdapter.setSubItemClickListener(this.activity);
		return momentDataAdapter;
	}

	MomentPublisherFactory(CreateMomentActivity activity) {
		super(0);
		this.activity = activity;
	}
}
