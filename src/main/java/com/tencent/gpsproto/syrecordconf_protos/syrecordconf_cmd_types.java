package com.tencent.gpsproto.syrecordconf_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The command code of the record-config server (app upgrade, game white list). The recovered sources
 * do not hold this file or its number: the value here is this project's own, and the server
 * replacement must use the same.
 */
public enum syrecordconf_cmd_types implements WireEnum {
    CMD_SYRECORDCONF(21000);

    public static final ProtoAdapter<syrecordconf_cmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(syrecordconf_cmd_types.class);

    private final int value;

    syrecordconf_cmd_types(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
