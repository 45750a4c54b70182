/*
 * Generic interface over a Resource type that declares no methods.
 */
package com.tencent.wetalk.imageloader;

public interface ResourceLoadListener<Resource> {
}
