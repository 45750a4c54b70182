/*
 * Synchronously fetches the interface list for an app id through the socket service and turns the
 * first resource's hosts and ports into a ServerInfo.
 */
package com.tencent.wetalk.core.httpservice

import com.tencent.wglogin.connect.ServerInfo

object ServerInfoProvider {
    fun fetchServerInfo(appId: String): ServerInfo {

        val req = SocketAddressReq(appId)
        // A failed call is printed, then rethrown by getOrThrow; a null body, list, hosts or
        // ports, or an empty one, ends in an exception from !! or first().
        runCatching {
            SocketServiceHolder.getSocketService().fetchInterfaceList(req).execute()
        }.onFailure { e ->
            print("getServerInfo failed. $e")
        }.getOrThrow().let { resp ->
            val data = resp.body()!!.data
            val resourceList = data!!.resourceList
            val resource = resourceList!!.first()
            return ServerInfo().apply {
                this.addresses = resource.hostList!!.takeIf { it.isNotEmpty() }!!.map { it.ip }.toTypedArray()
                this.ports = resource.portList!!.takeIf { it.isNotEmpty() }!!.toIntArray()
            }
        }

    }
}
