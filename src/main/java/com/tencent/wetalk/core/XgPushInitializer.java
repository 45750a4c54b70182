/*
 * Sets up XG push at start-up: onInit turns on debug output, makes a first registration attempt
 * and then starts an account-auth listener. Registration runs only while the user is authorized,
 * reapplies the vendor push settings before each call, and hands its attempt number to the
 * callback; the static overload lets other code re-enter it with a higher count.
 */
package com.tencent.wetalk.core;

import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.wetalk.core.httpservice.EnvironmentManager;

import java.util.Objects;

import unnamed.Logger3;
import unnamed.BaseInitializer;

class XgPushInitializer extends BaseInitializer<Void> {
    String token = null;

    // Credentials for the Xiaomi, OPPO and Meizu vendor push channels.
    private void configureVendorPush(){
        XGPushConfig.setMiPushAppId(getContext(), "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(getContext(), "YOUR_MIPUSH_APP_KEY");
        XGPushConfig.setOppoPushAppId(getContext(), "YOUR_OPPO_PUSH_APP_ID");
        XGPushConfig.setOppoPushAppKey(getContext(), "YOUR_OPPO_PUSH_APP_KEY");
        XGPushConfig.setMzPushAppId(getContext(), "YOUR_MZ_PUSH_APP_ID");
        XGPushConfig.setMzPushAppKey(getContext(), "YOUR_MZ_PUSH_APP_KEY");
        XGPushConfig.enableOtherPush(getContext(), true);
    }

    @Override
    protected void onInit() {
        XGPushConfig.enableDebug(getContext(), EnvironmentManager.instance.isTestOrDev());
        XGPushConfig.setHuaweiDebug(true);
        registerPushWithRetry(0);
        new XGAccountAuthListener(this, Objects.requireNonNull(AppCore.getAuthManager())).start();
    }

    /**
     * Passes retryCount through unchanged; the instance method stops once it exceeds 2.
     */
    static void registerPushWithRetry(XgPushInitializer owner, int retryCount) {
        owner.registerPushWithRetry(retryCount);
    }

    private void registerPushWithRetry(int retryCount){
        // Give up after the third attempt.
        if (retryCount>2){
            return;
        }
        // A logged-out user returns here without applying vendor settings.
        if (!AppCore.getAuthManager().isAuthorized()){
            Logger3.info("AppCore","User is not login");
            return;
        }
        configureVendorPush();
        Logger3.info("AppCore","XG registerPusH");
        // The callback receives this initializer and the current count, 0 on the first attempt.
        XGPushManager.registerPush(getContext(), new XGRegisterCallback(this,retryCount));
    }

    @Override
    public String getTaskName() {
            return "XG Init";

        }
}
