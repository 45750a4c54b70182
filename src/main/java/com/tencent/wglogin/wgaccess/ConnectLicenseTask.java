/*
 * Runnable wrapper around ConnectLicenseFetcher.fetch, so the fetch can be scheduled anywhere that
 * accepts a Runnable.
 */
package com.tencent.wglogin.wgaccess;

class ConnectLicenseTask implements Runnable {
    final ConnectLicenseFetcher fetcher;

    ConnectLicenseTask(ConnectLicenseFetcher connectLicenseFetcher) {
        fetcher = connectLicenseFetcher;
    }

    @Override
    public void run() {
        fetcher.fetch();
    }
}
