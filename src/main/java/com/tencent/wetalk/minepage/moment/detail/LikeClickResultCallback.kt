/*
 * A function object used as a failure callback for like requests. It casts its argument to an API
 * error response, turns that error into a readable message and shows it as an alert.
 */
package com.tencent.wetalk.minepage.moment.detail

import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.main.menu.ErrorViewHelper

object LikeClickResultCallback : (Any?) -> Unit {
    private fun showLikeError(resp: ApiErrorResponse<BaseResp>) {
        AlertHelper.show(ErrorViewHelper.describeError(resp.error.toBaseError()))
    }

    override fun invoke(data: Any?) {
        showLikeError(data as ApiErrorResponse<BaseResp>)
    }

}
