/*
 * Shows one moment image in an inflated layout and sizes its view through a ratio string passed to
 * AspectRatioSetter. bindImages reads only the first list entry and copies its view info into a
 * RatioCropImage built with the same 1.5 ratio. It then takes one of three paths chosen by that
 * model. The paths differ in the ratio string and in the loader options. createView must run
 * first, since binding finds its views through the stored parent.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.chat.image.RatioCropImage;
import com.tencent.wetalk.minepage.moment.MomentImgInfo;
import com.tencent.wetalk.minepage.moment.MomentImgInfoKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import com.tencent.wetalk.imageloader.ImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * 单张动态图片封装
 */
public final class SingleImageLayout extends MomentImageLayout {
    private View parentView;
    /**
     * Caps the image box's height at 1.5 times its width. The same value is passed to
     * RatioCropImage so that the model and the box agree.
     */
    private final float ratio;
    private final RatioCropImage imageModel;

    public SingleImageLayout(@NotNull Context context) {
        super(context);
        this.ratio = 1.5f;
        this.imageModel = new RatioCropImage(this.ratio);
    }

    @NotNull
    @Override
    public View createView(@NotNull ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        this.parentView = parent;
        View it = LayoutInflater.from(getContext()).inflate(R.layout.layout_moment_detail_img_one, parent, true);
        Intrinsics.checkExpressionValueIsNotNull(it, "LayoutInflater.from(cont\u2026il_img_one, parent, true)");
        return it;
    }

    @Override
    public void bindImages(@NotNull List<? extends MomentImgInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        View parentView = this.parentView;
        if (parentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parent");
            throw null;
        }
        ImageView imageView = parentView.findViewById(R.id.img);
        View parentView2 = this.parentView;
        if (parentView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parent");
            throw null;
        }
        View flag = parentView2.findViewById(R.id.flagLongPic);
        // The factory hands this layout only lists of exactly one image. An empty list would throw
        // at get(0).
        MomentImgInfo info = list.get(0);
        imageModel.copyFrom(MomentImgInfoKt.toViewImageInfo(info));
        AspectRatioSetter setter = new AspectRatioSetter(imageView);
        // Long images get a fixed 1:1.5 box and show the badge below.
        if (imageModel.isLongImage()) {
            // With ratio 1.5 this builds the string "h,1:1.5".
            setter.invoke("h,1:" + ratio);
            ImageLoader.ImageRequest builder = ImageLoader.of(getContext()).load((Object) imageModel.getDisplayUrl());
            builder.dontTransform();
            builder.skipCache(true, false);
            builder.roundedCorners(3.0f, RoundedCornersTransformation.CornerType.ALL);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageView");
            builder.into(imageView);
        } else if (imageModel.getPreferences()) {
            setter.invoke("h,1:" + ratio);
            ImageLoader.ImageRequest builder = ImageLoader.of(getContext()).load((Object) imageModel.getDisplayUrl());
            builder.dontAnimate();
            builder.addListener(new ImageBackgroundResetListener(imageView));
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageView");
            builder.into(imageView);
        } else {
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageView");
            // FIT_XY stretches the picture to fill the box, and the box below is shaped from the
            // picture's own width and height.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Worked example: with w 400 and h 300, min(300, 600) gives 300, so the box follows
            // the picture. With w 400 and h 1000, min(1000, 600) gives 600, so the height is
            // capped at 1.5 times the width.
            float ratio0 = Math.min(info.getH(), info.getW() * ratio);
            setter.invoke("h," + info.getW() + ":" + ratio0);
            ImageLoader.ImageRequest builder = ImageLoader.of(getContext()).load((Object) imageModel.getDisplayUrl());
            builder.dontTransform();
            builder.skipCache(true, false);
            builder.roundedCorners(3.0f, RoundedCornersTransformation.CornerType.ALL);
            builder.into(imageView);
        }
        // The tap passes the whole list with index 0, not only the first entry.
        imageView.setOnClickListener(new SingleImageClickListener(this, list));
        Intrinsics.checkExpressionValueIsNotNull(flag, "flagLongPic");
        // Badge visibility uses the model's long-image test, the same test that selected the first
        // path.
        ViewProfileExtensionsKt.setVisibleOrGone(flag, imageModel.isLongImage());
    }
}
