/*
 * Action-bar text item that becomes the album preview's square selection checkbox. applyAttributes
 * sizes it from image_checkbox_size and sets its margin, pixel text size, white text and
 * checkbox_style2 background. It then attaches SelectToggleListener to handle taps.
 */
package com.tencent.wetalk.main.chat.image;

import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.gpframework.actionbar.TextActionBarItem;
import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCheckboxStyler
  extends TextActionBarItem
{
  final SimpleActionBarView actionBarView;
  final AlbumPreviewActivity activity;
  final int position;
  
  SelectCheckboxStyler(SimpleActionBarView paramSimpleActionBarView, AlbumPreviewActivity paramAlbumPreviewActivity, int paramInt)
  {
    super();
    this.actionBarView = paramSimpleActionBarView;
    this.activity = paramAlbumPreviewActivity;
    this.position = paramInt;
  }
  
  @Override
  protected void applyAttributes(TextView paramTextView)
  {
    super.applyAttributes(paramTextView);
    int i = this.actionBarView.getResources().getDimensionPixelSize(R.dimen.image_checkbox_size);
    if (paramTextView == null)
    {
      Intrinsics.throwNpe();
      throw null;
    }
    // The view is made square, image_checkbox_size pixels on each side, with the normal margin at
    // its end.
    Object localObject = new ViewGroup.MarginLayoutParams(i, i);
    ((ViewGroup.MarginLayoutParams)localObject).setMarginEnd(paramTextView.getResources().getDimensionPixelSize(R.dimen.margin_normal));
    paramTextView.setLayoutParams((ViewGroup.LayoutParams)localObject);
    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel dimension is used without further
    // scaling.
    paramTextView.setTextSize(0, paramTextView.getResources().getDimension(R.dimen.image_checkbox_text_size));
    // -1 is opaque white as an ARGB int.
    setTextColor(-1);
    paramTextView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.checkbox_style2));
    paramTextView.setOnClickListener(new SelectToggleListener(this, i));
  }
}
