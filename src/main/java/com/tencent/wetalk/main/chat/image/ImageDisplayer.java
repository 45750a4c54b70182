/*
 * Sizes and loads chat images. computeTargetSize keeps an image's own size when it fits the given
 * bounds; otherwise it clamps the longer side into the ImageSizeConfig range and scales the other
 * side by the aspect ratio. display sizes the view with that result. It then builds one
 * ImageLoader request with optional placeholder and error images, and loads it either plainly or
 * with rounded corners whose small corner is chosen by a flag.
 */
package com.tencent.wetalk.main.chat.image;

import android.content.Context;
import android.util.Size;
import android.widget.ImageView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import kotlin.math.MathKt;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDisplayer
{
  public static final ImageDisplayer INSTANCE = new ImageDisplayer();
  
  private ImageDisplayer() {}
  
  /**
   * Mask bit 0x10 sets the minimum width to 0 and bit 0x20 sets the minimum height to 0; other
   * bits are ignored.
   */
  public static Size computeTargetSize$default(ImageDisplayer paramImageDisplayer, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, Object paramObject)
  {
    return paramImageDisplayer.computeTargetSize(paramInt1, paramInt2, paramInt3, paramInt4, (paramInt7 & 0x10) != 0 ? 0 : paramInt5, (paramInt7 & 0x20) != 0 ? 0 : paramInt6);
  }
  
  /**
   * The passed bounds only decide whether the original size is kept; the clamping below always
   * reads ImageSizeConfig.
   */
  public final Size computeTargetSize(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6)
  {
    if ((paramInt5 <= paramInt1) && (paramInt3 >= paramInt1) && (paramInt6 <= paramInt2))
    {
      int i;
      if (paramInt4 >= paramInt2) {
        i = 1;
      } else {
        i = 0;
      }
      if (i != 0) {
        return new Size(paramInt1, paramInt2);
      }
    }
    // clamp the longer side into the configured bounds and scale the other side to keep the aspect ratio
    int j;
    int k;
    // Example with config limits of 330 and 80 px: 1000x500 gives width 330 and height max(80,
    // 0.5*330)=165. 100x2000 gives height 330 and width max(80, 16.5)=80, so a minimum breaks the
    // ratio. A 0x0 input reaches 0/0, a NaN that roundToInt rejects with IllegalArgumentException.
    if (paramInt1 > paramInt2)
    {
      j = Math.max(Math.min(ImageSizeConfig.INSTANCE.getMaxWidth(), paramInt1), ImageSizeConfig.INSTANCE.getMinWidth());
      k = MathKt.roundToInt(Math.max(ImageSizeConfig.INSTANCE.getMinHeight(), (float)paramInt2 / paramInt1 * j));
    }
    else
    {
      k = Math.max(Math.min(ImageSizeConfig.INSTANCE.getMaxHeight(), paramInt2), ImageSizeConfig.INSTANCE.getMinHeight());
      j = MathKt.roundToInt(Math.max(ImageSizeConfig.INSTANCE.getMinWidth(), (float)paramInt1 / paramInt2 * k));
    }
    return new Size(j, k);
  }
  
  /**
   * Mask bits 0x10, 0x20, 0x40 and 0x80 default the direct-load flag to false, placeholder and
   * error to null, and the corner flag to false.
   */
  public static void display$default(ImageDisplayer paramImageDisplayer, ImageView paramImageView, int paramInt1, int paramInt2, Object paramModel, boolean paramBoolean, Integer paramInteger1, Integer paramInteger2, Boolean paramBoolean1, int paramInt3, Object paramObject)
  {
    paramImageDisplayer.display(paramImageView, paramInt1, paramInt2, paramModel, (paramInt3 & 0x10) != 0 ? false : paramBoolean, (paramInt3 & 0x20) != 0 ? null : paramInteger1, (paramInt3 & 0x40) != 0 ? null : paramInteger2, (paramInt3 & 0x80) != 0 ? Boolean.valueOf(false) : paramBoolean1);
  }
  
  public final <Model> void display(ImageView paramImageView, int paramInt1, int paramInt2, Model paramModel, boolean paramBoolean, Integer paramInteger1, Integer paramInteger2, Boolean paramBoolean1)
  {
    Intrinsics.checkParameterIsNotNull(paramImageView, "imageView");
    Object localObject1 = computeTargetSize(paramInt1, paramInt2, ImageSizeConfig.INSTANCE.getMaxWidth(), ImageSizeConfig.INSTANCE.getMaxHeight(), ImageSizeConfig.INSTANCE.getMinWidth(), ImageSizeConfig.INSTANCE.getMinHeight());
    paramImageView.getLayoutParams().width = ((Size)localObject1).getWidth();
    paramImageView.getLayoutParams().height = ((Size)localObject1).getHeight();
    // layout() applies the target bounds at once rather than on the next layout pass.
    paramImageView.layout(0, 0, ((Size)localObject1).getWidth(), ((Size)localObject1).getHeight());
    ImageLoader.Companion localCompanion = ImageLoader.Companion;
    Object localObject2 = paramImageView.getContext();
    Intrinsics.checkExpressionValueIsNotNull(localObject2, "imageView.context");
    localObject2 = localCompanion.of((Context)localObject2).load(paramModel);
    if (paramInteger1 != null) {
      ((ImageLoader.ImageRequest)localObject2).placeholder(paramInteger1.intValue());
    }
    if (paramInteger2 != null) {
      ((ImageLoader.ImageRequest)localObject2).error(paramInteger2);
    }
    // Under both maxima the request skips animation. Otherwise it skips transformation.
    if ((((Size)localObject1).getWidth() < ImageSizeConfig.INSTANCE.getMaxWidth()) && (((Size)localObject1).getHeight() < ImageSizeConfig.INSTANCE.getMaxHeight())) {
      ((ImageLoader.ImageRequest)localObject2).dontAnimate();
    } else {
      ((ImageLoader.ImageRequest)localObject2).dontTransform();
    }
    ((ImageLoader.ImageRequest)localObject2).skipCache(true, paramBoolean ^ true);
    // The direct path rounds no corners and never reads the corner flag, so null is accepted
    // there.
    if (paramBoolean)
    {
      ((ImageLoader.ImageRequest)localObject2).into(paramImageView);
    }
    else
    {
      Boolean localBoolean = paramBoolean1;
      // On the rounded path a null corner flag throws NullPointerException through
      // Intrinsics.throwNpe.
      if (localBoolean == null)
      {
        Intrinsics.throwNpe();
        throw null;
      }
      // False puts radius 1.5 on the top-left and 6 on the other corners; true mirrors it to the
      // top-right.
      if (!localBoolean.booleanValue())
      {
        ((ImageLoader.ImageRequest)localObject2).roundedCorners(1.5F, RoundedCornersTransformation.CornerType.TOP_LEFT);
        ((ImageLoader.ImageRequest)localObject2).roundedCorners(6.0F, RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT);
        ((ImageLoader.ImageRequest)localObject2).into(paramImageView);
      }
      else
      {
        ((ImageLoader.ImageRequest)localObject2).roundedCorners(6.0F, RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT);
        ((ImageLoader.ImageRequest)localObject2).roundedCorners(1.5F, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        ((ImageLoader.ImageRequest)localObject2).into(paramImageView);
      }
    }
  }
}
