/*
 * Builds and parses the whitelist-status request for one package. getBody gathers the OS version,
 * the phone type and a plugin version read from a bundled config asset, then encodes them with the
 * package name into a GetWhiteListInfoReq. handleBody decodes the GetWhiteListInfoRsp into the
 * base result's code and message, plus the inWhitelist flag that getInWhitelist exposes
 * afterwards. getCommand and getSubCommand return values taken from the proto enums.
 */
package com.tencent.wetalk.screen.helper;

import android.app.Application;

import com.tencent.gpsproto.syrecordconf_protos.GetWhiteListInfoReq;
import com.tencent.gpsproto.syrecordconf_protos.GetWhiteListInfoRsp;
import com.tencent.gpsproto.syrecordconf_protos.syrecordconf_cmd_types;
import com.tencent.gpsproto.syrecordconf_protos.syrecordconf_subcmd_types;
import com.tencent.wetalk.core.CoreApplication;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import unnamed.BaseResult;
import unnamed.DeviceUtils;
import unnamed.OptionalStrings;
import kotlin.text.StringsKt;
import unnamed.ProtoDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WhiteListRequest extends BaseResult {
    public static final Companion Companion = new Companion(null);

    private final String packageName;

    public WhiteListRequest(String packageName) {
        super();
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        this.packageName = packageName;
    }

    @Override
    public int getCommand() {
        return syrecordconf_cmd_types.CMD_SYRECORDCONF.getValue();
    }

    @Override
    protected byte[] getBody() {
        String osVersionInfo = DeviceUtils.getOsVersion();


        String phone_type = DeviceUtils.getPhoneType();

        String pluginVersion;

        // Falls back to "42" when the plugin config has no readable version.
        found:
        {
            InputStream inputStream = null;
            try {
                Application application = CoreApplication.get();
                Intrinsics.checkExpressionValueIsNotNull(application, "CoreApplication.get()");
                // A missing asset throws here and is caught below, so the fallback version is
                // used.
                inputStream = application.getAssets().open("plugins/qmi/config.xml");
                XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
                XmlPullParser parser = xmlPullParserFactory.newPullParser();
                parser.setInput(inputStream, "utf-8");
                Intrinsics.checkExpressionValueIsNotNull(parser, "parser");
                // eventType 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG, so the loop walks
                // the document until the first element named item, compared case-insensitively.
                for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
                    if (eventType == 2 && StringsKt.equals("item", parser.getName(), true)) {
                        pluginVersion = parser.getAttributeValue(null, "version");
                        // If the item has no version attribute, this check throws and the catch
                        // swallows it, so the version falls back.
                        Intrinsics.checkExpressionValueIsNotNull((Object) pluginVersion, "parser.getAttributeValue(null, \"version\")");
                        // Leaving the labelled block skips the fallback assignment, and the
                        // finally block still closes the stream first.
                        break found;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            pluginVersion = "42";
        }

        // Each string is wrapped with OptionalStrings.toByteString before it goes into the request.
        GetWhiteListInfoReq build = new GetWhiteListInfoReq.Builder()
                .source(2)
                .pkg_name(OptionalStrings.toByteString(packageName))
                .os_version(OptionalStrings.toByteString(osVersionInfo))
                .plugin_version(OptionalStrings.toByteString(pluginVersion))
                .phone_type(OptionalStrings.toByteString(phone_type))
                .build();
        // encode serialises the protobuf message into the byte array returned as the request body.
        byte[] encode = build.encode();
        Intrinsics.checkExpressionValueIsNotNull(encode, "builder.build().encode()");
        return encode;
    }

    @Override
    public int getSubCommand() {
        return syrecordconf_subcmd_types.SUBCMD_GET_WHITELIST_WITH_STATUS.getValue();
    }

    /**
     * Stays false until handleBody has run on a response.
     */
    private boolean inWhitelist;

    public final boolean getInWhitelist() {
        return inWhitelist;
    }

    @Override
    protected void handleBody(byte[] data) throws IOException {
        Object parseFrom = ProtoDecoder.decode(data, GetWhiteListInfoRsp.ADAPTER);
        Intrinsics.checkExpressionValueIsNotNull(parseFrom, "WireHelper.parseFrom(dat…WhiteListInfoRsp.ADAPTER)");
        GetWhiteListInfoRsp rsp = (GetWhiteListInfoRsp) parseFrom;
        // Code and message are set before the in_whitelist check, so they stay recorded even if
        // that check throws.
        setCode(rsp.result);
        // The message suffix depends only on result being exactly 0; a null result picks the
        // failure text.
        setMessage("查询白名单" + ((rsp.result != null && rsp.result.intValue() == 0) ? "成功" : "失败"));
        Boolean in_whitelist = rsp.in_whitelist;
        // A response without in_whitelist throws here and leaves inWhitelist unchanged.
        Intrinsics.checkExpressionValueIsNotNull(in_whitelist, "rsp.in_whitelist");
        inWhitelist = in_whitelist.booleanValue();
    }

    /**
     * Empty holder with no members; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
