/*
 * Keeps one process-wide authentication state and fronts a native library for sign-in, web token,
 * CTT, SSO license and SMS code requests. init loads any cached AuthInfo2 into mWGLicense and then
 * hands the app id, client type, gateway address and current user fields to native_init. The
 * request methods hop onto the main thread, queue the caller's listener in a per-request list, and
 * start a native call only when no request of that kind is flagged as running. The onNative*
 * methods check validity flags and the user id, then post result tasks to the main-thread handler;
 * readers of the license go through the synchronized getLicense.
 */
package com.tencent.wglogin.wgauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.wglogin.datastruct.AuthEvent;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.util.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import unnamed.MetaDataUtils;
import unnamed.AuthConfig;
import unnamed.AuthReporter;
import unnamed.EventContainer;
import unnamed.EventListener2;
import unnamed.EventSource;
import unnamed.Logger3;
import unnamed.LoginReporter;
import unnamed.ToggleComponent;

public class WGAuthManager
{
  public static final String WG_AUTH_TAG = "WGAuthManager";
  static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("WGAuthManager", "WGAuthManager");
  private static WGAuthManager instance;
  private String mAppId;
  private Context mContext;
  /**
   * Listener from the latest startAuth that reached the native call; each such call replaces it.
   */
  WGAuthListener mOnWGAuthListener;
  /**
   * Current license; null means not authorized. Set from the cache in init or by
   * setExtraWGLicense.
   */
  AuthInfo2 mWGLicense;
  /**
   * Created lazily by loadFromCache or saveToCache with the context stored in init.
   */
  CachedAuthInfo mWGLicenseCache;
  /**
   * Makes init run its body once; later init calls are ignored, whatever their arguments.
   */
  private boolean hasInit = false;
  /**
   * Callers waiting for the CTT result; while isRequestingCTT is set, new callers are only added
   * here and share the request already in flight.
   */
  List<CTTListener> mOnRequestCTTListenerList = new ArrayList();
  boolean isRequestingCTT = false;
  List<WebTokenListener> mOnRequestWTListenerList = new ArrayList();
  boolean isRequestingWT = false;
  List<SsoLicenseListener> mOnSsoLicenseListenerList = new ArrayList();
  boolean isRequestingSsoLicense = false;
  EventSource<WGAuthEvent> observableContainer = new EventContainer();
  private WGAuthListener mBaseOnWGAuthListener = new BaseAuthListener(this);
  private ThirdTokenChangeListener onThirdTokeChangeListener;
  List<SendSmsCodeListener> mOnRequestSendSMSCodeListenerList = new ArrayList();
  boolean isRequestingSendSMSCode = false;
  /**
   * Handler on the main looper; every notify method posts through it, so result tasks run on the
   * main thread whatever thread the result arrived on.
   */
  private Handler mFrontHandler = new Handler(Looper.getMainLooper());

  /**
   * Loads the native library once when the class is initialised; a failure is only logged, and
   * later native calls then throw UnsatisfiedLinkError, which most callers catch and log.
   */
  static
  {
    try
    {
      System.loadLibrary("wglogin");
    }
    catch (Exception localException)
    {
      logger.error("load wglogin so fail, e = " + localException);
    }
    catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
    {
      logger.error("load wglogin so fail, e = " + localUnsatisfiedLinkError);
    }
  }

  /**
   * Private so that getInstance is the only way to obtain the manager.
   */
  private WGAuthManager()
  {
  }

  /**
   * Moves the refresh onto the main thread, where WebTokenRefreshTask fetches and stores the new
   * token.
   */
  private void OnNativeWebTokenRefresh()
  {
    this.mFrontHandler.post(new WebTokenRefreshTask(this));
  }

  final void addObserver(EventListener2<WGAuthEvent> paramEventListener2)
  {
    this.observableContainer.addListener(paramEventListener2);
  }

