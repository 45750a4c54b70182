/*
 * Public wrapper over an ElementHolder for a snapshot: getters and setters read and write the
 * holder directly, and getImage hands the path and callback to it.
 */
package com.tencent.imsdk;

import com.tencent.ElementHolder;

public class TIMSnapshot
{
  private static final String tag = "TIMSnapshot";
  private ElementHolder snapshot;

  TIMSnapshot(ElementHolder snapshot)
  {
    this.snapshot = snapshot;
  }

  /**
   * Returns the wrapped holder itself, so values set through this wrapper are visible to code that
   * uses the result.
   */
  ElementHolder convertTo() {
    return this.snapshot;
  }

  public long getHeight() {
    return this.snapshot.getHeight();
  }

  public void getImage(String path, TIMCallBack callback) {
    this.snapshot.getImage(path, callback);
  }

  public long getSize() {
    return this.snapshot.getSize();
  }

  public String getType() {
    return this.snapshot.getType();
  }

  public String getUuid() {
    return this.snapshot.getUuid();
  }

  public long getWidth() {
    return this.snapshot.getWidth();
  }

  public void setHeight(long height) {
    this.snapshot.setHeight(height);
  }

  public void setType(String type) {
    this.snapshot.setType(type);
  }

  public void setWidth(long width) {
    this.snapshot.setWidth(width);
  }

  /**
   * The public constructors each build a new holder, with or without a uuid; the package
   * constructor above wraps an existing one.
   */
  public TIMSnapshot() {
    this.snapshot = new ElementHolder();
  }

  public TIMSnapshot(String uuid) {
    this.snapshot = new ElementHolder(uuid);
  }
}
