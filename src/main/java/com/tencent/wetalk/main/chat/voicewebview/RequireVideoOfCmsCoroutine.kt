/*
 * Asks a video service for an address for the current video with a GET that does not follow
 * redirects, and reads the Location header. It hands that header to the listener from an IO
 * coroutine with code 0. If the connection is not HTTPS, the listener gets null with code 1
 * instead.
 */
package com.tencent.wetalk.main.chat.voicewebview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext

fun WebVoiceManager.requireVideoOfCmsCoroutine(listener:WebVoiceManager.ResultCallback?){
    val urlString =
        "https://video-cms.example/php_cgi/cod_video/php/get_video_url.php?game_id=123456&vid=" + (mVideoInfo?.origin_vid ?: mVideoInfo?.vid ?: "") + "&source=wetalk&addrtype=3"
    val url: URL
    var connection: HttpsURLConnection? = null
    url = URL(urlString)
    connection = url.openConnection() as? HttpsURLConnection
    if (connection != null) {
        val sslContext: SSLContext = SSLContext.getDefault()
        connection.requestMethod = "GET"
        connection.sslSocketFactory = sslContext.socketFactory
        connection.connectTimeout = 8000
        // the video address is taken from the redirect target
        connection.instanceFollowRedirects = false
        // connect blocks the calling thread, and its errors are not caught here, though disconnect
        // still runs. A missing header gives null.
        val result = try {
            connection.connect()
            connection.getHeaderField("Location")
        } finally {
            connection.disconnect()
        }
        GlobalScope.launch(Dispatchers.IO) {
            requireVideoOfCmsResultCoroutine(listener,result)
        }
    }
    else listener?.onResult(null,1,"Https请求失败")
}
