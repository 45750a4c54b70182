/*
 * Feeds chat messages into a RecyclerView through LoadMoreAdapter. Each row's view type comes from
 * the message's type mask and its stable id from the message id. Binding wires click and
 * long-click targets, shows the new-message hint on the row whose sequence matches anchorTime, and
 * shows a time label on rows listed in the time-header sets. MsgAdapterDataObserver keeps those
 * sets current once registered on attach: a full change rebuilds them, an insertion extends them
 * over the new range, and a removal rebuilds them and rebinds the rows after the removal point.
 * User profiles arrive as LiveData or as payloads and update the holder without a full rebind.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.chat.bot.BotMsgViewHolder;
import com.tencent.wetalk.main.chat.gangup.GangUpMsgViewHolder;
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder;
import com.tencent.wetalk.main.chat.viewholder.MsgViewHolder;
import com.tencent.wetalk.main.chat.viewholder.MsgViewHolderFactory;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;
import com.tencent.latte.im.message.LMMessage;

public abstract class ChatMessageAdapter extends LoadMoreAdapter<LMMessage, MsgViewHolder> {
    private static final Logger.TaggedLogger LOG = new Logger.TaggedLogger("MsgListAD");
    /**
     * Sequence of the highlighted message. A full bind shows the new-message hint only on the row
     * whose sequence equals it, and null hides the hint on every full bind.
     */
    private Long anchorTime;
    /**
     * Position last passed to setHighlightedPosition, kept so the next change can clear the hint
     * on the old row.
     */
    private Integer highlightedPosition;
    /**
     * Ids of messages that show a time label; bindItemViewHolder only checks membership.
     */
    private final Set<Integer> timeHeaderMsgIds = new LinkedHashSet<Integer>();
    /**
     * Send times of the labelled messages. The set is sorted, so last() yields the largest one,
     * which computeTimeHeaders uses as its starting baseline.
     */
    private final TreeSet<Long> timeHeaderSendTimes = new TreeSet();
    /**
     * Registered on attach and unregistered on detach, so the time headers follow data changes
     * only while a RecyclerView holds this adapter.
     */
    private final MsgAdapterDataObserver dataObserver = new MsgAdapterDataObserver(this);
    private final MsgViewHolderFactory viewHolderFactory;

    /**
     * Supplies the profile LiveData for a message's sender; createLiveDataList wraps it and
     * onBindLiveData reads its value.
     */
    public abstract LiveData<UserProfile> getUserProfileLiveData(LMMessage message);


    public ChatMessageAdapter(Context context) {
        super(context);
        // Set in the constructor because RecyclerView refuses to change stable-id mode once an
        // observer is registered; the ids come from getItemId.
        this.setHasStableIds(true);
        this.viewHolderFactory = new MsgViewHolderFactory(context);
    }

    @Override
    protected int getItemType(int position) {
        // A null item here throws NullPointerException, so every position must hold a message.
        LMMessage message = this.getItem(position);
        if (message == null) {
            Intrinsics.throwNpe();
        }

        return MessageTypeKt.typeMaskOf(message);
    }

    @Override
    public long getItemId(int position) {
        LMMessage message = this.getItem(position);
        // Rows without a message all report id 0.
        return message != null ? (long) message.id : 0L;
    }

    /**
     * Scans linearly and returns the first position whose message id matches, or null when none
     * does; the cost grows with the item count.
     */
    public final Integer findPositionById(int id) {
        int count = this.getItemCount();

        for (int i = 0; i < count; ++i) {
            LMMessage message = this.getItem(i);
            if (message != null && message.id == id) {
                return i;
            }
        }

        return null;
    }

    @Override
    protected List<LiveData<?>> createLiveDataList(long itemId) {
        // Only positive ids get a profile source, and that single entry is the one onBindLiveData
        // reads back as first.
        if (itemId > 0L) {
            LMMessage message = this.getLiveDataList(itemId);
            if (message == null) {
                Intrinsics.throwNpe();
            }
            return CollectionsKt.mutableListOf(new LiveData<?>[]{getUserProfileLiveData(message)});
        }
        return new ArrayList<LiveData<?>>();
    }

    @Override
    protected boolean areItemsTheSame(LMMessage oldItem, LMMessage newItem) {
        // Rows match by message id alone; two null items also count as the same.
        return Intrinsics.areEqual(oldItem != null ? Integer.valueOf(oldItem.id) : null,
                newItem != null ? Integer.valueOf(newItem.id) : null);
    }

    @Override
    protected boolean areContentsTheSame(LMMessage oldItem, LMMessage newItem) {
        // Only status and content decide whether a row is redrawn; profile changes reach the row
        // through LiveData or a UserProfile payload instead.
        return Intrinsics.areEqual(oldItem != null ? Integer.valueOf(oldItem.status) : null,
                newItem != null ? Integer.valueOf(newItem.status) : null)
                && Intrinsics.areEqual(oldItem != null ? (Object) oldItem.content : null,
                newItem != null ? (Object) newItem.content : null);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        this.registerAdapterDataObserver(this.dataObserver);
    }

    @Override
    protected MsgViewHolder createItemViewHolder(ViewGroup parent, int itemViewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return this.viewHolderFactory.createHolder(itemViewType, parent);
    }

    @Override
    protected void onBindLiveData(RecyclerView.ViewHolder holder, int position, List<LiveData<?>> data) {
        super.onBindLiveData(holder, position, data);
        // A value that is not a UserProfile, including null, is passed on as null.
        Object value = CollectionsKt.first(data).getValue();
        UserProfile profile = value instanceof UserProfile ? (UserProfile) value : null;
        BaseMsgViewHolder baseHolder = holder instanceof BaseMsgViewHolder ? (BaseMsgViewHolder) holder : null;
        if (baseHolder != null) {
            baseHolder.updateUserProfile(profile);
        }
    }

    @Override
    protected void bindItemViewHolder(MsgViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        LMMessage item = this.getItem(position);
        if (item == null) {
            Intrinsics.throwNpe();
        }

        LMMessage msg = item;
        // The message is bound before the click targets, hint and time views are set.
        holder.bindMessage(msg);
        if (holder instanceof BaseMsgViewHolder) {
            BaseMsgViewHolder baseHolder = (BaseMsgViewHolder) holder;

            // Clicks on the content, failed-send icon, avatar, nickname and share icon, and long
            // clicks on the content and avatar, are routed through the adapter's sub-item
            // listeners.
            this.bindSubItemClick(true, holder, baseHolder.getMsgContentView());
            this.bindSubItemClick(true, holder, (ImageView) holder.itemView.findViewById(ViewIds.sent_failed));
            this.bindSubItemClick(true, holder, (ImageView) holder.itemView.findViewById(ViewIds.user_avatar));
            this.bindSubItemClick(true, holder, (TextView) holder.itemView.findViewById(ViewIds.user_nickname));
            this.bindSubItemClick(true, holder, (ImageView) holder.itemView.findViewById(ViewIds.share_msg));
            this.bindSubItemLongClick(true, holder, baseHolder.getMsgContentView());
            this.bindSubItemLongClick(true, holder, (ImageView) holder.itemView.findViewById(ViewIds.user_avatar));

            long sequence = msg.getSequence();
            Long anchor = this.anchorTime;
            // Both branches set the hint, since a recycled holder may still show it from another
            // message.
            if (anchor == null || sequence != anchor) {
                Group newMsgHint = (Group) holder.itemView.findViewById(ViewIds.newMsgHint);
                Intrinsics.checkExpressionValueIsNotNull(newMsgHint, "holder.itemView.newMsgHint");
                ViewProfileExtensionsKt.setVisibleOrGone(newMsgHint, false);
            } else {
                Group newMsgHint = (Group) holder.itemView.findViewById(ViewIds.newMsgHint);
                Intrinsics.checkExpressionValueIsNotNull(newMsgHint, "holder.itemView.newMsgHint");
                ViewProfileExtensionsKt.setVisible(newMsgHint, true);
            }

            if (this.timeHeaderMsgIds.contains(msg.id)) {
                TextView timeView;
                int status = msg.status;
                // Statuses 5 and 6 also show commandMsgTime, in addition to msg_time.
                if (status == 5 || status == 6) {
                    timeView = (TextView) holder.itemView.findViewById(ViewIds.commandMsgTime);
                    Intrinsics.checkExpressionValueIsNotNull(timeView, "holder.itemView.commandMsgTime");
                    ViewProfileExtensionsKt.setVisible(timeView, true);
                }

                timeView = (TextView) holder.itemView.findViewById(ViewIds.msg_time);
                Intrinsics.checkExpressionValueIsNotNull(timeView, "holder.itemView.msg_time");
                ViewProfileExtensionsKt.setVisible(timeView, true);
                LOG.debug("msgIdSet " + this.timeHeaderMsgIds + "  this.id " + msg.id + "   " + msg.content);
            } else {
                // Both time views are hidden here so a recycled holder does not keep a label from
                // its previous message.
                TextView timeView;
                timeView = (TextView) holder.itemView.findViewById(ViewIds.commandMsgTime);
                Intrinsics.checkExpressionValueIsNotNull(timeView, "holder.itemView.commandMsgTime");
                ViewProfileExtensionsKt.setVisibleOrGone(timeView, false);
                timeView = (TextView) holder.itemView.findViewById(ViewIds.msg_time);
                Intrinsics.checkExpressionValueIsNotNull(timeView, "holder.itemView.msg_time");
                ViewProfileExtensionsKt.setVisibleOrGone(timeView, false);
            }
        }

        // A bot holder is also a BaseMsgViewHolder and has already received the bindings above;
        // this adds its more link and card as click targets.
        if (holder instanceof BotMsgViewHolder) {
            BaseMsgViewHolder botHolder = (BotMsgViewHolder) holder;
            this.bindSubItemClick(true, holder, (TextView) botHolder.getMsgContentView().findViewById(ViewIds.tv_more));
            this.bindSubItemClick(true, holder, botHolder.getMsgContentView().findViewById(ViewIds.card_view));
        }

        if (holder instanceof GangUpMsgViewHolder) {
            this.bindSubItemClick(true, holder, (TextView) holder.itemView.findViewById(ViewIds.join_button));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // With no payload the row is fully rebound. Otherwise only the first payload is examined,
        // and any other payload type leaves the row untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Object payload = CollectionsKt.first(payloads);
            if (payload instanceof NewMsgHintPayload) {
                BaseMsgViewHolder baseHolder = holder instanceof BaseMsgViewHolder ? (BaseMsgViewHolder) holder : null;
                if (baseHolder != null) {
                    View itemView = baseHolder.itemView;
                    if (itemView != null) {
                        Group newMsgHint = (Group) itemView.findViewById(ViewIds.newMsgHint);
                        if (newMsgHint != null) {
                            // Only the hint visibility changes, so the rest of the row keeps its
                            // bound state.
                            ViewProfileExtensionsKt.setVisibleOrGone(newMsgHint, ((NewMsgHintPayload) payload).isShow());
                        }
                    }
                }
            } else if (payload instanceof UserProfile) {
                BaseMsgViewHolder baseHolder = holder instanceof BaseMsgViewHolder ? (BaseMsgViewHolder) holder : null;
                if (baseHolder != null) {
                    baseHolder.updateUserProfile((UserProfile) payload);
                }
            }

        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        this.unregisterAdapterDataObserver(this.dataObserver);
    }

    /**
     * Extends the header sets over the inserted range without clearing them. From position 0 the
     * baseline is 0; elsewhere it is the largest recorded send time. For example, with baseline
     * 1000 and inserted send times 1200, 1301, 1500, 1602: 1200 differs by 200 and is skipped,
     * 1301 differs by 301 and gets a label and becomes the baseline, 1500 differs by 199 and is
     * skipped, and 1602 differs by 301 and gets a label. A difference of exactly 300 gets no
     * label.
     */
    private final void computeTimeHeaders(int positionStart, int itemCount) {
        Long startTime = positionStart == 0 ? 0L : this.timeHeaderSendTimes.last();

        long lastShowTime = startTime;
        int position = positionStart;

        // a message gets a time header when it was sent more than 300 after the last header
        for (int end = positionStart + itemCount; position < end; ++position) {
            LMMessage message = this.getItem(position);
            if (message != null && message.sendTime - lastShowTime > 300L) {
                this.timeHeaderMsgIds.add(message.id);
                this.timeHeaderSendTimes.add(message.sendTime);
                lastShowTime = message.sendTime;
            }
        }

    }

    /**
     * Recomputes every header, then rebinds from positionStart to the end, because rows that
     * shifted up may have gained or lost a label. When positionStart is at or beyond the new item
     * count, as after removing the last rows, nothing is rebound.
     */
    private final void refreshTimeHeaders(int positionStart) {
        this.rebuildTimeHeaders();
        if (positionStart < this.getItemCount()) {
            this.notifyItemRangeChanged(positionStart, this.getItemCount() - positionStart);
        }
    }

    /**
     * Scans all rows from a baseline of 0. The first message with a send time above 300 gets a
     * label, and a later one gets a label only when it is more than 300 after the previous
     * labelled message.
     */
    private final void rebuildTimeHeaders() {
        this.timeHeaderMsgIds.clear();
        this.timeHeaderSendTimes.clear();
        int count = this.getItemCount();
        long lastShowTime = 0L;

        // a message gets a time header when it was sent more than 300 after the last header
        for (int i = 0; i < count; ++i) {
            LMMessage message = this.getItem(i);
            if (message != null && message.sendTime - lastShowTime > 300L) {
                this.timeHeaderMsgIds.add(message.id);
                this.timeHeaderSendTimes.add(message.sendTime);
                lastShowTime = message.sendTime;
            }
        }

    }

    public final void setHighlightedPosition(Integer position) {
        // Setting the same position again does nothing.
        if (!Intrinsics.areEqual(this.highlightedPosition, position)) {
            Integer previous = this.highlightedPosition;
            if (previous != null) {
                // Payload binds hide the hint on the old row and show it on the new row without a
                // full rebind.
                this.notifyItemChanged(previous.intValue(), new NewMsgHintPayload(false));
            }

            if (position != null) {
                this.notifyItemChanged(position.intValue(), new NewMsgHintPayload(true));
            }

            this.highlightedPosition = position;
            Long sequence = null;
            if (position != null) {
                LMMessage message = this.getItem(position.intValue());
                if (message != null) {
                    sequence = message.getSequence();
                }
            }
            // Stored so later full binds show the hint on the same message. A position with no
            // message leaves anchorTime null, so full binds show the hint on no row.
            this.anchorTime = sequence;
        }

    }

    /**
     * Payload for onBindViewHolder that only toggles the new-message hint; equality and hash
     * depend on show alone.
     */
    private static final class NewMsgHintPayload {
        private final boolean show;

        public NewMsgHintPayload(boolean show) {
            super();
            this.show = show;
        }

        public final boolean isShow() {
            return this.show;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NewMsgHintPayload) {
                    NewMsgHintPayload payload = (NewMsgHintPayload) other;
                    if (this.show == payload.show) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.show ? 1 : 0;
        }

        @Override
        public String toString() {
            return "NewMsgHintPayload(show=" + this.show + ")";
        }
    }

    public static final ChatMessageAdapter.Companion COMPANION = new ChatMessageAdapter.Companion((DefaultConstructorMarker) null);

    public static final Logger.TaggedLogger getLogger() {
        return LOG;
    }

    /**
     * These static bridges let MsgAdapterDataObserver reach the private time-header methods.
     */
    public static final void resetTimeHeaders(ChatMessageAdapter adapter) {
        adapter.rebuildTimeHeaders();
    }

    public static final void onItemsInserted(ChatMessageAdapter adapter, int positionStart, int itemCount) {
        adapter.computeTimeHeaders(positionStart, itemCount);
    }

    public static final void onItemsRemoved(ChatMessageAdapter adapter, int positionStart) {
        adapter.refreshTimeHeaders(positionStart);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
