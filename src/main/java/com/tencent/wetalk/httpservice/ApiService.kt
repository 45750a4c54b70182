package com.tencent.wetalk.httpservice

/** The WeTalk HTTP API as MainActivity reaches it: ApiService.get() is HttpServices.weTalkService. */
object ApiService {
    @JvmStatic
    fun get(): WeTalkApi = HttpServices.weTalkService
}
