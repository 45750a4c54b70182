/*
 * Handles the outcome of deleting a bot from the member menu. A failure is logged and shown as a
 * toast. Success shows a confirmation toast, tells the menu's action listener which bot was
 * removed, and closes the dialog that started the deletion.
 */
package com.tencent.wetalk.guild.member;

import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;

import com.tencent.wetalk.R;
import com.tencent.wetalk.bot.BotDiscoveryModel;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteBotResultHandler implements BotDiscoveryModel.BotResultListener {
    final BotMenuClickListener clickListener;
    final DialogInterface dialog;

    DeleteBotResultHandler(BotMenuClickListener botMenuClickListener, DialogInterface dialogInterface) {
        this.clickListener = botMenuClickListener;
        this.dialog = dialogInterface;
    }

    @Override
    public void onError(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "baseError");
        // Failure leaves the dialog open; only the success path dismisses it.
        RoomMemberMenuHelper.logTag.error("delete bot fail, error = " + baseError.getDetail());
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
    }

    @Override
    public void onSuccess() {
        CommonToast.showToast(((AppCompatActivity) this.clickListener.host.getActivity()).getResources().getString(R.string.delete_guild_user_success));
        RoomMemberMenuHelper.MemberMenuActionListener memberMenuActionListener = this.clickListener.action;
        if (memberMenuActionListener != null) {
            // The listener gets a BotInfo whose only field set is the bot id, taken from the
            // member's user id. A null user id throws NullPointerException before the dialog is
            // dismissed.
            BotInfo botInfo = new BotInfo();
            String userId = this.clickListener.member.getUserId();
            if (userId != null) {
                botInfo.setBotId(userId);
                memberMenuActionListener.onBotLoaded(botInfo);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        this.dialog.dismiss();
    }
}
