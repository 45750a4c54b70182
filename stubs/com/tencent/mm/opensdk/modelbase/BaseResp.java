// Stand-in for the WeChat SDK: the WeChat app's answer to a request; it travels in an Intent's extras.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("resp_type", getType());
        bundle.putInt("resp_err_code", errCode);
        bundle.putString("resp_err_str", errStr);
        bundle.putString("resp_transaction", transaction);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("resp_err_code");
        errStr = bundle.getString("resp_err_str");
        transaction = bundle.getString("resp_transaction");
    }
}
