/*
 * Fetches a web token and writes the user's login details as cookies for the qq.com domain into
 * the TBS cookie store, then saves them. It is a suspend extension of MomentFragment and reads the
 * fragment's view (to find the WebView) and its context. The token is awaited before any cookie is
 * written, so a failed token fetch writes nothing. Any RuntimeException is logged and swallowed,
 * so a failure partway through leaves the cookies already set in place.
 */
package com.tencent.wetalk.minepage.moment

import android.os.Build
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.httpservice.EnvironmentManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

private const val TGP_DOMAIN = "qq.com"

internal suspend fun MomentFragment.writeLoginCookie() {
    try {
        val userId = CoreContext.getWGAuthManager().getUserId()
        // The caller suspends until webToken() returns; an exception it throws is rethrown by
        // await() and handled by the catch below if it is a RuntimeException.
        val ticket = GlobalScope.async {
            this@writeLoginCookie.webToken()
        }.await()
        // The environment cookie is "test" for test or dev builds and "online" for all others.
        val env = if (EnvironmentManager.instance.isTestOrDev) "test" else "online"

        val type = CoreContext.getWGAuthManager().getAuthType()
        val userType = type.getCode()
        //配置cookie
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // If the fragment has no view, null is passed as the WebView.
            val webView = view?.findViewById<WebView>(ViewIds.webView)
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }
        // Each value is written twice, under a tgp_ name and a gamerchat_ name. The leading dot in
        // the domain makes the cookie visible to all subdomains (the tickets over https only, hidden
        // from page scripts).
        cookieManager.setCookie(TGP_DOMAIN, "tgp_id=${userId};domain=.${TGP_DOMAIN};path=/");
        // The ticket cookies are set against the https URL because they carry the secure flag.
        cookieManager.setCookie("https://$TGP_DOMAIN", "tgp_ticket=${ticket};domain=.${TGP_DOMAIN};path=/;secure;httponly");
        cookieManager.setCookie(TGP_DOMAIN, "tgp_env=${env};domain=.${TGP_DOMAIN};path=/");
        cookieManager.setCookie(TGP_DOMAIN, "tgp_user_type=${userType};domain=.${TGP_DOMAIN};path=/");
        cookieManager.setCookie(TGP_DOMAIN, "tgp_client_type=android;domain=.${TGP_DOMAIN};path=/");
        cookieManager.setCookie(TGP_DOMAIN, "gamerchat_id=${userId};domain=.${TGP_DOMAIN};path=/");
        cookieManager.setCookie("https://$TGP_DOMAIN", "gamerchat_ticket=${ticket};domain=.${TGP_DOMAIN};path=/;secure;httponly");
        cookieManager.setCookie(TGP_DOMAIN, "gamerchat_env=${env};domain=.${TGP_DOMAIN};path=/");
        cookieManager.setCookie(TGP_DOMAIN, "gamerchat_user_type=${userType};domain=.${TGP_DOMAIN};path=/");
        cookieManager.setCookie(
            TGP_DOMAIN,
            "gamerchat_client_type=android;domain=.${TGP_DOMAIN};path=/"
        );
        // The ticket is masked in the log while the other values are written out in full.
        MomentFragment.getLogger().debug("writeLoginCookie: domain = $TGP_DOMAIN, tgp_id=${userId}, tgp_ticket=***, tgp_env=${env}, tgp_user_type=${userType}")
        // Lollipop and later save cookies with flush(); older versions need
        // CookieSyncManager.createInstance before getInstance().sync() can be called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush()
        } else {
            CookieSyncManager.createInstance(context)
            CookieSyncManager.getInstance().sync()
        }
    } catch (e: RuntimeException) {
        MomentFragment.getLogger().error("writeLoginCookie fail, e = $e")
    }
}
