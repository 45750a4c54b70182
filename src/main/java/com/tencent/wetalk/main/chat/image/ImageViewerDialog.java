/*
 * Full-screen dialog fragment that pages through a list of images, with close, save and
 * show-original buttons and a page indicator. Factory stores the list, start index and net flag as
 * fragment arguments, and lazy delegates build the list, adapter and current-image state on first
 * read. Views are wired in setupViews once the activity is created. The "strategy image" is a
 * mutable copy of the current page's item whose viewed flag drives the show-original button.
 * Helper classes reach private members through the static bridges at the end, and view lookups are
 * cached until onDestroyView clears them.
 */
package com.tencent.wetalk.main.chat.image;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.MediaUtils;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.view.PageIndicatorView;
import com.tencent.wetalk.widget.HandleScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import unnamed.CommonToast;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentAnkoKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

public final class ImageViewerDialog extends DialogFragment {

    /**
     * Each delegate runs its provider on the first getter call and reuses that value afterwards;
     * the getters below match them to slots 0 to 4 of delegates.
     */
    private final Lazy imgList$delegate = LazyKt.lazy(new ViewImageListProvider(this));
    private final Lazy startIndex$delegate = LazyKt.lazy(new ExtraIndexProvider(this));
    private final Lazy isNetPic$delegate = LazyKt.lazy(new NetFlagProvider(this));
    /**
     * Built lazily because AdapterInitializer needs getContext(), which throws if read before the
     * fragment has a context.
     */
    private final Lazy imageAdapter$delegate = LazyKt.lazy(new AdapterInitializer(this));
    /**
     * One shared object that is updated in place with copyFrom and setViewed rather than replaced
     * when the page changes.
     */
    private final Lazy strategyImage$delegate = LazyKt.lazy(new ImageItemFactory(this));

    /**
     * Maps view id to the found view; created on the first lookup and emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;

    /**
     * When url matches the current image, only a change from not viewed to viewed refreshes the
     * adapter: viewed=true on an unviewed image notifies, repeating the call does not. The button
     * is updated in either case.
     */
    private final void selectImageFor(String url, boolean viewed) {
        if (Intrinsics.areEqual((Object) url, (Object) getStrategyImage().getUrl())) {
            boolean needUpdateAdapter = !getStrategyImage().isViewed();
            getStrategyImage().setViewed(viewed);
            updateShowOriginalButton();
            if (needUpdateAdapter) {
                getImageAdapter().notifyDataSetChanged();
            }
        } else if (viewed) {
            // first image in the list with the given url, or null
            Iterator<ViewImageInfo> iterator = getImgList().iterator();
            ViewImageInfo findInList;
            do {
                if (!iterator.hasNext()) {
                    findInList = null;
                    break;
                }
                findInList = iterator.next();
            } while (!Intrinsics.areEqual((Object) findInList.getUrl(), (Object) url));
            if (findInList != null) {
                ImageItemBase largeThumbImage = new ProportionalImage();
                largeThumbImage.copyFrom(findInList);
                largeThumbImage.setViewed(true);
            }
        }
    }

    /**
     * Must run after the view is inflated, since every lookup here goes through getView(); it is
     * called from onActivityCreated.
     */
    private final void setupViews() {
        ((ImageView) _$_findCachedViewById(ViewIds.closeBtn)).setOnClickListener(new DismissClickListener(this));

        ImageView saveBtn = ((ImageView) _$_findCachedViewById(ViewIds.saveBtn));
        // The save button shows only if the current image supports an original.
        com.tencent.wetalk.core.extension.ViewExtensionsKt.setVisibleOrGone(saveBtn, getStrategyImage().supportsOriginal());
        ((ImageView) _$_findCachedViewById(ViewIds.saveBtn)).setOnClickListener(new SaveClickListener(this));

        ((TextView) _$_findCachedViewById(ViewIds.showOriginalBtn)).setOnClickListener(new ShowOriginalClickListener(this));

        PageIndicatorView pageIndicator = ((PageIndicatorView) _$_findCachedViewById(ViewIds.pageIndicator));
        // With a single image the indicator is hidden, but it still gets its page info.
        com.tencent.wetalk.core.extension.ViewExtensionsKt.setVisibleOrGone(pageIndicator, getImgList().size() > 1);
        ((PageIndicatorView) _$_findCachedViewById(ViewIds.pageIndicator)).setPageInfo(getImgList().size(), getStartIndex());

        ((HandleScrollViewPager) _$_findCachedViewById(ViewIds.viewPager)).setAdapter(getImageAdapter());
        // The adapter gets the pager after being set on it, so both refer to each other before the
        // first page is chosen.
        getImageAdapter().setViewPager(((HandleScrollViewPager) _$_findCachedViewById(ViewIds.viewPager)));

        ((HandleScrollViewPager) _$_findCachedViewById(ViewIds.viewPager)).setCurrentItem(Math.min(getStartIndex(), getImgList().size()), false);

        // Reads the pager's current item back rather than startIndex, and copies that list entry
        // into the strategy image before the button text, which depends on it, is computed.
        getStrategyImage().copyFrom(getImgList().get(((HandleScrollViewPager) _$_findCachedViewById(ViewIds.viewPager)).getCurrentItem()));

        updateShowOriginalButton();

        ((HandleScrollViewPager) _$_findCachedViewById(ViewIds.viewPager)).addOnPageChangeListener(new ImagePageChangeListener(this));
    }

