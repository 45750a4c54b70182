package com.tencent.gpsproto.syrecordconf_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The subcommands of the record-config server. The recovered sources do not hold this file or its
 * numbers: the values here are this project's own, and the server replacement must use the same.
 */
public enum syrecordconf_subcmd_types implements WireEnum {
    SUBCMD_GET_UPGRADE_INFO_WITH_STATUS(1),
    SUBCMD_GET_WHITELIST_WITH_STATUS(2);

    public static final ProtoAdapter<syrecordconf_subcmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(syrecordconf_subcmd_types.class);

    private final int value;

    syrecordconf_subcmd_types(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
