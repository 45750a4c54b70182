/*
 * Describes a report event that carries either one account or a map of accounts, chosen by which
 * constructor is used, and writes whichever was given into the event's JSON when fillJson is
 * called.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatAccount;
import com.tencent.stat.StatMultiAccount;
import com.tencent.stat.StatSpecifyReportedInfo;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountReportProperty extends BaseEvent {
    private StatAccount account = null;
    private Map<StatMultiAccount.AccountType, StatMultiAccount> multiAccounts = null;

    public AccountReportProperty(Context context, int eventId, StatAccount account, StatSpecifyReportedInfo statSpecifyReportedInfo) {
        super(context,eventId,statSpecifyReportedInfo);
        this.account = account;
    }
    public AccountReportProperty(Context context, int eventId, Map<StatMultiAccount.AccountType, StatMultiAccount> multiAccounts, StatSpecifyReportedInfo statSpecifyReportedInfo) {
        super(context,eventId,statSpecifyReportedInfo);
        this.multiAccounts = multiAccounts;
    }
    @Override
    public EventType getReportType() {
        return EventType.ADDITION;
    }

    @Override
    public boolean fillJson(JSONObject jsonObject) throws JSONException {
        // With the single-account constructor the account id goes under "qq" and the account's
        // full JSON string under "acc". If neither field was set, nothing is written and true is
        // still returned.
        if (account != null){
            JsonUtil.put(jsonObject, "qq", account.getAccount());
            jsonObject.put("acc", account.toJsonString());
        }

        if (multiAccounts != null) {
            AppInfo.putMultiAccounts(jsonObject,multiAccounts);
        }
        return true;
    }
}
