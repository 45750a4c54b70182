/*
 * Zero-argument function returning the "selected_id_list" integer list from the album preview's
 * launch intent. When the extra is missing it returns a new empty ArrayList, so invoke never
 * returns null.
 */
package com.tencent.wetalk.main.chat.image;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectedIdListProvider
  extends Lambda<ArrayList<Integer>>
  implements Function0<ArrayList<Integer>>
{
  final AlbumPreviewActivity activity;
  
  SelectedIdListProvider(AlbumPreviewActivity paramAlbumPreviewActivity)
  {
    super(0);
    this.activity = paramAlbumPreviewActivity;
  }
  
  @Override
  public final ArrayList<Integer> invoke()
  {
    ArrayList localArrayList = this.activity.getIntent().getIntegerArrayListExtra("selected_id_list");
    Object localObject = localArrayList;
    if (localArrayList == null) {
      localObject = new ArrayList();
    }
    return (ArrayList<Integer>)localObject;
  }
}
