/*
 * Lazily builds the publish action button, a TextActionButton labelled with the activity's publish
 * string, despite the dialog in the class name.
 */
package com.tencent.wetalk.minepage.moment.create;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PublishLoadingDialogFactory extends Lambda<TextActionButton> implements Function0<TextActionButton> {
	final CreateMomentActivity activity;

	@Override
	public final TextActionButton invoke() {
		return new TextActionButton(this.activity.getString(R.string.publish));
	}

	PublishLoadingDialogFactory(CreateMomentActivity activity) {
		// Arity 0 matches Function0, whose invoke takes no arguments.
		super(0);
		this.activity = activity;
	}
}