  /**
   * Expects to run on the main thread, which requestCTT arranges. The authorization check comes
   * first, so an unauthorized caller gets CALL_BEFORE_AUTH and is never queued; the listener is
   * queued before the in-flight check so it also receives the result of a request already running.
   */
  final void doRequestCTT(CTTListener paramCTTListener)
  {
    if (!isAuthorized())
    {
      paramCTTListener.onError(ResultCode.CALL_BEFORE_AUTH);
      return;
    }
    this.mOnRequestCTTListenerList.add(paramCTTListener);
    if (this.isRequestingCTT)
    {
      logger.info("is still request ctt");
      return;
    }
    int i;
    try
    {
      // Start timestamp for the GetWGCTT report; notifyRequestCTTError and notifyRequestCTTSuccess
      // record the matching end.
      AuthReporter.reportStart("GetWGCTT", System.currentTimeMillis());
      i = native_request_ctt(getUserId(), getToken());
      logger.info("native requestCTT status = " + i);
      if (i != 0)
      {
        ResultCode localResultCode = ResultCode.CALL_NATIVE_FAIL;
        // Carries the native status as the reason, e.g. status 5 becomes CALL_NATIVE_FAIL with
        // reason 5.
        localResultCode.setReason(i);
        notifyRequestCTTError(localResultCode);
        return;
      }
    }
    catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
    {
      logger.error("native requestCTT fail, e = " + localUnsatisfiedLinkError.getMessage());
      return;
    }
    // Set only when the native call accepted the request with status 0.
    this.isRequestingCTT = true;
  }

  /**
   * Same check, queue and flag pattern as doRequestCTT for the SSO license, passing only the user
   * id and recording no start report.
   */
  final void doRequestFetchSsoLicense(SsoLicenseListener paramSsoLicenseListener)
  {
    if (!isAuthorized())
    {
      paramSsoLicenseListener.onError(ResultCode.CALL_BEFORE_AUTH);
      return;
    }
    this.mOnSsoLicenseListenerList.add(paramSsoLicenseListener);
    if (this.isRequestingSsoLicense)
    {
      logger.info("is still request ssoLicense");
      return;
    }
    int i;
    try
    {
      i = native_request_sso_license(getUserId());
      logger.info("native requestFetchSsoLicense status = " + i);
      if (i != 0)
      {
        ResultCode localResultCode = ResultCode.CALL_NATIVE_FAIL;
        localResultCode.setReason(i);
        notifyRequestSsoLicenseError(localResultCode);
        return;
      }
    }
    catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
    {
      logger.error("native requestFetchSsoLicense fail, e = " + localUnsatisfiedLinkError.getMessage());
      return;
    }
    this.isRequestingSsoLicense = true;
  }

  /**
   * Same check, queue and flag pattern as doRequestCTT for the web token, with its own list, flag
   * and GetWebToken report.
   */
  final void doRequestWT(WebTokenListener paramWebTokenListener)
  {
    if (!isAuthorized())
    {
      paramWebTokenListener.onError(ResultCode.CALL_BEFORE_AUTH);
      return;
    }
    this.mOnRequestWTListenerList.add(paramWebTokenListener);
    if (this.isRequestingWT)
    {
      logger.info("is still request wt");
      return;
    }
    int i;
    try
    {
      AuthReporter.reportStart("GetWebToken", System.currentTimeMillis());
      i = native_request_wt(getUserId());
      logger.info("native requestWT status = " + i);
      if (i != 0)
      {
        ResultCode localResultCode = ResultCode.CALL_NATIVE_FAIL;
        localResultCode.setReason(i);
        notifyRequestWTError(localResultCode);
        return;
      }
    }
    catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
    {
      logger.error("native requestWT fail, e = " + localUnsatisfiedLinkError.getMessage());
      return;
    }
    this.isRequestingWT = true;
  }

  /**
   * Gives -1 when there is no license, so native_init still gets a code before anyone has signed
   * in.
   */
  private int getAuthTypeCode()
  {
    AuthType localAuthType = getAuthType();
    if (localAuthType == null) {
      return -1;
    }
    return localAuthType.getCode();
  }

  /**
   * Synchronized so two threads calling at once cannot create two managers.
   */
  public static synchronized WGAuthManager getInstance()
  {
    if (instance == null) {
      instance = new WGAuthManager();
    }
    return instance;
  }

  private boolean getNewUser()
  {
    AuthInfo2 localAuthInfo2 = getLicense();
    if (localAuthInfo2 == null) {
      return false;
    }
    return localAuthInfo2.isNewUser();
  }

