/*
 * Stores on the navigation menu whether an update is available, then refreshes its red dot.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.repository.VersionUpdateInfo;

final class VersionUpdateObserver<T> implements Observer<VersionUpdateInfo> {
    final NavigateController menu;

    VersionUpdateObserver(NavigateController menu) {
        this.menu = menu;
    }

    @Override
    public final void onChanged(VersionUpdateInfo versionUpdateInfo) {
        // The value passed in, which may be null, goes straight to isUpdateAvailable.
        NavigateController.setNeedUpdate(this.menu, VersionUpdateInfo.Companion.isUpdateAvailable(versionUpdateInfo));
        NavigateController.callUpdateRedDot(this.menu);
    }
}
