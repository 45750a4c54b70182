package com.tencent.wetalk.screen.helper

/** GameInfoApi's answer: ret 0 is success; data maps package names to their entries. */
class QueryGameInfoRsp(val ret: Int, val msg: String?, val data: HashMap<String, YYBAppInfo>?)