  /**
   * paramLong is the start time, used only for the elapsed-time log. The gateway is chosen this
   * way: a non-empty paramString wins, otherwise paramBoolean picks the test or production
   * address. The user fields passed to native_init come from mWGLicense, so init must load the
   * cache before calling this.
   */
  private void initNative(long paramLong, boolean paramBoolean, String paramString)
  {
    try
    {
      int j = MetaDataUtils.getMetaData(this.mContext).getInt("wg_appid", -1);
      int k = MetaDataUtils.getMetaData(this.mContext).getInt("client_type", -1);
      // -1 is the default for a missing key; the missing value is only logged and -1 is still
      // stored in AuthConfig.
      if ((j == -1) || (k == -1)) {
        logger.error("appId and client_type must set by meta data");
      }
      logger.info("appId=" + j + ",clientType=" + k);
      AuthConfig.appId = j;
      AuthConfig.clientType = k;
      AuthConfig.sdkVersion = "1.1.13-SNAPSHOT";
      this.mAppId = String.valueOf(j);
      String str1 = String.valueOf(k);
      String str2 = AppInfo.get(this.mContext);
      String str3;
      // TextUtils.isEmpty treats null and "" alike, so both fall back to the paramBoolean choice.
      if (TextUtils.isEmpty(paramString))
      {
        if (paramBoolean) {
          str3 = "http://test.gateway.example";
        } else {
          str3 = "https://gateway.example";
        }
      }
      else {
        str3 = paramString;
      }
      logger.info(str3);
      int m = native_init(this.mAppId, str1, str2, str3, getAuthTypeCode(), getUserId(), getOpenId(), getToken(), getNewUser());
      logger.info("native init status = " + m + " init takes " + (System.currentTimeMillis() - paramLong) + "ms");
      AuthReporter.init(this.mContext, str3);
    }
    catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
    {
      logger.error("native init fail, e = " + localUnsatisfiedLinkError.getMessage());
    }
  }

  private native int native_auto_refresh_sso_license(String paramString);

  private native int native_clear_auth(String paramString);

  private native int native_init(String paramString1, String paramString2, String paramString3, String paramString4, int paramInt, String paramString5, String paramString6, String paramString7, boolean paramBoolean);

  private native int native_request_ctt(String paramString1, String paramString2);

  private native int native_request_send_smscode(String paramString1, String paramString2);

  private native int native_request_sso_license(String paramString);

  private native int native_request_wt(String paramString);

  /**
   * Package-visible because WebTokenRefreshTask calls it; it returns the token directly instead of
   * through a callback.
   */
  final native String native_request_wt_syn(String paramString);

  private native int native_start_auth(int paramInt, SsoLicense paramSsoLicense, BaseAuthorizer paramBaseAuthorizer);

  /**
   * False whenever there is no license, since getUserId then gives null, even if paramString is
   * also null.
   */
  private boolean isSameUser(String paramString)
  {
    String str = getUserId();
    return (str != null) && (str.equals(paramString));
  }

  private void loadFromCache()
  {
    if (this.mWGLicenseCache == null) {
      this.mWGLicenseCache = new CachedAuthInfo(this.mContext);
    }
    this.mWGLicenseCache.load();
  }

  /**
   * Posts to the main thread so the auth listener is called there.
   */
  final void notifyAuthError(AuthType paramAuthType, ResultCode paramResultCode)
  {
    this.mFrontHandler.post(new AuthErrorTask(this, paramAuthType, paramResultCode));
  }

  final void notifyAuthSuccess(AuthInfo2 paramAuthInfo2)
  {
    this.mFrontHandler.post(new AuthSuccessTask(this, paramAuthInfo2));
  }

  /**
   * Reports the failure with the ResultCode's code and name, then posts the task; the waiting list
   * and in-flight flag are left for that task.
   */
  private void notifyRequestCTTError(ResultCode paramResultCode)
  {
    AuthReporter.reportFailure("GetWGCTT", System.currentTimeMillis(), paramResultCode.getCode(), paramResultCode.name());
    this.mFrontHandler.post(new CttErrorTask(this, paramResultCode));
  }

  private void notifyRequestCTTSuccess(String paramString1, String paramString2)
  {
    AuthReporter.reportSuccess("GetWGCTT", System.currentTimeMillis());
    this.mFrontHandler.post(new CttSuccessTask(this, paramString1, paramString2));
  }

