/*
 * Binds lottery history rows. Each row shows the first prize name, the end time formatted from
 * epoch seconds, and a state label or icon chosen from the lottery state code. LoadMoreAdapter
 * provides the context, item lookup and load-more behaviour. Each view is taken from the holder
 * and null-checked before use, because the holder's lookups can return null.
 */
package com.tencent.wetalk.lottery;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.LotteryInfo;
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LotteryHistoryAdapter extends LoadMoreAdapter<LotteryInfo, LotteryHistoryViewHolder> {
    public LotteryHistoryAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    protected LotteryHistoryViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_view_lottery_history, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "LayoutInflater.from(cont…y_history, parent, false)");
        return new LotteryHistoryViewHolder(inflate);
    }

    @Override
    protected void bindItemViewHolder(LotteryHistoryViewHolder lotteryHistoryViewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(lotteryHistoryViewHolder, "holder");
        LotteryInfo item = getDataItem(i);
        // When no data item exists at this position, the holder is left untouched.
        if (item != null) {
            List<LotteryPrizeInfo> prizeList = item.getPrizeList();
            // A null or empty prize list becomes null, so only the first prize's name is ever
            // shown. With no prizes, the prize name view keeps whatever text it already had.
            List<LotteryPrizeInfo> list = !(prizeList == null || prizeList.isEmpty()) ? prizeList : null;
            if (list != null) {
                TextView prizeName = lotteryHistoryViewHolder.getPrizeName();
                if (prizeName != null) {
                    prizeName.setText(list.get(0).getPrizeName());
                }
            }
            TextView lotteryEndTime = lotteryHistoryViewHolder.getLotteryEndTime();
            if (lotteryEndTime != null) {
                lotteryEndTime.setText(formatEndTime(item.getEndTime()));
            }
            // The int state is boxed, so the null branches in updateStateViews are not reached
            // from here.
            updateStateViews(lotteryHistoryViewHolder, Integer.valueOf(item.getLotteryState()));
        }
    }

    /**
     * endTime is in seconds. Widening to long before multiplying by 1000 keeps values such as
     * 1,600,000,000 from overflowing int. The result uses the device's default time zone, and a
     * new formatter is created on every call.
     */
    private final String formatEndTime(int endTime) {
        Date date = new Date(((long) endTime) * 1000);
        String format = new SimpleDateFormat("yyyy年MM月dd日HH时mm分", Locale.CHINESE).format(date);
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "dateFormat.format(date)");
        return format;
    }

    /**
     * State 3 shows the icon and hides the text. Every other state shows the text and hides the
     * icon. States 2, 4 and 1 set their own string and colour. Any other value leaves the text and
     * colour as the recycled row last had them.
     */
    private final void updateStateViews(LotteryHistoryViewHolder lotteryHistoryViewHolder, Integer num) {
        ImageView lotteryStateIcon = lotteryHistoryViewHolder.getLotteryStateIcon();
        if (lotteryStateIcon != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(lotteryStateIcon, num != null && num.intValue() == 3);
        }
        TextView lotteryState = lotteryHistoryViewHolder.getLotteryState();
        if (lotteryState != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(lotteryState, num == null || num.intValue() != 3);
        }
        if (num != null && num.intValue() == 2) {
            TextView lotteryState2 = lotteryHistoryViewHolder.getLotteryState();
            if (lotteryState2 != null) {
                lotteryState2.setText(getContext().getString(R.string.lottery_to_open));
            }
            TextView lotteryState3 = lotteryHistoryViewHolder.getLotteryState();
            if (lotteryState3 != null) {
                // State 2 uses the lottery_to_open string in a fixed yellow. States 4 and 1 use
                // the C8 colour resource.
                org.jetbrains.anko.Sdk25PropertiesKt.setTextColor(lotteryState3, Color.parseColor("#f3b728"));
            }
        } else if (num != null && num.intValue() == 4) {
            TextView lotteryState4 = lotteryHistoryViewHolder.getLotteryState();
            if (lotteryState4 != null) {
                lotteryState4.setText(getContext().getString(R.string.lottery_get_no_prize));
            }
            TextView lotteryState5 = lotteryHistoryViewHolder.getLotteryState();
            if (lotteryState5 != null) {
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
                org.jetbrains.anko.Sdk25PropertiesKt.setTextColor(lotteryState5, context.getResources().getColor(R.color.C8));
            }
        } else if (num != null && num.intValue() == 1) {
            TextView lotteryState6 = lotteryHistoryViewHolder.getLotteryState();
            if (lotteryState6 != null) {
                lotteryState6.setText(getContext().getString(R.string.lottery_no_join));
            }
            TextView lotteryState7 = lotteryHistoryViewHolder.getLotteryState();
            if (lotteryState7 != null) {
                Context context2 = getContext();
                Intrinsics.checkExpressionValueIsNotNull((Object) context2, "context");
                org.jetbrains.anko.Sdk25PropertiesKt.setTextColor(lotteryState7, context2.getResources().getColor(R.color.C8));
            }
        }
    }
}
