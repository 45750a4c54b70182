/*
 * Base fragment for a voice room's text chat: subclasses supply the view model, its binding, the
 * profile lookup and extra setup, while this class builds the message list and handles sending,
 * resending, paging and per-message send state. onActivityCreated runs subclass setup, then builds
 * the adapter, creates and binds the view model and starts its session; startSession depends on
 * setupViewModel having run first, or the uninitialized-property check throws. onResume publishes
 * the message count and onDestroy stops the session. Views are found through an id cache that is
 * cleared when the view is destroyed.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.IMException;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.main.chat.ChatMessageAdapter;
import com.tencent.wetalk.main.chat.ChatViewModel;
import com.tencent.wetalk.main.chat.UserProfile;
import com.tencent.wetalk.widget.LoadMoreAdapter;
import com.tencent.wetalk.widget.SpaceItemDecoration;

import java.util.HashMap;
import java.util.List;

import unnamed.CommonToast;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogUtils;
import com.tencent.latte.im.message.LMMessage;
import unnamed.Resource;

public abstract class VoiceTextChatFragment extends BaseFragment implements LoadMoreAdapter.OnLoadMoreListener {
    public static final Companion Companion = new Companion(null);
    /**
     * One logger is shared by every instance of this fragment and is exposed through
     * Companion.getLogger.
     */
    static final LogUtils.Logger logger = new LogUtils.Logger("VoiceTextChatFragment");
    /**
     * Assigned in setupMessageList; reading it earlier throws UninitializedPropertyAccessException
     * instead of returning null.
     */
    private ChatMessageAdapter msgListAdapter;
    /**
     * Assigned from createViewModel in setupViewModel; every accessor except disposeViewModel
     * throws if it is still unset.
     */
    private ChatViewModel textChatViewModel;
    /**
     * Created lazily on the first getViewById call and cleared in onDestroyView.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final LogUtils.Logger getLogger() {
            return VoiceTextChatFragment.logger;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Called from setupViewModel on each onActivityCreated; the returned model replaces the
     * fragment's current one.
     */
    public abstract ChatViewModel createViewModel();

    /**
     * Reached through VoiceMessageAdapter.getUserProfileLiveData for each message row that needs
     * its sender profile.
     */
    public abstract LiveData<UserProfile> getMessageData(LMMessage messageRecord);

    /**
     * Runs first in onActivityCreated, before this class builds the adapter and view model in that
     * call.
     */
    public abstract void setupChatComponents();

    /**
     * Targets position itemCount - 1: with 12 messages the list moves to index 11, animated when
     * smooth is true and immediate otherwise.
     */
    final void scrollToBottom(boolean smooth) {
        ChatMessageAdapter chatMessageAdapter = this.msgListAdapter;
        if (chatMessageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("msgListAdapter");
            throw null;
        }
        int lastItemPosition = chatMessageAdapter.getItemCount() - 1;
        if (smooth) {
            ((RecyclerView) getViewById(ViewIds.msg_list)).smoothScrollToPosition(lastItemPosition);
        } else {
            ((RecyclerView) getViewById(ViewIds.msg_list)).scrollToPosition(lastItemPosition);
        }
    }

    private final void setupMessageList() {
        RecyclerView msgList = (RecyclerView) getViewById(ViewIds.msg_list);
        Context context = msgList.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        VoiceMessageAdapter adapter = new VoiceMessageAdapter(msgList, context, this);
        // Top load mode asks for more items when the user reaches the start of the list, which
        // ends in onLoadMore.
        adapter.setLoadMode(LoadMoreAdapter.LoadMode.Top);
        adapter.setLoadMoreListener(this);
        // The observer goes on before the adapter is attached, so tail insertions from the very
        // first load also scroll to the bottom.
        adapter.registerAdapterDataObserver(new ScrollToBottomObserver(adapter, this));
        // Sub-item clicks reach onSubItemClick through the bound function reference; only the
        // sent-failed view does anything there.
        adapter.setSubItemClickListener(new SubItemClickForwarder(new SubItemClickReference(this)));
        this.msgListAdapter = adapter;
        ChatMessageAdapter chatMessageAdapter = this.msgListAdapter;
        if (chatMessageAdapter != null) {
            msgList.setAdapter(chatMessageAdapter);
            // Items are spaced by 5 dp converted to pixels, and clearing the item animator makes
            // inserts and changes show without animation.
            msgList.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPxSystem(5.0f), false, false));
            msgList.setItemAnimator(null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("msgListAdapter");
        throw null;
    }

    private final void setupViewModel() {
        this.textChatViewModel = createViewModel();
        ChatViewModel chatViewModel = this.textChatViewModel;
        if (chatViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textChatViewModel");
            throw null;
        }
        // The subclass decides which LiveData the MessageListObserver is attached to.
        bindViewModel(chatViewModel, new MessageListObserver(this));
    }

    private final void loadInitialMessages() {
        ChatViewModel chatViewModel = this.textChatViewModel;
        if (chatViewModel != null) {
            // Starting the session loads the initial messages; this throws if setupViewModel has
            // not assigned the model.
            chatViewModel.startSession();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textChatViewModel");
            throw null;
        }
    }

    private final void disposeViewModel() {
        // Unlike the other accessors this tolerates an unset model, so destroying the fragment
        // before onActivityCreated does not throw.
        ChatViewModel chatViewModel = this.textChatViewModel;
        if (chatViewModel != null) {
            chatViewModel.stopSession();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupChatComponents();
        setupMessageList();
        setupViewModel();
        loadInitialMessages();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutRes(R.layout.fragment_voive_text_chat_content);
    }

    @Override
    public void onDestroy() {
        disposeViewModel();
        super.onDestroy();
    }

    @Override
    public void onLoadMore(LoadMoreAdapter.LoadDirection direction) {
        Intrinsics.checkParameterIsNotNull(direction, "direction");
        logger.debug("start load more message...direction: " + direction);
        // Paging runs in the loadMoreMessages helper with the requested direction and the current
        // wall-clock time in milliseconds.
        LoadMoreMessagesCoroutineKt.loadMoreMessages(this, direction, System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatViewModel chatViewModel = this.textChatViewModel;
        if (chatViewModel != null) {
            // Throws if the fragment resumes before onActivityCreated has created the view model.
            chatViewModel.publishMessageCount();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textChatViewModel");
            throw null;
        }
    }

    /**
     * Only a click on the sent_failed view resends; clicks on any other sub-view are ignored. The
     * message at the clicked position is handed to resendMessage, and a null item throws a
     * NullPointerException.
     */
    private final void onSubItemClick(RecyclerView.ViewHolder holder, int position, View v) {
        if (v.getId() == R.id.sent_failed) {
            ChatViewModel chatViewModel = this.textChatViewModel;
            if (chatViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textChatViewModel");
                throw null;
            }
            ChatMessageAdapter chatMessageAdapter = this.msgListAdapter;
            if (chatMessageAdapter != null) {
                Object item = chatMessageAdapter.getItem(position);
                if (item != null) {
                    chatViewModel.resendMessage((LMMessage) item);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("msgListAdapter");
            throw null;
        }
    }

    public final void sendMessage(String content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        ChatViewModel chatViewModel = this.textChatViewModel;
        if (chatViewModel != null) {
            // Each send returns its own LiveData of the message's state, which is then observed
            // with this fragment as lifecycle owner.
            observeMessages(chatViewModel.sendTextMessage(content, null, null));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textChatViewModel");
            throw null;
        }
    }

    private final void observeMessages(LiveData<Resource<LMMessage>> liveData) {
        // Removing this fragment's existing observers first keeps a LiveData that is passed in
        // again from gaining a second observer and handling each update twice.
        liveData.removeObservers(this);
        liveData.observe(this, new ResultObserver(this));
    }

    private final void handleMessageState(Resource<? extends LMMessage> state) {
        // A state without data throws a NullPointerException at the end, since the message is
        // needed to locate its row.
        Object data = state.getData();
        if (data != null) {
            LMMessage msg = (LMMessage) data;
            ChatMessageAdapter chatMessageAdapter = this.msgListAdapter;
            if (chatMessageAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("msgListAdapter");
                throw null;
            }
            // indexOfItem gives -1 when the message is not in the list yet, which decides between
            // adding and redrawing below.
            int idx = chatMessageAdapter.indexOfItem(msg);
            switch (state.getStatus()) {
                case LOADING:
                    // A message not yet shown is appended and the list jumps to the bottom; one
                    // already shown is only redrawn so its in-progress state appears.
                    if (idx == -1) {
                        ChatMessageAdapter chatMessageAdapter2 = this.msgListAdapter;
                        if (chatMessageAdapter2 != null) {
                            chatMessageAdapter2.addItem(msg);
                            scrollToBottom(false);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("msgListAdapter");
                        throw null;
                    } else if (this.msgListAdapter != null) {
                        this.msgListAdapter.notifyItemChanged(idx);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("msgListAdapter");
                        throw null;
                    }
                case SUCCESS:
                case ERROR:
                    // Finished states only redraw a message that is in the list; states for
                    // messages not shown are dropped. An IMException with code 7 additionally
                    // shows the user_forbidden string as a toast.
                    if (idx != -1) {
                        if (this.msgListAdapter != null) {
                            this.msgListAdapter.notifyItemChanged(idx);
                            Throwable error = state.getError();
                            IMException serverError = error instanceof IMException ? (IMException) error : null;
                            if (serverError != null && serverError.getCode() == 7) {
                                String string = getString(R.string.user_forbidden);
                                CommonToast.showToast(string);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("msgListAdapter");
                        throw null;
                    }
                    return;
                default:
                    return;
            }
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Static access methods let other classes in the package reach the private fields and methods;
     * each field accessor throws if its field is still unset.
     */
    public static final ChatMessageAdapter getMsgListAdapter(VoiceTextChatFragment fragment) {
        ChatMessageAdapter chatMessageAdapter = fragment.msgListAdapter;
        if (chatMessageAdapter != null) {
            return chatMessageAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("msgListAdapter");
        throw null;
    }

    public static final ChatViewModel access$getTextChatViewModel$p(VoiceTextChatFragment fragment) {
        ChatViewModel chatViewModel = fragment.textChatViewModel;
        if (chatViewModel != null) {
            return chatViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textChatViewModel");
        throw null;
    }

    public static final void forwardMessageState(VoiceTextChatFragment fragment, Resource state) {
        fragment.handleMessageState(state);
    }

    public static final void access$onSubItemClick(VoiceTextChatFragment fragment, RecyclerView.ViewHolder holder, int pos, View v) {
        fragment.onSubItemClick(holder, pos, v);
    }

    public abstract void bindViewModel(ChatViewModel chatViewModel, Observer<List<LMMessage>> observer);

    /**
     * Hits are served from the cache; on a miss the view is searched in the current root and the
     * result stored. A null search result is stored too but reads back as a miss, so it is
     * searched again next time. Before the view exists, or after it is destroyed, null is
     * returned.
     */
    public View getViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        view = getView();
        if (view == null) {
            return null;
        }
        view = view.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache stops views of the destroyed hierarchy from being returned once a new
        // view is created.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
