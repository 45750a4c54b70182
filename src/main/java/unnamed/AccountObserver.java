package unnamed;

/** Passes each account id, or null on logout, to AccountPreferences. */
class AccountObserver implements EventListener2<String> {
    final AccountPreferences owner;

    AccountObserver(AccountPreferences owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(String account) {
        AccountPreferences.access$6200(owner, account);
    }
}
