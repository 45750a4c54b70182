/*
 * Describes one protobuf round trip that asks the server whether a newer package is available. As
 * a BaseResult it supplies the command and subcommand pair and the encoded request body.
 * handleBody decodes the reply into the result code, a status message and the upgrade fields read
 * by the getters. Until handleBody has run, the string getters return null and the flags return
 * false.
 */
package com.tencent.wetalk.update;

import com.tencent.gpsproto.syrecordconf_protos.GetUpgradeInfoReq;
import com.tencent.gpsproto.syrecordconf_protos.GetUpgradeInfoRsp;
import com.tencent.gpsproto.syrecordconf_protos.syrecordconf_cmd_types;
import com.tencent.gpsproto.syrecordconf_protos.syrecordconf_subcmd_types;

import java.io.IOException;

import unnamed.BaseResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OptionalStrings;
import unnamed.ProtoDecoder;

public final class UpgradeInfoRequest extends BaseResult {
    public static final Companion Companion = new Companion(null);
    private String instructions;
    private boolean isForce;
    private String md5;
    private boolean needUpgrade;
    private final String packageName;
    private String url;
    private final String versionCode;

    /**
     * Both values are fixed for the life of the request and are sent in the body as pkg_name and
     * plugin_version.
     */
    public UpgradeInfoRequest(String packageName, String versionCode) {
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        Intrinsics.checkParameterIsNotNull(versionCode, "versionCode");
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    @Override
    public int getCommand() {
        return syrecordconf_cmd_types.CMD_SYRECORDCONF.getValue();
    }

    @Override
    protected byte[] getBody() {
        GetUpgradeInfoReq.Builder builder = new GetUpgradeInfoReq.Builder();
        builder.source(Integer.valueOf(2));
        builder.pkg_name(OptionalStrings.toByteString(this.packageName));
        builder.plugin_version(OptionalStrings.toByteString(this.versionCode));
        byte[] encode = builder.build().encode();
        Intrinsics.checkExpressionValueIsNotNull(encode, "builder.build().encode()");
        return encode;
    }

    @Override
    public int getSubCommand() {
        return syrecordconf_subcmd_types.SUBCMD_GET_UPGRADE_INFO_WITH_STATUS.getValue();
    }

    public final String getMd5() {
        return this.md5;
    }

    public final boolean getNeedUpgrade() {
        return this.needUpgrade;
    }

    public final String getInstructions() {
        return this.instructions;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isForce() {
        return this.isForce;
    }

    @Override
    protected void handleBody(byte[] data) throws IOException {
        Object parsed = ProtoDecoder.decode(data, GetUpgradeInfoRsp.ADAPTER);
        Intrinsics.checkExpressionValueIsNotNull(parsed, "WireHelper.parseFrom(dat\u2026etUpgradeInfoRsp.ADAPTER)");
        GetUpgradeInfoRsp rsp = (GetUpgradeInfoRsp) parsed;
        // The code is recorded before any other field, so it is kept even if a later not-null
        // check throws.
        setCode(rsp.result);
        StringBuilder sb = new StringBuilder();
        // The message is the query-upgrade-info text followed by a success or failure word.
        sb.append("查询升级信息");
        Integer num = rsp.result;
        // The message reads success only when result is exactly 0; a null or any other value reads
        // as failure.
        sb.append((num == null || num.intValue() != 0) ? "失败" : "成功");
        setMessage(sb.toString());
        Boolean bool = rsp.need_upgrade;
        // need_upgrade and is_force must be present. A null makes checkExpressionValueIsNotNull
        // throw IllegalStateException, which leaves url, isForce, instructions and md5 unset.
        Intrinsics.checkExpressionValueIsNotNull(bool, "rsp.need_upgrade");
        this.needUpgrade = bool.booleanValue();
        // The optional strings are passed through OptionalStrings.stringOrEmpty before being
        // stored, so the getters return its output rather than the raw proto fields.
        this.url = OptionalStrings.stringOrEmpty(rsp.url);
        bool = rsp.is_force;
        Intrinsics.checkExpressionValueIsNotNull(bool, "rsp.is_force");
        this.isForce = bool.booleanValue();
        this.instructions = OptionalStrings.stringOrEmpty(rsp.instructions);
        this.md5 = OptionalStrings.stringOrEmpty(rsp.md5);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
