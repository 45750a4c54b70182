// Stand-in for the maker's analytics SDK: an account of the user, as reported.
package com.tencent.stat;

public class StatMultiAccount {
    public enum AccountType { OPEN_QQ, OPEN_WEIXIN }

    private final AccountType type;
    private final String account;
    private long expireTimeSec;

    public StatMultiAccount(AccountType type, String account) {
        this.type = type;
        this.account = account;
    }

    public AccountType getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }

    public void setExpireTimeSec(long expireTimeSec) {
        this.expireTimeSec = expireTimeSec;
    }

    public long getExpireTimeSec() {
        return expireTimeSec;
    }
}
