/*
 * Statistics event recording an account registration. The constructor maps the AccountType to a
 * short key, and fillJson writes the encoded app id under "ua" plus a "reg" object holding the
 * account and that key.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class RegAccountEvent extends BaseEvent {
    private String account;
    private String accountType;

    public RegAccountEvent(Context context, int id, String account2, StatConfig.AccountType type) {
        super(context, id, null);
        // Both fields start as the empty string before the switch runs.
        String key = "";
        this.accountType = key;
        this.account = key;
        // A type with no matching case leaves the key empty. A null type throws
        // NullPointerException here, because switching on a null enum does.
        switch (type) {
            case QQ:
                key = "qq";
                break;
            case MOBILE:
                key = "mobile";
                break;
            case MAIL:
                key = "mail";
                break;
            case WX:
                key = "wx";
                break;
            case ELSE:
                key = "else";
                break;
            default:
                break;
        }
        this.accountType = key;
        this.account = account2;
    }

    @Override
    public boolean fillJson(JSONObject json) throws JSONException {
        // appId is inherited from BaseEvent and is encoded by StatUtil before it is stored.
        JsonUtil.put(json, "ua", StatUtil.encode(this.appId));
        JSONObject reg = new JSONObject();
        JsonUtil.put(reg, "acct", this.account);
        JsonUtil.put(reg, "type", this.accountType);
        json.put("reg", reg);
        // Returns true on every call; only a JSONException from the puts ends it early.
        return true;
    }

    @Override
    public EventType getType() {
        return EventType.REG_ACCOUNT;
    }

    @Override
    public int hashCode() {
        // The hash comes from whatever toString this class inherits.
        return toString().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to the same instance; another event with identical account and type is
        // unequal.
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        return false;
    }
}