  private void notifyRequestSsoLicenseError(ResultCode paramResultCode)
  {
    logger.info("notifyRequestSsoLicenseError error:" + paramResultCode);
    this.mFrontHandler.post(new SsoLicenseErrorTask(this, paramResultCode));
  }

  private void notifyRequestSsoLicenseSuccess(String paramString)
  {
    logger.debug("notifyRequestSsoLicenseSuccess");
    this.mFrontHandler.post(new SsoLicenseSuccessTask(this, paramString));
  }

  private void notifyRequestWTError(ResultCode paramResultCode)
  {
    AuthReporter.reportFailure("GetWebToken", System.currentTimeMillis(), paramResultCode.getCode(), paramResultCode.name());
    this.mFrontHandler.post(new WebTokenErrorTask(this, paramResultCode));
  }

  private void notifyRequestWTSuccess(String paramString)
  {
    this.mFrontHandler.post(new WebTokenSuccessTask(this, paramString));
    AuthReporter.reportSuccess("GetWebToken", System.currentTimeMillis());
  }

  /**
   * Posts a token update through WebTokenUpdateTask on the main thread.
   */
  final void notifyWTSuccess(String paramString)
  {
    this.mFrontHandler.post(new WebTokenUpdateTask(this, paramString));
  }

  /**
   * The task receives paramBoolean before paramString4, so the argument order differs from this
   * method's parameters.
   */
  private void onNativeAutoRefreshWGLicense(String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean)
  {
    this.mFrontHandler.post(new LicenseAutoRefreshTask(this, paramString1, paramString2, paramString3, paramBoolean, paramString4));
  }

  /**
   * This and the following four methods forward a tag and message to Logger3 at debug, error,
   * info, verbose and warn level.
   */
  private void onNativeLogD(String paramString1, String paramString2)
  {
    Logger3.debug(paramString1, paramString2);
  }

  private void onNativeLogE(String paramString1, String paramString2)
  {
    Logger3.error(paramString1, paramString2);
  }

  private void onNativeLogI(String paramString1, String paramString2)
  {
    Logger3.info(paramString1, paramString2);
  }

  private void onNativeLogV(String paramString1, String paramString2)
  {
    Logger3.verbose(paramString1, paramString2);
  }

  private void onNativeLogW(String paramString1, String paramString2)
  {
    Logger3.warn(paramString1, paramString2);
  }

  private void onNativeRequestCTTError(int paramInt1, int paramInt2, String paramString)
  {
    logger.error("onNativeRequestCTTError, errorType = " + paramInt1 + " errorCode = " + paramInt2 + " errorMsg = " + paramString);
    // fromCategory builds the ResultCode from the error category, code and message.
    notifyRequestCTTError(ResultCode.fromCategory(paramInt1, paramInt2, paramString));
  }

  /**
   * Three outcomes: license valid and user matches gives success with both strings; valid but a
   * different user gives USER_NOT_MATCH; invalid gives WG_TOKEN_INVALID. E.g. userId "a" while the
   * license holds "b" yields USER_NOT_MATCH.
   */
  private void onNativeRequestCTTSuccess(String paramString1, String paramString2, String paramString3, boolean paramBoolean)
  {
    logger.debug("onNativeRequestCTTSuccess, userId = " + paramString1 + " isWGLicenseValid = " + paramBoolean);
    if (paramBoolean)
    {
      if (isSameUser(paramString1))
      {
        notifyRequestCTTSuccess(paramString2, paramString3);
        return;
      }
      notifyRequestCTTError(ResultCode.USER_NOT_MATCH);
      return;
    }
    notifyRequestCTTError(ResultCode.WG_TOKEN_INVALID);
  }

  /**
   * Reports the failure with paramInt2 as code, then posts the error task to the main thread.
   */
  private void onNativeRequestSendSmsCodeError(int paramInt1, int paramInt2, String paramString)
  {
    AuthReporter.reportFailure("RequestSendSMSCode", System.currentTimeMillis(), paramInt2, paramString);
    this.mFrontHandler.post(new SendSmsCodeErrorTask(this, paramInt1, paramInt2, paramString));
  }

  private void onNativeRequestSendSmsCodeSuccess()
  {
    this.mFrontHandler.post(new SendSmsCodeSuccessTask(this));
    AuthReporter.reportSuccess("RequestSendSMSCode", System.currentTimeMillis());
  }

