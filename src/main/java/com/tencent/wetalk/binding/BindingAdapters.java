/*
 * Static helpers that apply a boolean or image argument to a given view. They cover two visibility
 * toggles, the selected state, a direct resource image, and a configurable load through the shared
 * ImageLoader. Each helper first rejects a null view and then changes only that view.
 */
package com.tencent.wetalk.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import jp.wasabeef.glide.transformations.CropSquareTransformation;
import com.tencent.wetalk.imageloader.ImageLoader;
import com.bumptech.glide.load.Transformation;
import kotlin.jvm.internal.Intrinsics;

public final class BindingAdapters {

    /**
     * Single shared instance, kept the only one by the private constructor, even though every
     * helper is static.
     */
    public static final BindingAdapters INSTANCE = new BindingAdapters();

    private BindingAdapters() {
    }

    /**
     * INVISIBLE hides the view but keeps its layout space, unlike the GONE used by
     * setVisibleOrGone.
     */
    public static final void setVisibleOrInvisible(View view, boolean isVisible) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    public static final void setVisibleOrGone(View view, boolean isVisible) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static final void setSelected(View view, boolean selected) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setSelected(selected);
    }

    public static final void loadImage(
            ImageView imageView,
            Object imageUrl,
            Drawable imagePlaceHolder,
            Drawable imageError,
            ImageTransform transform,
            boolean cacheMemory,
            boolean cacheDisk,
            boolean crossFade) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // The request is built from the view's own context, and the options below are applied
        // before into() starts the load.
        ImageLoader.ImageRequest builder = ImageLoader.of(imageView.getContext()).load(imageUrl);
        if (crossFade) {
            // Cross-fade is the only option whose returned request replaces builder; the other
            // option calls' return values are not used.
            builder = builder.crossFade();
        }
        builder.placeholder(imagePlaceHolder);
        builder.error(imageError);
        builder.cache(cacheMemory, cacheDisk);
        ImageTransform imageTransform = transform;
        // A null transform leaves the image untransformed, while CircleCrop and CropSquare each
        // apply one transformation.
        if (imageTransform != null) {
            switch (imageTransform) {
                case CircleCrop:
                    builder.circleCrop(0.0f, 0);
                    break;
                case CropSquare:
                    // CropSquareTransformation from the glide-transformations library crops the
                    // image to a centered square.
                    builder.transform(new Transformation[]{new CropSquareTransformation(imageView.getContext())});
                    break;
                default:
                    break;
            }
        }
        builder.into(imageView);
    }

    public static final void setImageResource(ImageView imageView, int resId) {
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        imageView.setImageResource(resId);
    }

    public enum ImageTransform {
        CircleCrop, CropSquare
    }
}
