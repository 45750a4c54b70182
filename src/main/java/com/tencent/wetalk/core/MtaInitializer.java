/*
 * Initializes the stats reporter with the release channel and keeps its multi-account record in
 * step with login state. An account that is already authorized at init is reported at once.
 * StatAccountAuthListener then calls reportAccount on create or update and removeAccount on clear.
 * The accountType field links the two: reportAccount sets it and removeAccount reads it.
 */
package com.tencent.wetalk.core;

import com.tencent.gpframework.behaviortrack.mta.MtaReporter;
import com.tencent.stat.StatMultiAccount;
import com.tencent.stat.StatService;
import com.tencent.wglogin.datastruct.AuthType;

import java.util.Objects;

import unnamed.BaseInitializer;

class MtaInitializer
  extends BaseInitializer<Void>
{
  private StatMultiAccount.AccountType accountType;
  
  @Override
  public String getTaskName()
  {
    return "MTA Init";
  }
  
  @Override
  protected void onInit()
  {
    MtaReporter.initializeWithChannel(getContext(), CoreInitializer.getChannel());
    if (AppCore.getAuthManager().isAuthorized()) {
      reportAccount();
    }
    new StatAccountAuthListener(this, Objects.requireNonNull(AppCore.getAuthManager())).start();
  }
  
  final void removeAccount()
  {
    StatMultiAccount.AccountType localAccountType = this.accountType;
    // Null means no account has been reported yet, so a clear that comes before any report does
    // nothing.
    if (localAccountType == null) {
      return;
    }
    StatService.removeMultiAccount(getContext(), localAccountType);
  }
  
  final void reportAccount()
  {
    AuthType localAuthType = AppCore.getAuthManager().getAuthType();
    StatMultiAccount.AccountType localAccountType;
    // Any auth type other than OPEN_QQ, including null, is mapped to OPEN_WEIXIN.
    if (localAuthType == AuthType.OPEN_QQ) {
      localAccountType = StatMultiAccount.AccountType.OPEN_QQ;
    } else {
      localAccountType = StatMultiAccount.AccountType.OPEN_WEIXIN;
    }
    this.accountType = localAccountType;
    StatMultiAccount localStatMultiAccount = new StatMultiAccount(this.accountType, AppCore.getAuthManager().getUserId());
    // The expiry is in seconds, 120 s from now: 5,000,000 ms becomes 5,000 s, and adding 120 gives
    // 5,120.
    localStatMultiAccount.setExpireTimeSec(System.currentTimeMillis() / 1000L + 120L);
    StatService.reportMultiAccount(getContext(), localStatMultiAccount);
  }
}
