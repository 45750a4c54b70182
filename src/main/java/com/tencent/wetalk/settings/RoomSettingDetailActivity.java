/*
 * Hosts one of several guild-setting screens inside a single activity. Callers start it through
 * the Launcher companion, which packs a screen type, the guild info and a modify flag into the
 * intent and uses the screen type as the request code as well. In onCreate the lazily computed
 * type picks which fragment replaces the content layout, and hosted screens can add a text button
 * to the action bar through setActionBarRight. The type, guild info and modify flag are each
 * computed on first access through a Lazy delegate and then reused.
 */
package com.tencent.wetalk.settings;

import android.app.Activity;
import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.BaseFragment;
import com.tencent.wetalk.core.appbase.TextActionButton;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.settings.role.GuildRoleFragment;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class RoomSettingDetailActivity extends ActionBarBaseActivity {
    /**
     * Extra holding the screen type, always set to the same number that Launcher passes as the
     * request code.
     */
    public static final String KEY_ACTIVITY_TYPE = "key.activity.type";
    public static final String KEY_GUILD_INFO = "key.guild.info";
    public static final String KEY_CAN_MODIFY = "key.can.modify";
    public static final String KEY_NEW_LOG = "key.new.log";
    public static final String KEY_NEW_ANNOUNCEMENT = KEY_NEW_LOG;
    public static final String KEY_NEW_JOIN_TYPE = "key.new.join.type";
    public static final String KEY_NEW_DEFAULT_CHANNEL = "key.new.default.channel";

    /**
     * The codes 1001 to 1005 double as screen types: onCreate switches on them, and each Launcher
     * method sends its code both as the request code and as the type extra.
     */
    public static final int REQUEST_CODE_LOG = 1001;
    public static final int REQUEST_CODE_ROLE = 1002;
    public static final int REQUEST_CODE_JOIN = 1003;
    /**
     * Launcher has no method that sends 1004, and this is the only case that passes getCanModify
     * to its fragment.
     */
    public static final int REQUEST_CODE_ANNOUNCEMENT = 1004;
    public static final int REQUEST_CODE_DEFAULT_CHANNEL = 1005;

    /**
     * Each delegate's index in $$delegatedProperties must match the index its getter uses:
     * activityType 0, guildInfo 1, canModify 2.
     */
    private final Lazy activityType$delegate = LazyKt.lazy(new ActivityTypeLazy(this));

    private final Lazy guildInfo$delegate = LazyKt.lazy(new GuildInfoLazy(this));

    private final Lazy canModify$delegate = LazyKt.lazy(new CanModifyLazy(this));

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_room_setting_detail);
        BaseFragment f;
        switch (getActivityType()) {
            case REQUEST_CODE_LOG:
                f = GuildLogFragment.Companion.newInstance(getGuildInfo());
                break;
            case REQUEST_CODE_ROLE:
                GuildRoleFragment.Companion companion = GuildRoleFragment.Companion;
                GuildInfo guildInfo = getGuildInfo();
                // Only the role and announcement paths assert that guildInfo is non-null, throwing
                // early if it is null; the other factories receive it unchecked.
                Intrinsics.checkExpressionValueIsNotNull(guildInfo, "guildInfo");
                f = companion.newInstance(guildInfo);
                break;
            case REQUEST_CODE_JOIN:
                f = RoomPrivacyFragment.Companion.newInstance(getGuildInfo());
                break;
            case REQUEST_CODE_ANNOUNCEMENT:
                GuildAnnouncementFragment.Companion companion3 = GuildAnnouncementFragment.Companion;
                GuildInfo guildInfo3 = getGuildInfo();
                Intrinsics.checkExpressionValueIsNotNull(guildInfo3, "guildInfo");
                f = companion3.newInstance(guildInfo3, getCanModify());
                break;
            case REQUEST_CODE_DEFAULT_CHANNEL:
                f = RoomDefaultChannelFragment.factory.newInstance(getGuildInfo());
                break;
            // An unknown type shows the log screen, the same fragment as REQUEST_CODE_LOG.
            default:
                f = GuildLogFragment.Companion.newInstance(getGuildInfo());
                break;
        }
        // commitAllowingStateLoss lets the replace proceed even after the activity's state was
        // saved, at the cost of that change being lost if the state is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, f).commitAllowingStateLoss();
    }

    /**
     * Adds the button to the right side of the action bar and returns the view the action bar
     * created for it; a null button fails the parameter check.
     */
    public final View setActionBarRight(TextActionButton view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        View actionBarRight = getActionBaseView().addActionBarItemRight(view);
        Intrinsics.checkExpressionValueIsNotNull(actionBarRight, "actionBaseView.addActionBarItemRight(view)");
        return actionBarRight;
    }

    private final int getActivityType() {
        Lazy lazy = this.activityType$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        // The Lazy holds a boxed number, unboxed here to an int.
        return ((Number) lazy.getValue()).intValue();
    }

    private final boolean getCanModify() {
        Lazy lazy = this.canModify$delegate;
        KProperty kProperty = $$delegatedProperties[2];
        return (Boolean) lazy.getValue();
    }

    private final GuildInfo getGuildInfo() {
        Lazy lazy = this.guildInfo$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (GuildInfo) lazy.getValue();
    }

    /**
     * Cache from view id to view, created on the first lookup.
     */
    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Checks the cache first and falls back to findViewById, storing the result; a missing view is
     * stored as null, so the same id is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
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

    /**
     * Property descriptors in the order activityType, guildInfo, canModify; the getters rely on
     * that order.
     */
    private static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference1Impl activityTypeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoomSettingDetailActivity.class), "activityType", "getActivityType()I");
        Reflection.property1(activityTypeProperty);
        PropertyReference1Impl guildInfoProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoomSettingDetailActivity.class), "guildInfo", "getGuildInfo()Lcom/tencent/wetalk/httpservice/model/GuildInfo;");
        Reflection.property1(guildInfoProperty);
        PropertyReference1Impl canModifyProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RoomSettingDetailActivity.class), "canModify", "getCanModify()Z");
        Reflection.property1(canModifyProperty);
        $$delegatedProperties = new KProperty[]{activityTypeProperty, guildInfoProperty, canModifyProperty};
    }

    /**
     * Static entry point for starting this activity; the marker constructor only forwards to the
     * private one.
     */
    public static final Launcher Companion = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launchLog(Activity context, GuildInfo guildInfo) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            startActivity(context, guildInfo, REQUEST_CODE_LOG, true);
        }

        public final void launchRole(Activity context, GuildInfo guildInfo) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            startActivity(context, guildInfo, REQUEST_CODE_ROLE, true);
        }

        public final void launchJoinType(Activity context, GuildInfo guildInfo) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            startActivity(context, guildInfo, REQUEST_CODE_JOIN, true);
        }

        public final void launchDefaultChannel(Activity context, GuildInfo guildInfo) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(guildInfo, "guildInfo");
            startActivity(context, guildInfo, REQUEST_CODE_DEFAULT_CHANNEL, true);
        }

        /**
         * Every launch method here passes canModify as true, so this Launcher never sends false.
         * The request code is also written as the type extra so that onCreate picks the matching
         * fragment and the result comes back under the same code.
         */
        private void startActivity(Activity activity, GuildInfo guildInfo, int requestCode, boolean canModify) {
            AnkoInternals.internalStartActivityForResult(
                    activity,
                    RoomSettingDetailActivity.class,
                    requestCode,
                    new Pair[]{
                            TuplesKt.to(RoomSettingDetailActivity.KEY_ACTIVITY_TYPE, requestCode),
                            TuplesKt.to(RoomSettingDetailActivity.KEY_GUILD_INFO, guildInfo),
                            TuplesKt.to(RoomSettingDetailActivity.KEY_CAN_MODIFY, canModify)
                    }
            );
        }
    }
}
