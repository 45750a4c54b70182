/*
 * Zero-argument function returning the "media_list" Parcelable list from the album preview's
 * launch intent. It has no fallback, so it yields null when the extra is missing.
 */
package com.tencent.wetalk.main.chat.image;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MediaListProvider
  extends Lambda<ArrayList<PhoneMedia>>
  implements Function0<ArrayList<PhoneMedia>>
{
  final AlbumPreviewActivity activity;
  
  MediaListProvider(AlbumPreviewActivity paramAlbumPreviewActivity)
  {
    super(0);
    this.activity = paramAlbumPreviewActivity;
  }
  
  @Override
  public final ArrayList<PhoneMedia> invoke()
  {
    return this.activity.getIntent().getParcelableArrayListExtra("media_list");
  }
}
