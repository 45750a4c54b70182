/*
 * Receives the result of an add-bot request for one bot on the discovery screen. Both outcomes
 * first clear the activity's progress indicator. On success the bot goes back to the activity
 * through access$onAddBot, and on failure a toast shows a message built from the error.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class AddBotCallback implements BotDiscoveryModel.BotActionListener {

	final BotDiscoveryActivity activity;
	final BotInfo botInfo;

	AddBotCallback(BotDiscoveryActivity instance, BotInfo info) {

		super();
		this.activity = instance;
		this.botInfo = info;
	}

	@Override
	public void onSuccess() {

		activity.hideProgress();
		BotDiscoveryActivity.access$onAddBot(activity, botInfo);
	}

	@Override
	public void onError(BaseError baseError) {

		// A null error throws here, before the progress indicator is hidden.
		Intrinsics.checkParameterIsNotNull(baseError, "baseError");
		activity.hideProgress();
		// mask 2: the second argument takes its default value
		CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
	}
}
