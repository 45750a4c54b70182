/*
 * Shows a rounded bottom sheet where the user picks one game and starts a gang-up match for it.
 * After the view is created, setupActionBar adds a lazily built cancel item and match item, then
 * starts observing the game list from GameRepo. OptionGameListObserver sends success to
 * showGameList, which fills a tag list and preselects the game id stored under gang_up_match;
 * failure shows a tappable error tip that reloads the list. The selected game is kept in
 * selectedGame: updateSelectedGame enables the match item only when it is non-null, and
 * requestMatch launches the match coroutine for it. Views are looked up through a per-instance
 * cache that onDestroyView empties.
 */
package com.tencent.wetalk.gangup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.view.SelectableArrayAdapter;
import com.tencent.wetalk.core.view.TagViewGroup;
import com.tencent.wetalk.httpservice.model.GameInfo;
import com.tencent.wetalk.repository.GameRepo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class GangUpGameOptionDialog extends BottomSheetDialogFragment {
    /**
     * Property references for the two lazy action bar items: index 0 is the cancel item and index
     * 1 is the select item, matching the two getters below.
     */
    static final KProperty[] $$delegatedProperties;

    // Property references backing the lazily created action bar items.
    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl cancelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GangUpGameOptionDialog.class), "cancelActionBarItem",
                "getCancelActionBarItem()Lcom/tencent/wetalk/core/appbase/CommonTextActionBarItem;");
        Reflection.property1(cancelProperty);
        properties[0] = cancelProperty;
        PropertyReference1Impl selectProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GangUpGameOptionDialog.class), "selectActionBarItem",
                "getSelectActionBarItem()Lcom/tencent/wetalk/core/appbase/CommonTextActionBarItem;");
        Reflection.property1(selectProperty);
        properties[1] = selectProperty;
        $$delegatedProperties = properties;
    }

    public static final Companion Companion = new Companion(null);
    private static final Logger.TaggedLogger logger = new Logger.TaggedLogger("GangUpGameOptionDialog");
    /**
     * Maps a view id to the View found under getView(). It is created on the first lookup and
     * emptied when the view is destroyed.
     */
    private HashMap _$_findViewCache;
    /**
     * The item factories need a context, so these lazies must first be read only after the
     * fragment is attached; the first read happens in setupActionBar.
     */
    private final Lazy cancelActionBarItem$delegate = LazyKt.lazy(new CancelItemFactory(this));
    /**
     * The game the match item acts on. Null means nothing is selected, and the match item stays
     * disabled.
     */
    private GameInfo selectedGame;
    private final Lazy selectActionBarItem$delegate = LazyKt.lazy(new MatchItemFactory(this));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static bridge that lets the handler and observer classes in this package use the private
     * logger.
     */
    public static final Logger.TaggedLogger access$getLogger$p() {
        return logger;
    }

    /**
     * Returns the same item on every call; CancelItemFactory creates it on the first call.
     */
    private final CommonTextActionBarItem getCancelActionBarItem() {
        Lazy lazy = this.cancelActionBarItem$delegate;
        KProperty property = $$delegatedProperties[0];
        return (CommonTextActionBarItem) lazy.getValue();
    }

    private final CommonTextActionBarItem getSelectActionBarItem() {
        Lazy lazy = this.selectActionBarItem$delegate;
        KProperty property = $$delegatedProperties[1];
        return (CommonTextActionBarItem) lazy.getValue();
    }

    /**
     * Configures the action bar, makes the error tip reload the list, then starts loading. It runs
     * from onViewCreated so that findCachedView can reach the inflated layout.
     */
    private final void setupActionBar() {
        ((SimpleActionBarView) findCachedView(ViewIds.actionBarView)).setBackButtonVisible(false);
        ((SimpleActionBarView) findCachedView(ViewIds.actionBarView)).setBackgroundColor(0);
        ((SimpleActionBarView) findCachedView(ViewIds.actionBarView)).addLeftItem(getCancelActionBarItem());
        ((SimpleActionBarView) findCachedView(ViewIds.actionBarView)).addRightItem(getSelectActionBarItem());
        ((SimpleActionBarView) findCachedView(ViewIds.actionBarView)).setTitleText(getString(R.string.select_game));
        SimpleActionBarView simpleActionBarView = (SimpleActionBarView) findCachedView(ViewIds.actionBarView);
        Activity activity = getActivity();
        // A fragment with no activity cannot resolve the title color, so a NullPointerException is
        // thrown here.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        simpleActionBarView.setTitleTextColor(activity.getResources().getColor(R.color.C2));
        ((TextView) findCachedView(ViewIds.errorTip)).setOnClickListener(new OptionRetryClickListener(this));
        loadGameList();
    }

    /**
     * Does nothing while no game is selected. Otherwise it runs selectGameCoroutine for the game
     * held at click time, in a coroutine tied to this fragment's lifecycle.
     */
    private final void requestMatch() {
        GameInfo gameInfo = this.selectedGame;
        if (gameInfo != null) {
            LifecycleCoroutinesKt.launchLifecycle(this, (scope, cont) -> SelectGameCoroutineKt.selectGameCoroutine(this, gameInfo, cont));
        }
    }

    /**
     * Observes GameRepo's LiveData for its cache key with this fragment as lifecycle owner, and
     * results arrive in OptionGameListObserver. Each call registers a new observer instance.
     */
    private final void loadGameList() {
        GameRepo.INSTANCE.asLiveData(GameRepo.INSTANCE.cacheKey(), false).observe(this, new OptionGameListObserver(this));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        if (context != null) {
            return new BottomSheetDialog(context, R.style.RoundedBottomSheetDialogTheme);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The two-argument inflate attaches the inflated layout to container when container is
        // non-null.
        return inflater.inflate(R.layout.dialog_gang_up_game_option, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupActionBar();
    }

    /**
     * Enables the match item exactly when a game is given and stores that game for requestMatch. A
     * null argument clears the selection.
     */
    private final void updateSelectedGame(GameInfo selectedGame) {
        getSelectActionBarItem().setEnabledFlag(selectedGame != null);
        this.selectedGame = selectedGame;
    }

    /**
     * Hides the error tip first. For a non-null list it then builds an adapter of game names in
     * list order and installs it; a null list only hides the tip and leaves the tag group
     * unchanged.
     */
    private final void showGameList(List<GameInfo> gameList) {
        TextView textView = (TextView) findCachedView(ViewIds.errorTip);
        Intrinsics.checkExpressionValueIsNotNull(textView, "errorTip");
        ViewProfileExtensionsKt.setVisibleOrGone(textView, false);
        if (gameList != null) {
            TagViewGroup tagViewGroup = (TagViewGroup) findCachedView(ViewIds.gameList);
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // Sized to the list length; collectionSizeOrDefault uses 10 only for iterables that
            // are not collections.
            Collection gameNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(gameList, 10));
            for (GameInfo it : gameList) {
                gameNames.add(it.getGameName());
            }
            SelectableArrayAdapter selectableArrayAdapter = new SelectableArrayAdapter(context, R.layout.item_tag_game_info, (List) gameNames);
            // Preselect the game remembered from the last match, if it is still listed.
            int savedGameId = AppCore.getStorage().getPreferences("gang_up_match").getInt("game_id", -1);
            Object obj = null;
            // Takes the first game whose id equals the saved one; with no saved value the default
            // -1 is compared. For example, with saved id 7 and games with ids 3, 7 and 9, position
            // 1 is selected and the match item is enabled.
            for (Object game : gameList) {
                if (((GameInfo) game).getGameId() == savedGameId) {
                    obj = game;
                    break;
                }
            }
            GameInfo selectItem = (GameInfo) obj;
            if (selectItem != null) {
                updateSelectedGame(selectItem);
                selectableArrayAdapter.setSelectedPosition(gameList.indexOf(selectItem));
            }
            // The listener gets the same list the names came from, so adapter position i maps to
            // gameList.get(i).
            selectableArrayAdapter.setListener(new GameSelectListener(gameList, this));
            tagViewGroup.setAdapter(selectableArrayAdapter);
        }
    }

    /**
     * Returns the cached View for an id, or finds it under getView() and caches it. With no view
     * it returns null and caches nothing. A missing id is stored as null, and because a null entry
     * counts as a miss, it is looked up again on the next call.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached Views once the view hierarchy is gone, so later lookups search the new view
        // instead of returning old ones.
        clearViewCache();
    }

    /**
     * Static bridges that let the listener, runnable and observer classes in this package call the
     * dialog's private methods.
     */
    public static final /* synthetic */ void access$onGameSelected(GangUpGameOptionDialog dialog, GameInfo selectedGame) {
        dialog.updateSelectedGame(selectedGame);
    }

    public static final /* synthetic */ void access$onGameListChanged(GangUpGameOptionDialog dialog, List gameList) {
        dialog.showGameList(gameList);
    }

    public static final /* synthetic */ void access$reloadGameList(GangUpGameOptionDialog dialog) {
        dialog.loadGameList();
    }

    public static final /* synthetic */ void access$startMatch(GangUpGameOptionDialog dialog) {
        dialog.requestMatch();
    }
}