    private final void updateShowOriginalButton() {
        TextView showOriginalBtn = (TextView) _$_findCachedViewById(ViewIds.showOriginalBtn);
        // The button is shown exactly while the current image has not been viewed.
        com.tencent.wetalk.core.extension.ViewExtensionsKt.setVisibleOrGone(showOriginalBtn, !getStrategyImage().isViewed());

        if (com.tencent.wetalk.core.extension.ViewExtensionsKt.isVisibleOrGone((TextView) _$_findCachedViewById(ViewIds.showOriginalBtn))) {
            TextView showOriginalText = (TextView) _$_findCachedViewById(ViewIds.showOriginalBtn);
            Context context = getContext();
            // Fills the format string with the current image's size label; with no context the
            // text is set to null.
            showOriginalText.setText(context != null ? context.getString(R.string.image_show_original_format, getStrategyImage().getSizeLabel()) : null);
        }
    }

    private final void saveCurrentImage() {
        // The url is read now, so a page change after the call does not alter what the coroutine
        // requests.
        String url = getStrategyImage().getUrl();
        LifecycleCoroutinesKt.launchLifecycle(this, (scope, continuation) -> RequestOriginImageCoroutineKt.RequestOriginImageCoroutine(this, url, continuation));
    }

    public final void showSaveDeniedMessage() {
        CommonToast.showToast(getString(R.string.save_picture_failed_permission_denied));
    }

