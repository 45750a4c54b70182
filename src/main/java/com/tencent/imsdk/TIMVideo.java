/*
 * Public wrapper over a ResourceHolder for a video: duration, size, type and uuid are read or
 * written on the holder, and getVideo passes the path and callback to it.
 */
package com.tencent.imsdk;

import com.tencent.ResourceHolder;

public class TIMVideo
{
  private static final String tag = "TIMVideo";
  private ResourceHolder video;

  TIMVideo(ResourceHolder video)
  {
    this.video = video;
  }

  /**
   * Returns the same holder instance this wrapper changes.
   */
  ResourceHolder convertTo() {
    return this.video;
  }

  public long getDuaration() {
    return this.video.getDuration();
  }

  public long getSize() {
    return this.video.getSize();
  }

  public String getType() {
    return this.video.getType();
  }

  public String getUuid() {
    return this.video.getUuid();
  }

  public void getVideo(String path, TIMCallBack callback) {
    this.video.getVideo(path, callback);
  }

  public void setDuaration(long duration) {
    this.video.setDuration(duration);
  }

  public void setType(String type) {
    this.video.setType(type);
  }

  /**
   * Package-private, so only this package can create a TIMVideo backed by a new holder.
   */
  TIMVideo() {
    this.video = new ResourceHolder();
  }
}
