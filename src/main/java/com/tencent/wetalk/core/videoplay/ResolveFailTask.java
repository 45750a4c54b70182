/*
 * Main-thread task posted when no stream could be chosen: it reports a null URL to the callback,
 * then RESOLVE_ERROR to the controller.
 */
package com.tencent.wetalk.core.videoplay;

import unnamed.PlayErrors;

class ResolveFailTask implements Runnable {

    final LiveUrlCallback host;

    ResolveFailTask(LiveUrlCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.callback.onUrlResolved(null);
        host.resolver.controller.onError3(PlayErrors.RESOLVE_ERROR);
    }
}
