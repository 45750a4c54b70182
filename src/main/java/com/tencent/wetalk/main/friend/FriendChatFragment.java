/*
 * One-to-one chat screen for a single user, built on the shared chat fragment base. The user id
 * arrives in the fragment arguments under UserChatActivity.ARG_USER_ID and is read in onCreate. It
 * then feeds the chat session, the view model and the plugin panel, and the factory methods that
 * read it fail with an uninitialized-property error if it was never set. Taps on a message's
 * avatar or nickname open that sender's personal page, and a small id-to-view cache is dropped
 * whenever the view hierarchy is destroyed.
 */
package com.tencent.wetalk.main.friend;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.chat.BaseChatFragment;
import com.tencent.wetalk.main.chat.ChatMessageAdapter;
import com.tencent.wetalk.main.chat.ChatViewModel;
import com.tencent.wetalk.main.chat.ChatViewModelFactory;
import com.tencent.wetalk.main.chat.plugin.PluginFragment;
import com.tencent.wetalk.main.chat.plugin.UserPluginExtraInfo;
import com.tencent.latte.im.message.LMMessage;
import com.tencent.wetalk.minepage.PersonalActivity;

import java.util.HashMap;

import unnamed.ChannelSessionManager;
import com.tencent.wetalk.main.chat.session.ChatSession;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主要是个朋友聊天窗口
 */
public final class FriendChatFragment extends BaseChatFragment<ChatViewModel> {
    /**
     * Factory holder; create instances through Companion.newInstance so the required user id is
     * already in the arguments.
     */
    public static final Launcher Companion = new Launcher(null);
    private String userId;
    private HashMap viewCache3;

    @Override
    public ChatViewModel createViewModel() {
        // Builds a user session for userId and hands it to the factory; ViewModelProviders scopes
        // the model to this fragment, so later calls return the same ChatViewModel while the
        // fragment lives.
        ChannelSessionManager manager = ChannelSessionManager.instance;
        String userId = this.userId;
        if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        ChatSession session = manager.createUserSession(userId);
        ViewModel model = ViewModelProviders.of(this, new ChatViewModelFactory(session, null, null)).get(ChatViewModel.class);
        return (ChatViewModel) model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments and the user id inside them are mandatory; a fragment created without them
        // fails here with a NullPointerException.
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String string = arguments.getString(UserChatActivity.ARG_USER_ID);
        if (string == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // userId is assigned before super.onCreate, so it is already set if the base class calls
        // createViewModel or createPluginFragment during its own onCreate.
        userId = string;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSubItemClicked(RecyclerView.ViewHolder holder, int position, View view) {
        super.onSubItemClicked(holder, position, view);
        // Only the avatar and the nickname open the sender's personal page; other sub-item clicks
        // get just the base class handling.
        if (view.getId() == R.id.user_avatar || view.getId() == R.id.user_nickname) {
            Object item = getMsgListAdapter().getItem(position);
            if (item == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            LMMessage msg = (LMMessage) item;
            PersonalActivity.Companion launcher = PersonalActivity.Companion;
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            launcher.launch(context, msg.senderId);
        }
    }

    @Override
    public ChatMessageAdapter createMsgListAdapter() {
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new FriendMessageSource(this, context);
    }

    @Override
    public PluginFragment createPluginFragment() {
        PluginFragment.Companion launcher = PluginFragment.Companion;
        String userId = this.userId;
        if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        return launcher.newInstance(1, new UserPluginExtraInfo(userId));
    }

    /**
     * Looks each resource id up once under the current root view and remembers the result; returns
     * null while the fragment has no view.
     */
    @Override
    public View getCachedView(int resId) {
        if (viewCache3 == null) {
            viewCache3 = new HashMap<>();
        }
        View view = (View) viewCache3.get(resId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(resId);
            viewCache3.put(resId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing after the view is destroyed keeps getCachedView from handing back views of a
        // discarded hierarchy.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache3;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getChatType() {
        // The value 1 is the same one passed to PluginFragment.newInstance here and to
        // getConversation in FriendViewHolder.
        return 1;
    }

    public static final class Launcher {
        private Launcher() {}

        public final FriendChatFragment newInstance(String userId) {
            FriendChatFragment frag = new FriendChatFragment();
            Bundle args = new Bundle();
            args.putString(UserChatActivity.ARG_USER_ID, userId);
            frag.setArguments(args);
            return frag;
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
