/*
 * Click handler that asks the preview activity to select the item at its current position. Only
 * when selectMedia reports success does it return buildResultIntent with result code -1
 * (RESULT_OK) and close.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;

final class ConfirmClickListener
  implements View.OnClickListener
{
  final AlbumPreviewActivity activity;
  final int position;
  
  ConfirmClickListener(AlbumPreviewActivity paramAlbumPreviewActivity, int paramInt)
  {
    this.activity = paramAlbumPreviewActivity;
    this.position = paramInt;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    if (this.activity.selectMedia(this.activity.currentPosition))
    {
      this.activity.setResult(-1, this.activity.buildResultIntent());
      this.activity.finish();
    }
  }
}
