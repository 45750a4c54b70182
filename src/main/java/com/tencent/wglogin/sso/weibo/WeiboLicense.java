/*
 * Weibo credential whose constructor passes null to the Credential base.
 */
package com.tencent.wglogin.sso.weibo;

import com.tencent.wglogin.sso.Credential;

/**
 * 微博登录凭证信息
 */
public class WeiboLicense extends Credential {
    protected WeiboLicense() {
        super(null);
    }
}
