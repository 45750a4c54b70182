/*
 * Tap handler for the preview's selection checkbox. If the view is already selected, it deselects
 * the activity's current position and clears the label; otherwise it asks selectMedia to select
 * that position.
 */
package com.tencent.wetalk.main.chat.image;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

final class SelectToggleListener
  implements View.OnClickListener
{
  final SelectCheckboxStyler styler;
  final int textViewSize;
  
  SelectToggleListener(SelectCheckboxStyler paramSelectCheckboxStyler, int paramInt)
  {
    this.styler = paramSelectCheckboxStyler;
    this.textViewSize = paramInt;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Intrinsics.checkExpressionValueIsNotNull(paramView, "it");
    if (paramView.isSelected())
    {
      AlbumPreviewActivity localActivity = this.styler.activity;
      AlbumPreviewActivity.access$deselectPosition(localActivity, localActivity.currentPosition);
      paramView.setSelected(false);
      ((TextView)paramView).setText(null);
    }
    else
    {
      AlbumPreviewActivity localActivity = this.styler.activity;
      // Only a successful selectMedia marks the view. The label then shows the selected list's
      // size, e.g. "3" for the third pick.
      if (localActivity.selectMedia(localActivity.currentPosition))
      {
        paramView.setSelected(true);
        ((TextView)paramView).setText((CharSequence)String.valueOf(this.styler.activity.getSelectedList().size()));
      }
    }
  }
}
