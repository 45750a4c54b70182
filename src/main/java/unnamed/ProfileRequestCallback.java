package unnamed;

/**
 * Ends a profile change: a null server message means it was accepted and is applied to the held
 * profile; a message or an error goes to the failure callback.
 */
class ProfileRequestCallback implements ResultCallback<String> {
    final UserProfileModifier owner;

    ProfileRequestCallback(UserProfileModifier owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String errorMsg) {
        if (errorMsg == null) {
            owner.applyLocally();
        } else {
            owner.notifyFailure(ErrorCode2.MODIFY_FAILED, errorMsg);
        }
    }

    @Override
    public void onError(BaseError error) {
        owner.notifyFailure(error, error.getDetail());
    }
}
