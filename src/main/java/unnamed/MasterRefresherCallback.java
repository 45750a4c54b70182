/*
 * Receives the result of a master account refresh and passes it to the waiting request. A non-null
 * account is stored as the master profile before being dispatched. A null result and an error both
 * clear the manager's master request and dispatch null.
 */
package unnamed;

class MasterRefresherCallback implements ResultCallback<Account> {

    final UserProfileManager.MasterRequest request;

    MasterRefresherCallback(UserProfileManager.MasterRequest masterRequest) {
        this.request = masterRequest;
    }

    @Override
    public void onResult(Account masterAccount) {
        // Logged as success even when the account is null.
        UserProfileManager.TAG.info("MasterRefresher success: " + masterAccount);
        if (masterAccount == null) {
            this.request.manager.clearMasterRequest();
            this.request.dispatch(null);
            return;
        }
        this.request.manager.setMasterProfile(masterAccount);
        this.request.dispatch(masterAccount);
    }

    @Override
    public void onError(BaseError error) {
        UserProfileManager.TAG.error("MasterRefresher error: " + error);
        this.request.manager.clearMasterRequest();
        this.request.dispatch(null);
    }
}
