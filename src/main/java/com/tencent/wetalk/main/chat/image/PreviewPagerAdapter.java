/*
 * Pager adapter for the album preview that binds each PhoneMedia page through the fixed-view-type
 * base. It wires the play button as a clickable sub-item and resets zoom to 1 on every rebind.
 */
package com.tencent.wetalk.main.chat.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.binding.DataBindingViewHolder;
import com.tencent.wetalk.binding.FixedViewTypeAdapter;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewPagerAdapter
  extends FixedViewTypeAdapter<PhoneMedia>
{
  final AlbumPreviewActivity activity;
  
  PreviewPagerAdapter(AlbumPreviewActivity paramAlbumPreviewActivity, Context paramContext, int paramInt)
  {
    super(paramContext, paramInt);
    this.activity = paramAlbumPreviewActivity;
  }
  
  /**
   * After the base bind, zoom returns to scale 1 so a reused page doesn't appear still zoomed, and
   * requestLayout schedules a new layout pass for the rebound item.
   */
  @Override
  public void onBindViewHolder(DataBindingViewHolder paramDataBindingViewHolder, int paramInt)
  {
    Intrinsics.checkParameterIsNotNull(paramDataBindingViewHolder, "viewHolder");
    super.onBindViewHolder(paramDataBindingViewHolder, paramInt);
    Object localObject = paramDataBindingViewHolder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(localObject, "viewHolder.itemView");
    // The play button is passed to bindSubItemClick on each bind, so its clicks reach the base
    // adapter's sub-item handling.
    bindSubItemClick(true, paramDataBindingViewHolder, (ImageView)((View)localObject).findViewById(ViewIds.playButton));
    localObject = paramDataBindingViewHolder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(localObject, "viewHolder.itemView");
    localObject = (PhotoView)((View)localObject).findViewById(ViewIds.photoView);
    Intrinsics.checkExpressionValueIsNotNull(localObject, "viewHolder.itemView.photoView");
    ((PhotoView)localObject).setScale(1.0F);
    paramDataBindingViewHolder.itemView.requestLayout();
  }
  
  /**
   * Any non-empty payload list is treated only as a zoom reset: its contents are not read and the
   * item is not rebound. An empty list goes to the base three-argument bind.
   */
  @Override
  public void onBindViewHolder(DataBindingViewHolder paramDataBindingViewHolder, int paramInt, List<Object> paramList)
  {
    Intrinsics.checkParameterIsNotNull(paramDataBindingViewHolder, "holder");
    Intrinsics.checkParameterIsNotNull(paramList, "payloads");
    if (!paramList.isEmpty())
    {
      View localView = paramDataBindingViewHolder.itemView;
      Intrinsics.checkExpressionValueIsNotNull(localView, "holder.itemView");
      PhotoView localPhotoView = (PhotoView)localView.findViewById(ViewIds.photoView);
      Intrinsics.checkExpressionValueIsNotNull(localPhotoView, "holder.itemView.photoView");
      localPhotoView.setScale(1.0F);
    }
    else
    {
      super.onBindViewHolder(paramDataBindingViewHolder, paramInt, paramList);
    }
  }
}
