/*
 * Forwards account changes to the navigation menu, applying each non-null account and ignoring
 * null.
 */
package com.tencent.wetalk.main.menu;

import unnamed.Account;
import unnamed.AccountRepository;

final class MenuDataCallback implements AccountRepository.Listener {
    final NavigateController menu;

    MenuDataCallback(NavigateController $receiver) {
        this.menu = $receiver;
    }

    @Override
    public final void onAccountChanged(Account account) {
        if (account != null) {
            NavigateController.callApplyAccount(this.menu, account);
        }
    }
}
