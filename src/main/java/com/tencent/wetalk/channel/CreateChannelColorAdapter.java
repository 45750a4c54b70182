/*
 * Changes nothing in BaseChannelColorAdapter except the item layout, which is
 * item_create_channel_color.
 */
package com.tencent.wetalk.channel;

import android.content.Context;

import com.tencent.wetalk.R;

public final class CreateChannelColorAdapter
  extends BaseChannelColorAdapter
{
  public CreateChannelColorAdapter(Context paramContext)
  {
    super(paramContext);
  }
  
  @Override
  public int getLayoutId()
  {
    return R.layout.item_create_channel_color;
  }
}
