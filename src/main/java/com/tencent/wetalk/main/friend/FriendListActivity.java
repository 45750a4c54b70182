/*
 * Activity that hosts the friend list layout and caches view lookups by id; Launcher.start opens
 * it without extras through Anko's intent helper.
 */
package com.tencent.wetalk.main.friend;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FriendListActivity extends ActionBarBaseActivity {
    public static final Launcher Companion = new Launcher(null);
    private HashMap _$_findViewCache;

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_friend_list);
    }

    /**
     * Dropping the cache forces later lookups to search the current view hierarchy again.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Looks each id up once and reuses the result; an id that is not found is stored as null and
     * is looked up again on the next call.
     */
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

    public static final class Launcher {
        private Launcher() {}

        public final void start(Context context) {
            AnkoInternals.internalStartActivity(context, FriendListActivity.class, new kotlin.Pair[0]);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
