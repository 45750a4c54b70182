package com.tencent.wetalk.minepage.msgbox.version_new.msg;

import kotlinx.coroutines.CoroutineStart;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.WGSessionManager;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.WebViewActivity;
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.core.appbase.VCBaseFragment;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.minepage.msgbox.MessageBoxViewModel;
import com.tencent.wetalk.minepage.msgbox.SystemMessageAdapter;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import android.support.v7.widget.helper.ItemTouchHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentAnkoKt;
import unnamed.ItemAnimator;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.msgbox.MsgBoxManager;
import com.tencent.msgbox.MsgBoxMessage;
import kotlin.TuplesKt;

public final class MessageBoxFragment extends VCBaseFragment
        implements BaseRecyclerViewAdapter.OnSubItemClickListener, MsgBoxManager.MsgBoxListener {

    private final MsgBoxManager msgBoxManager;

    private UnreadCountListener unreadCountListener;
    private MessageBoxViewModel viewModel;
    private SystemMessageAdapter messageAdapter;
    private final ItemTouchHelper selectionHelper;

    public MessageBoxFragment() {
        selectionHelper = new ItemTouchHelper(new ItemAnimator());
        MsgBoxManager manager = WGSessionManager.getMsgBoxManager();
        Intrinsics.checkExpressionValueIsNotNull((Object) manager, "WGIMManager.getMsgBoxManager()");
        msgBoxManager = manager;
    }

    private void registerListener() {
        msgBoxManager.addListener(this);
    }

    private void unregisterListener() {
        msgBoxManager.removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_box_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull((Object) activity, "activity!!");
        messageAdapter = new SystemMessageAdapter(activity);
        messageAdapter.setSubItemClickListener(this);
        GCRefreshLayout refreshLayout = (GCRefreshLayout) findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) refreshLayout, "refreshLayout");
        refreshLayout.setRefreshEnabled(false);
        GCRefreshLayout refreshLayout1 = (GCRefreshLayout) findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) refreshLayout1, "refreshLayout");
        refreshLayout1.setLoadEnabled(false);
        RecyclerView msgList = (RecyclerView) findViewById(ViewIds.msgList);
        msgList.setLayoutManager(new LinearLayoutManager(msgList.getContext()));
        msgList.setAdapter(messageAdapter);
        selectionHelper.attach(msgList);

        ViewModel model = ViewModelProviders.of(this).get(MessageBoxViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull((Object) model, "ViewModelProviders.of(th…BoxViewModel::class.java)");
        viewModel = (MessageBoxViewModel) model;
        viewModel.getMessageBox().observe(this, new MessageListObserver<>(this));
        registerListener();
        msgBoxManager.loadMessages();
        Log.d("BoxFragment", "unreadCount == " + msgBoxManager.getUnreadCount());
        if (null != unreadCountListener) {
            unreadCountListener.onUnreadCountUpdated(msgBoxManager.getUnreadCount());
        }
    }

    @Override
    public void onDestroy() {
        unregisterListener();
        super.onDestroy();
    }

    @Override
    public void onSubItemClicked(RecyclerView.ViewHolder holder, int position, View view) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(view, "view");
        int id = view.getId();
        if (id == R.id.accept_button || id == R.id.deny_button) {
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SubItemClickCoroutine(this, position, id, null));
        } else if (id == R.id.delete) {
            this.selectionHelper.reset();
            Object item = messageAdapter.isValidPosition(position);
            if (item == null) {
                throw null;
            }
            viewModel.getMessageBox().removeSystemMessage((MsgBoxMessage) item);
            onUnreadCountChanged(msgBoxManager.getUnreadCount());
        } else if (id == R.id.content_view) {
            if (this.selectionHelper.isActive()) {
                this.selectionHelper.reset();
            } else {
                Object item = messageAdapter.isValidPosition(position);
                if (item == null) {
                    throw null;
                }
                MsgBoxMessage message = (MsgBoxMessage) item;
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    throw null;
                }
                WebViewActivity.Launcher.start$default(WebViewActivity.Companion, activity,
                        message.jumpUrl, (String) null, 0, (String) null, false, 60, (Object) null);
                viewModel.getMessageBox().setMessageRead(message, true);
                messageAdapter.d(position);
            }
        }
    }

    public interface UnreadCountListener {
        void onUnreadCountUpdated(long unreadCount);
    }

    @Override
    public void onNewMessages(List<MsgBoxMessage> messageList) {
        Intrinsics.checkParameterIsNotNull(messageList, "messageList");
    }

    @Override
    public void onUnreadCountChanged(int unreadCount) {
        if (null != unreadCountListener) {
            unreadCountListener.onUnreadCountUpdated(unreadCount);
        }
    }


    private final void refreshViewState() {
        ProgressBar loadingView = (ProgressBar) findViewById(ViewIds.loading_view);
        if (loadingView != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(loadingView, false);
        }

        RelativeLayout errorView = (RelativeLayout) findViewById(ViewIds.common_error);
        if (errorView != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(errorView, false);
        }

        RecyclerView msgList = (RecyclerView) findViewById(ViewIds.msgList);
        if (msgList != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(msgList, true);
        }

        if (messageAdapter.getItemCount() <= 0) {
            RelativeLayout emptyErrorView = (RelativeLayout) findViewById(ViewIds.common_error);
            Intrinsics.checkExpressionValueIsNotNull((Object) emptyErrorView, "common_error");
            ViewProfileExtensionsKt.setVisibleOrGone(emptyErrorView, true);
            RecyclerView msgListView = (RecyclerView) findViewById(ViewIds.msgList);
            if (msgListView != null) {
                ViewProfileExtensionsKt.setVisibleOrGone(msgListView, false);
            }
            this.showEmptyError(R.drawable.ic_empty_common, "通知列表为空");
        }
    }


    private final void showMessages(List<? extends MsgBoxMessage> messageList) {
        if (messageList == null || messageList.isEmpty()) {
            RelativeLayout errorView = (RelativeLayout) findViewById(ViewIds.common_error);
            Intrinsics.checkExpressionValueIsNotNull((Object) errorView, "common_error");
            ViewProfileExtensionsKt.setVisibleOrGone(errorView, true);
            RecyclerView msgList = (RecyclerView) findViewById(ViewIds.msgList);
            if (msgList != null) {
                ViewProfileExtensionsKt.setVisibleOrGone(msgList, false);
            }
            this.showEmptyError(R.drawable.ic_empty_common, "通知列表为空");
        } else {
            messageAdapter.diffUpdateItems(messageList);
            refreshViewState();
        }
    }

    public final void markAllAsRead() {
        if (this.messageAdapter != null) {
            msgBoxManager.markAllRead(true);
            messageAdapter.d();
        }
    }

    public final void setUnreadCountListener(UnreadCountListener unreadCountListener) {
        this.unreadCountListener = unreadCountListener;
    }

    private final void showEmptyError(int resourceId, String errorText) {

        ProgressBar loadingView = (ProgressBar) findViewById(ViewIds.loading_view);
        if (loadingView != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(loadingView, false);
        }

        RelativeLayout errorView = (RelativeLayout) findViewById(ViewIds.common_error);
        if (errorView != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(errorView, true);
        }

        RecyclerView msgList = (RecyclerView) findViewById(ViewIds.msgList);
        if (msgList != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(msgList, false);
        }
        RelativeLayout imageContainer = (RelativeLayout) findViewById(ViewIds.common_error);
        if (imageContainer != null) {
            ImageView errorImage = (ImageView) imageContainer.findViewById(ViewIds.errorImage);
            if (errorImage != null) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    throw null;
                }

                errorImage.setImageDrawable(ContextCompat.getDrawable(activity, resourceId));
            }
        }

        RelativeLayout tipsContainer = (RelativeLayout) findViewById(ViewIds.common_error);
        if (tipsContainer != null) {
            TextView errorTips = (TextView) tipsContainer.findViewById(ViewIds.errorTips);
            if (errorTips != null) {
                errorTips.setText(errorText);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public View findViewById(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(resId);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    private HashMap viewCache;

    public static final MessageBoxFragment.Factory factory;

    public static final SystemMessageAdapter getMessageAdapter(MessageBoxFragment fragment) {
        SystemMessageAdapter adapter = fragment.messageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemMessageAdapter");
        }

        return adapter;
    }

    public static final MessageBoxViewModel getViewModel(MessageBoxFragment fragment) {
        MessageBoxViewModel model = fragment.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return model;
    }

    public static final void retryLoad(MessageBoxFragment fragment) {
        fragment.retry();
    }

    public static final void reloadMessages(MessageBoxFragment fragment) {
        fragment.reload();
    }

    public static final void dispatchMessages(MessageBoxFragment fragment, List messages) {
        fragment.showMessages(messages);
    }

    static {
        factory = new MessageBoxFragment.Factory((DefaultConstructorMarker) null);
    }


    public static final class Factory {

        public final MessageBoxFragment newInstance(String userId) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            MessageBoxFragment fragment = new MessageBoxFragment();
            FragmentAnkoKt.withArguments(fragment, TuplesKt.to("user_id", userId));
            return fragment;
        }

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
