/*
 * Zero-argument function that reads the "media_type" int extra from the album preview's launch
 * intent, defaulting to 1 when absent; invoke returns the value boxed.
 */
package com.tencent.wetalk.main.chat.image;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MediaTypeProvider
  extends Lambda
  implements Function0
{
  final AlbumPreviewActivity activity;
  
  MediaTypeProvider(AlbumPreviewActivity paramAlbumPreviewActivity)
  {
    super(0);
    this.activity = paramAlbumPreviewActivity;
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
