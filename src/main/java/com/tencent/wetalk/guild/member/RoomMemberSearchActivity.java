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

import unnamed.BJ;
import unnamed.BQ;
import unnamed.YG;
import unnamed.ZG;
import unnamed.cH;
import unnamed.gH;
import unnamed.iK;
import unnamed.jJ;
import unnamed.nJ;
import unnamed.wJ;

/**
 * Member search inside one guild. Companion.launch supplies the guild id, the guild info and an
 * optional keyword as intent extras.
 */
public final class RoomMemberSearchActivity extends BaseSearchMemberActivity {
    public static final SearchLauncher Companion;
    static final iK[] delegates;
    private HashMap _$_findViewCache;
    /**
     * Both delegates are built from provider objects that read this activity. GuildInfoProvider
     * takes the guild from the "extra.guild.info" extra.
     */
    private final YG guildInfo$delegate = ZG.a(new GuildInfoProvider(this));
    private final YG menuHelper$delegate = ZG.a(new MemberSearchInit(this));

    static {
        // Order matters here: getGuildInfo reads entry 0 and getMenuHelper reads entry 1.
        iK[] properties = new iK[2];
        wJ guildInfoProperty = new wJ(BJ.a(RoomMemberSearchActivity.class), "guildInfo",
                "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        BJ.a(guildInfoProperty);
        properties[0] = guildInfoProperty;
        wJ menuHelperProperty = new wJ(BJ.a(RoomMemberSearchActivity.class), "menuHelper",
                "getMenuHelper()Lcom/tencent/wetalk/guild/member/RoomMemberMenuHelper;");
        BJ.a(menuHelperProperty);
        properties[1] = menuHelperProperty;
        delegates = properties;
        Companion = new SearchLauncher(null);
    }

    public static final class SearchLauncher {
        private SearchLauncher() {
        }

        /**
         * Bit 4 of mask marks the keyword as omitted, so it becomes null. For example, mask 4
         * launches with no keyword whatever value was passed.
         */
        public static void launch$default(SearchLauncher launcher, Context context, GuildInfo info, String keyword, int mask, Object marker) {
            launcher.launch(context, info, (mask & 4) != 0 ? null : keyword);
        }

        public SearchLauncher(jJ marker) {
            this();
        }

        /**
         * These extra keys must match the keys read by GuildIdProvider, GuildInfoProvider and
         * KeywordProvider.
         */
        public final void launch(Context context, GuildInfo guildInfo, String keyword) {
            nJ.b(context, "context");
            nJ.b(guildInfo, "guildInfo");
            BQ.b(context, RoomMemberSearchActivity.class,
                    new cH[]{gH.a("extra.guild.id", guildInfo.getGuildId()), gH.a("extra.guild.info", guildInfo),
                    gH.a("extra.keyword", keyword)});
        }
    }

    final GuildInfo getGuildInfo() {
        YG lazy = this.guildInfo$delegate;
        iK property = delegates[0];
        return (GuildInfo) lazy.getValue();
    }

    final RoomMemberMenuHelper getMenuHelper() {
        YG lazy = this.menuHelper$delegate;
        iK property = delegates[1];
        return (RoomMemberMenuHelper) lazy.getValue();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Zero animations here and in finish make the screen appear and leave without a
        // transition.
        overridePendingTransition(0, 0);
        EventBusExtensionsKt.enableEventBus(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Any AtMemberEvent closes this screen. This relies on the event-bus registration made in
     * onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AtMemberInputWatcher.AtMemberEvent atMemberEvent) {
        nJ.b(atMemberEvent, "event");
        finish();
    }

    @Override
    public RoomMemberAdapter createAdapter() {
        RoomMemberAdapter roomMemberAdapter = new RoomMemberAdapter(this);
        roomMemberAdapter.setOnMemberOperateListener(new MemberClickHandler(this));
        return roomMemberAdapter;
    }

    /**
     * The keyboard is hidden first, so the role menu that follows opens with the keyboard down.
     */
    private final void handleMemberOperate(MemberInfoNew memberInfoNew) {
        hideKeyboard();
        getMenuHelper().loadMemberMenu(memberInfoNew, new RoleMenuCallback(this, memberInfoNew));
    }

    /**
     * Lets MemberClickHandler reach the private handleMemberOperate.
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
        // The cache is created on first lookup. A stored null counts as a miss, so findViewById
        // runs again for that id next time.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
