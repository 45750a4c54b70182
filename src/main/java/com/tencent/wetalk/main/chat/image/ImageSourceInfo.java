/*
 * Minimal contract for an image source: a validity flag plus the URL to load.
 */
package com.tencent.wetalk.main.chat.image;

public interface ImageSourceInfo {

    boolean isValid();

    String getUrl();

}
