/*
 * A full-screen pager for previewing phone photos and videos and choosing some of them, with the
 * chosen ids handed back to the caller. onCreate builds the views, takes a selection mode from the
 * "from" extra, then fills the pager either from a media list in the intent or by loading one from
 * MediaRepository. updateSelectedPage brings the action-bar mark, its 1-based order number and the
 * original-size box in line with the page at a given position. selectMedia and deselectPosition
 * edit one shared list of selected ids and refresh the send button. onBackPressed returns that
 * list through buildResultIntent.
 */
package com.tencent.wetalk.main.chat.image;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PagerSnapHelper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.gpframework.actionbar.TextActionBarItem;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.binding.DataBindingListAdapter;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.DataListAdapter;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.appbase.TextActionButton;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.chat.video.PhoneMedia;
import com.tencent.wetalk.repository.MediaRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.Sdk25PropertiesKt;

import unnamed.CommonToast;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.SnapHelperKt;
import unnamed.SnapOnScrollListener;

/**
 * Every method reads or edits the selection through getSelectedList, a lazily obtained ArrayList
 * of media ids.
 */
public final class AlbumPreviewActivity extends ActionBarBaseActivity {
    /**
     * These are the intent extra keys. buildResultIntent and onCreate use the literals
     * "selected_id_list", "original" and "from" directly, so changing a value here does not change
     * those reads.
     */
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_INIT_MEDIA_POSITION = "init_media_position";
    public static final String EXTRA_MAX_SELECTION = "max_selection";
    public static final String EXTRA_MEDIA_LIST = "media_list";
    public static final String EXTRA_MEDIA_TYPE = "media_type";
    public static final String EXTRA_ORIGINAL = "original";
    public static final String EXTRA_SELECTED_ID_LIST = "selected_id_list";
    /**
     * Reflection handles for the five lazily delegated properties, in the order the static block
     * builds them.
     */
    static final KProperty[] propertyReferences;
    public static final Companion Companion;
    private TextActionBarItem actionBar;
    private DataBindingListAdapter<PhoneMedia> previewAdapter;
    /**
     * Makes the RecyclerView stop on whole pages; initViews attaches it together with its scroll
     * listener.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final Lazy selectedListDelegate;
    private final Lazy maxSelectionDelegate;
    private final Lazy initPositionDelegate;
    private final Lazy mediaListDelegate;
    private final Lazy mediaTypeDelegate;
    /**
     * Mode read from the "from" extra. Mode 1 shows the bottom bar and uses send wording, and mode
     * 3 raises the video limits in isMediaTooLarge.
     */
    private int selectionMode;
    /**
     * View id to View map, filled by _$_findCachedViewById.
     */
    private HashMap viewCache;
    /**
     * Adapter position of the page last passed to updateSelectedPage, or -1 when there is none.
     */
    int currentPosition;

