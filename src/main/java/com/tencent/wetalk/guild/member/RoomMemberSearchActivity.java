/*
 * Search screen for guild members, started through SearchLauncher with the guild id, guild info
 * and an optional keyword as intent extras. Guild info and the menu helper are created lazily on
 * first use, and the adapter's click handler calls back into the activity to show a member's
 * action menu. The screen opens and closes without transition animation and finishes itself when
 * an at-member event arrives.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.core.extension.EventBusExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.main.chat.at.AtMemberInputWatcher;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class RoomMemberSearchActivity extends BaseSearchMemberActivity {
    public static final SearchLauncher Companion;
    /**
     * Property references for the two lazy delegates, index 0 guildInfo and 1 menuHelper, filled
     * once in the static block.
     */
    static final KProperty[] delegates;
    private HashMap _$_findViewCache;
    /**
     * Created with the instance, but GuildInfoProvider reads the intent only when getGuildInfo is
     * first called.
     */
    private final Lazy guildInfo$delegate = LazyKt.lazy(new GuildInfoProvider(this));
    private final Lazy menuHelper$delegate = LazyKt.lazy(new MemberSearchInit(this));

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoomMemberSearchActivity.class), "guildInfo",
                "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        properties[0] = guildInfoProperty;
        PropertyReference1Impl menuHelperProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoomMemberSearchActivity.class), "menuHelper",
                "getMenuHelper()Lcom/tencent/wetalk/guild/member/RoomMemberMenuHelper;");
        Reflection.property1(menuHelperProperty);
        properties[1] = menuHelperProperty;
        delegates = properties;
        Companion = new SearchLauncher(null);
    }

    public static final class SearchLauncher {
        private SearchLauncher() {
        }

        /**
         * Mask value 4 marks the keyword as omitted: with mask 4, (4 & 4) != 0 and keyword becomes
         * null; with mask 0 the given keyword is used.
         */
        public static void launch$default(SearchLauncher launcher, Context context, GuildInfo info, String keyword, int mask, Object marker) {
            launcher.launch(context, info, (mask & 4) != 0 ? null : keyword);
        }

        public SearchLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context, GuildInfo guildInfo, String keyword) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            // These keys must match the ones GuildIdProvider, GuildInfoProvider and
            // KeywordProvider read back.
            AnkoInternals.internalStartActivity(context, RoomMemberSearchActivity.class,
                    new Pair[]{TuplesKt.to("extra.guild.id", guildInfo.getGuildId()), TuplesKt.to("extra.guild.info", guildInfo),
                    TuplesKt.to("extra.keyword", keyword)});
        }
    }

    final GuildInfo getGuildInfo() {
        Lazy lazy = this.guildInfo$delegate;
        KProperty property = delegates[0];
        return (GuildInfo) lazy.getValue();
    }

    final RoomMemberMenuHelper getMenuHelper() {
        Lazy lazy = this.menuHelper$delegate;
        KProperty property = delegates[1];
        return (RoomMemberMenuHelper) lazy.getValue();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Passing 0 for both animations shows the screen without a transition; finish does the
        // same on the way out.
        overridePendingTransition(0, 0);
        EventBusExtensionsKt.enableEventBus(this);
    }

    @Override
    public void finish() {
        super.finish();
        // The override is applied right after super.finish so it replaces the closing animation.
        overridePendingTransition(0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AtMemberInputWatcher.AtMemberEvent atMemberEvent) {
        Intrinsics.checkParameterIsNotNull(atMemberEvent, "event");
        // Any at-member event closes the search screen, whatever it carries.
        finish();
    }

    @Override
    public RoomMemberAdapter createAdapter() {
        RoomMemberAdapter roomMemberAdapter = new RoomMemberAdapter(this);
        // MemberClickHandler gets this activity so it can open the action menu, bot profile or
        // personal page.
        roomMemberAdapter.setItemClickListener(new MemberClickHandler(this));
        return roomMemberAdapter;
    }

    private final void handleMemberOperate(MemberInfoNew memberInfoNew) {
        // The keyboard is hidden before the menu loads; RoleMenuCallback then shows the loaded
        // titles as an action sheet.
        hideKeyboard();
        getMenuHelper().loadMemberMenu(memberInfoNew, new RoleMenuCallback(this, memberInfoNew));
    }

    /**
     * Static bridge that lets MemberClickHandler, a separate class, reach the private
     * handleMemberOperate.
     */
    public static final void access$handleMemberOperate(RoomMemberSearchActivity activity, MemberInfoNew memberInfoNew) {
        activity.handleMemberOperate(memberInfoNew);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached null counts as a miss, so an id with no view is looked up again on each call.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
