/*
 * Screen for managing a favorite sticker set passed in under the EXTRA_STICKER_SET intent extra.
 * onCreate builds a four-column grid backed by FavoriteStickerAdapter, puts a close button left
 * and a mode button right in the action bar, wires delete and starts in normal mode. Normal mode
 * shows every sticker behind a leading add entry with selection off. Arrange mode drops the add
 * entry, turns selection on, reveals the arrange options and keeps delete disabled until something
 * is selected. Tapping the add entry passes a storage permission check before the gallery opens,
 * and a successful gallery result is handed to an EditStickerResultCoroutine.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite;

import android.content.Intent;
import android.os.Parcelable;
import android.support.constraint.Group;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.RecyclerAdapter;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.appbase.TextActionButton;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.chat.image.GalleryActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class EditStickerActivity extends ActionBarBaseActivity implements RecyclerAdapter.OnItemClickListener {
    /**
     * Intent key for the parcelable FavoriteStickerSet; onCreate's non-null check throws if the
     * caller left it out.
     */
    public static final String EXTRA_STICKER_SET = "sticker_set";
    public static final Companion Companion = new Companion(null);
    /**
     * Right-hand action-bar button; its label comes from R.string.arrange in normal mode and
     * R.string.finish in arrange mode.
     */
    private TextActionButton actionButton;
    /**
     * True while arrange mode is shown; toggleArrangeMode reads it to pick the other mode.
     */
    private boolean arranging;
    /**
     * Assigned from the intent in onCreate; both mode methods rebuild the grid from its sticker
     * list, so it must be set before either runs.
     */
    FavoriteStickerSet stickerSet;
    /**
     * Grid adapter created in onCreate; it holds the shown items and the selection that decides
     * whether delete is enabled.
     */
    FavoriteStickerAdapter stickerAdapter;
    /**
     * Maps view ids to found views, filled by _$_findCachedViewById; a lookup that found nothing
     * is stored as null and searched again on the next call.
     */
    private HashMap viewCache;

    /**
     * Returns stickerAdapter to callers outside the class, throwing
     * UninitializedPropertyAccessException if onCreate has not assigned it yet.
     */
    public static final FavoriteStickerAdapter access$getStickerAdapter$p(EditStickerActivity activity) {
        FavoriteStickerAdapter favoriteStickerAdapter = activity.stickerAdapter;
        if (favoriteStickerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
            throw null;
        }
        return favoriteStickerAdapter;
    }

    /**
     * Same guarded read for stickerSet.
     */
    public static final FavoriteStickerSet access$getStickerSet$p(EditStickerActivity activity) {
        FavoriteStickerSet favoriteStickerSet = activity.stickerSet;
        if (favoriteStickerSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stickerSet");
            throw null;
        }
        return favoriteStickerSet;
    }

    /**
     * Setters with no checks; a null written here makes the guarded getters above throw on the
     * next read.
     */
    public static final void access$setStickerAdapter$p(EditStickerActivity activity, FavoriteStickerAdapter favoriteStickerAdapter) {
        activity.stickerAdapter = favoriteStickerAdapter;
    }

    public static final void access$setStickerSet$p(EditStickerActivity activity, FavoriteStickerSet favoriteStickerSet) {
        activity.stickerSet = favoriteStickerSet;
    }

    /**
     * Opens GalleryActivity for a result under request code 1000, which onActivityResult matches,
     * passing integer from and media_type extras.
     */
    public final void startGallery() {
        AnkoInternals.internalStartActivityForResult(this, GalleryActivity.class, 1000, new Pair[]{TuplesKt.to("from", Integer.valueOf(2)), TuplesKt.to("media_type", Integer.valueOf(2))});
    }

    /**
     * Both disables the button and halves its alpha so the state is visible; enableDeleteButton
     * restores full alpha.
     */
    private final void disableDeleteButton() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.deleteBtn);
        Intrinsics.checkExpressionValueIsNotNull(textView, "deleteBtn");
        textView.setEnabled(false);
        textView = (TextView) _$_findCachedViewById(ViewIds.deleteBtn);
        Intrinsics.checkExpressionValueIsNotNull(textView, "deleteBtn");
        textView.setAlpha(0.5f);
    }

    private final void enableDeleteButton() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.deleteBtn);
        Intrinsics.checkExpressionValueIsNotNull(textView, "deleteBtn");
        textView.setEnabled(true);
        textView = (TextView) _$_findCachedViewById(ViewIds.deleteBtn);
        Intrinsics.checkExpressionValueIsNotNull(textView, "deleteBtn");
        textView.setAlpha(1.0f);
    }

    /**
     * Clears arranging, relabels the action button, hides the arrange options and shows every
     * sticker wrapped in FavoriteStickerState behind the add entry, with selection cleared and
     * turned off. A set of 3 stickers gives 4 items, add entry at index 0. If the sticker list is
     * null, only the labels and options change and the grid keeps its items.
     */
    private final void showNormalMode() {
        this.arranging = false;
        TextActionButton textActionButton = this.actionButton;
        // actionButton is null until onCreate assigns it, so calling this earlier throws.
        if (textActionButton != null) {
            textActionButton.setText(getString(R.string.arrange));
            Group group = (Group) _$_findCachedViewById(ViewIds.arrangeOptions);
            Intrinsics.checkExpressionValueIsNotNull(group, "arrangeOptions");
            ViewProfileExtensionsKt.setVisibleOrGone(group, false);
            FavoriteStickerSet favoriteStickerSet = this.stickerSet;
            if (favoriteStickerSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stickerSet");
                throw null;
            }
            Iterable<FavoriteSticker> stickers = favoriteStickerSet.getStickers();
            if (stickers != null) {
                // Pre-sizes to the sticker count when stickers is a Collection, otherwise to 10.
                Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stickers, 10));
                for (FavoriteSticker obj : stickers) {
                    arrayList.add(new FavoriteStickerState(obj));
                }
                List list = CollectionsKt.toMutableList(arrayList);
                if (list != null) {
                    // the first cell is the "add sticker" entry
                    list.add(0, FavoriteStickerState.Companion.getAddItem());
                    if (list != null) {
                        FavoriteStickerAdapter favoriteStickerAdapter = this.stickerAdapter;
                        if (favoriteStickerAdapter != null) {
                            // Selection is cleared right after the items change because positions
                            // shift by one between the two modes, the add entry being present only
                            // in normal mode.
                            favoriteStickerAdapter.diffUpdateItems(list);
                            favoriteStickerAdapter = this.stickerAdapter;
                            if (favoriteStickerAdapter != null) {
                                favoriteStickerAdapter.clearSelection();
                                favoriteStickerAdapter = this.stickerAdapter;
                                if (favoriteStickerAdapter != null) {
                                    favoriteStickerAdapter.setSelectionEnabled(false);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
                        throw null;
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            throw null;
        }
    }

    /**
     * Called from ArrangeClickListener; arranging decides which mode comes next.
     */
    final void toggleArrangeMode() {
        if (this.arranging) {
            showNormalMode();
        } else {
            showArrangeMode();
        }
    }

    /**
     * Sets arranging, relabels the action button, shows the arrange options and lists only the
     * real stickers, without the add entry, with selection cleared and enabled; a null sticker
     * list leaves the grid unchanged.
     */
    final void showArrangeMode() {
        this.arranging = true;
        TextActionButton textActionButton = this.actionButton;
        if (textActionButton != null) {
            textActionButton.setText(getString(R.string.finish));
            Group group = (Group) _$_findCachedViewById(ViewIds.arrangeOptions);
            Intrinsics.checkExpressionValueIsNotNull(group, "arrangeOptions");
            ViewProfileExtensionsKt.setVisibleOrGone(group, true);
            FavoriteStickerSet favoriteStickerSet = this.stickerSet;
            if (favoriteStickerSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stickerSet");
                throw null;
            }
            Iterable<FavoriteSticker> stickers = favoriteStickerSet.getStickers();
            if (stickers != null) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stickers, 10));
                for (FavoriteSticker obj : stickers) {
                    arrayList.add(new FavoriteStickerState(obj));
                }
                FavoriteStickerAdapter favoriteStickerAdapter = this.stickerAdapter;
                if (favoriteStickerAdapter != null) {
                    favoriteStickerAdapter.diffUpdateItems(arrayList);
                    favoriteStickerAdapter = this.stickerAdapter;
                    if (favoriteStickerAdapter != null) {
                        favoriteStickerAdapter.clearSelection();
                        favoriteStickerAdapter = this.stickerAdapter;
                        if (favoriteStickerAdapter != null) {
                            favoriteStickerAdapter.setSelectionEnabled(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
                    throw null;
                }
            }
            // Runs even when the sticker list is null; nothing is selected at this point, and
            // onItemClicked enables delete once the selection count rises above zero.
            disableDeleteButton();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("actionButton");
        throw null;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1000 && i2 == -1) {
            LifecycleCoroutinesKt.launchLifecycle(this, new EditStickerResultCoroutine(this, intent, null));
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setContentView(R.layout.activity_edit_sticker);
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation);
        setTitle(getString(R.string.manage_sticker_title));
        Parcelable parcelableExtra = getIntent().getParcelableExtra(EXTRA_STICKER_SET);
        Intrinsics.checkExpressionValueIsNotNull(parcelableExtra, "intent.getParcelableExtra(EXTRA_STICKER_SET)");
        this.stickerSet = (FavoriteStickerSet) parcelableExtra;
        FavoriteStickerAdapter favoriteStickerAdapter = new FavoriteStickerAdapter(this);
        favoriteStickerAdapter.setItemClickListener(this);
        this.stickerAdapter = favoriteStickerAdapter;
        TextActionButton textActionButton = new TextActionButton();
        textActionButton.setClickListener(new ArrangeClickListener(this));
        this.actionButton = textActionButton;
        SimpleActionBarView actionBarView = getActionBarView();
        // The default back button is hidden and the close text button takes its place on the left.
        actionBarView.setBackButtonVisible(false);
        textActionButton = new TextActionButton();
        textActionButton.setText(getString(R.string.close));
        textActionButton.setClickListener(new CloseClickListener(this));
        actionBarView.addLeftItem(textActionButton);
        // The mode button built above, with ArrangeClickListener, goes on the right.
        textActionButton = this.actionButton;
        if (textActionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            throw null;
        }
        actionBarView.addRightItem(textActionButton);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.stickerList);
        // Four items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        favoriteStickerAdapter = this.stickerAdapter;
        if (favoriteStickerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
            throw null;
        }
        recyclerView.setAdapter(favoriteStickerAdapter);
        ((TextView) _$_findCachedViewById(ViewIds.deleteBtn)).setOnClickListener(new DeleteClickListener(this));
        showNormalMode();
    }

    @Override
    public void onItemClicked(int i, RecyclerView recyclerView, View view) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        FavoriteStickerAdapter favoriteStickerAdapter = this.stickerAdapter;
        if (favoriteStickerAdapter != null) {
            if (Intrinsics.areEqual((FavoriteStickerState) favoriteStickerAdapter.getItem(i), FavoriteStickerState.Companion.getAddItem())) {
                GalleryPermissionKt.startGalleryWithPermissionCheck(this);
                return;
            }
            FavoriteStickerAdapter favoriteStickerAdapter2 = this.stickerAdapter;
            if (favoriteStickerAdapter2 != null) {
                favoriteStickerAdapter2.toggleSelection(i);
                favoriteStickerAdapter = this.stickerAdapter;
                if (favoriteStickerAdapter != null) {
                    if (favoriteStickerAdapter.getSelectedCount() > 0) {
                        enableDeleteButton();
                    } else {
                        disableDeleteButton();
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("stickerAdapter");
        throw null;
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkParameterIsNotNull(strArr, "permissions");
        Intrinsics.checkParameterIsNotNull(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        GalleryPermissionKt.onRequestPermissionsResult(this, i, iArr);
    }

    /**
     * Empties the cache so later lookups call findViewById again instead of returning views cached
     * earlier.
     */
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Checks viewCache first and falls back to findViewById, storing whatever it returns; the map
     * is created on the first call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Empty holder exposed as EditStickerActivity.Companion; the public constructor ignores its
     * marker argument and delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
