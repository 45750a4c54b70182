/*
 * Reacts to a change of signed-in user by clearing, creating or refreshing the manager's master
 * profile.
 */
package unnamed;

class UserSessionListener implements EventListener2<String> {
    final UserProfileManager manager;
    long lastChangeTime;

    UserSessionListener(UserProfileManager manager) {
        this.manager = manager;
        this.lastChangeTime = 0;
    }

    @Override
    public void onEvent(String userId) {
        String oldUserId = this.manager.masterProfile == null ? null : this.manager.masterProfile.getAccountId();
        UserProfileManager.TAG.info("user changed: " + oldUserId + "=>" + userId);
        // null means sign-out and clears the profile. No profile, or one whose identity does not
        // match, gets a new profile plus a refresh. A matching identity is refreshed only when the
        // user id differs or the data is stale.
        if (userId == null) {
            this.manager.clearProfile();
        } else if (this.manager.masterProfile == null || !this.manager.masterProfile.matchesIdentity(userId)) {
            this.manager.createProfile(userId, userId);
            this.manager.refreshMasterProfile(null);
        } else if (!userId.equals(this.manager.masterProfile.getUserId()) || isStale()) {
            this.manager.refreshMasterProfile(null);
        }
    }

    private boolean isStale() {
        // 300000 ms is five minutes. With lastChangeTime at its initial 0, any current clock time
        // counts as stale.
        return System.currentTimeMillis() - this.lastChangeTime > 300000;
    }
}
