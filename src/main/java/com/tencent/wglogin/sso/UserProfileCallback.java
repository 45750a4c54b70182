/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.tencent.wglogin.sso;

public interface UserProfileCallback {
}
