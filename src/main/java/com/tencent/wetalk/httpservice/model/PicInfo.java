/*
 * Holds a picture's url and name; @Keep stops code shrinking from removing the class.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

@Keep
public class PicInfo {
    public String url;
    public String name;

    public PicInfo() {
    }
}
