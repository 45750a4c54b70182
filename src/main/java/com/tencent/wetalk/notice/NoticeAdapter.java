/*
 * Paged list adapter for guild notices, kept in the base adapter's item list. addNotice re-sorts
 * that list with NoticeTopComparator so topped and recently updated notices come first, then
 * pushes the first notice's content to GuildInfoRepository. removeNotice and updateNotice find an
 * entry by notice id, and an update is done as remove then add so it goes through the same sort.
 * Each row shows optional rounded tags before the content, an optional image, the author nick, a
 * relative update time and a formatted read count.
 */
package com.tencent.wetalk.notice;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.minepage.moment.MomentImgInfo;
import com.tencent.wetalk.minepage.moment.TimeFormatter;
import com.tencent.wetalk.repository.GuildInfoRepository;
import com.tencent.wetalk.widget.LoadMoreAdapter;
import com.tencent.wetalk.widget.RoundedBackgroundSpan;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.DisplayUtils;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class NoticeAdapter extends LoadMoreAdapter<NoticeInfo, SimpleViewHolder> {
    /**
     * Inserts a notice, re-sorts the whole list in place and refreshes every row, since the new
     * item's position is only known after sorting.
     */
    public final void addNotice(NoticeInfo noticeInfo) {
        Intrinsics.checkParameterIsNotNull(noticeInfo, "noticeInfo");
        addItem(noticeInfo);
        List items = getItems();
        Intrinsics.checkExpressionValueIsNotNull(items, "dataList");
        // With a single item there is nothing to order, so the sort is skipped.
        if (items.size() > 1) {
            CollectionsKt.sortWith(items, new NoticeTopComparator());
        }
        notifyDataSetChanged();
        // After sorting, index 0 holds the highest-ranked notice; it exists because an item was
        // just added. The repository receives that notice's content, which need not be the new
        // notice's.
        GuildInfoRepository.INSTANCE.updateNotice(noticeInfo.getGuildId(), getItems().get(0).getContent());
    }

    /**
     * Removes the first stored notice whose id equals the given one, compared with
     * Intrinsics.areEqual so two null ids match; an unknown id changes nothing. Only the removed
     * row is notified.
     */
    public final void removeNotice(NoticeInfo noticeInfo) {
        Object t;
        Intrinsics.checkParameterIsNotNull(noticeInfo, "noticeInfo");
        Iterable items = getItems();
        Intrinsics.checkExpressionValueIsNotNull(items, "dataList");
        Iterator it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                t = null;
                break;
            }
            t = it.next();
            if (Intrinsics.areEqual((Object) ((NoticeInfo) t).getNoticeId(), (Object) noticeInfo.getNoticeId())) {
                break;
            }
        }
        NoticeInfo storedNotice = (NoticeInfo) t;
        if (storedNotice != null) {
            // The index is taken from the found object so notifyItemRemoved targets the exact row
            // that went away.
            int indexOf = getItems().indexOf(storedNotice);
            getItems().remove(indexOf);
            notifyItemRemoved(indexOf);
        }
    }

    /**
     * Replaces the stored notice that has the same id. The old entry is dropped without a
     * notification, then addNotice inserts, re-sorts and refreshes every row, so a changed update
     * time or top value moves it. A notice whose id is not listed is ignored rather than added.
     */
    public final void updateNotice(NoticeInfo noticeInfo) {
        Object t;
        Intrinsics.checkParameterIsNotNull(noticeInfo, "noticeInfo");
        Iterable items = getItems();
        Intrinsics.checkExpressionValueIsNotNull(items, "dataList");
        Iterator it = items.iterator();
        while (true) {
            if (!it.hasNext()) {
                t = null;
                break;
            }
            t = it.next();
            if (Intrinsics.areEqual((Object) ((NoticeInfo) t).getNoticeId(), (Object) noticeInfo.getNoticeId())) {
                break;
            }
        }
        NoticeInfo storedNotice = (NoticeInfo) t;
        if (storedNotice != null) {
            // No notifyItemRemoved here, because the full refresh inside addNotice covers the
            // removal.
            getItems().remove(getItems().indexOf(storedNotice));
            addNotice(noticeInfo);
        }
    }

    @Override
    protected SimpleViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        return new SimpleViewHolder(viewGroup, R.layout.item_view_notice);
    }

    @Override
    protected void bindItemViewHolder(SimpleViewHolder simpleViewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(simpleViewHolder, "holder");
        NoticeInfo dataItem = getDataItem(i);
        if (dataItem != null) {
            // The text is built as tags, then body. Example: with both isTopping and getShowToNew
            // true it holds the top label, a space, the new label, a space, two more spaces and
            // then the content.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int length;
            if (dataItem.isTopping()) {
                String string = getContext().getString(R.string.top_channel_title);
                spannableStringBuilder.append(string);
                int backgroundColor = getContext().getResources().getColor(R.color.C6);
                int textColor = getContext().getResources().getColor(R.color.C3);
                int padding = DisplayUtils.dpToPxSystem(3.0f);
                // Being exclusive, the span does not grow over text appended afterwards.
                spannableStringBuilder.setSpan(new RoundedBackgroundSpan(backgroundColor, textColor, padding), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(" ");
            }
            if (dataItem.getShowToNew()) {
                // The second tag starts where the builder currently ends, so its span covers
                // exactly its label whether or not the top tag came first.
                length = spannableStringBuilder.length();
                String string2 = getContext().getString(R.string.show_to_new_tag);
                spannableStringBuilder.append(string2);
                int backgroundColor = getContext().getResources().getColor(R.color.C1);
                int textColor = getContext().getResources().getColor(R.color.C3);
                int padding = DisplayUtils.dpToPxSystem(3.0f);
                spannableStringBuilder.setSpan(new RoundedBackgroundSpan(backgroundColor, textColor, padding), length, string2.length() + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(" ");
            }
            // The two extra spaces are added only when at least one tag was written, so untagged
            // notices start directly with their content.
            if (dataItem.isTopping() || dataItem.getShowToNew()) {
                spannableStringBuilder.append("  ");
            }
            spannableStringBuilder.append(dataItem.getContent());
            TextView textView = (TextView) simpleViewHolder.itemView.findViewById(ViewIds.content);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView, "holder.itemView.content");
            textView.setText(spannableStringBuilder);
            ImageView imageView = (ImageView) simpleViewHolder.itemView.findViewById(ViewIds.image);
            Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "holder.itemView.image");
            // The image view is hidden whenever the notice has no image, so a reused row does not
            // keep an earlier notice's picture visible.
            ViewProfileExtensionsKt.setVisibleOrGone(imageView, dataItem.getNoticeImageInfo() != null);
            MomentImgInfo noticeImageInfo = dataItem.getNoticeImageInfo();
            if (noticeImageInfo != null) {
                ImageLoader.Companion companion = ImageLoader.Companion;
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
                ImageLoader.ImageRequest requestBuilder = companion.of(context).load((Object) noticeImageInfo.getUrl());
                requestBuilder.placeholder(R.drawable.ic_default_room_cover);
                requestBuilder.skipCache(true, false);
                ImageView imageView2 = (ImageView) simpleViewHolder.itemView.findViewById(ViewIds.image);
                Intrinsics.checkExpressionValueIsNotNull((Object) imageView2, "holder.itemView.image");
                requestBuilder.into(imageView2);
            }
            TextView textView2 = (TextView) simpleViewHolder.itemView.findViewById(ViewIds.nickName);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView2, "holder.itemView.nickName");
            textView2.setText(dataItem.getUserNick());
            TextView textView3 = (TextView) simpleViewHolder.itemView.findViewById(ViewIds.modifyTime);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView3, "holder.itemView.modifyTime");
            // The update time is multiplied by 1000 to put it on the millisecond scale of
            // System.currentTimeMillis, which it is compared with.
            textView3.setText(TimeFormatter.INSTANCE.formatRelativeTime(dataItem.getUpdateTime() * 1000, System.currentTimeMillis()));
            TextView textView4 = (TextView) simpleViewHolder.itemView.findViewById(ViewIds.readingVolume);
            Intrinsics.checkExpressionValueIsNotNull((Object) textView4, "holder.itemView.readingVolume");
            StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
            String string3 = getContext().getString(R.string.reading_volume);
            Intrinsics.checkExpressionValueIsNotNull((Object) string3, "context.getString(R.string.reading_volume)");
            // The read count goes through formatCount and is the only argument to the
            // reading_volume format.
            Object[] objArr = new Object[]{TimeFormatter.INSTANCE.formatCount(dataItem.getReadCount())};
            String format = String.format(string3, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
            textView4.setText(format);
        }
    }

    public NoticeAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        setEnabledFlags(true, true);
    }

    @Override
    public int getDataCount() {
        return super.getDataCount();
    }

    @Override
    public NoticeInfo getDataItem(int position) {
        return super.getDataItem(position);
    }
}
