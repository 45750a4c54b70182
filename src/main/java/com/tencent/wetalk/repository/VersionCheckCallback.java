/*
 * Receives the result of an upgrade-info request. When the response is complete, it publishes a
 * VersionUpdateInfo to the repository's shared LiveData; failures and incomplete responses are
 * only logged.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.MutableLiveData;

import com.tencent.wglogin.wgaccess.WGAccessInstance;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wetalk.update.UpgradeInfoRequest;

import unnamed.Logger3;

public final class VersionCheckCallback extends WGAccessInstance.ResponseCallback<UpgradeInfoRequest> {

    VersionCheckCallback() {
    }

    @Override
    public void onResult(WGAError error) {
        Logger3.TaggedLogger taggedLogger = VersionUpdateRepo.getLogger(VersionUpdateRepo.INSTANCE);
        taggedLogger.error("check update fail, error = " + (error != null ? error.toString() : null));
    }

    @Override
    public void onResult(UpgradeInfoRequest response) {
        Logger3.TaggedLogger taggedLogger = VersionUpdateRepo.getLogger(VersionUpdateRepo.INSTANCE);
        taggedLogger.info("check update success");
        if(response == null) {
            taggedLogger = VersionUpdateRepo.getLogger(VersionUpdateRepo.INSTANCE);
            taggedLogger.warn("update response is null");
            return;
        }

        // url, instructions and md5 must all be present. If any of them is null, the response is
        // dropped with a warning and nothing is published.
        if(response.getUrl() == null || response.getInstructions() == null || response.getMd5() == null) {
            taggedLogger = VersionUpdateRepo.getLogger(VersionUpdateRepo.INSTANCE);
            taggedLogger.warn("response data invalid");
            return;
        }

        MutableLiveData versionInfoLiveData = VersionUpdateRepo.getVersionInfoLiveData(VersionUpdateRepo.INSTANCE);
        VersionUpdateInfo versionUpdateInfo = new VersionUpdateInfo();
        // Fields are copied one by one from the response, with null text falling back to an empty
        // string.
        versionUpdateInfo.setForce(response.isForce());
        String s = response.getMd5();
        if(s == null) {
            s = "";
        }

        versionUpdateInfo.setMd5(s);
        versionUpdateInfo.setNeedUpdate(response.getNeedUpgrade());
        String instruction = response.getInstructions();
        if(instruction == null) {
            instruction = "";
        }

        versionUpdateInfo.setUpdateTip(instruction);
        String url = response.getUrl();
        if(url == null) {
            url = "";
        }

        versionUpdateInfo.setUpdateUrl(url);
        // LiveData.setValue must be called on the main thread, so this callback has to be
        // delivered there. Each successful check replaces the previously published info.
        versionInfoLiveData.setValue(versionUpdateInfo);
    }
}
