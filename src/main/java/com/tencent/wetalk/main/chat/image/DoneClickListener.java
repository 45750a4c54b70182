/*
 * Click handler that finishes the preview with result code -1 (RESULT_OK) and the built result
 * intent on every click. When the selection is empty it first selects the current item, without
 * checking whether that succeeds.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;

final class DoneClickListener
  implements View.OnClickListener
{
  final AlbumPreviewActivity activity;
  
  DoneClickListener(AlbumPreviewActivity paramAlbumPreviewActivity)
  {
    this.activity = paramAlbumPreviewActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // nothing picked yet: take the item currently shown
    if (this.activity.getSelectedList().isEmpty()) {
      this.activity.selectMedia(this.activity.currentPosition);
    }
    this.activity.setResult(-1, this.activity.buildResultIntent());
    this.activity.finish();
  }
}
