/*
 * Builds the socket service from the WE_TALK Retrofit once, on first access.
 */
package com.tencent.wetalk.core.httpservice

val socketService: SocketService by lazy {
    CoreRetrofits.getRetrofit(CoreRetrofits.Type.WE_TALK).create(SocketService::class.java)
}
