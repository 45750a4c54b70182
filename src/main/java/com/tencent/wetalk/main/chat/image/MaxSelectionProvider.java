/*
 * Zero-argument function giving the album preview's selection cap. It uses the "max_selection"
 * intent extra, or the image_max_selection integer resource when the extra is absent; invoke
 * returns it boxed.
 */
package com.tencent.wetalk.main.chat.image;

import com.tencent.wetalk.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MaxSelectionProvider
  extends Lambda
  implements Function0
{
  final AlbumPreviewActivity activity;
  
  MaxSelectionProvider(AlbumPreviewActivity paramAlbumPreviewActivity)
  {
    super(0);
    this.activity = paramAlbumPreviewActivity;
  }
  
  @Override
  public Object invoke()
  {
    return getMaxSelection();
  }
  
  public final int getMaxSelection()
  {
    return this.activity.getIntent().getIntExtra("max_selection", this.activity.getResources().getInteger(R.integer.image_max_selection));
  }
}
