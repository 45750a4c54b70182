package com.tencent.gpsproto.imsnssvr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The command code of the IM friend (SNS) server. The recovered sources do not hold this file or its
 * number: the value here is this project's own, and the server replacement must use the same.
 */
public enum imsnssvr_cmd_types implements WireEnum {
    CMD_IMSNSSVR(20501);

    public static final ProtoAdapter<imsnssvr_cmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(imsnssvr_cmd_types.class);

    private final int value;

    imsnssvr_cmd_types(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static imsnssvr_cmd_types fromValue(int value) {
        switch (value) {
            case 20501: return CMD_IMSNSSVR;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
