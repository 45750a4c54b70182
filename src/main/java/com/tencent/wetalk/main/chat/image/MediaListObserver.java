/*
 * Lifecycle observer that forwards each emitted media list, null included, to AlbumPreviewActivity
 * through access$setMediaList. The untyped onChanged casts the value to a List and delegates to
 * the typed one.
 */
package com.tencent.wetalk.main.chat.image;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.List;

final class MediaListObserver<T>
  implements Observer
{
  final AlbumPreviewActivity activity;
  
  MediaListObserver(AlbumPreviewActivity paramAlbumPreviewActivity)
  {
    this.activity = paramAlbumPreviewActivity;
  }
  
  public final void onChanged(List<PhoneMedia> paramList)
  {
    AlbumPreviewActivity.access$setMediaList(this.activity, paramList);
  }
  
  @Override
  public void onChanged(Object paramObject)
  {
    onChanged((List)paramObject);
  }
}
