/*
 * Report event carrying a game user's world name, account and level. fillJson writes them under
 * the keys wod, gid and lev, and the event is typed MTA_GAME_USER.
 */
package unnamed;

import android.content.Context;

import com.tencent.stat.StatGameUser;
import com.tencent.stat.StatSpecifyReportedInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GameUserProperty extends BaseEvent {

	private StatGameUser gameUser = null;

	public GameUserProperty(Context ctx, int actTime, StatGameUser da, StatSpecifyReportedInfo specifyInfo) {
		super(ctx, actTime, specifyInfo);
		// Keeps the result of da.clone() rather than the caller's object, so da must not be null.
		gameUser = da.clone();
	}

	@Override
	public boolean fillJson(JSONObject json)
			throws JSONException {
		if(gameUser == null){
			return false;
		}
		JsonUtil.put(json, "wod", gameUser.getWorldName());
		JsonUtil.put(json, "gid", gameUser.getAccount());
		JsonUtil.put(json, "lev", gameUser.getLevel());
		return true;
	}

	@Override
	public ReportEventType getType() {
		return ReportEventType.MTA_GAME_USER;
	}
}
