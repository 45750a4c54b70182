/*
 * Parses an API response JSON string and keeps only its "resultcode" value, which stays null until
 * a parse succeeds.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器返回的API返回结果
 */

public class ResponseResult {
    private String resultCode = null;

    public String getResultCode() {
        return resultCode;
    }

    public void parseJson(String jsonStr) {
        // A null or empty string returns at once and leaves any earlier result code unchanged.
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(jsonStr);
            parseJsonObject(json);
        } catch (JSONException ex) {
            // Malformed JSON is logged and leaves the result code unchanged.
            android.util.Log.e("ResponseResult", "When fromJson() executed ,JSON Exception has happened");
        }

    }


    /**
     * 从返回的JSON对象中读取resultcode
     */
    public void parseJsonObject(JSONObject json) {
        if (json == null) {
            return;
        }

        // optString yields an empty string when the key is missing, so after a parse the code is
        // never null.
        this.resultCode = json.optString("resultcode");

    }
}
