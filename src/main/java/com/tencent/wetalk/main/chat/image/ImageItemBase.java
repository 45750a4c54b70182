/*
 * Base for image items built on one mutable ViewImageInfo (URL, dimensions, byte size, format)
 * that copyFrom fills. The other members derive from that record: display URL, a size label, GIF,
 * long-image and compressible tests, and a thumbnail URL. A viewed flag is also stored per URL in
 * the "preference_image_view" preferences.
 */
package com.tencent.wetalk.main.chat.image;

import java.text.DecimalFormat;

import com.tencent.wetalk.core.AppCore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Preferences;
import unnamed.StringUtils;

public abstract class ImageItemBase
  implements ImageSourceInfo
{
  public static final Companion Companion = new Companion(null);
  private final ViewImageInfo viewImageInfo = new ViewImageInfo("", 0, 0, 0L, ".jpg");
  
  private final Preferences getPreferences()
  {
    Preferences localPreferences = AppCore.getStorage().getPreferences("preference_image_view");
    Intrinsics.checkExpressionValueIsNotNull(localPreferences, "CoreContext.getBoundPref\u2026ce(PREFERENCE_IMAGE_VIEW)");
    return localPreferences;
  }
  
  /**
   * Copies field by field into the existing record, so the object returned by getInfo stays the
   * same instance.
   */
  public void copyFrom(ViewImageInfo paramViewImageInfo)
  {
    Intrinsics.checkParameterIsNotNull(paramViewImageInfo, "img");
    this.viewImageInfo.setUrl(paramViewImageInfo.getUrl());
    this.viewImageInfo.setWidth(paramViewImageInfo.getWidth());
    this.viewImageInfo.setHeight(paramViewImageInfo.getHeight());
    this.viewImageInfo.setSize(paramViewImageInfo.getSize());
    this.viewImageInfo.setFormat(paramViewImageInfo.getFormat());
  }
  
  /**
   * getBaseUrl returns the stored URL unless a subclass overrides it; getUrl comes from the
   * interface.
   */
  public String getDisplayUrl()
  {
    if (isValid()) {
      return getBaseUrl();
    }
    return getUrl();
  }
  
  /**
   * Over 1048576 bytes it shows megabytes to one optional decimal, e.g. 1572864 gives "1.5M".
   * Otherwise it shows whole kilobytes, e.g. 500000 gives "488K", and exactly 1048576 gives
   * "1024K".
   */
  public String getSizeLabel()
  {
    long l1 = this.viewImageInfo.getSize();
    long l2 = 1048576L;
    if (l1 > l2)
    {
      Object localObject = new DecimalFormat("#.#");
      return ((DecimalFormat)localObject).format((double)l1 / l2) + "M";
    }
    return String.valueOf(l1 / 1024) + "K";
  }
  
  protected final ViewImageInfo getInfo()
  {
    return this.viewImageInfo;
  }
  
  public String getBaseUrl()
  {
    return this.viewImageInfo.getUrl();
  }
  
  /**
   * Items that share a URL share this flag; URLs never set read as false.
   */
  public final boolean isViewed()
  {
    return getPreferences().getBoolean(this.viewImageInfo.getUrl(), false);
  }
  
  protected final boolean isGif()
  {
    // Either "gif" appearing in the URL or a format ending in ".gif" marks the item as a GIF.
    return (StringUtils.contains(this.viewImageInfo.getUrl(), "gif", true)) || (StringUtils.endsWith(this.viewImageInfo.getFormat(), ".gif", true));
  }
  
  public boolean isLongImage()
  {
    // Example: 200x600 counts as long; 199x1000 does not, because the width floor is 200.
    return (this.viewImageInfo.getWidth() >= 200) && (this.viewImageInfo.getHeight() >= this.viewImageInfo.getWidth() * 3);
  }
  
  public boolean isCompressible()
  {
    boolean bool = false;
    if (!isGif())
    {
      long l1 = this.viewImageInfo.getSize();
      if ((512000L <= l1) && (20971520L > l1) && (this.viewImageInfo.getWidth() > 10) && (this.viewImageInfo.getHeight() > 10)) {
        bool = true;
      }
    }
    return bool;
  }
  
  protected final String getThumbnailUrl(int paramInt)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(this.viewImageInfo.getUrl());
    localStringBuilder.append("?imageMogr2/thumbnail/!");
    localStringBuilder.append(paramInt);
    localStringBuilder.append('p');
    return localStringBuilder.toString();
  }
  
  public final void setViewed(boolean paramBoolean)
  {
    getPreferences().putBoolean(this.viewImageInfo.getUrl(), paramBoolean);
  }
  
  public boolean supportsOriginal()
  {
    return false;
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker paramDefaultConstructorMarker)
    {
      this();
    }
  }
}
