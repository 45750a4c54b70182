/*
 * Gson model of the interface-list reply: a list of resources, each with ports and hosts, where
 * each host carries only an IP string.
 */
package com.tencent.wetalk.core.httpservice;

import android.support.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class SocketAddressResp {
    @SerializedName("inf_res")
    private List<SocketResource> resourceList;

    @Keep
    public static final class SocketResource {
        @SerializedName("inf_port")
        private List<Integer> portList;
        @SerializedName("inf_svr")
        private List<SocketHost> hostList;

        public final List<Integer> getPortList() {
            return portList;
        }

        public final List<SocketHost> getHostList() {
            return hostList;
        }
    }

    @Keep
    public static final class SocketHost {
        private String ip;

        public final String getIp() {
            return ip;
        }
    }

    public final List<SocketResource> getResourceList() {
        return resourceList;
    }
}
