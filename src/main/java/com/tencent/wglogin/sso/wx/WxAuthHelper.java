/*
 * Runs one WeChat authorization round trip through the open SDK. initApi must be called first,
 * since it creates the IWXAPI that isInstalled and sendAuthRequest use. requestAuth sends a
 * SendAuth request tagged with a fresh random state. The response arrives through onResp or
 * onCodeResult, is checked against that state, and becomes either a WxLicense carrying the
 * returned code or a ResultCode error. Results go to the single listener set by setListener, and
 * the last license is kept for getLicense.
 */
package com.tencent.wglogin.sso.wx;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.sso.LoggerFactory;
import com.tencent.wglogin.sso.UserProfile;

import java.security.SecureRandom;

import unnamed.Logger3;

public class WxAuthHelper implements IWXAPIEventHandler {
    private static final Logger3.TaggedLogger LOG = LoggerFactory.createLogger("WxAuthHelper");
    private static final SecureRandom RANDOM = new SecureRandom();

    private Context context;
    private IWXAPI api;
    private WxAuthListener listener;
    private WxLicense authResult;
    private String appId;
    private String requestState;

    public WxAuthHelper(Context context) {
        this.context = context;
    }

    /**
     * Builds a 32-character lowercase hex string from 16 random bytes; masking with 0xff turns
     * negative bytes into 0 to 255, e.g. byte -1 becomes 255 and prints "ff", while byte 5 prints
     * "05".
     */
    private static String newState() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private void handleCodeResult(int errCode, String code, String state) {
        LOG.info("handleCodeResult: status=" + errCode);
        String expectedState = requestState;
        // The expected state is cleared before the check, so each request's state matches at most
        // one response; a repeated response finds null and fails.
        requestState = null;
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // A null or different state fails with UNKNOWN even when WeChat reports success,
                // and no license is stored.
                if (expectedState == null || !expectedState.equals(state)) {
                    LOG.error("handleCodeResult state mismatch");
                    notifyAuthError(ResultCode.UNKNOWN);
                    break;
                }
                authResult = buildLicense(code);
                notifyAuthSuccess(authResult);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                notifyAuthError(ResultCode.CANCELED);
                break;
            default:
                notifyAuthError(ResultCode.UNKNOWN);
                break;
        }
    }

    private void registerWxApp() {
        api.registerApp(appId);
    }

    private boolean sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message";

        // Stored before sendReq so the state is in place when the response is checked.
        requestState = newState();
        req.state = requestState;

        // A false result means the request wasn't sent; no listener call is made for that case.
        boolean result = api.sendReq(req);
        return result;
    }

    public void initApi(String appId) {
        this.appId = appId;
        api = WXAPIFactory.createWXAPI(context, appId, true);
        registerWxApp();
    }

    public boolean isInstalled() {
        boolean result = api.isWXAppInstalled();
        return result;
    }

    public boolean requestAuth() {
        LOG.info("requestAuth");
        boolean result;
        if (!isInstalled()) {
            LOG.error("requestAuth AuthError.UNINSTALL");
            // The missing app is reported to the listener as well as through the false return
            // value.
            notifyAuthError(ResultCode.UNINSTALL);
            result = false;
        } else {
            result = sendAuthRequest();
        }
        return result;
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            handleCodeResult(authResp.errCode, authResp.code, authResp.state);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    public void setListener(WxAuthListener listener) {
        this.listener = listener;
    }

    public void onCodeResult(int errCode, String code) {
        // No state is passed, so it never equals requestState and even an ERR_OK result ends as
        // UNKNOWN.
        handleCodeResult(errCode, code, null);
    }

    public void onCodeResult(int errCode, String code, String state) {
        handleCodeResult(errCode, code, state);
    }

    private void notifyAuthSuccess(WxLicense license) {
        if (listener != null) {
            listener.onAuthSuccess(license);
        }
    }

    private WxLicense buildLicense(String accessTicket) {
        // Built with a null uin; the authorization code goes in as the access ticket, alongside
        // the app id given to initApi.
        WxLicense license = new WxLicense(null);
        license.setAccessTicket(accessTicket);
        license.setAppId(appId);

        return license;
    }

    private void notifyAuthError(ResultCode code) {
        if (listener != null) {
            listener.onAuthError(code);
        }
    }

    public WxLicense getLicense() {
        // Holds the last successful license; a later failed attempt doesn't clear it.
        return authResult;
    }

    public UserProfile getUserProfile() {
        UserProfile result = null;

        return result;
    }

    public interface WxAuthListener {
        void onAuthError(ResultCode code);

        void onAuthSuccess(WxLicense license);
    }
}
