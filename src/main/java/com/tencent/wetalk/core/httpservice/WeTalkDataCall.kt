/*
 * WeTalkCall for single-object payloads; null data fails validation.
 */
package com.tencent.wetalk.core.httpservice

import android.support.annotation.Keep

@Keep
class WeTalkDataCall<DATA> (retrofitCall: retrofit2.Call<DataWrap<DataResponse<DATA>>>)
    : WeTalkCall<DataResponse<DATA>>(retrofitCall)
