/*
 * Receives the upgrade-info reply for a version check. When the reply is complete, it converts it
 * into a VersionUpdateInfo and posts that on VersionUpdateRepository's update-info LiveData.
 * Errors, null replies and incomplete replies are only logged, so the LiveData keeps whatever
 * value it had before.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.update.UpgradeInfoRequest;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

public final class UpdateCheckCallback extends WGAccessInstance.RequestCallback<UpgradeInfoRequest> {
    UpdateCheckCallback() {}

    @Override
    public void onError(WGAError e) {
        VersionUpdateRepository.getLogger(VersionUpdateRepository.INSTANCE).w(
                "check update fail, error = " + (e != null ? e.toString() : null));
    }

    @Override
    public void onResult(UpgradeInfoRequest response) {
        VersionUpdateRepository.getLogger(VersionUpdateRepository.INSTANCE).i("check update success");
        if (response == null) {
            VersionUpdateRepository.getLogger(VersionUpdateRepository.INSTANCE).e("update response is null");
            return;
        }
        // A reply missing the URL, the instructions or the MD5 is rejected as a whole, so
        // observers never receive a partly filled update.
        if (response.getUrl() == null || response.getInstructions() == null || response.getMd5() == null) {
            VersionUpdateRepository.getLogger(VersionUpdateRepository.INSTANCE).e("response data invalid");
            return;
        }
        MutableLiveData liveData = VersionUpdateRepository.getUpdateInfo(VersionUpdateRepository.INSTANCE);
        VersionUpdateInfo info = new VersionUpdateInfo();
        info.setForce(response.isForce());
        String md5 = response.getMd5();
        // Each field is read again and defaults to an empty string, so every setter receives a
        // non-null value.
        info.setMd5(md5 == null ? "" : md5);
        info.setNeedUpdate(response.isNeedUpgrade());
        String instructions = response.getInstructions();
        info.setUpdateTip(instructions == null ? "" : instructions);
        String url = response.getUrl();
        info.setUpdateUrl(url == null ? "" : url);
        // setValue is LiveData's main-thread setter; calling it from another thread throws.
        liveData.setValue(info);
    }
}
