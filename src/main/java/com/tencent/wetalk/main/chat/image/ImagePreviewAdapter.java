/*
 * A ViewPager adapter that shows one image per page, zoomable where possible. instantiateItem
 * inflates a page with its spinner showing and binds it. Binding copies the page's image info into
 * a single shared loader object and starts a coroutine tied to the fragment with the display URL.
 * Each page holds two views, a subsampling view for zoomable images and a plain ImageView filled
 * through ImageLoader. showLoadedImage and loadImageFileInto each show one of the two and hide the
 * other, and clicks on either go to one optional callback.
 */
package com.tencent.wetalk.main.chat.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tencent.component.utils.BitmapUtils;
import android.util.Size;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import java.io.File;
import java.util.List;

import unnamed.DisplayUtils;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.StringUtils;
import kotlin.Unit;

public final class ImagePreviewAdapter extends PagerAdapter {
    /**
     * Optional page-click callback, read at click time by both click listeners.
     */
    private Function1<? super View, Unit> clickListener;
    /**
     * One loader reused for every page. Its fields reflect the last copyFrom, so each method
     * refills it for its own position before reading it.
     */
    private final ImageItemBase mediaLoader;
    private final int screenWidth;
    private ViewPager viewPager;
    private final Context context;
    private final Fragment fragment;
    private final List<ViewImageInfo> imageInfos;

    /**
     * proportional picks ProportionalImage over FullSizeImage as the loader. The list is used as
     * is, so its size is the page count.
     */
    public ImagePreviewAdapter(Context context, Fragment fragment, List<? extends ViewImageInfo> list, boolean proportional) {
        super();
        this.context = context;
        this.fragment = fragment;
        this.imageInfos = (List<ViewImageInfo>) list;
        this.mediaLoader = proportional ? new ProportionalImage() : new FullSizeImage();
        this.screenWidth = DisplayUtils.getScreenWidth(this.context);
    }

    /**
     * Static wrappers that give code outside the class access to the private load and check
     * methods.
     */
    public static final boolean isGifPath(ImagePreviewAdapter imagePreviewAdapter, String str) {
        return imagePreviewAdapter.isGifFile(str);
    }

    public static final void loadImageFileFor(ImagePreviewAdapter imagePreviewAdapter, View view, int i, File file) {
        imagePreviewAdapter.loadImageFileInto(view, i, file);
    }

    public final Function1<View, Unit> getClickListener() {
        return (Function1<View, Unit>) this.clickListener;
    }

    public final ViewPager getViewPager() {
        return this.viewPager;
    }

