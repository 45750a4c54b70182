/*
 * Zero-argument Kotlin function that reads the "media_type" int extra from the gallery activity's
 * launch intent, defaulting to 1 when the extra is absent; invoke returns the same value boxed.
 */
package com.tencent.wetalk.main.chat.image;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GalleryMediaTypeProvider
  extends Lambda
  implements Function0
{
  final GalleryActivity activity;
  
  GalleryMediaTypeProvider(GalleryActivity paramGalleryActivity)
  {
    super(0);
    this.activity = paramGalleryActivity;
  }
  
  @Override
  public Object invoke()
  {
    return getMediaType();
  }
  
  public final int getMediaType()
  {
    return this.activity.getIntent().getIntExtra("media_type", 1);
  }
}
