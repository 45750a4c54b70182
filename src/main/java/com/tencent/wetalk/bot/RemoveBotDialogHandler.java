/*
 * Turns a chosen action-sheet item into a confirmation dialog for removing a bot on
 * BotInfoActivity. The message shows the bot's name from the activity's botInfo. The positive
 * button gets a DialogDismissClickListener wrapping this handler, and the negative button only
 * dismisses through the shared DismissDialogListener.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.R;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import unnamed.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback: invoke takes an ActionSheetDialog.Item and a position, then opens the removal
 * confirmation.
 */
final class RemoveBotDialogHandler extends Lambda<Unit> implements Function2<ActionSheetDialog.Item, Integer, Unit> {

	final BotInfoActivity activity;


	public final void
	showRemoveBotDialog(ActionSheetDialog.Item removeBot, int position) {

		// Only this null check touches the item, so the dialog is the same whichever item was
		// chosen.
		Intrinsics.checkParameterIsNotNull(removeBot, "<anonymous parameter 0>");
		DialogBuilder dialog = DialogBuilder.create(activity);
		dialog.setTitle(activity.getString(R.string.remove_bot_alert_title));
		dialog.setMessage(activity.getString(R.string.remove_bot_alert_message, 
			new Object[]{this.activity.botInfo.getBotName()}));

		dialog.setPositiveClickListener(new DialogDismissClickListener(this));
		dialog.setNegativeClickListener(DismissDialogListener.INSTANCE);
		dialog.show();
	}

	@Override
	public Unit invoke(ActionSheetDialog.Item item, Integer position) {
		// position is accepted but unused.
		showRemoveBotDialog(item, position);
		return Unit.INSTANCE;
	}

	RemoveBotDialogHandler(BotInfoActivity activity) {
		super(2);
		this.activity = activity;
	}
}