  /**
   * When paramBoolean is false the native category and code are dropped and SSO_TOKEN_INVALID is
   * reported instead.
   */
  private void onNativeRequestSsoLicenseError(int paramInt1, int paramInt2, String paramString, boolean paramBoolean)
  {
    logger.error("onNativeRequestSsoLicenseError, errorType = " + paramInt1 + " errorCode = " + paramInt2 + " errorMsg = " + paramString + " isSsoLicenseValid = " + paramBoolean);
    if (paramBoolean)
    {
      notifyRequestSsoLicenseError(ResultCode.fromCategory(paramInt1, paramInt2, paramString));
      return;
    }
    notifyRequestSsoLicenseError(ResultCode.SSO_TOKEN_INVALID);
  }

  /**
   * Same valid, matching-user and invalid split as onNativeRequestCTTSuccess, with a single result
   * string.
   */
  private void onNativeRequestSsoLicenseSuccess(String paramString1, String paramString2, boolean paramBoolean)
  {
    logger.debug("onNativeRequestSsoLicenseSuccess, userId = " + paramString1 + " isWGLicenseValid = " + paramBoolean);
    if (paramBoolean)
    {
      if (isSameUser(paramString1))
      {
        notifyRequestSsoLicenseSuccess(paramString2);
        return;
      }
      notifyRequestSsoLicenseError(ResultCode.USER_NOT_MATCH);
      return;
    }
    notifyRequestSsoLicenseError(ResultCode.WG_TOKEN_INVALID);
  }

  private void onNativeRequestWTError(int paramInt1, int paramInt2, String paramString)
  {
    logger.error("onNativeRequestWTError, errorType = " + paramInt1 + " errorCode = " + paramInt2 + " errorMsg = " + paramString);
    // Only errorType 3 together with errorCode 11000 maps to WG_TOKEN_INVALID; e.g. type 3 with
    // code 500 goes through fromCategory.
    if ((paramInt1 == 3) && (paramInt2 == 11000))
    {
      notifyRequestWTError(ResultCode.WG_TOKEN_INVALID);
      return;
    }
    notifyRequestWTError(ResultCode.fromCategory(paramInt1, paramInt2, paramString));
  }

  private void onNativeRequestWTSuccess(String paramString1, String paramString2, boolean paramBoolean)
  {
    logger.debug("onNativeRequestWTSuccess, userId = " + paramString1 + " isWGLicenseValid = " + paramBoolean);
    if (paramBoolean)
    {
      if (isSameUser(paramString1))
      {
        // The token is stored before listeners are notified, so a listener calling getLicense sees
        // the new token.
        setWebToken(paramString2);
        notifyRequestWTSuccess(paramString2);
        return;
      }
      notifyRequestWTError(ResultCode.USER_NOT_MATCH);
      return;
    }
    notifyRequestWTError(ResultCode.WG_TOKEN_INVALID);
  }

  /**
   * errorType 1 is only logged; any other type reaches the web token listeners as
   * WG_TOKEN_INVALID.
   */
  private void onNativeWeGameTokenTimeout(int paramInt1, int paramInt2, String paramString)
  {
    Logger3.warn("WGAuthManager", "OnNativeWeGameTokenTimeout errorType:" + paramInt1 + " errorCode:" + paramInt2 + " errorMsg:" + paramString);
    if (paramInt1 == 1) {
      return;
    }
    notifyRequestWTError(ResultCode.WG_TOKEN_INVALID);
  }

  /**
   * errorType 3 also reaches the web token listeners as WG_TOKEN_INVALID; every call is reported
   * to LoginReporter whatever its type.
   */
  private void onWeGameTokenRefreshFinished(int paramInt1, int paramInt2, String paramString)
  {
    Logger3.warn("WGAuthManager", "onWeGameTokenRefreshFinished errorType:" + paramInt1 + " errorCode:" + paramInt2 + " errorMsg:" + paramString);
    if (paramInt1 == 3) {
      notifyRequestWTError(ResultCode.WG_TOKEN_INVALID);
    }
    LoginReporter.reportQuickLoginRequestFailed(ResultCode.fromCategory(paramInt1, paramInt2, paramString));
  }

  final void removeObserver(EventListener2<WGAuthEvent> paramEventListener2)
  {
    this.observableContainer.removeListener(paramEventListener2);
  }

