/*
 * Shared pixel bounds for chat image sizes: 165 dp maximum and 40 dp minimum on each side, read by
 * ImageDisplayer when clamping.
 */
package com.tencent.wetalk.main.chat.image;

import unnamed.DisplayUtils;

public final class ImageSizeConfig
{
  public static final ImageSizeConfig INSTANCE = new ImageSizeConfig();
  private static final int maxHeight;
  private static final int maxWidth;
  private static final int minHeight;
  private static final int minWidth;
  
  /**
   * Conversion from dp happens once at class initialization, so later display changes don't update
   * these values.
   */
  static
  {
    maxWidth = DisplayUtils.dpToPxSystem(165.0F);
    maxHeight = DisplayUtils.dpToPxSystem(165.0F);
    minWidth = DisplayUtils.dpToPxSystem(40.0F);
    minHeight = DisplayUtils.dpToPxSystem(40.0F);
  }
  
  private ImageSizeConfig() {}
  
  public final int getMaxHeight()
  {
    return maxHeight;
  }
  
  public final int getMaxWidth()
  {
    return maxWidth;
  }
  
  public final int getMinHeight()
  {
    return minHeight;
  }
  
  public final int getMinWidth()
  {
    return minWidth;
  }
}
