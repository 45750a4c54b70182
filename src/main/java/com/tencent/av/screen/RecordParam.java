package com.tencent.av.screen;

/** Size and density of the recording. */
public class RecordParam {
  public int screenWidth;
  public int screenHeight;
  public int dpi;
}
