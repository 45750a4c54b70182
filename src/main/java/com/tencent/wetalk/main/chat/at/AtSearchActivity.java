/*
 * Search screen for picking one member to mention, opened for a result and shown and closed
 * without transition animations. Companion.start launches it with REQUEST_CODE and the guild id
 * and keyword as extras. The base class runs the search and shows results through the
 * AtMemberSearchAdapter built in createAdapter, which sends item clicks to MemberSelectCallback.
 * Each activity instance has one result Intent, created lazily on first use through
 * getResultIntent.
 */
package com.tencent.wetalk.main.chat.at;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.tencent.wetalk.guild.member.BaseSearchMemberActivity;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;

public final class AtSearchActivity extends BaseSearchMemberActivity {

    /**
     * Backs _$_findCachedViewById; it is created on the first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    private HashMap<Integer, View> viewCache;

    final static KProperty[] delegatedProperties;

    private final Lazy resultIntentLazy = LazyKt.lazy(ResultIntentInitializer.INSTANCE);

    /**
     * Every call on one activity returns the same Intent, created empty by ResultIntentInitializer
     * on the first call, so extras put on it stay for later calls.
     */
    final Intent getResultIntent() {
        Lazy lazy = resultIntentLazy;
        KProperty property = delegatedProperties[0];
        return (Intent) lazy.getValue();
    }

    public final static String EXTRA_OUT_MEMBER = "extra.out.member";
    /**
     * Both start branches pass this code, so the caller's result handler can match it.
     */
    public static final int REQUEST_CODE = 12001;

    public final static Companion Companion = new Companion(null);

    public static final class Companion {

        public final void start(Context context, String guildId, String keyword) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildId, "guildId");
            Intrinsics.checkParameterIsNotNull(keyword, "keyword");
            // Extras go under "extra.guild.id" and "extra.keyword". When the context is neither an
            // Activity nor a Fragment, nothing is started.
            if (context instanceof Activity) {
                AnkoInternals.internalStartActivityForResult((Activity) context, AtSearchActivity.class, REQUEST_CODE, new Pair[]{TuplesKt.to("extra.guild.id", guildId), TuplesKt.to("extra.keyword", keyword)});
            }
            else if ((Object) context instanceof Fragment) {
                Fragment fragment = (Fragment) (Object) context;
                Pair[] pairs = {TuplesKt.to("extra.guild.id", guildId), TuplesKt.to("extra.keyword", keyword)};
                Intent intent = AnkoInternals.createIntent(
                    fragment.requireActivity(),
                    AtSearchActivity.class,
                    pairs
                );
                fragment.startActivityForResult(intent, REQUEST_CODE);
            }
        }

        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the window transition, here on close and in
        // onCreate on open.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        overridePendingTransition(0, 0);
    }

    @Override
    public AtMemberSearchAdapter createAdapter() {
        AtMemberSearchAdapter adapter = new AtMemberSearchAdapter(this);
        // Row clicks from the search adapter go to MemberSelectCallback, which holds this
        // activity.
        adapter.setItemClickListener(new MemberSelectCallback(this));
        return adapter;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null lookup result is stored but read back as null, so the next call searches the view
        // tree again.
        View view = viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl resultIntentProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AtSearchActivity.class), "resultIntent", "getResultIntent()Landroid/content/Intent;");
        Reflection.property1(resultIntentProperty);
        properties[0] = resultIntentProperty;
        delegatedProperties = properties;
    }
}
