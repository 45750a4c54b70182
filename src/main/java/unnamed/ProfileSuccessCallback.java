package unnamed;

/**
 * Reports the master profile fetched after a change was saved with no profile held.
 */
class ProfileSuccessCallback implements EventListener2<Account> {
    final UserProfileModifier owner;

    ProfileSuccessCallback(UserProfileModifier owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(Account me) {
        if (me == null) {
            owner.notifyFailure(ErrorCode2.NULL_RESULT, null);
        } else {
            owner.notifySuccess(me);
        }
    }
}
