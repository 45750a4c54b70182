/*
 * WeTalkCall for list payloads; a null list becomes an empty one.
 */
package com.tencent.wetalk.core.httpservice

import android.support.annotation.Keep

@Keep
class WeTalkListDataCall<DATA>(retrofitCall: retrofit2.Call<DataWrap<ListDataResponse<DATA>>>)
    : WeTalkCall<ListDataResponse<DATA>>(retrofitCall)
