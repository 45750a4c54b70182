package com.tencent.wetalk.screen.helper

/** One app's entry in the GameInfoApi answer (the fields asked for in "limits"). */
class YYBAppInfo(val categoryName: String?, val iconUrl: String?)
