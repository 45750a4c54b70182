/*
 * Shows the installed games in a list, launches the game the user taps and then sets up and shows
 * the screen-record control. onCreate wires the RecyclerView to a GameListAdapter, gives each view
 * in the error group a click listener and starts loadGameList, whose Job is kept and cancelled in
 * onDestroy. setRoomListVisibility switches between the list and the error layout. A tap goes
 * through launchGame, and only a successful launch reaches startScreenRecord; otherwise
 * isPackageInstalled picks which failure toast to show.
 */
package com.tencent.wetalk.screen;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.recordservice.RecordServiceApi;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.screen.helper.AppInfo;
import com.tencent.wetalk.screen.helper.ScreenPermissionHelper;

import java.util.HashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;
import unnamed.CommonToast;

/**
 * <pre>
 * 游戏列表Activity
 * </pre>
 */
public final class GameListActivity extends ActionBarBaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {

    public static final Companion Companion = new Companion(null);
    /**
     * Shared "ScreenRecord" tagged logger, used here only for launch failures.
     */
    private static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("ScreenRecord");

    /**
     * Set in onCreate and reachable through the static accessors below, so it is null before
     * onCreate runs.
     */
    GameListAdapter gameListAdapter;
    /**
     * Lazy map from view id to View for _$_findCachedViewById; null until the first lookup.
     */
    private HashMap cachedViews;
    /**
     * Holds only the most recent launch; each loadGameList call replaces it, so onDestroy cancels
     * only the latest one.
     */
    private Job loadGameListJob;

    /**
     * Static accessors that let code outside this class read or replace the adapter field and
     * switch list or error visibility; they add no logic.
     */
    public static final GameListAdapter access$getGameListAdapter$p(GameListActivity activity) {
        return activity.gameListAdapter;
    }

    public static final void access$setGameListAdapter$p(GameListActivity activity, GameListAdapter adapter) {
        activity.gameListAdapter = adapter;
    }

    public static final void access$setRoomListVisibility(GameListActivity activity, boolean visible) {
        activity.setRoomListVisibility(visible);
    }

    /**
     * Runs the game-list query on the main dispatcher (it shows progress and fills the list) in
     * GlobalScope, so it is not tied to this activity's lifecycle; the returned Job is also kept so
     * that it is cancelled when the activity is destroyed.
     */
    final Job loadGameList() {
        loadGameListJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> GameListQueryContinuationKt.loadGameList(this, continuation));
        return loadGameListJob;
    }

    @Override
    protected void onDestroy() {
        // Null if loadGameList never ran; cancelling stops a pending query from filling the list
        // after the activity is gone.
        if (loadGameListJob != null) {
            loadGameListJob.cancel(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_game_list);
        setActionBarTitle((CharSequence) getString(R.string.screen_record_game_list_title));
        // Created before loadGameList is started at the end of onCreate, so the list has an
        // adapter to fill.
        gameListAdapter = new GameListAdapter(getContext());
        gameListAdapter.setItemClickListener(this);
        ((RecyclerView) _$_findCachedViewById(ViewIds.gameList)).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) _$_findCachedViewById(ViewIds.gameList)).setAdapter(gameListAdapter);
        // A Group gets no clicks of its own: the retry goes on the views it references.
        for (int id : ((Group) _$_findCachedViewById(ViewIds.errorGroup)).getReferencedIds()) {
            findViewById(id).setOnClickListener(new ErrorGroupClickListener(this));
        }
        loadGameList();
    }

    @Override
    public void onItemClicked(int position, RecyclerView recyclerView, View itemView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        // getItem returns the item at that position, cast to AppInfo here.
        AppInfo appInfo = gameListAdapter.getItem(position);
        // Recording is set up only after the launch intent was started without any exception.
        if (launchGame(appInfo)) {
            startScreenRecord(appInfo);
        } else {
            // The launch failed, so the toast tells an installed game that would not start
            // (launch_game_fail) apart from a package missing from the device (game_not_found).
            boolean existGame = isPackageInstalled(appInfo.getPackageName());
            CommonToast.showToast(getActivity(), getString(existGame ? R.string.screen_record_launch_game_fail : R.string.screen_record_game_not_found));
        }
    }

    final void setRoomListVisibility(boolean visible) {
        // Exactly one of the two is shown: true shows the list and hides the error layout, and
        // false does the opposite.
        ViewProfileExtensionsKt.setVisibleOrGone(_$_findCachedViewById(ViewIds.gameList), visible);
        ViewProfileExtensionsKt.setVisibleOrGone(_$_findCachedViewById(ViewIds.errorLayout), !visible);
    }

    private final boolean launchGame(AppInfo appInfo) {
        Intrinsics.checkExpressionValueIsNotNull((Object) appInfo, "appInfo");
        boolean result;
        try {
            // Any exception thrown while getting or starting the launch intent is caught below,
            // logged with the app name and turned into false.
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(appInfo.getPackageName());
            getContext().startActivity(intent);
            result = true;
        } catch (Exception e) {
            logger.error("launch game(" + appInfo.getAppName() + ") fail, e = " + e.getMessage());
            result = false;
        }
        return result;
    }

    private final void startScreenRecord(AppInfo appInfo) {
        // Every setting is applied before showQMi is called last; the capture result is whatever
        // ScreenPermissionHelper holds at this moment.
        RecordServiceApi.setGameName(appInfo.getAppName(), appInfo.getPackageName());
        RecordServiceApi.setDefaultStartPosition(100.f, 100.f);
        RecordServiceApi.setRecordQualityType(0);
        RecordServiceApi.setRecordAudioType(1);
        RecordServiceApi.setScreenCaptureIntent(ScreenPermissionHelper.INSTANCE.getResultCode(), ScreenPermissionHelper.INSTANCE.getResultIntent());
        RecordServiceApi.setRecordGameVoice(false);
        RecordServiceApi.showQMi("root");
    }

    private final boolean isPackageInstalled(String packageName) {
        boolean exist;
        try {
            // Flags 0 asks for no extra details; only whether NameNotFoundException is thrown
            // matters.
            getContext().getPackageManager().getPackageInfo(packageName, 0);
            exist = true;
        } catch (PackageManager.NameNotFoundException e) {
            exist = false;
        }
        return exist;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public void _$_clearFindViewByIdCache() {
        // After clearing, the next lookup of each id goes back to findViewById.
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        // A stored null counts as a miss, so an id that findViewById cannot resolve is looked up
        // again on every call.
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
