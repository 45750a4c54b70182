/*
 * Base screen that shows one picture full size and lets the user save it, or replace it by camera
 * or gallery when guild management permission is set. onCreate loads the URL passed in the intent.
 * The action bar's extra button leads to an action sheet whose items start the picker or the save
 * flow. A picked file comes back through onActivityResult, is shown at once and is then handed to
 * an asynchronous task. Subclasses supply the title, image type, upload-failure text and the
 * commit step. The new URL reaches the calling screen through setResultPicUrl.
 */
package com.tencent.wetalk.minepage;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.gpframework.actionbar.ActionBarItem;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.app.MediaUtils;
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.settings.ImageUploadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import unnamed.CommonToast;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayUtils;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Lazy;
import kotlin.LazyKt;
import unnamed.LogUtil;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class PreviewActivity extends ActionBarBaseActivity {

    /**
     * 返回给上一个页面的新图片地址
     */
    public static final String KEY_NEW_PIC_URL = "new_pic_url";
    /**
     * 要显示的图片
     */
    public static final String KEY_SRC_PIC_URL = "src_pic_url";
    /**
     * 请求码
     */
    public static final int REQUEST_CODE_PREVIEW_ACTIVITY = 200;

    public static final String KEY_GUILD_MANAGE_PERMISSION = "has_guild_manage_permission";

    public static final PreviewActivityCompanion Companion;

    /**
     * Logger created in the static block and exposed through the companion's getLogTag.
     */
    private static final LogUtil.Logger logTag;

    /**
     * Computed on first access and then reused: the source picture URL taken from the launching
     * intent.
     */
    private final Lazy srcPicUrlLazy = LazyKt.lazy(new SrcPicUrlProvider(this));

    /**
     * Computed once on first access by HasPermissionArgument; it decides whether the replace items
     * appear in the action sheet.
     */
    private final Lazy hasGuildManagePermissionLazy = LazyKt.lazy(new HasPermissionArgument(this));

    /**
     * The extra button's view returned by the action bar; it stays null until setupActionBar runs.
     */
    private View optionButton;

    private ActionBarItem actionBarBuilder;

    /**
     * Path of the most recently picked local image, set in onActivityResult or through the static
     * setter below.
     */
    String localPicFilePath;

    /**
     * View cache for _$_findCachedViewById, created on the first lookup.
     */
    private HashMap cachedViews;

    public static final class PreviewActivityCompanion {
        private PreviewActivityCompanion() {
        }

        public final LogUtil.Logger getLogTag() {
            return PreviewActivity.logTag;
        }

        public PreviewActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static setter that lets other classes in the package assign the picked file path.
     */
    public static final void access$setLocalPicFilePath$p(PreviewActivity activity, String path) {
        activity.localPicFilePath = path;
    }

    private final void setupActionBar() {
        final SimpleActionBarView actionBarView = getActionBarView();
        Intrinsics.checkExpressionValueIsNotNull(actionBarView, "actionBaseView");
        // The color value is the same one getDefaultBackgroundColor returns, so the bar matches
        // the page background.
        org.jetbrains.anko.Sdk25PropertiesKt.setBackgroundColor(actionBarView, -16777216);
        setActionBarTitle((CharSequence) getString(getTitleRes()));
        ActionBarItem item = new ActionBarItem();
        item.setIconRes(R.drawable.ic_more_white);
        item.setBackgroundRes(R.drawable.action_bar_button_background);
        // A 48dp square touch target, converted to pixels for the current display.
        item.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtils.dpToPxSystem(48.0F), DisplayUtils.dpToPxSystem(48.0F)));
        item.setOnClickListener(new PreviewBackClickListener(this));
        // The returned view is kept so showOptionBtn can hide or show it later.
        optionButton = getActionBarView().addRightButton(item);
        actionBarBuilder = item;
        showOptionBtn(true);
    }

    private final void loadSourcePic() {
        showProgress();
        // Mutable holder, empty at the start, that is shared with ModifyPicContinuation.
        final ObjectRef srcPicRef = new ObjectRef();
        srcPicRef.element = null;
        // The task is started through asyncLifecycle with this activity as the owner; the spinner
        // shown above is left to that task.
        LifecycleCoroutinesKt.asyncLifecycle$default(this, null, new ModifyPicContinuation(this, srcPicRef, null), 1, null);
    }

    final void showPicSelectDialog() {
        List items = new ArrayList();
        // Without management permission, the sheet has only the save item; with it, take picture
        // and gallery come first, then save.
        if (getHasGuildManagePermission2()) {
            ActionSheetDialog.TextItem takePictureItem = new ActionSheetDialog.TextItem(R.string.take_picture, false, new TakePictureAction(this));
            ActionSheetDialog.TextItem galleryItem = new ActionSheetDialog.TextItem(R.string.select_from_gallery, false, new ChooseFromGalleryAction(this));
            items.add(takePictureItem);
            items.add(galleryItem);
        }

        items.add(new ActionSheetDialog.TextItem(R.string.save_picture, false, new SavePictureAction(this)));
        // The tag names the sheet in the support fragment manager.
        ActionSheetDialog.Companion.build(items).show(this.getSupportFragmentManager(), "showPicSelectDialog");
    }

    protected final void setResultPicUrl(String newPicUrl) {
        Intrinsics.checkParameterIsNotNull(newPicUrl, "newPicUrl");
        Intent data = new Intent();
        // The key is the same string as KEY_NEW_PIC_URL, and -1 is Activity.RESULT_OK.
        data.putExtra("new_pic_url", newPicUrl);
        // This only sets the result; the activity stays open until it is finished elsewhere.
        setResult(-1, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1 and 2 come from the gallery and camera actions; cancelled results and null data
        // are ignored. Example: requestCode 2 with RESULT_OK and a CHOOSE_IMAGE path shows that
        // file and starts the upload.
        if ((requestCode == 1 || requestCode == 2) && resultCode == -1 && data != null) {
            localPicFilePath = data.getStringExtra("CHOOSE_IMAGE");
            if (localPicFilePath != null) {
                // The local file is shown at once, before the task started by loadSourcePic has
                // finished.
                ImageLoader.ImageRequest request = ImageLoader.of(this).load((Object) localPicFilePath);
                ImageView previewView = (ImageView) _$_findCachedViewById(ViewIds.previewView);
                Intrinsics.checkExpressionValueIsNotNull(previewView, "previewView");
                request.into(previewView);
                loadSourcePic();
            } else {
                // A successful result without a path is only logged; nothing is shown or uploaded.
                logTag.e("local pic path is null");
            }
        }

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        this.setContentView(R.layout.activity_preview);
        setupActionBar();
        // The spinner stays until ImageLoadListener reports either success or failure.
        showProgress();
        ImageLoader.ImageRequest request = ImageLoader.of(this).load((Object) getSrcPicUrl2());
        request.setCacheOptions(true, false);
        request.addListener(new ImageLoadListener(this));
        ImageView previewView = (ImageView) _$_findCachedViewById(ViewIds.previewView);
        Intrinsics.checkExpressionValueIsNotNull(previewView, "previewView");
        request.into(previewView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper acts only on its own storage request code; results with any other code have
        // no further effect here.
        PreviewPermissionsKt.handlePermissionResult(this, requestCode, grantResults);
    }

    public final void onStoragePermissionDenied() {
        CommonToast.showToast(this, this.getString(R.string.save_picture_failed_permission_denied));
    }

    public final void savePicture() {
        MediaUtils mediaUtils = MediaUtils.INSTANCE;
        // The picture saved is always the source URL, never a newly picked local file; a null URL
        // throws at the check below.
        String srcPicUrl = getSrcPicUrl2();
        Intrinsics.checkExpressionValueIsNotNull((Object) srcPicUrl, "srcPicUrl");
        // Callers normally go through savePictureWithPermissionCheck, so that write access is
        // checked first.
        mediaUtils.savePicture(this, srcPicUrl, null);
    }

    public abstract int getTitleRes();

    public abstract void onCommit(String picUrl);

    public abstract ImageUploadHelper.ImageType getImageType();

    public abstract int getUploadFailTipRes();

    @Override
    protected int getDefaultBackgroundColor() {
        return -16777216;
    }

    public final void showOptionBtn(boolean isVisible) {
        View button = this.optionButton;
        // Does nothing while the button has not been created yet.
        if (button != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(button, isVisible);
        }

    }

    private final boolean getHasGuildManagePermission2() {
        Lazy lazy = this.hasGuildManagePermissionLazy;
        KProperty property = properties[1];
        // Returns the value computed once by the lazy; unboxing throws if the lazy yields null.
        return (Boolean) lazy.getValue();
    }

    private final String getSrcPicUrl2() {
        Lazy lazy = this.srcPicUrlLazy;
        KProperty property = properties[0];
        // Null when the intent has no src_pic_url extra.
        return (String) lazy.getValue();
    }

    public View _$_findCachedViewById(int viewId) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }
        // Example: an id missing from the layout is stored as null, so every later call for that
        // id runs findViewById again.
        View view = (View) cachedViews.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            cachedViews.put(viewId, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        // After this, lookups go back to findViewById and refill the cache.
        if (cachedViews != null)
            cachedViews.clear();
    }

    /**
     * Descriptors of the two lazily delegated values: index 0 is srcPicUrl and index 1 is
     * hasGuildManagePermission, matching the two getters above.
     */
    static final KProperty[] properties;

    static {
        KProperty[] delegatedProperties = new KProperty[2];
        PropertyReference1Impl srcPicUrlProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreviewActivity.class), "srcPicUrl", "getSrcPicUrl()Ljava/lang/String;");
        Reflection.property1(srcPicUrlProperty);
        delegatedProperties[0] = srcPicUrlProperty;
        PropertyReference1Impl permissionProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreviewActivity.class), "hasGuildManagePermission", "getHasGuildManagePermission()Z");
        Reflection.property1(permissionProperty);
        delegatedProperties[1] = permissionProperty;
        properties = delegatedProperties;
        Companion = new PreviewActivityCompanion(null);
        logTag = new LogUtil.Logger("PreviewActivityTag");
    }
}
