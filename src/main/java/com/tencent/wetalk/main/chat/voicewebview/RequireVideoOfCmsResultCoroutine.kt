/*
 * Passes the address to the listener with code 0 and an empty message.
 */
package com.tencent.wetalk.main.chat.voicewebview

fun requireVideoOfCmsResultCoroutine(listener:WebVoiceManager.ResultCallback?,result: String?){
    listener?.onResult(result,0,"")
}