  /**
   * Writes the given license to the cache without changing mWGLicense.
   */
  final void saveToCache(AuthInfo2 paramAuthInfo2)
  {
    if (this.mWGLicenseCache == null) {
      this.mWGLicenseCache = new CachedAuthInfo(this.mContext);
    }
    this.mWGLicenseCache.setLicense(paramAuthInfo2);
    this.mWGLicenseCache.save();
  }

  /**
   * Synchronized with getLicense so a reader never sees a half-done update; with no license the
   * token is dropped and an error logged.
   */
  final synchronized void setWebToken(String paramString)
  {
    if (this.mWGLicense == null)
    {
      logger.error("setWebToken mWGLicense is null");
      return;
    }
    this.mWGLicense.setWebToken(paramString);
  }

  // Runs the call on the main thread and blocks the calling thread until the result is set.
  private <T> T syncVisitSafely(SyncCall<T> paramSyncCall)
    throws InterruptedException
  {
    // On the main thread the call runs directly; posting and waiting here would block the very
    // thread that has to run the posted task.
    if (isMainThread()) {
      return paramSyncCall.call();
    }
    Semaphore localSemaphore = new Semaphore(0);
    SyncResult localSyncResult = new SyncResult();
    this.mFrontHandler.post(new SyncVisitTask(this, localSyncResult, paramSyncCall, localSemaphore));
    // The semaphore starts with no permits, so this waits for one release from SyncVisitTask after
    // it stores the value, or until the thread is interrupted.
    localSemaphore.acquire();
    return (T)localSyncResult.value;
  }

  /**
   * Null is ignored. The listener joins the web token waiting list without starting a request.
   */
  public void addOnRequestWTListener(WebTokenListener paramWebTokenListener)
  {
    if (paramWebTokenListener != null) {
      this.mOnRequestWTListenerList.add(paramWebTokenListener);
    }
  }

  /**
   * Does nothing when not authorized; the native status is not checked.
   */
  public void autoRefreshSsoLicense()
  {
    if (!isAuthorized()) {
      return;
    }
    native_auto_refresh_sso_license(getUserId());
  }

  protected void broadcastEvent(AuthEvent.Kind paramKind)
  {
    broadcastEvent(createEvent(paramKind));
  }

  /**
   * The native clear uses the current user id, so it runs before ClearAuthTask is posted; a native
   * failure is logged and the task is posted anyway.
   */
  public void clearAuth()
  {
    try
    {
      int i = native_clear_auth(getUserId());
      logger.info("native clearAuth status = " + i);
    }
    catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
    {
      logger.error("native clearAuth fail, e = " + localUnsatisfiedLinkError.getMessage());
    }
    this.mFrontHandler.post(new ClearAuthTask(this));
  }

  protected WGAuthEvent createEvent(AuthEvent.Kind paramKind)
  {
    return new WGAuthEvent(paramKind);
  }

  public String getAppId()
  {
    return this.mAppId;
  }

  public AuthType getAuthType()
  {
    AuthInfo2 localAuthInfo2 = getLicense();
    if (localAuthInfo2 != null) {
      return localAuthInfo2.getAuthType();
    }
    return null;
  }

  /**
   * Returns what copy() yields rather than the field itself, under the same lock as the writers.
   */
  public synchronized AuthInfo2 getLicense()
  {
    if (this.mWGLicense == null) {
      return null;
    }
    return this.mWGLicense.copy();
  }

  public String getOpenId()
  {
    AuthInfo2 localAuthInfo2 = getLicense();
    if (localAuthInfo2 != null) {
      return localAuthInfo2.getOpenId();
    }
    return null;
  }

  /**
   * The token here is the license ticket.
   */
  public String getToken()
  {
    AuthInfo2 localAuthInfo2 = getLicense();
    if (localAuthInfo2 == null) {
      return null;
    }
    return localAuthInfo2.getTicket();
  }

  public String getUserId()
  {
    AuthInfo2 localAuthInfo2 = getLicense();
    if (localAuthInfo2 != null) {
      return localAuthInfo2.getUserId();
    }
    return null;
  }

  /**
   * A null gateway lets paramBoolean pick the test or production address in initNative.
   */
  public synchronized void init(Context paramContext, boolean paramBoolean)
  {
    init(paramContext, paramBoolean, null);
  }

