package unnamed;

/**
 * Ends a DataLoader's wait on the pending master request: the profile under the asked id, or an
 * error when none came.
 */
class ErrorHandler implements EventListener2<Account> {
    final DataLoader owner;
    final String userId;

    ErrorHandler(DataLoader owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void onEvent(Account master) {
        Account profile = master == null ? null : owner.getCache().get(userId);
        if (profile == null) {
            DataLoader.access$6200(owner, userId, ErrorCode2.NULL_RESULT);
        } else {
            DataLoader.access$4900(owner, profile);
        }
    }
}
