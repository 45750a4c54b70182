/*
 * After a kick-out, resumes the connector once a new auth is created.
 */
package com.tencent.wglogin.wgaccess;

class KickoutResumeListener implements AuthResult {
    final AccessManager manager;

    KickoutResumeListener(AccessManager accessManager) {
        manager = accessManager;
    }

    @Override
    public void onAuthCreated() {
        // Auth creations without a prior kick do nothing.
        if (!manager.kickedOut) {
            return;
        }

        // Clearing the flag first makes each kick trigger one resume.
        manager.kickedOut = false;
        manager.connector.resumeFromKickout(null);
    }
}
