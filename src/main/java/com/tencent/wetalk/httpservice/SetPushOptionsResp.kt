package com.tencent.wetalk.httpservice

import com.tencent.wetalk.core.httpservice.BaseResp

/** The reply to set_user_push_options: only the result code and message. */
class SetPushOptionsResp : BaseResp()
