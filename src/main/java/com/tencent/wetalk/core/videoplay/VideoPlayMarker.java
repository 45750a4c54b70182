/*
 * Declares no methods, so implementing it adds only the type tag.
 */
package com.tencent.wetalk.core.videoplay;

public interface VideoPlayMarker {

}
