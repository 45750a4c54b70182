/*
 * Response handler for a profile change; it marks its ModifyProfileTask done and reports to the
 * task's callback.
 */
package com.tencent.wetalk.core;

import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.BaseError;

class ModifyProfileCallback implements Callback<BaseResp> {
    final UserProfileFactory.ModifyProfileTask parent;

    ModifyProfileCallback(UserProfileFactory.ModifyProfileTask parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(BaseResp resp) {
        UserProfileFactory.logger.debug("WGMasterUserProfileModifyService response: " + resp);
        parent.done = true;
        // A non-zero result code is a server-side refusal. Its message goes through onResult
        // rather than onError and is stored for late callbacks, while result 0 passes null.
        if(resp.result != 0) {
            UserProfileFactory.logger.error("WGMasterUserProfileModifyService error, msg="+resp.errmsg);
            parent.errorMsg = resp.errmsg;
            if(parent.callback != null) {
                parent.callback.onResult(parent.errorMsg);
            }
            return;
        }

        if(parent.callback != null) {
            parent.callback.onResult(null);
        }
    }

    @Override
    public void onFailure(BaseError error) {
        // Here the error is delivered before done is set, the reverse of the order in onResponse.
        parent.notifyError(error);
        parent.done = true;
    }
}
