/*
 * Synchronously requests the interface list for an app id. It turns the first resource's hosts and
 * ports into a ServerInfo.
 */
package com.tencent.wetalk.core.httpservice

import com.tencent.wglogin.connect.ServerInfo

object ServerInfoFetcher {
    fun fetchServerInfo(appId: String): ServerInfo {
        val req = SocketAddressReq(appId)
        val result = runCatching {
            SocketServiceHolder.getSocketService().fetchInterfaceList(req).execute()
        }.onFailure {
            print("getServerInfo failed. $it")
        }
        // A null body, data, or resource list throws, and so does an empty list. Only the first
        // resource is used.
        return result.getOrThrow().body()!!.data!!.resourceList!!.first().let {
            // takeIf turns an empty list into null, so the following !! throws.
            val address = it.hostList!!.takeIf { it.isNotEmpty() }!!.map { it.ip }.toTypedArray()
            val ports = it.portList!!.takeIf { it.isNotEmpty() }!!.toIntArray()
            ServerInfo().also { info ->
                info.addresses = address
                info.ports = ports
            }
        }
    }
}
