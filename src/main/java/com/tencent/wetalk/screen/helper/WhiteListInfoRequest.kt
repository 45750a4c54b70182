/*
 * Builds and decodes the protobuf exchange that asks the server whether a package is on the
 * whitelist. encodeRequest collects the OS version, the phone type and a plugin version read from
 * a bundled XML asset, then encodes them together with the package name. parseResponse decodes the
 * reply and fills in resultCode, message and whitelisted, so whitelisted stays false until a
 * response has been parsed.
 */
package com.tencent.wetalk.screen.helper

import com.tencent.gpsproto.syrecordconf_protos.GetWhiteListInfoReq
import com.tencent.gpsproto.syrecordconf_protos.GetWhiteListInfoRsp
import com.tencent.gpsproto.syrecordconf_protos.syrecordconf_cmd_types
import com.tencent.gpsproto.syrecordconf_protos.syrecordconf_subcmd_types
import com.tencent.wetalk.core.CoreApplication
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import unnamed.BaseRequest
import unnamed.DeviceUtils
import unnamed.WireHelper
import unnamed.toByteString

/**
 * 查询包名是否在白名单
 */
class WhiteListInfoRequest(private val packageName: String) : BaseRequest() {

    companion object

    /**
     * Written only by parseResponse, so it holds the value from the most recently parsed reply.
     */
    var whitelisted: Boolean = false
        private set

    override fun getCmdType() = syrecordconf_cmd_types.CMD_SYRECORDCONF.value

    override fun getSubCmdType() = syrecordconf_subcmd_types.SUBCMD_GET_WHITELIST_WITH_STATUS.value


    override fun encodeRequest(): ByteArray {
        val osVersion = DeviceUtils.getOsVersion()
        val phoneType = DeviceUtils.getPhoneType()
        val pluginVersion = try {
            // If the asset cannot be opened or parsed, the catch below returns the same default as
            // when no item tag is found.
            CoreApplication.get().assets.open("plugins/qmi/config.xml").use { `in` ->
            val factory = XmlPullParserFactory.newInstance()
            val parser = factory.newPullParser().apply { setInput(`in`, "utf-8") }
            var event = parser.eventType
            // Kept as the result when the document ends without any item tag.
            var result: String = "42"
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        val name = parser.name
                        // The tag name matches without regard to case. The first item tag's
                        // version attribute is used and the loop stops there, so later item tags
                        // are ignored.
                        if ("item".equals(name, true)) {
                            result = parser.getAttributeValue(null, "version")
                            break
                        }
                    }
                }
                // Advances to the next parse event; the loop ends at END_DOCUMENT.
                event = parser.next()
            }
            result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "42"
        }
        // Each string field is sent as a byte string, and source is always the same fixed value.
        return GetWhiteListInfoReq.Builder().apply {
            source(2)
            pkg_name(packageName.toByteString())
            os_version(osVersion.toByteString())
            plugin_version(pluginVersion.toByteString())
            phone_type(phoneType.toByteString())
        }.build().encode()
    }

    override fun parseResponse(response: ByteArray) {
        val statusRsp: GetWhiteListInfoRsp = WireHelper.parseFrom(response, GetWhiteListInfoRsp.ADAPTER)
        resultCode = statusRsp.result
        // The message only reflects whether result is zero; none of the server's own text is
        // copied.
        message = ("查询白名单" + if (statusRsp.result != 0) {
            "失败"
        } else {
            "成功"
        }).toByteString()
        whitelisted = statusRsp.in_whitelist
    }
}
