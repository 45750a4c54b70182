/*
 * Shows one channel's chat as a message list and lets the user send text or retry a failed send.
 * newInstance stores the guild and channel as arguments. onActivityCreated then builds the
 * RecyclerView adapter before obtaining an activity-scoped LandscapeChatViewModel for that
 * channel's session and observing its messages and hint flag. Each row binds two LiveData, the
 * sender profile and a per-message status, and onBindViewHolder can apply a UserProfile or Integer
 * payload to just the sender or status views. Tapping a row's failed icon resends that message
 * through the view model, and making the fragment visible restarts the view model's hide
 * countdown.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.text.emoji.widget.EmojiAppCompatTextView;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.core.appbase.DataListAdapter;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.chat.MessagePayloadKt;
import com.tencent.wetalk.main.chat.UserProfile;
import com.tencent.wetalk.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ChannelChatSession;
import unnamed.ChannelSessionManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import unnamed.FragmentAnkoKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.tencent.latte.im.message.LMMessage;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.StringUtils;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

public final class LandscapeChatFragment extends BaseFragment {
    /**
     * Kotlin property references for guildInfo (index 0) and channelInfo (index 1), filled in the
     * static block; the getters look them up, but their values come only from the Lazy fields.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion = new Companion(null);
    /**
     * View lookups keyed by id, created on first use by findCachedView and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * Computed once on the first getChannelInfo call, then the same instance is returned on every
     * later read.
     */
    private final Lazy channelInfoLazy = LazyKt.lazy(new ChannelInfoArgument(this));
    /**
     * Computed once on the first getGuildInfo call; the adapter reads it whenever it builds a
     * row's sender profile LiveData.
     */
    private final Lazy guildInfoLazy = LazyKt.lazy(new GuildInfoArgument(this));
    /**
     * Assigned only in setUpViewModel; every reader throws an uninitialized-property error while
     * it is still null, so nothing needing it may run before onActivityCreated.
     */
    private LandscapeChatViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a fragment whose arguments hold the guild and channel under fixed keys; a null
         * for either parameter throws before any fragment is created.
         */
        public final LandscapeChatFragment newInstance(GuildInfo guildInfo, ChannelInfo channelInfo) {
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            Intrinsics.checkParameterIsNotNull(channelInfo, "channelInfo");
            LandscapeChatFragment landscapeChatFragment = new LandscapeChatFragment();
            FragmentAnkoKt.withArguments(landscapeChatFragment, TuplesKt.to("guild_info", guildInfo), TuplesKt.to("channel_info", channelInfo));
            return landscapeChatFragment;
        }
    }

    /**
     * Rows have stable ids taken from LMMessage.id. Each row binds two LiveData: the sender
     * profile at index 0 and the status at index 1.
     */
    public final class MessageListAdapter extends DataListAdapter<LMMessage, SimpleViewHolder> {
        public MessageListAdapter() {
            // The fragment must already have a context, because contextOrThrow throws when
            // getContext is null.
            super(LandscapeChatFragment.this.contextOrThrow());
            // Stable ids let RecyclerView keep rows matched to messages through getItemId across
            // list updates.
            setHasStableIds(true);
        }

        /**
         * Treats two messages as the same row when both their status and their content match,
         * using null-safe equality, so two null messages also match.
         */
        @Override
        protected boolean areItemsTheSame(LMMessage messageRecord, LMMessage messageRecord2) {
            Integer num;
            Integer valueOf = messageRecord != null ? Integer.valueOf(messageRecord.status) : null;
            if (messageRecord2 != null) {
                num = Integer.valueOf(messageRecord2.status);
            } else {
                num = null;
            }
            return Intrinsics.areEqual(valueOf, num) && Intrinsics.areEqual(messageRecord != null ? (Object) messageRecord.content : null, messageRecord2 != null ? (Object) messageRecord2.content : null);
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkParameterIsNotNull(viewGroup, "p0");
            return new SimpleViewHolder(viewGroup, R.layout.landscape_chat_message_item);
        }

        @Override
        protected void onBindWithLiveData(SimpleViewHolder simpleViewHolder, int i, List<LiveData<?>> list) {
            Intrinsics.checkParameterIsNotNull(simpleViewHolder, "holder");
            Intrinsics.checkParameterIsNotNull(list, "data");
            // super runs first, then each current value is cast only if it has the expected type;
            // a missing or wrongly typed value becomes null, which bindSender and bindStatus both
            // accept.
            super.onBindWithLiveData(simpleViewHolder, i, list);
            Object value = list.get(0).getValue();
            bindSender(simpleViewHolder, (UserProfile) (value instanceof UserProfile ? value : null));
            value = list.get(1).getValue();
            bindStatus(simpleViewHolder, i, (Integer) (value instanceof Integer ? value : null));
        }

        /**
         * Chooses between a full bind and a partial one depending on whether any payloads arrived.
         */
        @Override
        public void onBindViewHolder(SimpleViewHolder simpleViewHolder, int i, List<Object> list) {
            Intrinsics.checkParameterIsNotNull(simpleViewHolder, "holder");
            Intrinsics.checkParameterIsNotNull(list, "payloads");
            // No payloads means a full bind: super binds the row, then the failed icon is
            // registered through bindSubItemClick as a clickable sub-item.
            if (list.isEmpty()) {
                super.onBindViewHolder(simpleViewHolder, i);
                View view = simpleViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
                bindSubItemClick(true, simpleViewHolder, (ImageView) view.findViewById(ViewIds.sent_failed));
                return;
            }
            // With payloads, only the parts they name are rebound: a UserProfile updates the
            // sender line, an Integer updates the status, and any other type is skipped.
            for (Object next : list) {
                if (next instanceof UserProfile) {
                    bindSender(simpleViewHolder, (UserProfile) next);
                } else if (next instanceof Integer) {
                    bindStatus(simpleViewHolder, i, (Integer) next);
                }
            }
        }

        /**
         * Colors the sender name C5 when the profile's user id matches the logged-in user's id and
         * C9 otherwise, which includes a null profile, then formats the nickname into the sender
         * label.
         */
        private final void bindSender(SimpleViewHolder simpleViewHolder, UserProfile userProfile) {
            if (StringUtils.equals$default(userProfile != null ? userProfile.getUserId() : null, AppInfoKt.getUserId(), false, 2, null)) {
                View view = simpleViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
                ((EmojiAppCompatTextView) view.findViewById(ViewIds.sender_name)).setTextColor(LandscapeChatFragment.this.getResources().getColor(R.color.C5));
            } else {
                View view2 = simpleViewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
                ((EmojiAppCompatTextView) view2.findViewById(ViewIds.sender_name)).setTextColor(LandscapeChatFragment.this.getResources().getColor(R.color.C9));
            }
            View view22 = simpleViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view22, "holder.itemView");
            TextView textView = (EmojiAppCompatTextView) view22.findViewById(ViewIds.sender_name);
            Intrinsics.checkExpressionValueIsNotNull(textView, "holder.itemView.sender_name");
            // A null profile passes a null nickname into the format string.
            textView.setText(LandscapeChatFragment.this.getString(R.string.message_sender_name_format, new Object[]{userProfile != null ? userProfile.getNickname() : null}));
        }

        /**
         * A row whose item is null gets id 0, which createLiveDataList treats as having no
         * LiveData.
         */
        @Override
        public long getItemId(int i) {
            LMMessage messageRecord = (LMMessage) getItem(i);
            return messageRecord != null ? messageRecord.id : 0L;
        }

        /**
         * Sets the status-dependent views of row i. Status 5 or 6 hides the progress bar, failed
         * icon and sender name and shows a one-line notice; every other status, null included,
         * shows the sender and the message's plain text, then picks the indicator.
         */
        private final void bindStatus(SimpleViewHolder simpleViewHolder, int i, Integer num) {
            View view = simpleViewHolder.itemView;
            LMMessage messageRecord = (LMMessage) getItem(i);
            if ((num != null && num.intValue() == 5) || (num != null && num.intValue() == 6)) {
                ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.send_progress);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "send_progress");
                progressBar.setVisibility(8);
                ImageView sentFailed = (ImageView) view.findViewById(ViewIds.sent_failed);
                Intrinsics.checkExpressionValueIsNotNull(sentFailed, "sent_failed");
                sentFailed.setVisibility(8);
                TextView senderName = (EmojiAppCompatTextView) view.findViewById(ViewIds.sender_name);
                Intrinsics.checkExpressionValueIsNotNull(senderName, "sender_name");
                senderName.setVisibility(8);
                TextView messageText = (EmojiAppCompatTextView) view.findViewById(ViewIds.message_text);
                Intrinsics.checkExpressionValueIsNotNull(messageText, "message_text");
                // Status 5 on a message this user sent, and status 6 whose optUserId is this user,
                // each get their own notice string; any other 5 or 6 falls back to the raw
                // content.
                messageText.setText((num != null && num.intValue() == 5 && messageRecord.isSendBySelf) ? view.getContext().getString(R.string.self_revoke_message_tips) : (num != null && num.intValue() == 6 && Intrinsics.areEqual((Object) messageRecord.optUserId, (Object) AppInfoKt.getUserId())) ? view.getContext().getString(R.string.self_remove_channel_message_tips) : messageRecord.content);
            } else {
                TextView senderName = (EmojiAppCompatTextView) view.findViewById(ViewIds.sender_name);
                Intrinsics.checkExpressionValueIsNotNull(senderName, "sender_name");
                senderName.setVisibility(0);
                TextView messageText = (EmojiAppCompatTextView) view.findViewById(ViewIds.message_text);
                Intrinsics.checkExpressionValueIsNotNull(messageText, "message_text");
                // The item at position i must be non-null here, or this check throws.
                Intrinsics.checkExpressionValueIsNotNull(messageRecord, "message");
                Context context = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                messageText.setText(MessagePayloadKt.toPlainText(messageRecord, context));
                boolean z = true;
                // Status 1 shows only the progress spinner, status 3 shows only the failed icon,
                // and anything else hides both; for example status 3 gives a GONE progress bar and
                // a VISIBLE sent_failed icon, the view that retryFailedMessage reacts to.
                if (num != null && num.intValue() == 1) {
                    ProgressBar progressBar2 = (ProgressBar) view.findViewById(ViewIds.send_progress);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar2, "send_progress");
                    progressBar2.setVisibility(0);
                    ImageView sentFailed2 = (ImageView) view.findViewById(ViewIds.sent_failed);
                    Intrinsics.checkExpressionValueIsNotNull(sentFailed2, "sent_failed");
                    sentFailed2.setVisibility(8);
                } else {
                    if (num == null || num.intValue() != 3) {
                        z = false;
                    }
                    ProgressBar progressBar;
                    ImageView sentFailed;
                    if (z) {
                        progressBar = (ProgressBar) view.findViewById(ViewIds.send_progress);
                        Intrinsics.checkExpressionValueIsNotNull(progressBar, "send_progress");
                        progressBar.setVisibility(8);
                        sentFailed = (ImageView) view.findViewById(ViewIds.sent_failed);
                        Intrinsics.checkExpressionValueIsNotNull(sentFailed, "sent_failed");
                        sentFailed.setVisibility(0);
                    } else {
                        progressBar = (ProgressBar) view.findViewById(ViewIds.send_progress);
                        Intrinsics.checkExpressionValueIsNotNull(progressBar, "send_progress");
                        progressBar.setVisibility(8);
                        sentFailed = (ImageView) view.findViewById(ViewIds.sent_failed);
                        Intrinsics.checkExpressionValueIsNotNull(sentFailed, "sent_failed");
                        sentFailed.setVisibility(8);
                    }
                }
            }
        }

        /**
         * Builds the LiveData a row binds. The status LiveData comes from the view model's per-id
         * store, so every row showing the same message id shares one instance.
         */
        @Override
        protected List<LiveData<?>> createLiveDataList(long j) {
            List list;
            // Ids of 0 or less get an empty list; a positive id whose item cannot be found throws.
            if (j > 0L) {
                Object item = getItemForItemId(j);
                if (item != null) {
                    Intrinsics.checkExpressionValueIsNotNull(item, "getItemForItemId(itemId)!!");
                    LMMessage messageRecord = (LMMessage) item;
                    LiveData[] liveDataArr = new LiveData[2];
                    GuildInfo guildInfo = LandscapeChatFragment.access$getGuildInfo$p(LandscapeChatFragment.this);
                    Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
                    liveDataArr[0] = MessagePayloadKt.getChannelUserProfile(messageRecord, guildInfo);
                    liveDataArr[1] = LandscapeChatFragment.access$getLandscapeChatViewModel$p(LandscapeChatFragment.this).getStatusLiveData(messageRecord);
                    list = CollectionsKt.mutableListOf(liveDataArr);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                list = new ArrayList<>();
            }
            return list;
        }
    }

    static {
        // The index order here matches what getGuildInfo (0) and getChannelInfo (1) look up.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LandscapeChatFragment.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.registerProperty(propertyReference1Impl);
        properties[0] = propertyReference1Impl;
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LandscapeChatFragment.class), "channelInfo", "getChannelInfo()Lcom/tencent/wetalk/httpservice/model/ChannelInfo;");
        Reflection.registerProperty(propertyReference1Impl2);
        properties[1] = propertyReference1Impl2;
        $$delegatedProperties = properties;
    }

    /**
     * Static helper that lets the inner adapter read the lazily computed guild info.
     */
    public static final GuildInfo access$getGuildInfo$p(LandscapeChatFragment fragment) {
        return fragment.getGuildInfo();
    }

    /**
     * Returns the view model, throwing an uninitialized-property error if setUpViewModel has not
     * assigned it yet.
     */
    public static final LandscapeChatViewModel access$getLandscapeChatViewModel$p(LandscapeChatFragment fragment) {
        LandscapeChatViewModel landscapeChatViewModel = fragment.viewModel;
        if (landscapeChatViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("landscapeChatViewModel");
            throw null;
        }
        return landscapeChatViewModel;
    }

    /**
     * Static helper returning the current adapter, or null as described at getMessageAdapter.
     */
    public static final MessageListAdapter access$getMessageAdapter(LandscapeChatFragment fragment) {
        return fragment.getMessageAdapter();
    }

    /**
     * Creates the adapter, registers a LoadMoreObserver for its data changes and routes sub-item
     * clicks through a SubItemClickForwarder holding a SubItemClickReference to this fragment. It
     * then attaches the adapter, passes a 5 dp SpaceItemDecoration, converted to pixels, to the
     * list's a method, and installs MoveTouchListener for touches.
     */
    private final void setUpRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.msg_list);
        MessageListAdapter messageListAdapter = new MessageListAdapter();
        messageListAdapter.registerAdapterDataObserver(new LoadMoreObserver(messageListAdapter, this));
        SubItemClickReference subItemClickReference = new SubItemClickReference(this);
        messageListAdapter.setSubItemClickListener(new SubItemClickForwarder(subItemClickReference));
        recyclerView.setAdapter(messageListAdapter);
        recyclerView.a(new SpaceItemDecoration(DisplayUtils.dpToPxSystem(5.0f), false, false, 6, null));
        recyclerView.setOnTouchListener(new MoveTouchListener(this));
    }

    /**
     * Gets the view model from the activity's ViewModelProvider, so it is shared with the activity
     * and outlives this fragment's views. The factory is used only when no instance exists yet,
     * and then supplies the channel's session from ChannelSessionManager. A null activity throws.
     */
    private final void setUpViewModel() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ChannelSessionManager instance = ChannelSessionManager.instance;
            ChannelInfo channelInfo = getChannelInfo();
            Intrinsics.checkExpressionValueIsNotNull(channelInfo, "channelInfo");
            ChannelChatSession channelSession = instance.getChannelSession(channelInfo);
            ViewModel viewModel = ViewModelProviders.of(activity, new LandscapeChatViewModel.ChatSessionFactory(channelSession)).get(LandscapeChatViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(\n …hatViewModel::class.java)");
            this.viewModel = (LandscapeChatViewModel) viewModel;
            LandscapeChatViewModel landscapeChatViewModel = this.viewModel;
            if (landscapeChatViewModel != null) {
                // Both observers are tied to this fragment's lifecycle, so LiveData stops
                // delivering to them once the fragment is destroyed.
                landscapeChatViewModel.getMessages().observe(this, new ChannelListObserver<>(this));
                landscapeChatViewModel = this.viewModel;
                if (landscapeChatViewModel != null) {
                    landscapeChatViewModel.getHintVisible().observe(this, new VisibilityObserver<>(this));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("landscapeChatViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("landscapeChatViewModel");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The RecyclerView is set up before setUpViewModel registers its observers, and the view
        // model is assigned before any row asks for its status LiveData.
        setUpRecyclerView();
        setUpViewModel();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setLayoutRes(R.layout.landscape_chat_content);
    }

    /**
     * Shows or hides the root view to match the hint, skipping that step while getView is null; a
     * true hint also restarts the view model's hide countdown, which throws if the view model is
     * not yet assigned.
     */
    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        View view = getView();
        if (view != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(view, z);
        }
        if (z) {
            LandscapeChatViewModel landscapeChatViewModel = this.viewModel;
            if (landscapeChatViewModel != null) {
                landscapeChatViewModel.scheduleHide();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("landscapeChatViewModel");
                throw null;
            }
        }
    }

    /**
     * Static helper forwarding to the private retryFailedMessage.
     */
    public static final void access$retryFailedMessage(LandscapeChatFragment fragment, RecyclerView.ViewHolder viewHolder, int i, View view) {
        fragment.retryFailedMessage(viewHolder, i, view);
    }

    /**
     * Acts only on taps of the sent_failed icon: the message at the tapped position goes to the
     * view model for resending. Taps on other views are ignored, and a missing adapter or view
     * model throws.
     */
    private final void retryFailedMessage(RecyclerView.ViewHolder viewHolder, int i, View view) {
        if (view.getId() == R.id.sent_failed) {
            LandscapeChatViewModel landscapeChatViewModel = this.viewModel;
            if (landscapeChatViewModel != null) {
                MessageListAdapter messageListAdapter = getMessageAdapter();
                if (messageListAdapter != null) {
                    Object item = messageListAdapter.getItem(i);
                    Intrinsics.checkExpressionValueIsNotNull(item, "messageListAdapter!!.getItem(position)");
                    landscapeChatViewModel.resendMessage((LMMessage) item);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("landscapeChatViewModel");
            throw null;
        }
    }

    /**
     * Fills in the default for z: when bit 1 of mask is set, z is taken as false, so mask 1 calls
     * scrollToLatest(false) whatever z was passed.
     */
    static void scrollToLatest$default(LandscapeChatFragment fragment, boolean z, int mask, Object marker) {
        fragment.scrollToLatest((mask & 1) != 0 ? false : z);
    }

    /**
     * Returns null when the list has no adapter or its adapter is not a MessageListAdapter; the
     * msg_list lookup itself must not be null.
     */
    private final MessageListAdapter getMessageAdapter() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.msg_list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "msg_list");
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof MessageListAdapter)) {
            adapter = null;
        }
        return (MessageListAdapter) adapter;
    }

    /**
     * Targets the last row, itemCount - 1, so 12 messages give index 11; z picks which of the two
     * RecyclerView calls, j or i, receives that index. A null adapter throws.
     */
    final void scrollToLatest(boolean z) {
        MessageListAdapter messageListAdapter = getMessageAdapter();
        if (messageListAdapter != null) {
            int itemCount = messageListAdapter.getItemCount() - 1;
            if (z) {
                ((RecyclerView) findCachedView(ViewIds.msg_list)).j(itemCount);
            } else {
                ((RecyclerView) findCachedView(ViewIds.msg_list)).i(itemCount);
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Reads the guild info through its Lazy, so the first call computes it and later calls reuse
     * it; the KProperty lookup has no effect on the result.
     */
    private final GuildInfo getGuildInfo() {
        Lazy lazy = this.guildInfoLazy;
        KProperty typedSource = $$delegatedProperties[0];
        return (GuildInfo) lazy.getValue();
    }

    /**
     * Reads the channel info the same way, computing it once through its Lazy and reusing it
     * afterwards.
     */
    private final ChannelInfo getChannelInfo() {
        Lazy lazy = this.channelInfoLazy;
        KProperty typedSource = $$delegatedProperties[1];
        return (ChannelInfo) lazy.getValue();
    }

    /**
     * Returns the current context, or throws a NullPointerException when getContext gives null.
     */
    private Context contextOrThrow() {
        Context context = getContext();
        if (context != null) {
            return context;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Forwards the text to the view model; a null string throws at once, and a call before
     * setUpViewModel throws an uninitialized-property error.
     */
    public final void sendMessage(String str) {
        Intrinsics.checkParameterIsNotNull(str, "content");
        LandscapeChatViewModel landscapeChatViewModel = this.viewModel;
        if (landscapeChatViewModel != null) {
            landscapeChatViewModel.sendText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("landscapeChatViewModel");
            throw null;
        }
    }

    /**
     * Caches each found view by id. With no fragment view it returns null without caching; a null
     * findViewById result is stored, but because get then returns null it is looked up again on
     * the next call.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Clearing the cache here keeps views from a destroyed hierarchy from being returned after the
     * fragment builds a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
