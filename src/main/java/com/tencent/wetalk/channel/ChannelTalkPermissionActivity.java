/*
 * Screen for choosing who may talk in a channel: everyone (1), nobody (0) or only selected roles
 * (2). A caller starts it for a result with the guild id, channel id, current permission and role
 * id list, which setupExtras keeps as the original values and copies into the editable new*
 * fields. Radio taps and the role adapter change only the new* fields, and every change ends in
 * updateCommitState, which enables the commit item only when hasPermissionChanged and canCommit
 * both hold. The role list is queried in a lifecycle-bound coroutine, shown either with a progress
 * dialog or with the pull-to-refresh spinner. A GuildEvent for this guild finishes the screen.
 */
package com.tencent.wetalk.channel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.EventBusExtensionsKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.anko.internals.AnkoInternals;
import unnamed.GuildEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LogUtil;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * 频道发言权限设置
 */
public final class ChannelTalkPermissionActivity extends ActionBarBaseActivity
        implements LoadMoreAdapter.OnLoadMoreListener {
    /**
     * Single entry point for callers; its launch method bundles the four extras read back in
     * setupExtras.
     */
    public static final Launcher Companion = new Launcher();
    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Starts the screen for a result under request code 10000, so the caller's result handler
         * must match REQUEST_CODE_LAUNCH_CHANNEL_TALK_PERMISSION and read the same extra keys.
         */
        public void launch(Activity activity, String guildId, String channelId, int talkPermission,
                           ArrayList<String> canTalkRoleList) {
            AnkoInternals.internalStartActivityForResult(activity, ChannelTalkPermissionActivity.class,
                    REQUEST_CODE_LAUNCH_CHANNEL_TALK_PERMISSION,
                    new Pair[]{TuplesKt.to(EXTRA_GUILD_ID, guildId),
                            TuplesKt.to(EXTRA_CHANNEL_ID, channelId),
                            TuplesKt.to(EXTRA_CHN_TALK_PERMISSION_ID, Integer.valueOf(talkPermission)),
                            TuplesKt.to(EXTRA_CAN_TALK_ROLE_LIST_ID, canTalkRoleList)});
        }
    }

    public static final int REQUEST_CODE_LAUNCH_CHANNEL_TALK_PERMISSION = 10000;
    public static final String EXTRA_GUILD_ID = "EXTRA_GUILD_ID";
    public static final String EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID";
    public static final String EXTRA_CHN_TALK_PERMISSION_ID = "EXTRA_CHN_TALK_PERMISSION_ID";
    public static final String EXTRA_CAN_TALK_ROLE_LIST_ID = "EXTRA_CAN_TALK_ROLE_LIST_ID";

    static final LogUtil.Logger LOG = new LogUtil.Logger("ChannelTalkPermissionActivity");
    /**
     * Resolved on the first getGuildId call and reused afterwards, so onEvent compares against one
     * fixed value.
     */
    private final Lazy guildIdLazy = LazyKt.lazy(new GuildIdExtraProvider(this));
    String channelId = "";
    // Talk permission values: 1 = everyone, 0 = nobody, 2 = selected roles only
    int talkPermission = 1;
    /**
     * Role ids as they were on entry; replaced by the intent's list only when that extra is
     * present, otherwise it stays empty.
     */
    ArrayList<String> oldCanTalkRoleList = new ArrayList<>();
    /**
     * Selection the user is editing; setupExtras sets it equal to talkPermission, and
     * onClickPreferenceRadio overwrites it with 0, 1 or 2.
     */
    int newTalkPermission = 1;
    /**
     * Role ids the user is editing; filled by copying in setupExtras, so edits never alter
     * oldCanTalkRoleList and hasPermissionChanged can compare the two lists.
     */
    ArrayList<String> newCanTalkRoleList = new ArrayList<>();
    ArrayList<RoleInfo> roleList = new ArrayList<>();
    /**
     * Opacity given to the role list while permission 1 or 0 is selected; permission 2 restores it
     * to 1.
     */
    private final float disabledAlpha = 0.3f;
    private final Lazy cancelActionBarItemLazy = LazyKt.lazy(new CancelButtonFactory(this));
    private final Lazy commitActionBarItemLazy = LazyKt.lazy(new FinishMenuProvider(this));
    private final Lazy roleListAdapterLazy = LazyKt.lazy(new RoleListAdapterProvider(this));
    private final Lazy layoutManagerLazy = LazyKt.lazy(new LinearLayoutManagerProvider(this));
    /**
     * True while a pull-to-refresh query runs; queryRoleList reads it so a second pull does not
     * start a parallel query.
     */
    private boolean isRoleListRefreshing;
    /**
     * When true, canCommit returns false, so the commit item stays disabled whatever the
     * selection.
     */
    boolean dataException;

    @Override
    protected void onCreate() {
        super.onCreate();

        // Extras are read before any view setup, so the new* fields already hold the initial
        // selection when the role query starts.
        setupExtras();

        setContentView(R.layout.activity_channel_talk_permission);

        // Registers this screen so the GuildEvent subscriber below receives events.
        EventBusExtensionsKt.enableEventBus(this);

        initActionBar();

        initPreferenceViews();

        initRoleList();

        _$_findCachedViewById(ViewIds.errorLayout).setOnClickListener(new RoleListRefreshClickListener(this));
    }

    /**
     * Missing extras fall back to defaults: permission 1 and an empty role list; channelId becomes
     * null if its extra is absent.
     */
    private void setupExtras() {
        Intent data = getIntent();
        channelId = data.getStringExtra(EXTRA_CHANNEL_ID);
        talkPermission = data.getIntExtra(EXTRA_CHN_TALK_PERMISSION_ID, 1);
        ArrayList<String> canTalkRoleList = data.getStringArrayListExtra(EXTRA_CAN_TALK_ROLE_LIST_ID);
        if (canTalkRoleList != null) {
            oldCanTalkRoleList = canTalkRoleList;
        }

        newTalkPermission = talkPermission;
        // Copies rather than shares the list, keeping old and new as separate objects for the
        // change check.
        newCanTalkRoleList.addAll(oldCanTalkRoleList);
    }

    /**
     * The cancel item replaces the hidden back button on the left; the commit item starts disabled
     * until updateCommitState finds a committable change.
     */
    private void initActionBar() {
        setActionBarTitle(getString(R.string.channel_talk_permission));
        getCancelActionBarItem().setClickListener(new PermissionActionClickListener(this));
        getActionBarView().addLeftItem(getCancelActionBarItem());
        getActionBarView().setBackButtonVisible(false);

        getCommitActionBarItem().setClickListener(new PermissionSecondActionClickListener(this));

        getActionBarView().addActionItem(getCommitActionBarItem());
        getCommitActionBarItem().setEnabledFlag(false);
    }

    /**
     * Each of the three rows gets its label and a radio click listener; the "forbid" row's label
     * is drawn in red.
     */
    private void initPreferenceViews() {
        ((TextView)_$_findCachedViewById(ViewIds.allTalkPreference).findViewById(ViewIds.optionName))
                .setText(getString(R.string.channel_talk_permisson_all));
        _$_findCachedViewById(ViewIds.allTalkPreference).findViewById(ViewIds.radio)
                .setOnClickListener(new PreferenceRadioOneClickListener(this));

        ((TextView)_$_findCachedViewById(ViewIds.forbidTalkPreference).findViewById(ViewIds.optionName))
                .setText(getString(R.string.channel_talk_permisson_forbid));
        org.jetbrains.anko.Sdk25PropertiesKt.setTextColor((TextView) (_$_findCachedViewById(ViewIds.forbidTalkPreference))
                .findViewById(ViewIds.optionName), Color.parseColor("#ef4136"));
        _$_findCachedViewById(ViewIds.forbidTalkPreference).findViewById(ViewIds.radio)
                .setOnClickListener(new PreferenceRadioZeroClickListener(this));

        ((TextView)_$_findCachedViewById(ViewIds.someTalkPreference).findViewById(ViewIds.optionName))
                .setText(getString(R.string.channel_talk_permisson_some));
        _$_findCachedViewById(ViewIds.someTalkPreference).findViewById(ViewIds.radio)
                .setOnClickListener(new PreferenceRadioTwoClickListener(this));
    }

    /**
     * Only pull-to-refresh is enabled and load-more is off; the first query uses false, so it
     * shows the progress dialog instead of the refresh spinner.
     */
    private void initRoleList() {
        ((RecyclerView)_$_findCachedViewById(ViewIds.roleListView)).setLayoutManager(getLayoutManager());
        ((RecyclerView)_$_findCachedViewById(ViewIds.roleListView)).setAdapter(getRoleListAdapter());
        ((GCRefreshLayout)_$_findCachedViewById(ViewIds.refreshLayout)).setRefreshEnabled(true);
        ((GCRefreshLayout)_$_findCachedViewById(ViewIds.refreshLayout)).setLoadEnabled(false);
        ((GCRefreshLayout)_$_findCachedViewById(ViewIds.refreshLayout)).setOnRefreshListener(new PermissionRefreshListener(this));
        getRoleListAdapter().setCallback(new RolePermissionChangeListener(this));

        queryRoleList(false);
    }

    /**
     * With true, the query runs under the refresh spinner and is dropped if one is already
     * refreshing; with false, it shows the progress dialog. The query itself runs in a coroutine
     * tied to this activity's lifecycle.
     */
    void queryRoleList(boolean isFirstLoading) {
        if (isFirstLoading) {
            if (isRoleListRefreshing)
                return;
            setRoleListRefreshState(true);
        } else {
            showProgress();
        }

        LifecycleCoroutinesKt.launchLifecycle(this,
                (scope, continuation) -> new QueryRoleListCoroutine(this, isFirstLoading).run(continuation));
    }

    @Override
    public void onLoadMore(LoadMoreAdapter.LoadDirection direction) {

    }

    /**
     * Shows either the role list or the error layout; the no-role tip appears only when the list
     * is showing and roleList holds no roles.
     */
    void setListVisibility(boolean listVisible, String errorMsg) {
        ViewProfileExtensionsKt.setVisibleOrGone((RecyclerView)_$_findCachedViewById(ViewIds.roleListView), listVisible);
        ViewProfileExtensionsKt.setVisibleOrGone(_$_findCachedViewById(ViewIds.errorLayout), !listVisible);
        // The error text and network-error image are filled only when the error layout is shown.
        if (ViewProfileExtensionsKt.isVisibleOrGone(_$_findCachedViewById(ViewIds.errorLayout))) {
            ((TextView)getContentView().findViewById(ViewIds.errorTips)).setText(errorMsg);
            ((ImageView)getContentView().findViewById(ViewIds.errorImage))
                    .setImageResource(R.drawable.icon_network_error_dark);
        }

        ViewProfileExtensionsKt.setVisibleOrGone((TextView)_$_findCachedViewById(ViewIds.noRoleTipsText),
                ViewProfileExtensionsKt.isVisibleOrGone(_$_findCachedViewById(ViewIds.roleListView))
                        && roleList.size() == 0);
    }

    /**
     * Keeps the guard flag and the spinner in step, so the flag must be cleared through here when
     * a refresh ends.
     */
    void setRoleListRefreshState(boolean refresh) {
        isRoleListRefreshing = refresh;
        ((GCRefreshLayout)_$_findCachedViewById(ViewIds.refreshLayout)).setRefreshing(refresh);
    }

    /**
     * A different permission counts as a change; the same permission other than 2 never does,
     * whatever the role lists hold. For 2, the lists must have equal size and every new id must
     * appear in the old list, so order is ignored: old [a,b] and new [b,a] give false, while new
     * [a,c] gives true.
     */
    private boolean hasPermissionChanged() {
        if (newTalkPermission != talkPermission) {
            return true;
        } else if (newTalkPermission != 2) {
            return false;
        } else {
            if (newCanTalkRoleList.size() != oldCanTalkRoleList.size()) {
                return true;
            } else {
                for (String roleId : newCanTalkRoleList) {
                    boolean foundRoleId = false;
                    for (String oldRoleId : oldCanTalkRoleList) {
                        if (Intrinsics.areEqual(oldRoleId, roleId)) {
                            foundRoleId = true;
                            break;
                        }
                    }
                    if (!foundRoleId) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hands the roles and the edited selection to the adapter, then re-applies the radio state,
     * which also recomputes the commit state.
     */
    void refreshViews() {
        getRoleListAdapter().setRoles(roleList, newCanTalkRoleList);
        onClickPreferenceRadio(newTalkPermission);
    }

    /**
     * Checks exactly one radio. Permissions 1 and 0 dim the role list and lock editing, while 2
     * makes it opaque and editable. The value is stored in newTalkPermission, and any other value
     * leaves every view unchanged.
     */
    void onClickPreferenceRadio(int permission) {
        if (permission == 1) {
            ((RadioButton) _$_findCachedViewById(ViewIds.allTalkPreference).findViewById(ViewIds.radio))
                    .setChecked(true);
            ((RadioButton) _$_findCachedViewById(ViewIds.forbidTalkPreference).findViewById(ViewIds.radio))
                    .setChecked(false);
            ((RadioButton) _$_findCachedViewById(ViewIds.someTalkPreference).findViewById(ViewIds.radio))
                    .setChecked(false);

            ((RecyclerView)_$_findCachedViewById(ViewIds.roleListView)).setAlpha(disabledAlpha);
            getRoleListAdapter().setCanEdit(false);

            newTalkPermission = 1;
        } else if (permission == 0) {
            ((RadioButton) _$_findCachedViewById(ViewIds.allTalkPreference).findViewById(ViewIds.radio))
                    .setChecked(false);
            ((RadioButton) _$_findCachedViewById(ViewIds.forbidTalkPreference).findViewById(ViewIds.radio))
                    .setChecked(true);
            ((RadioButton) _$_findCachedViewById(ViewIds.someTalkPreference).findViewById(ViewIds.radio))
                    .setChecked(false);

            ((RecyclerView)_$_findCachedViewById(ViewIds.roleListView)).setAlpha(disabledAlpha);
            getRoleListAdapter().setCanEdit(false);

            newTalkPermission = 0;
        } else if (permission == 2) {
            ((RadioButton) _$_findCachedViewById(ViewIds.allTalkPreference).findViewById(ViewIds.radio))
                    .setChecked(false);
            ((RadioButton) _$_findCachedViewById(ViewIds.forbidTalkPreference).findViewById(ViewIds.radio))
                    .setChecked(false);
            ((RadioButton) _$_findCachedViewById(ViewIds.someTalkPreference).findViewById(ViewIds.radio))
                    .setChecked(true);

            ((RecyclerView)_$_findCachedViewById(ViewIds.roleListView)).setAlpha(1);
            getRoleListAdapter().setCanEdit(true);

            newTalkPermission = 2;
        }

        // Runs for every value, so the commit item always reflects the current selection.
        updateCommitState();
    }

    void updateCommitState() {
        getCommitActionBarItem().setEnabledFlag(hasPermissionChanged() && canCommit());
    }

    /**
     * Blocks committing on a data error or when "selected roles" has no role chosen; for example,
     * newTalkPermission 2 with an empty newCanTalkRoleList returns false.
     */
    private boolean canCommit() {
        if (dataException) {
            return false;
        }
        return !(newTalkPermission == 2
                && newCanTalkRoleList.size() == 0);

    }

    void closeActivity() {
        finish();
    }

    /**
     * Returns talkPermission and oldCanTalkRoleList, not the new* fields, with RESULT_OK and then
     * closes the screen.
     */
    void commitResult() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CHN_TALK_PERMISSION_ID, talkPermission);
        intent.putExtra(EXTRA_CAN_TALK_ROLE_LIST_ID, oldCanTalkRoleList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Launches CommitTalkPermissionCoroutine bound to this activity's lifecycle.
     */
    void loadRoleList() {
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> new CommitTalkPermissionCoroutine(this).run(continuation));
    }

    /**
     * Delivered on the main thread; the screen closes only when the event's guild id equals this
     * screen's, and areEqual also matches two nulls.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GuildEvent guildEvent) {
        if (Intrinsics.areEqual(guildEvent.getGuildId(), getGuildId())) {
            finish();
        }
    }

    /**
     * The lazy value is created once, so the listener and enabled flag set in initActionBar act on
     * the same item added to the action bar.
     */
    private CommonTextActionBarItem getCommitActionBarItem() {
        return ((CommonTextActionBarItem)commitActionBarItemLazy.getValue());
    }

    private CommonTextActionBarItem getCancelActionBarItem() {
        return ((CommonTextActionBarItem)cancelActionBarItemLazy.getValue());
    }

    String getGuildId() {
        return ((String)guildIdLazy.getValue());
    }

    private TalkPermissionRoleListAdapter getRoleListAdapter() {
        return ((TalkPermissionRoleListAdapter)roleListAdapterLazy.getValue());
    }

    private LinearLayoutManager getLayoutManager() {
        return ((LinearLayoutManager)layoutManagerLazy.getValue());
    }

    /**
     * Maps view ids to found views; created on the first lookup.
     */
    private HashMap findViewCache;

    /**
     * After clearing, the next lookup of each id calls findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Looks in the cache first and falls back to findViewById, storing the result. A null result
     * is stored too, but it reads back as a miss, so that id is looked up again on every call.
     */
    public View _$_findCachedViewById(int paramInt) {
        if (findViewCache == null) {
            findViewCache = new HashMap();
        }
        HashMap cacheView = findViewCache;
        Integer key = paramInt;
        View v = (View)cacheView.get(key);
        if (v == null) {
            View container = findViewById(paramInt);
            findViewCache.put(key, container);
            return container;
        }
        return v;
    }
}
