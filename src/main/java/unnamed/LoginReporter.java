/*
 * Builds analytics events for login attempts and failures. Each public method picks one of two
 * fixed event ids, fills a Properties object with its own type or reason plus the common fields,
 * writes a debug log line, and then sends the event if an EventReporter is found. Failure reports
 * first drop some results: canceled or uninstalled third-party auth, network errors, and listed
 * business reasons for telephone and quick login.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.util.Properties;

public class LoginReporter {

    public static void reportManualLoginCount(AuthType authType) {
        String eventId = getTotalCountEventId();

        Properties property = new Properties();
        // Concatenating with an empty string turns a null authType into the text null, so
        // setProperty never gets a null.
        property.setProperty("type", authType + "");

        fillCommonProperties(property);

        logReport("reportManuaLoginCount eventId:" + eventId + ", " + property);

        reportEvent(eventId, property);
    }

    private static String getClientType() {
        return String.valueOf(AuthConfig.clientType);
    }

    /**
     * Only telephone logins qualify. A business error with reason 10700, 10703, 10704, 10705 or
     * 10706 returns true, which keeps it out of failure reports; reason 10701, for example, falls
     * through to false.
     */
    private static boolean isTelephoneRetryableError(AuthType authType, ResultCode resultCode) {
        if (authType != AuthType.TELEPHONE) {
            return false;
        }

        if (resultCode.getCode() == ResultCode.BUSINESS_ERROR.getCode()) {
            if (resultCode.getReason() == 10700) {
                return true;
            } else if (resultCode.getReason() == 10703) {
                return true;
            } else if (resultCode.getReason() == 10704) {
                return true;
            } else if (resultCode.getReason() == 10705) {
                return true;
            } else if (resultCode.getReason() == 10706) {
                return true;
            }
        }

        return false;
    }

    private static String getVersion() {
        // Unlike user id and open id, this value gets no empty-string fallback before setProperty.
        return AuthConfig.sdkVersion;
    }

    private static String getMappId() {
        return String.valueOf(AuthConfig.appId);
    }

    @SuppressLint("DefaultLocale")
    public static void reportThirdSdkAuthFailed(AuthType authType, ResultCode resultCode) {
        // Cancellation and an uninstalled app are never counted as failures.
        if (resultCode == ResultCode.CANCELED || resultCode == ResultCode.UNINSTALL) {
            return;
        }

        String eventId = getFailedCountEventId();

        Properties property = new Properties();
        // The reason joins a prefix, auth type, code, reason and message with underscores; %d
        // needs integer code and reason values.
        property.setProperty("reason", String.format("3sdkauth_failed_%s_%d_%d_%s", authType.toString(), resultCode.getCode(), resultCode.getReason(), resultCode.getMessage()));

        fillCommonProperties(property);

        logReport("reportManualLoginThirdSdkAuthFailed eventId:" + eventId + ", " + property);

        reportEvent(eventId, property);
    }

    private static void reportEvent(String eventId, Properties property) {
        // When no reporter is found, the event is dropped, though it has already been logged.
        EventReporter statService = ServiceLocator.getInstance();
        if (statService != null) {
            statService.trackEvent(eventId, property);
        }
    }

    private static void logReport(String msg) {
        Logger3.debug("LoginSuccessRateReport", msg);
    }

    /**
     * Every event gets the same five fields. Before the first login there is no user id or open id
     * yet: they are sent empty (Properties rejects null values).
     */
    private static void fillCommonProperties(Properties property) {
        String userId = WGAuthManager.getInstance().getUserId();
        String openId = WGAuthManager.getInstance().getOpenId();
        property.setProperty("version", getVersion());
        property.setProperty("mappId", getMappId());
        property.setProperty("userId", userId != null ? userId : "");
        property.setProperty("openId", openId != null ? openId : "");
        property.setProperty("ct", getClientType());
    }

    @SuppressLint("DefaultLocale")
    public static void reportManualLoginRequestFailed(AuthType authType, ResultCode resultCode) {
        // Network errors are skipped by code alone, whatever their reason value.
        if (isNetError(resultCode)) {
            return;
        }

        if (isTelephoneRetryableError(authType, resultCode)) {
            return;
        }

        String eventId = getFailedCountEventId();

        Properties property = new Properties();
        property.setProperty("reason", String.format("loginrequest_failed_%s_%d_%d_%s", authType.toString(), resultCode.getCode(), resultCode.getReason(), resultCode.getMessage()));

        fillCommonProperties(property);

        logReport("reportManualLoginRequestFailed eventId:" + eventId + ", " + property);

        reportEvent(eventId, property);
    }

    private static boolean isNetError(ResultCode resultCode) {
        return (resultCode.getCode() == ResultCode.NET_ERROR.getCode());
    }

    public static void reportQuickLoginCount() {
        String eventId = getTotalCountEventId();

        Properties property = new Properties();
        // Quick login has no auth type argument, so the type is the fixed text quick.
        property.setProperty("type", "quick");

        fillCommonProperties(property);

        logReport("reportQuickLoginCount eventId:" + eventId + ", " + property);

        reportEvent(eventId, property);
    }

    @SuppressLint("DefaultLocale")
    public static void reportQuickLoginRequestFailed(ResultCode resultCode) {
        if (isNetError(resultCode)) {
            return;
        }

        // 快登的这两个错误不统计
        if (resultCode.getCode() == ResultCode.BUSINESS_ERROR.getCode()) {
            if (resultCode.getReason() == 11000) {
                return;
            } else if (resultCode.getReason() == 11003) {
                return;
            }
        }

        String eventId = getFailedCountEventId();

        Properties property = new Properties();
        // Carries only code and reason: code 5 with reason 7 gives quicklogin_failed_5_7.
        property.setProperty("reason", String.format("quicklogin_failed_%d_%d", resultCode.getCode(), resultCode.getReason()));

        fillCommonProperties(property);

        logReport("reportQuickLoginRequestFailed eventId:" + eventId + ", " + property);

        reportEvent(eventId, property);
    }

    /**
     * All count reports share one id and all failure reports the other; within each id, events
     * differ only by their type or reason property.
     */
    private static String getTotalCountEventId() {
        return "login_sdk_totalcount";
    }

    private static String getFailedCountEventId() {
        return "login_sdk_failedcount";
    }

}
