/*
 * Empty holder type returned by getUserProfile; it declares no fields.
 */
package com.tencent.wglogin.sso;

public class UserProfile {
}
