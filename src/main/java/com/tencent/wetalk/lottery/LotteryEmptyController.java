/*
 * Fills the panel shown when a guild has no lottery. It loads the guild icon and shows the guild
 * name, wires the close, create and rule links, and greys out and disables the record entry. The
 * create button is shown only to members who hold the MANAGE_GUILD permission. All of this happens
 * in inflateContent, after the base class has run and the content layout is set, because every
 * lookup goes through getContentView.
 */
package com.tencent.wetalk.lottery;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;

import org.jetbrains.anko.Sdk25PropertiesKt;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the two models passed in; unlike LotteryOpenBeforeController, it sets up no countdown
 * and no event registration.
 */
public final class LotteryEmptyController extends LotteryStateHolder {
    private final GuildInfo guildInfo;
    private final GuildMemberInfo memberInfo;

    @Override
    protected void inflateContent() {
        super.inflateContent();
        // Must come before the findViewById calls below, which all search the view this layout
        // produces.
        setContentLayout(R.layout.controller_lottery_detail_empty);

        ImageLoader.Companion imageLoader = ImageLoader.Companion;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The placeholder, corner radius 4 and crop options are set on the request before into
        // hands it the cover view.
        ImageLoader.ImageRequest request = imageLoader.of(context).load((Object) guildInfo.getGuildIcon());
        request.placeholder(R.drawable.ic_default_room_cover);
        request.radius(4);
        request.crop(true, false);
        View roomCover = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(roomCover, "contentView");
        ImageView roomCoverView = (ImageView) roomCover.findViewById(ViewIds.roomCover);
        Intrinsics.checkExpressionValueIsNotNull(roomCoverView, "contentView.roomCover");
        request.into(roomCoverView);

        View roomName = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(roomName, "contentView");
        TextView roomNameView = (TextView) roomName.findViewById(ViewIds.roomName);
        Intrinsics.checkExpressionValueIsNotNull(roomNameView, "contentView.roomName");
        roomNameView.setText(guildInfo.getGuildName());

        View closeBtn = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(closeBtn, "contentView");
        ImageView closeBtnView = (ImageView) closeBtn.findViewById(ViewIds.closeBtn);
        // Close taps go to the shared ConfirmClickListener instance.
        closeBtnView.setOnClickListener(ConfirmClickListener.INSTANCE);

        View createLottery = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(createLottery, "contentView");
        TextView createLotteryView = (TextView) createLottery.findViewById(ViewIds.createLottery);
        createLotteryView.setOnClickListener(CreateLotteryButtonListener.INSTANCE);

        View lotteryRecord = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(lotteryRecord, "contentView");
        TextView lotteryRecordView = (TextView) lotteryRecord.findViewById(ViewIds.lotteryRecord);
        // The record entry is tinted with the main text color, faded to 30% opacity and disabled,
        // so it is visible but ignores taps.
        Context context2 = lotteryRecordView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        Sdk25PropertiesKt.setTextColor(lotteryRecordView, context2.getResources().getColor(R.color.main_text_color));
        lotteryRecordView.setAlpha(0.3f);
        lotteryRecordView.setEnabled(false);

        View point = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(point, "contentView");
        ImageView pointView = (ImageView) point.findViewById(ViewIds.point);
        Intrinsics.checkExpressionValueIsNotNull(pointView, "contentView.point");
        Context context3 = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        Sdk25PropertiesKt.setBackgroundColor(pointView, context3.getResources().getColor(R.color.main_text_color));

        View lotteryRule = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(lotteryRule, "contentView");
        TextView lotteryRuleView = (TextView) lotteryRule.findViewById(ViewIds.lotteryRule);
        Context context4 = lotteryRuleView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        Sdk25PropertiesKt.setTextColor(lotteryRuleView, context4.getResources().getColor(R.color.main_text_color));
        // The rule link uses the single LotteryMainTapListener instance, so every panel shares one
        // listener.
        lotteryRuleView.setOnClickListener(LotteryMainTapListener.INSTANCE);

        View createLotteryContainer = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(createLotteryContainer, "contentView");
        // This is the same createLottery view as above; it keeps its click listener but is shown
        // only when the member's permissions include MANAGE_GUILD, and is gone otherwise.
        TextView createLotteryContainerView = (TextView) createLotteryContainer.findViewById(ViewIds.createLottery);
        Intrinsics.checkExpressionValueIsNotNull(createLotteryContainerView, "contentView.createLottery");
        ViewProfileExtensionsKt.setVisibleOrGone(createLotteryContainerView, PermissionChecksKt.hasPermission(memberInfo.permissions, GuildPermission.MANAGE_GUILD));
    }

    /**
     * Both models are checked for null before being stored; a null argument throws and no panel is
     * built.
     */
    public LotteryEmptyController(GuildInfo guildInfo, GuildMemberInfo memberInfo) {
        super();
        Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
        Intrinsics.checkParameterIsNotNull(memberInfo, "memberInfo");
        this.guildInfo = guildInfo;
        this.memberInfo = memberInfo;
    }
}
