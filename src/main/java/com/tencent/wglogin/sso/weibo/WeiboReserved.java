/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.tencent.wglogin.sso.weibo;

class WeiboReserved {
}
