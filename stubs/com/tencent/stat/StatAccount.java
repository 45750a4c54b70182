// Stand-in for the maker's analytics SDK: an account, as reported.
package com.tencent.stat;

import org.json.JSONException;
import org.json.JSONObject;

public class StatAccount {
    private final String account;

    public StatAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public String toJsonString() {
        try {
            return new JSONObject().put("a", account).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
