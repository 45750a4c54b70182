package com.tencent.wetalk.screen.helper;

import unnamed.HQ;
import unnamed.lR;
import unnamed.yR;

/**
 * "args" takes the JSON from buildPkgNameJson, and "limits" takes a JSON array of the field names
 * wanted.
 */
public interface GameInfoApi {
    @lR("node/GetAppInfo")
    HQ<QueryGameInfoRsp> queryGameInfo(@yR("args") String appIds, @yR("limits") String limits);
}