    /**
     * instantiateItem returns the page view itself as the key, which is what destroyItem removes
     * and what isViewFromObject compares.
     */
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public int getCount() {
        return this.imageInfos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.fragment_image, viewGroup, false);
        viewGroup.addView(view);
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.loading);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "itemView.loading");
        // The spinner shows until showLoadedImage or ImageLoadListener hides it.
        ViewProfileExtensionsKt.setVisibleOrGone(progressBar, true);
        this.bindItem(view, i);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return Intrinsics.areEqual(view, object);
    }

    /**
     * -2 is POSITION_NONE, so notifyDataSetChanged rebuilds every page instead of keeping old
     * views.
     */
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    public static final void showLoadedImageFor(ImagePreviewAdapter imagePreviewAdapter, View view, int i, File file) {
        imagePreviewAdapter.showLoadedImage(view, i, file);
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    /**
     * Shows the plain ImageView in place of the scalable one and loads the file without
     * transformation, with an error drawable on failure. ImageLoadListener hides the spinner when
     * the request ends either way.
     */
    private final void loadImageFileInto(View view, int i, File file) {
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) view.findViewById(ViewIds.content_image);
        Intrinsics.checkExpressionValueIsNotNull(subsamplingScaleImageView, "itemView.content_image");
        ViewProfileExtensionsKt.setVisibleOrGone(subsamplingScaleImageView, false);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.content_image_special);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.content_image_special");
        ViewProfileExtensionsKt.setVisibleOrGone(imageView, true);
        ImageLoader.ImageRequest request = ImageLoader.Companion.of(this.fragment).load(file);
        request.skipCache(true, false);
        request.dontTransform();
        request.error(R.drawable.bg_image_load_failed);
        request.addListener(new ImageLoadListener(view));
        ImageView imageView2 = (ImageView) view.findViewById(ViewIds.content_image_special);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "itemView.content_image_special");
        request.into(imageView2);
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setClickListener(Function1<? super View, Unit> mapper) {
        this.clickListener = mapper;
    }

    public final void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The display URL is captured into a local before launch, because the shared mediaLoader can
     * be overwritten by another page's bind before the coroutine reads it.
     */
    private final void bindItem(View view, int i) {
        this.mediaLoader.copyFrom(this.imageInfos.get(i));
        String displayUrl = this.mediaLoader.getDisplayUrl();
        LifecycleCoroutinesKt.launchLifecycle(this.fragment, (scope, continuation) -> ShowImageCoroutineKt.ShowImageCoroutine(this, displayUrl, view, i, continuation));
        ((SubsamplingScaleImageView) view.findViewById(ViewIds.content_image)).setOnClickListener(new ContentImageClickListener(this));
        ((ImageView) view.findViewById(ViewIds.content_image_special)).setOnClickListener(new SpecialImageClickListener(this));
    }

    /**
     * Hides the spinner, shows the scalable view and picks zoom limits from the file's pixel size
     * before setting the image. A null file throws here.
     */
    private final void showLoadedImage(View view, int i, File file) {
        Size size;
        float floatValue;
        float width;
        ProgressBar progressBar = (ProgressBar) view.findViewById(ViewIds.loading);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "itemView.loading");
        ViewProfileExtensionsKt.setVisibleOrGone(progressBar, false);
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) view.findViewById(ViewIds.content_image);
        Intrinsics.checkExpressionValueIsNotNull(subsamplingScaleImageView, "itemView.content_image");
        ViewProfileExtensionsKt.setVisibleOrGone(subsamplingScaleImageView, true);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.content_image_special);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.content_image_special");
        ViewProfileExtensionsKt.setVisibleOrGone(imageView, false);
        this.mediaLoader.copyFrom(this.imageInfos.get(i));
        // For a long image the view uses scale type 4 and may zoom to 1.5 times the width-fit
        // factor: a 720-pixel-wide image on a 1080-pixel screen gives 1080 / 720 × 1.5 = 2.25. A
        // width of 0 leaves the limits as they are.
        if (this.mediaLoader.isLongImage()) {
            ((SubsamplingScaleImageView) view.findViewById(ViewIds.content_image)).setMinimumScaleType(4);
            if (file == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            size = BitmapUtils.getBitmapDimension(file.getPath());
            Intrinsics.checkExpressionValueIsNotNull((Object) size, "BitmapUtils.getBitmapDimension(resource!!.path)");
            if (((float) size.getWidth()) > 0) {
                floatValue = (((float) DisplayUtils.getScreenWidth(this.context)) / ((float) size.getWidth())) * 1.5f;
                SubsamplingScaleImageView subsamplingScaleImageView2 = (SubsamplingScaleImageView) view.findViewById(ViewIds.content_image);
                Intrinsics.checkExpressionValueIsNotNull(subsamplingScaleImageView2, "itemView.content_image");
                subsamplingScaleImageView2.setMaxScale(floatValue);
                ((SubsamplingScaleImageView) view.findViewById(ViewIds.content_image)).setDoubleTapZoomScale(floatValue);
            }
        } else {
            if (file == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            size = BitmapUtils.getBitmapDimension(file.getPath());
            Intrinsics.checkExpressionValueIsNotNull((Object) size, "size");
            float width2 = (float) size.getWidth();
            float height = (float) size.getHeight();
            width = (float) DisplayUtils.getScreenWidth(this.context);
            float screenHeight = (float) DisplayUtils.getScreenHeight(this.context);
            // Only an image smaller than the screen on both sides gets custom limits. An image of
            // 540×960 on a 1080×1920 screen gives min(2, 2) = 2 as the minimum scale and 3 as the
            // maximum, with type 3 letting that minimum apply. Anything else, including sizes of
            // 0, uses type 1.
            if (width2 > 0.0f && width2 < width && height > 0.0f && height < screenHeight) {
                float min = Math.min(width / width2, screenHeight / height);
                floatValue = 1.5f * min;
                ((SubsamplingScaleImageView) view.findViewById(ViewIds.content_image)).setMinimumScaleType(3);
                SubsamplingScaleImageView subsamplingScaleImageView3 = (SubsamplingScaleImageView) view.findViewById(ViewIds.content_image);
                Intrinsics.checkExpressionValueIsNotNull(subsamplingScaleImageView3, "itemView.content_image");
                subsamplingScaleImageView3.setMinScale(min);
                SubsamplingScaleImageView subsamplingScaleImageView4 = (SubsamplingScaleImageView) view.findViewById(ViewIds.content_image);
                Intrinsics.checkExpressionValueIsNotNull(subsamplingScaleImageView4, "itemView.content_image");
                subsamplingScaleImageView4.setMaxScale(floatValue);
                ((SubsamplingScaleImageView) view.findViewById(ViewIds.content_image)).setDoubleTapZoomScale(floatValue);
            } else {
                ((SubsamplingScaleImageView) view.findViewById(ViewIds.content_image)).setMinimumScaleType(1);
            }
        }
        SubsamplingScaleImageView subsamplingScaleImageView5 = (SubsamplingScaleImageView) view.findViewById(ViewIds.content_image);
        Intrinsics.checkExpressionValueIsNotNull(subsamplingScaleImageView5, "itemView.content_image");
        subsamplingScaleImageView5.setZoomEnabled(true);
        ((SubsamplingScaleImageView) view.findViewById(ViewIds.content_image)).setDoubleTapZoomDuration(200);
        // A failing setImage is printed, not rethrown, so one bad file does not end the bind.
        try {
            ((SubsamplingScaleImageView) view.findViewById(ViewIds.content_image)).setImage(ImageSource.uri(Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads only the header with inJustDecodeBounds, so no pixels are allocated, then looks for
     * "gif" in the MIME type, ignoring case. A null path, or a file the decoder cannot read and so
     * gives no MIME type, counts as not a GIF.
     */
    private final boolean isGifFile(String str) {
        if (str == null) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        String str2 = options.outMimeType;
        String str3 = "gif";
        return str2 != null && StringUtils.contains((CharSequence) str2, (CharSequence) str3, true);
    }
}
