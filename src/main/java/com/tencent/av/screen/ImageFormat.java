package com.tencent.av.screen;

/** Layout of a recorded frame: size, bytes per row and pixel format (Utils.RGBA_FORMAT). */
public class ImageFormat {
  public int width;
  public int height;
  public int stride;
  public int format;

  public ImageFormat(int width, int height, int stride, int format) {
    this.width = width;
    this.height = height;
    this.stride = stride;
    this.format = format;
  }
}
