/*
 * Success callback for publishing an edited notice. It builds the resulting NoticeInfo on the
 * client instead of reading it from the response, then returns it through finishWithResult. The
 * new record starts as a copy of the source notice and takes the submitted text and image JSON
 * captured at construction. It reads the pin and show-to-newcomer switches from the screen and
 * fills the author fields from the local user profile and the cached guild member record.
 */
package com.tencent.wetalk.notice;

import android.view.View;
import android.widget.CheckBox;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.repository.GuildMemberRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import unnamed.Account;
import unnamed.UserProfileManager;

final class PublishNoticeSuccessAction extends Lambda implements Function1 {
    final ModifyNoticeActivity activity;
    /**
     * imgJson and msg hold the values that were sent; they are compared with the source notice to
     * decide whether the update time changes.
     */
    final String imgJson;
    final String msg;

    PublishNoticeSuccessAction(ModifyNoticeActivity modifyNoticeActivity, String str, String str2) {
        super(1);
        this.activity = modifyNoticeActivity;
        this.msg = str;
        this.imgJson = str2;
    }

    @Override
    public Object invoke(Object obj) {
        onPublishSuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onPublishSuccess(ApiSuccessResponse<BaseResp> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        ModifyNoticeActivity.logger.info("publish notice success");
        this.activity.hideProgress();
        NoticeInfo noticeInfo = new NoticeInfo();
        NoticeInfo srcNoticeInfo = this.activity.getSrcNoticeInfo();
        Intrinsics.checkExpressionValueIsNotNull(srcNoticeInfo, "srcNoticeInfo");
        // The copy comes first, so any field not set below keeps the source notice's value,
        // including its update time.
        noticeInfo.copy(srcNoticeInfo);
        noticeInfo.setContent(this.msg);
        noticeInfo.setImg(this.imgJson);
        View topPreference = this.activity._$_findCachedViewById(ViewIds.topPreference);
        Intrinsics.checkExpressionValueIsNotNull(topPreference, "topPreference");
        // Each switch sits inside an included preference row, so the lookup finds the row and then
        // its switchValue CheckBox.
        noticeInfo.setTop(ViewProfileExtensionsKt.toInt(((CheckBox) topPreference.findViewById(ViewIds.switchValue)).isChecked()));
        View showToNewPreference = this.activity._$_findCachedViewById(ViewIds.showToNewPreference);
        Intrinsics.checkExpressionValueIsNotNull(showToNewPreference, "showToNewPreference");
        noticeInfo.setShowToNewbie(ViewProfileExtensionsKt.toInt(((CheckBox) showToNewPreference.findViewById(ViewIds.switchValue)).isChecked()));
        // The update time changes only when content or image differ; toggling only pin or
        // show-to-newbie keeps the copied time. areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual((Object) this.msg, (Object) this.activity.getSrcNoticeInfo().getContent()) || !Intrinsics.areEqual((Object) this.imgJson, (Object) this.activity.getSrcNoticeInfo().getImg())) {
            // Stored in seconds by integer division; for example, 5,999 ms gives 5.
            noticeInfo.setUpdateTime(System.currentTimeMillis() / 1000);
        }
        noticeInfo.setUserId(AppInfoKt.getUserId());
        UserProfileManager userProfileManager = CoreContext.getUserProfileManager();
        Intrinsics.checkExpressionValueIsNotNull(userProfileManager, "CoreContext.getUserProfileManager()");
        Account masterProfile = userProfileManager.getMasterProfile();
        String str = null;
        // Without a master profile, the icon is left null.
        noticeInfo.setUserIcon(masterProfile != null ? masterProfile.getHeadUrl() : null);
        GuildMemberRepository guildMemberRepository = GuildMemberRepository.INSTANCE;
        String guildId = this.activity.getGuildId();
        Intrinsics.checkExpressionValueIsNotNull((Object) guildId, "guildId");
        // Reads the member record keyed by guild id and current user id; if the repository holds
        // no value, the nickname stays null.
        GuildMemberInfo guildMemberInfo = guildMemberRepository.loadData(guildMemberRepository.makeKey(guildId, AppInfoKt.getUserId()), false).getValue();
        if (guildMemberInfo != null) {
            str = guildMemberInfo.userNick;
        }
        noticeInfo.setUserNick(str);
        // The response body is never read; the result sent back is built entirely from the data
        // above.
        this.activity.finishWithResult(noticeInfo);
    }
}
