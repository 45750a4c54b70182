/*
 * Asks for the simple user info of the token's user with an asynchronous GET, and reports the
 * outcome to the given IUiListener through a TempRequestListener wrapper.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.common.BaseApi;
import com.tencent.tauth.IUiListener;

public class UserInfoRequest extends BaseApi {

    public UserInfoRequest(Context context, AuthToken token) {
		super(token);
	}
	
	public void requestUserInfo(IUiListener listener) {
		// Standard request parameters come from composeCGIParams in BaseApi.
		Bundle params = this.composeCGIParams();
		BaseApi.TempRequestListener l = new BaseApi.TempRequestListener(listener);
		HttpUtils.requestAsync(mToken, Global.getContext(), "user/get_simple_userinfo", params, "GET", l);
	
	}
}