    /**
     * Hides both buttons before saving starts, then saves the image on the pager's current page,
     * taken from the list instead of the strategy copy.
     */
    public final void savePicture() {
        TextView showOriginalBtn = (TextView) _$_findCachedViewById(ViewIds.showOriginalBtn);
        com.tencent.wetalk.core.extension.ViewExtensionsKt.setVisibleOrGone(showOriginalBtn, false);

        ImageView saveBtn = ((ImageView) _$_findCachedViewById(ViewIds.saveBtn));
        com.tencent.wetalk.core.extension.ViewExtensionsKt.setVisibleOrGone(saveBtn, false);

        String url = this.getImgList().get(((HandleScrollViewPager) _$_findCachedViewById(ViewIds.viewPager)).getCurrentItem()).getUrl();

        // The callback gets the same url so it can report on this download.
        MediaUtils.INSTANCE.savePicture(this, url,
                new DownloadStateCallback(this, url));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view hierarchy from onCreateView exists by this point, which setupViews relies on.
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog is created, or the full-screen theme would
        // not be applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogSmooth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The fragment manager attaches the view itself, so attachToRoot is false.
        return inflater.inflate(R.layout.fragment_image_list, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code and grant results are handed on together with this dialog.
        PhotoPermissionKt.handlePermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is read in onStart, after the dialog exists; with no window nothing is
        // changed.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    // On API 28 and later, short-edges mode lets content draw into a display
                    // cutout on the short edges.
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
                window.setAttributes(lp);
                View decorView = window.getDecorView();
                // The fullscreen flags are ORed onto the current visibility so flags already set
                // are kept.
                int uiOptions = decorView.getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
    }

    /**
     * Lazy access to slot 3; the first call needs a context.
     */
    private final ImagePreviewAdapter getImageAdapter() {
        Lazy lazy = imageAdapter$delegate;
        KProperty obj = delegates[3];
        return (ImagePreviewAdapter) lazy.getValue();
    }

    /**
     * Lazy access to slot 0; setupViews and savePicture index this list with the pager's current
     * item.
     */
    private final ArrayList<ViewImageInfo> getImgList() {
        Lazy lazy = imgList$delegate;
        KProperty obj = delegates[0];
        return (ArrayList) lazy.getValue();
    }

    /**
     * Lazy access to slot 1, unboxed from the stored Number.
     */
    private final int getStartIndex() {
        Lazy lazy = startIndex$delegate;
        KProperty obj = delegates[1];
        return ((Number) lazy.getValue()).intValue();
    }

    /**
     * Lazy access to slot 4, the shared current-image object.
     */
    private final ImageItemBase getStrategyImage() {
        Lazy lazy = strategyImage$delegate;
        KProperty obj = delegates[4];
        return (ImageItemBase) lazy.getValue();
    }

    /**
     * Lazy access to slot 2, unboxed from the stored Boolean.
     */
    private final boolean isNetPic() {
        Lazy lazy = isNetPic$delegate;
        KProperty obj = delegates[2];
        return ((Boolean) lazy.getValue()).booleanValue();
    }

    /**
     * Looks the id up in the cache, then in the fragment's view; returns null without caching when
     * there is no view, and a null lookup result is stored but looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = getView();
            if (findViewById == null) {
                return null;
            }
            view = findViewById.findViewById(i);
            _$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        // Doing nothing when the cache was never created avoids allocating it just to clear it.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views of a destroyed hierarchy from being returned after the view is
        // recreated.
        _$_clearFindViewByIdCache();
    }

    static final KProperty[] delegates;
    public static final Factory Companion;

    static {
        // The order of this array must match the slot indices used by the getters: imgList,
        // startIndex, isNetPic, imageAdapter, strategyImage.
        KProperty[] properties = new KProperty[5];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ImageViewerDialog.class),
                "imgList",
                "getImgList()Ljava/util/ArrayList;");
        Reflection.property1(propertyReference1Impl);
        properties[0] = propertyReference1Impl;
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ImageViewerDialog.class),
                "startIndex",
                "getStartIndex()I");
        Reflection.property1(propertyReference1Impl2);
        properties[1] = propertyReference1Impl2;
        PropertyReference1Impl propertyReference1Impl3 = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ImageViewerDialog.class),
                "isNetPic",
                "isNetPic()Z");
        Reflection.property1(propertyReference1Impl3);
        properties[2] = propertyReference1Impl3;
        PropertyReference1Impl propertyReference1Impl4 = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ImageViewerDialog.class),
                "imageAdapter",
                "getImageAdapter()Lcom/tencent/wetalk/main/chat/image/ImagePreviewAdapter;");
        Reflection.property1(propertyReference1Impl4);
        properties[3] = propertyReference1Impl4;
        PropertyReference1Impl propertyReference1Impl5 = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(ImageViewerDialog.class),
                "strategyImage",
                "getStrategyImage()Lcom/tencent/wetalk/main/chat/image/ImageItemBase;");
        Reflection.property1(propertyReference1Impl5);
        properties[4] = propertyReference1Impl5;
        delegates = properties;
        Companion = new Factory(null);
    }

    public static final class Factory {

        private Factory() {}

        // bit 4 of the mask selects the default isNetPic = true
        public static ImageViewerDialog create$default(Factory factory, ArrayList urlList, int startIndex, boolean isNetPic, int mask, Object marker) {
            // For example create(String) passes false with mask 4, so (4 & 4) != 0 and the dialog
            // gets isNetPic true; with mask 0 the given value is kept.
            return factory.create(urlList, startIndex, (mask & 4) != 0 ? true : isNetPic);
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The list must not be null; each value is paired with a string key and attached to the
         * new dialog's arguments.
         */
        public final ImageViewerDialog create(ArrayList<ViewImageInfo> urlList, int startIndex, boolean isNetPic) {
            Intrinsics.checkParameterIsNotNull(urlList, "urlList");
            ImageViewerDialog imageViewerDialog = new ImageViewerDialog();
            FragmentAnkoKt.withArguments(imageViewerDialog,
                    TuplesKt.to("extra.url.list", urlList),
                    TuplesKt.to("extra.index.list", Integer.valueOf(startIndex)),
                    TuplesKt.to("extra.is.net", Boolean.valueOf(isNetPic)));
            return imageViewerDialog;
        }

        /**
         * Wraps the url in a one-item list with zero numeric fields and a ".jpg" suffix, starting
         * at index 0.
         */
        public final ImageViewerDialog create(String url) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            return create$default(this, CollectionsKt.arrayListOf(
                    new ViewImageInfo[]{new ViewImageInfo(url, 0, 0, 0L, ".jpg")}),
                    0, false, 4, null);
        }
    }

    /**
     * Static bridges that let same-package helpers such as AdapterInitializer reach this dialog's
     * private members.
     */
    public static final void selectImageOf(ImageViewerDialog imageViewerDialog, String url, boolean viewed) {
        imageViewerDialog.selectImageFor(url, viewed);
    }

    public static final ImageItemBase strategyOf(ImageViewerDialog imageViewerDialog) {
        return imageViewerDialog.getStrategyImage();
    }

    public static final boolean isNetPicOf(ImageViewerDialog imageViewerDialog) {
        return imageViewerDialog.isNetPic();
    }

    public static final void showOriginalOf(ImageViewerDialog imageViewerDialog) {
        imageViewerDialog.updateShowOriginalButton();
    }

    public static final void saveImageOf(ImageViewerDialog imageViewerDialog) {
        imageViewerDialog.saveCurrentImage();
    }

    public static final ArrayList imgListOf(ImageViewerDialog imageViewerDialog) {
        return imageViewerDialog.getImgList();
    }
}
