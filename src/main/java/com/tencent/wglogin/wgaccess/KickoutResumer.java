/*
 * Resumes after a kick-out at most once per kick: it acts only while pendingResume is set and
 * clears it before resuming.
 */
package com.tencent.wglogin.wgaccess;

class KickoutResumer implements ResumeListener {

    final AccessManager manager;

    KickoutResumer(final AccessManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResume() {
        if (!manager.pendingResume) {
            return;
        }
        manager.pendingResume = false;
        manager.wrapperProvider.resumeFromKickout(null);
    }
}