  /**
   * Only checks that a license is present, not its validity.
   */
  public boolean isAuthorized()
  {
    return getLicense() != null;
  }

  public boolean isMainThread()
  {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  /**
   * Off the main thread the request is posted, so doRequestCTT and its list and flag are reached
   * only on the main thread through this entry point.
   */
  public void requestCTT(CTTListener paramCTTListener)
  {
    if (isMainThread())
    {
      doRequestCTT(paramCTTListener);
      return;
    }
    this.mFrontHandler.post(new RequestCttTask(this, paramCTTListener));
  }

  public void requestFetchSsoLicense(SsoLicenseListener paramSsoLicenseListener)
  {
    if (isMainThread())
    {
      doRequestFetchSsoLicense(paramSsoLicenseListener);
      return;
    }
    this.mFrontHandler.post(new RequestSsoLicenseTask(this, paramSsoLicenseListener));
  }

  /**
   * Unlike the other requests this runs on the calling thread and has no authorization check. A
   * nonzero status is reported as type -100 with that status as code, e.g. status 7 gives (-100,
   * 7, "...code:7").
   */
  public void requestSendSMSCode(String paramString1, String paramString2, SendSmsCodeListener paramSendSmsCodeListener)
  {
    this.mOnRequestSendSMSCodeListenerList.add(paramSendSmsCodeListener);
    if (this.isRequestingSendSMSCode) {
      return;
    }
    try
    {
      AuthReporter.reportStart("RequestSendSMSCode", System.currentTimeMillis());
      int i = native_request_send_smscode(paramString1, paramString2);
      logger.info("native native_request_send_smscode status = " + i);
      if (i != 0)
      {
        onNativeRequestSendSmsCodeError(-100, i, "-100,call native_request_send_smscode failed, code:" + i);
        return;
      }
      this.isRequestingSendSMSCode = true;
      return;
    }
    catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
    {
      logger.error("native requestWT fail, e = " + localUnsatisfiedLinkError.getMessage());
    }
  }

  public void requestWT(WebTokenListener paramWebTokenListener)
  {
    if (isMainThread())
    {
      doRequestWT(paramWebTokenListener);
      return;
    }
    this.mFrontHandler.post(new RequestWebTokenTask(this, paramWebTokenListener));
  }

  /**
   * A null or invalid license leaves the current one unchanged.
   */
  public void setExtraWGLicense(AuthInfo2 paramAuthInfo2)
  {
    if ((paramAuthInfo2 != null) && (paramAuthInfo2.isValid())) {
      this.mWGLicense = paramAuthInfo2;
    }
  }

  public void setOnThirdTokeChangeListener(ThirdTokenChangeListener paramThirdTokenChangeListener)
  {
    this.onThirdTokeChangeListener = paramThirdTokenChangeListener;
  }

  /**
   * null is turned into "" so the equals check works. The listener fires only on a change: "" to
   * "x" fires, "x" to "x" does not, and null when the old value is "" does not.
   */
  public synchronized void setThirdTokenInWGLicense(String paramString)
  {
    if (this.mWGLicense == null)
    {
      Logger3.error("WGAuthManager", "setThirdTokenInWGLicense wGLicense is empty");
      return;
    }
    if (paramString == null) {
      paramString = "";
    }
    String str = this.mWGLicense.getThirdToken();
    Logger3.info("WGAuthManager", "setThirdTokenInWGLicense");
    this.mWGLicense.setThirdToken(paramString);
    if ((!paramString.equals(str)) && (this.onThirdTokeChangeListener != null)) {
      this.onThirdTokeChangeListener.onChange(paramString);
    }
  }

  /**
   * If the current license holds an equal SsoLicense, no native call is made: the listener gets
   * the existing license via AlreadyAuthorizedTask and AUTH_CREATED is broadcast. Otherwise the
   * listener is stored and LicenseAuthorizer runs on the calling thread.
   */
  public void startAuth(SsoLicense paramSsoLicense, WGAuthListener paramWGAuthListener)
  {
    AuthInfo2 localAuthInfo2 = getLicense();
    if ((localAuthInfo2 != null) && (localAuthInfo2.getSsoLicense() != null) && (localAuthInfo2.getSsoLicense().equals(paramSsoLicense)))
    {
      logger.info("startAuth same already login");
      this.mFrontHandler.post(new AlreadyAuthorizedTask(this, paramWGAuthListener, localAuthInfo2));
      broadcastEvent(AuthEvent.Kind.AUTH_CREATED);
      return;
    }
    this.mOnWGAuthListener = paramWGAuthListener;
    new LicenseAuthorizer(paramSsoLicense).run();
  }

  protected void broadcastEvent(WGAuthEvent paramWGAuthEvent)
  {
    this.mFrontHandler.post(new BroadcastEventTask(this, paramWGAuthEvent));
  }

  /**
   * The cache is loaded before initNative because native_init takes the user fields from
   * mWGLicense. If the cache reports a license but fromCache gives null, init logs it and
   * continues unauthorized.
   */
  public synchronized void init(Context paramContext, boolean paramBoolean, String paramString)
  {
    if (!this.hasInit)
    {
      long l = System.currentTimeMillis();
      this.mContext = paramContext;
      loadFromCache();
      if (this.mWGLicenseCache.hasLicense())
      {
        this.mWGLicense = AuthInfo2.fromCache(this.mWGLicenseCache);
        if (this.mWGLicense == null) {
          logger.error("init mWGLicense is null");
        }
      }
      initNative(l, paramBoolean, paramString);
      this.hasInit = true;
    }
  }

  /**
   * Makes no native call: gives "" when there is no license, otherwise the web token held in the
   * license.
   */
  public String requestWT()
  {
    AuthInfo2 localAuthInfo2 = getLicense();
    if (localAuthInfo2 == null)
    {
      logger.info("requestWT isAuthorized getlicense is null");
      return "";
    }
    String str = localAuthInfo2.getWebToken();
    logger.info("syn request wt");
    return str;
  }

  /**
   * Carries the result from the main-thread task to the thread waiting in syncVisitSafely.
   */
  static class SyncResult<RESULT>
  {
    RESULT value;

    private SyncResult()
    {
    }
  }

  /**
   * Passes itself to native_start_auth together with the code of the license's auth type.
   */
  private class LicenseAuthorizer
    extends BaseAuthorizer
  {
    LicenseAuthorizer(SsoLicense paramSsoLicense)
    {
      super(paramSsoLicense, WGAuthManager.this.mBaseOnWGAuthListener);
      this.ssoLicense = paramSsoLicense;
    }

    public void run()
    {
      try
      {
        int i = WGAuthManager.this.native_start_auth(this.ssoLicense.getAuthType().getCode(), this.ssoLicense, this);
        // A nonzero status is reported through notifyAuthError with the status as reason; the
        // status is logged in both cases.
        if (i != 0)
        {
          ResultCode localResultCode = ResultCode.CALL_NATIVE_FAIL;
          localResultCode.setReason(i);
          notifyAuthError(localResultCode);
        }
        WGAuthManager.logger.info("native startAuth status = " + i);
        return;
      }
      catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
      {
        WGAuthManager.logger.error("native startAuth fail, e = " + localUnsatisfiedLinkError.getMessage());
      }
    }
  }

  /**
   * start and stop are delegated to an ObserverToggle built for this observer.
   */
  public abstract class WGAuthObserver
  {
    private ToggleComponent eventHolder = new ObserverToggle(this);
    EventListener2<WGAuthEvent> listener = new AuthResultAdapter(this);

    public void stop()
    {
      this.eventHolder.stop();
    }

    public void start()
    {
      this.eventHolder.start();
    }

    protected abstract void onEvent(WGAuthEvent paramWGAuthEvent);
  }

  /**
   * Work that syncVisitSafely runs on the main thread.
   */
  static abstract interface SyncCall<T>
  {
    public abstract T call();
  }

  public static abstract interface CTTListener
  {
    public abstract void onError(ResultCode paramResultCode);

    public abstract void onSuccess(String paramString1, String paramString2, int paramInt);
  }

  public static abstract interface SendSmsCodeListener
  {
    public abstract void onError(int paramInt1, int paramInt2, String paramString);

    public abstract void onSuccess();
  }

  public static abstract interface WebTokenListener
  {
    public abstract void onError(ResultCode paramResultCode);

    public abstract void onSuccess(String paramString);
  }
}
