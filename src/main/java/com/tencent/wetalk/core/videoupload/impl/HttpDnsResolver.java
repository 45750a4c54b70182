/*
 * OkHttp Dns that resolves host names through HttpDnsService first and falls back to the system
 * resolver when that yields no addresses.
 */
package com.tencent.wetalk.core.videoupload.impl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class HttpDnsResolver implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<String> ipList = HttpDnsService.getInstance().resolve(hostname);
        // Both null and an empty list fall back to standard resolution, so callers always receive
        // the system result in that case.
        if (ipList == null || ipList.size() == 0) {
            return Dns.SYSTEM.lookup(hostname);
        }
        List<InetAddress> addresses = new ArrayList<InetAddress>();
        for (String ip : ipList) {
            // Each entry is expected to be an IP literal, which getAllByName parses without a
            // network lookup. A malformed entry throws UnknownHostException to the caller.
            addresses.addAll(Arrays.asList(InetAddress.getAllByName(ip)));
        }
        return addresses;
    }
}
