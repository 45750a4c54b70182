package com.tencent.wetalk.gangup

import com.tencent.wetalk.httpservice.StartGangUpMatchResp

/**
 * Opens the response's redirect URL through GangUpLauncher; this throws if the fragment is
 * detached.
 */
fun GangUpPlazaFragment.startGameSuccessCoroutine(resp: StartGangUpMatchResp) {
    GangUpLauncher.openUrl(context!!, resp.redirectUrl)
}
