/*
 * Image layout for a moment with two images. createView inflates the two-image layout into the
 * given parent and keeps that parent. bindImages must run afterwards, because it finds both image
 * views and both long-picture flags in the kept parent and throws if none was set. One reused
 * SquareCropImage supplies the display URL and long-image flag for each image in turn, and each
 * image view gets its own click listener over the whole list.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.chat.image.SquareCropImage;
import com.tencent.wetalk.minepage.moment.MomentImgInfo;
import com.tencent.wetalk.minepage.moment.MomentImgInfoKt;

import java.util.List;

import com.tencent.wetalk.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;

public final class TwoImageLayout extends MomentImageLayout {
    /**
     * Set only by createView; read by every view lookup in bindImages.
     */
    private View parentView;
    /**
     * Shared by both images. copyFrom overwrites its state, so each image's URL and long flag must
     * be read before the next copy.
     */
    private final SquareCropImage imageLoader = new SquareCropImage();

    public TwoImageLayout(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        this.parentView = viewGroup;
        // attachToRoot is true, so the method returns the parent itself rather than the root of
        // the inflated layout.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_moment_detail_img_two, viewGroup, true);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont…il_img_two, parent, true)");
        return inflate;
    }

    @Override
    public void bindImages(List<? extends MomentImgInfo> list) {
        // The list needs at least two items; get(1) below throws on a shorter one.
        Intrinsics.checkParameterIsNotNull(list, "list");
        View view = this.parentView;
        if (view == null) {
            // Reached only when bindImages runs before createView.
            Intrinsics.throwUninitializedPropertyAccessException("parent");
            throw null;
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.img1);
        view = this.parentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parent");
            throw null;
        }
        ImageView imageView2 = (ImageView) view.findViewById(R.id.img2);
        view = this.parentView;
        String str = "parent";
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        View ifLongPic1 = view.findViewById(R.id.flagLongPic1);
        view = this.parentView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        View view2 = view.findViewById(R.id.flagLongPic2);
        // First image: its display URL and long flag come from the helper right after this copy.
        this.imageLoader.copyFrom(MomentImgInfoKt.toViewImageInfo(list.get(0)));
        ImageLoader.ImageRequest request = ImageLoader.of(getContext()).load((Object) this.imageLoader.getDisplayUrl());
        request.dontTransform();
        request.skipCache(true, false);
        // Both requests load without transformation or caching and round all corners with radius
        // 3.
        request.roundedCorners(3.0f, RoundedCornersTransformation.CornerType.ALL);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "img1");
        request.into(imageView);
        Intrinsics.checkExpressionValueIsNotNull(ifLongPic1, "flagLongPic1");
        // The badge is gone, taking no space, unless the image counts as long.
        ViewProfileExtensionsKt.setVisibleOrGone(ifLongPic1, this.imageLoader.isLongImage());
        // Replaces the first image's state. The first badge was set above, so nothing of it is
        // lost.
        this.imageLoader.copyFrom(MomentImgInfoKt.toViewImageInfo(list.get(1)));
        ImageLoader.ImageRequest request2 = ImageLoader.of(getContext()).load((Object) this.imageLoader.getDisplayUrl());
        request2.dontTransform();
        request2.skipCache(true, false);
        request2.roundedCorners(3.0f, RoundedCornersTransformation.CornerType.ALL);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "img2");
        request2.into(imageView2);
        Intrinsics.checkExpressionValueIsNotNull(view2, "flagLongPic2");
        ViewProfileExtensionsKt.setVisibleOrGone(view2, this.imageLoader.isLongImage());
        // Each listener receives the whole list, not only its own image.
        imageView.setOnClickListener(new TwoImageFirstClickListener(this, list));
        imageView2.setOnClickListener(new TwoImageSecondClickListener(this, list));
    }
}
