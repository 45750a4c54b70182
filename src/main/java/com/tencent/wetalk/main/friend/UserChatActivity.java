/*
 * Activity that opens a chat with one user. It reads the user id from its intent, launches a
 * lifecycle-bound coroutine to load the title, and, when the user is logged in, adds a
 * FriendChatFragment for that id to its container. The same ARG_USER_ID key carries the id from
 * the intent into the fragment arguments.
 */
package com.tencent.wetalk.main.friend;

import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.login.LoginResolver;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserChatActivity extends ActionBarBaseActivity {
    /**
     * Key shared by the launch intent extra and FriendChatFragment's arguments.
     */
    public static final String ARG_USER_ID = "userId";
    public static final Companion Companion = new Companion(null);
    String userId;
    private HashMap _$_findViewCache;

    /**
     * Accessor that fails with an uninitialized-property error when userId was never set, rather
     * than returning null.
     */
    public static final String access$getUserId$p(UserChatActivity activity) {
        String userId = activity.userId;
        if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }
        return userId;
    }

    public static final void access$setUserId$p(UserChatActivity activity, String userId) {
        activity.userId = userId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_user_chat);
        // The extra may be absent, leaving userId null; the fragment step below then fails with an
        // uninitialized-property error.
        this.userId = getIntent().getStringExtra(ARG_USER_ID);
        // The title load is launched before the login check, so it is started even when the
        // activity then finishes.
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> UserChatTitleCoroutineKt.loadTitle(this, this.userId, continuation));
        if (LoginResolver.INSTANCE.ensureLoggedIn(this)) {
            FriendChatFragment.Launcher launcher = FriendChatFragment.Companion;
            String userId = this.userId;
            if (userId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }
            FriendChatFragment chatFragment = launcher.newInstance(userId);
            getSupportFragmentManager().beginTransaction().add(R.id.container_chat, chatFragment).commit();
        } else {
            // Without a logged-in user, the activity closes instead of showing a chat.
            finish();
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
