package com.tencent.gpsproto.immsgsvr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The command code of the IM message server. The recovered sources do not hold this file or its
 * number: the value here is this project's own, and the server replacement must use the same.
 */
public enum immsgsvr_cmd_types implements WireEnum {
    CMD_IMMSGSVR(20500);

    public static final ProtoAdapter<immsgsvr_cmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(immsgsvr_cmd_types.class);

    private final int value;

    immsgsvr_cmd_types(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static immsgsvr_cmd_types fromValue(int value) {
        switch (value) {
            case 20500: return CMD_IMMSGSVR;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
