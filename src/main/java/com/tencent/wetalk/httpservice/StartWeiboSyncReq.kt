/*
 * Request body linking a channel to a Weibo account with the token and uid that Weibo
 * authorization returned.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StartWeiboSyncReq(@SerializedName("channel_id") var channelId: String,            // 频道id
                             @SerializedName("weibo_access_token") var weiboToken: String, // 微博用户授权返回的token
                             @SerializedName("uid") var weiboUserId: String         // 微博用户授权返回的uid
)
