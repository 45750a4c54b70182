/*
 * Builds the request that asks the server for the latest version of a package and reads the reply
 * into fields that only this class can set. encodeRequest sends source 2 with the package name and
 * version code. decodeResponse parses the reply, sets the result code and a success or failure
 * message, and copies the upgrade flag, download url, force flag, notes and md5. Until
 * decodeResponse runs, the fields keep their false or null defaults.
 */
package com.tencent.wetalk.update

import com.tencent.gpsproto.syrecordconf_protos.GetUpgradeInfoReq
import com.tencent.gpsproto.syrecordconf_protos.GetUpgradeInfoRsp
import com.tencent.gpsproto.syrecordconf_protos.syrecordconf_cmd_types
import com.tencent.gpsproto.syrecordconf_protos.syrecordconf_subcmd_types
import unnamed.BaseRequest
import unnamed.WireHelper
import unnamed.nullToEmpty
import java.io.IOException

/**
 * 获取最新版本的信息
 */
class UpgradeInfoRequest constructor(private val packageName: String, private val versionCode: String) : BaseRequest() {

    companion object

    var isNeedUpgrade: Boolean = false
        private set
    var url: String? = null
        private set
    var isForce: Boolean = false
        private set
    var instructions: String? = null
        private set
    var md5: String? = null
        private set

    override fun getCmd(): Int {
        return syrecordconf_cmd_types.CMD_SYRECORDCONF.value
    }

    override fun getSubCmd(): Int {
        return syrecordconf_subcmd_types.SUBCMD_GET_UPGRADE_INFO_WITH_STATUS.value
    }

    override fun encodeRequest(): ByteArray {
        return GetUpgradeInfoReq.Builder()
            .source(2)
            .pkg_name(packageName.nullToEmpty())
            .plugin_version(versionCode.nullToEmpty())
            .build()
            .encode()
    }

    @Throws(IOException::class)
    override fun decodeResponse(responseBody: ByteArray) {
        val response = WireHelper.parseFrom(responseBody, GetUpgradeInfoRsp.ADAPTER)
        resultCode = response.result
        // The message reads as success only when the result is 0; any other code gives the failure
        // text.
        message = "查询升级信息".plus(if (response.result == 0) "成功" else "失败").nullToEmpty()
        isNeedUpgrade = response.need_upgrade
        url = response.url.nullToEmpty()
        isForce = response.is_force
        instructions = response.instructions.nullToEmpty()
        md5 = response.md5.nullToEmpty()
    }
}
