/*
 * Holds one history row's four child views, looked up once per holder rather than on every bind.
 * The setters let those references be replaced.
 */
package com.tencent.wetalk.lottery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryHistoryViewHolder extends RecyclerView.ViewHolder {
    private TextView lotteryEndTime;
    private TextView lotteryState;
    private ImageView lotteryStateIcon;
    private TextView prizeName;

    /**
     * findViewById returns null for an id missing from the row layout. The adapter therefore
     * null-checks every getter before use.
     */
    public LotteryHistoryViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        this.prizeName = (TextView) view.findViewById(ViewIds.prizeName);
        this.lotteryEndTime = (TextView) view.findViewById(ViewIds.lotteryEndTime);
        this.lotteryStateIcon = (ImageView) view.findViewById(ViewIds.lotteryStateIcon);
        this.lotteryState = (TextView) view.findViewById(ViewIds.lotteryState);
    }

    public final TextView getPrizeName() {
        return this.prizeName;
    }

    public final void setPrizeName(TextView textView) {
        this.prizeName = textView;
    }

    public final TextView getLotteryEndTime() {
        return this.lotteryEndTime;
    }

    public final void setLotteryEndTime(TextView textView) {
        this.lotteryEndTime = textView;
    }

    public final ImageView getLotteryStateIcon() {
        return this.lotteryStateIcon;
    }

    public final void setLotteryStateIcon(ImageView imageView) {
        this.lotteryStateIcon = imageView;
    }

    public final TextView getLotteryState() {
        return this.lotteryState;
    }

    public final void setLotteryState(TextView textView) {
        this.lotteryState = textView;
    }
}