    static {
        KProperty[] kPropertyArr = new KProperty[5];
        PropertyReference1Impl selectedListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlbumPreviewActivity.class), "selectedList", "getSelectedList()Ljava/util/ArrayList;");
        Reflection.property1(selectedListProperty);
        kPropertyArr[0] = selectedListProperty;
        PropertyReference1Impl maxSelectionProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlbumPreviewActivity.class), "maxSelection", "getMaxSelection()I");
        Reflection.property1(maxSelectionProperty);
        kPropertyArr[1] = maxSelectionProperty;
        PropertyReference1Impl initPositionProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlbumPreviewActivity.class), "initPosition", "getInitPosition()I");
        Reflection.property1(initPositionProperty);
        kPropertyArr[2] = initPositionProperty;
        PropertyReference1Impl mediaListProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlbumPreviewActivity.class), "mediaList", "getMediaList()Ljava/util/List;");
        Reflection.property1(mediaListProperty);
        kPropertyArr[3] = mediaListProperty;
        PropertyReference1Impl mediaTypeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AlbumPreviewActivity.class), "mediaType", "getMediaType()I");
        Reflection.property1(mediaTypeProperty);
        kPropertyArr[4] = mediaTypeProperty;
        propertyReferences = kPropertyArr;
        Companion = new Companion(null);
    }

    public AlbumPreviewActivity() {
        super();
        // Each delegate computes its value once, on first access, so the intent must already be
        // set when a getter first runs.
        this.selectedListDelegate = LazyKt.lazy(new SelectedIdListProvider(this));
        this.currentPosition = -1;
        this.maxSelectionDelegate = LazyKt.lazy(new MaxSelectionProvider(this));
        this.initPositionDelegate = LazyKt.lazy(new InitialPositionProvider(this));
        this.mediaListDelegate = LazyKt.lazy(new MediaListProvider(this));
        this.mediaTypeDelegate = LazyKt.lazy(new MediaTypeProvider(this));
        this.selectionMode = 1;
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Memoises findViewById by id. A null result is stored, but it is looked up again on the next
     * call, because a null from the map is treated as a miss.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Pushes the list into the adapter by diff, then opens on the intent's initial position only
     * if it lies inside the list. An initial position of 5 with 3 items, or any position with a
     * null list, becomes -1, and updateSelectedPage then leaves the page controls untouched.
     */
    private final void setMediaList(List<PhoneMedia> list) {
        DataListAdapter dataListAdapter = this.previewAdapter;
        if (dataListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewAdapter");
            throw null;
        }
        dataListAdapter.diffUpdateItems(list);
        Integer initPosition2 = this.getInitPosition();
        int intValue = initPosition2.intValue();
        int size = list != null ? list.size() : 0;
        if (!(intValue >= 0 && size > intValue)) {
            initPosition2 = null;
        }
        int intValue2 = initPosition2 != null ? initPosition2.intValue() : -1;
        ((RecyclerView) this._$_findCachedViewById(ViewIds.previewList)).i(intValue2);
        this.updateSelectedPage(-1, intValue2);
    }

    /**
     * Static bridges that give code outside this class access to private members.
     */
    public static final void access$deselectPosition(AlbumPreviewActivity activity, int position) {
        activity.deselectPosition(position);
    }

    public static final void access$setCurrentPosition$p(AlbumPreviewActivity activity, int currentPosition) {
        activity.currentPosition = currentPosition;
    }

    public static final void access$setMediaList(AlbumPreviewActivity activity, List list) {
        activity.setMediaList(list);
    }

    /**
     * Records position as current and, unless it is -1, restyles the controls for that item. The
     * action-bar item is marked selected when the item's id is in the selection, and its text is
     * the 1-based place in the selection. With selected ids [7, 3, 9] and an item id of 3, indexOf
     * gives 1 and the label reads "2"; an unselected item gets null text.
     */
    final void updateSelectedPage(int previousPosition, int position) {
        this.currentPosition = position;
        if (position != -1) {
            DataListAdapter dataListAdapter = this.previewAdapter;
            if (dataListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewAdapter");
                throw null;
            }
            PhoneMedia phoneMedia = (PhoneMedia) dataListAdapter.getItem(position);
            // actionBar stays null when setSelectionMode chose the plain finish button, so both
            // action-bar updates are skipped then.
            if (this.actionBar != null) {
                TextView textView = (TextView) this.actionBar.getView();
                if (textView != null) {
                    textView.setSelected(this.getSelectedList().contains(Integer.valueOf(phoneMedia.getId())));
                }
            }
            if (this.actionBar != null) {
                TextView textView2 = (TextView) this.actionBar.getView();
                if (textView2 != null) {
                    Integer num = this.getSelectedList().indexOf(Integer.valueOf(phoneMedia.getId()));
                    num = num.intValue() >= 0 ? num : null;
                    textView2.setText(num != null ? String.valueOf(num.intValue() + 1) : null);
                }
            }
            CheckBox checkBox = (CheckBox) this._$_findCachedViewById(ViewIds.originalImage);
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "originalImage");
            // The original-size box shows only when the media type is not 3 and this item is not a
            // video.
            ViewProfileExtensionsKt.setVisibleOrGone(checkBox, this.getMediaType() != 3 && phoneMedia.getType() != PhoneMedia.Companion.getTypeVideo());
            RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ViewIds.previewList);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "previewList");
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                // A non-null payload makes RecyclerView pass it in the adapter's payload list
                // instead of asking for a plain full bind.
                adapter.notifyItemChanged(position, Float.valueOf(1.0f));
            }
        }
    }

    /**
     * Media type 1 loads all media, 2 only images, and any other value only videos. The LiveData
     * is observed with this activity as lifecycle owner, so delivery stops once the activity is
     * destroyed.
     */
    private final void loadMediaList(int i) {
        LiveData liveData;
        switch (i) {
            case 1:
                MediaRepository mediaRepository = MediaRepository.INSTANCE;
                Context context = this.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                liveData = MediaRepository.loadAllMedia(mediaRepository, context, false, 2, null);
                break;
            case 2:
                MediaRepository mediaRepository2 = MediaRepository.INSTANCE;
                Context context2 = this.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context2, "context");
                liveData = MediaRepository.loadImages(mediaRepository2, context2, false, 2, null);
                break;
            default:
                MediaRepository mediaRepository3 = MediaRepository.INSTANCE;
                Context context3 = this.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context3, "context");
                liveData = MediaRepository.loadVideos(mediaRepository3, context3, false, 2, null);
                break;
        }
        liveData.observe(this, new MediaListObserver<>(this));
    }

    /**
     * Tries to add the item at adapter position i to the selection and returns whether it did. The
     * limit is checked first: with a maximum of 9 and 9 ids already chosen, a toast shows the
     * maximum and nothing else runs. isMediaTooLarge shows its own toast when it rejects. Accepted
     * ids are appended, which is the order updateSelectedPage numbers them by.
     */
    final boolean selectMedia(int i) {
        boolean selected;
        if (this.getSelectedList().size() >= this.getMaxSelection()) {
            CommonToast.showToast(this.getString(R.string.over_select_tips, new Object[]{Integer.valueOf(this.getMaxSelection())}));
            selected = false;
        } else if (this.isMediaTooLarge(i)) {
            selected = false;
        } else {
            DataListAdapter dataListAdapter = this.previewAdapter;
            if (dataListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("previewAdapter");
                throw null;
            }
            int id = ((PhoneMedia) dataListAdapter.getItem(i)).getId();
            this.getSelectedList().add(Integer.valueOf(id));
            this.updateSendButton();
            selected = true;
        }
        return selected;
    }

    /**
     * Stores the mode. When the mode is 1, or 3 with a media type other than 3, it shows the
     * bottom bar and uses the checkbox-style action item. Any other mode gets a plain finish
     * button bound to ConfirmClickListener instead, and actionBar is left null.
     */
    private final void setSelectionMode(int i) {
        this.selectionMode = i;
        Group group = (Group) this._$_findCachedViewById(ViewIds.bottomLayout);
        Intrinsics.checkExpressionValueIsNotNull(group, "bottomLayout");
        ViewProfileExtensionsKt.setVisibleOrGone(group, i == 1 || (i == 3 && this.getMediaType() != 3));
        SimpleActionBarView actionBarView2 = this.getActionBarView();
        if (!(i == 1 || (i == 3 && this.getMediaType() != 3))) {
            TextActionButton textActionButton = new TextActionButton();
            textActionButton.setText(this.getString(R.string.finish));
            textActionButton.setOnClickListener(new ConfirmClickListener(this, i));
            actionBarView2.addRightItem(textActionButton);
        } else {
            this.actionBar = new SelectCheckboxStyler(actionBarView2, this, i);
            actionBarView2.addRightItem(this.actionBar);
        }
    }

    /**
     * Packs the selected ids and the state of the original-size box under the "selected_id_list"
     * and "original" keys.
     */
    final Intent buildResultIntent() {
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("selected_id_list", this.getSelectedList());
        CheckBox checkBox = (CheckBox) this._$_findCachedViewById(ViewIds.originalImage);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "originalImage");
        intent.putExtra("original", checkBox.isChecked());
        return intent;
    }

    /**
     * Must run after setContentView, since every cached lookup here needs the inflated layout. It
     * must also run before setMediaList, which throws if previewAdapter is unset. The adapter is
     * assigned before it is attached, and the original-size box starts from the "original" extra.
     */
    private final void initViews() {
        SimpleActionBarView actionBarView = this.getActionBarView();
        View contentView = this.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        actionBarView.setBackground(contentView.getBackground());
        actionBarView.setBackButtonClick(new ActionBarBackListener(this));
        PreviewPagerAdapter previewPagerAdapter = new PreviewPagerAdapter(this, this, R.layout.item_preview_media);
        previewPagerAdapter.setItemClickListener(new PlayButtonClickListener(previewPagerAdapter, this));
        this.previewAdapter = previewPagerAdapter;
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(ViewIds.previewList);
        DataBindingListAdapter<PhoneMedia> dataBindingListAdapter = this.previewAdapter;
        if (dataBindingListAdapter != null) {
            recyclerView.setAdapter(dataBindingListAdapter);
            SnapHelperKt.attachSnapHelperWithListener(recyclerView, this.snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, new PreviewProgressListener(this));
            ((CheckBox) this._$_findCachedViewById(ViewIds.originalImage)).setChecked(this.getIntent().getBooleanExtra("original", false));
            ((TextView) this._$_findCachedViewById(ViewIds.sendBtn)).setOnClickListener(new DoneClickListener(this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("previewAdapter");
        throw null;
    }

    /**
     * With a non-empty selection the label carries the count: 2 ids selected in mode 1 gives
     * send_with_count formatted with 2, and other modes use finish_with_count. With nothing
     * selected it falls back to plain send or finish.
     */
    private final void updateSendButton() {
        if (this.getSelectedList().size() > 0) {
            int textRes = this.selectionMode == 1 ? R.string.send_with_count : R.string.finish_with_count;
            TextView textView = (TextView) this._$_findCachedViewById(ViewIds.sendBtn);
            Intrinsics.checkExpressionValueIsNotNull(textView, "sendBtn");
            textView.setText(this.getString(textRes, new Object[]{Integer.valueOf(this.getSelectedList().size())}));
            return;
        }
        TextView textView2 = (TextView) this._$_findCachedViewById(ViewIds.sendBtn);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "sendBtn");
        Sdk25PropertiesKt.setTextResource(textView2, this.selectionMode == 1 ? R.string.send : R.string.finish);
    }

    /**
     * Result code 0 is RESULT_CANCELED, but the current selection and original flag still travel
     * in the data intent, so the caller can keep them.
     */
    @Override
    public void onBackPressed() {
        this.setResult(0, this.buildResultIntent());
        super.onBackPressed();
    }

    /**
     * Opaque black in ARGB.
     */
    @Override
    protected int getDefaultBackgroundColor() {
        return 0xff000000;
    }

    /**
     * Order matters here. initViews creates the adapter, and setSelectionMode sets the mode that
     * updateSendButton words its label by. The media list comes from the intent, or is loaded by
     * media type when the intent has none.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        this.setContentView(R.layout.activity_album_preview);
        this.initViews();
        this.setSelectionMode(this.getIntent().getIntExtra("from", 1));
        if (this.getMediaList() != null) {
            this.setMediaList(this.getMediaList());
        } else {
            this.loadMediaList(this.getMediaType());
        }
        this.updateSendButton();
    }

    /**
     * Returns true and shows a toast when the item at position i breaks a limit. Videos are
     * checked by duration first, then by file size. In selectionMode 3 the limits are 180999 and
     * 314572800 bytes (300 MiB); otherwise they are 60999 and 52428800 bytes (50 MiB). A 200 MiB
     * video outside mode 3 is 209715200 bytes, above 52428800, so it is rejected.
     */
    private final boolean isMediaTooLarge(int i) {
        boolean z = true;
        DataListAdapter dataListAdapter = this.previewAdapter;
        if (dataListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewAdapter");
            throw null;
        }
        PhoneMedia phoneMedia = (PhoneMedia) dataListAdapter.getItem(i);
        if (phoneMedia.getType() == PhoneMedia.Companion.getTypeVideo()) {
            int maxDuration;
            boolean momentMode = this.selectionMode == 3;
            if (momentMode) {
                maxDuration = 180999;
            } else {
                maxDuration = 60999;
            }
            int maxSize;
            if (momentMode) {
                maxSize = 314572800;
            } else {
                maxSize = 52428800;
            }
            if (phoneMedia.getDuration() > maxDuration) {
                CommonToast.showToast(this.getString(momentMode ? R.string.over_video_max_duration_moment : R.string.over_video_max_duration));
            } else {
                // The size test applies only when the file exists, so a missing path passes.
                if (new File(phoneMedia.getPath()).exists() && new File(phoneMedia.getPath()).length() > maxSize) {
                    CommonToast.showToast(this.getString(momentMode ? R.string.over_video_max_size_moment : R.string.over_video_max_size));
                } else {
                    z = false;
                }
            }
            return z;
        } else if (phoneMedia.getType() != PhoneMedia.Companion.getTypeImage() || !new File(phoneMedia.getPath()).exists() || new File(phoneMedia.getPath()).length() <= 10485760) {
            return false;
        } else {
            CommonToast.showToast(this.getString(R.string.over_image_max_size));
            return true;
        }
    }

    /**
     * Integer.valueOf makes remove use the object overload, so it deletes the first matching id
     * rather than the element at index id.
     */
    private final void deselectPosition(int i) {
        DataListAdapter dataListAdapter = this.previewAdapter;
        if (dataListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewAdapter");
            throw null;
        }
        int id = ((PhoneMedia) dataListAdapter.getItem(i)).getId();
        this.getSelectedList().remove(Integer.valueOf(id));
        this.updateSendButton();
    }

    /**
     * Each getter unwraps a Lazy, so its value is fixed after the first call.
     */
    private final int getInitPosition() {
        return ((Number) this.initPositionDelegate.getValue()).intValue();
    }

    private final int getMaxSelection() {
        return ((Number) this.maxSelectionDelegate.getValue()).intValue();
    }

    /**
     * May return null, in which case onCreate loads the list from MediaRepository instead.
     */
    private final List<PhoneMedia> getMediaList() {
        return (List) this.mediaListDelegate.getValue();
    }

    private final int getMediaType() {
        return ((Number) this.mediaTypeDelegate.getValue()).intValue();
    }

    /**
     * Returns the same ArrayList instance each time, so edits by selectMedia and deselectPosition
     * are seen by every reader.
     */
    final ArrayList<Integer> getSelectedList() {
        return (ArrayList) this.selectedListDelegate.getValue();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
