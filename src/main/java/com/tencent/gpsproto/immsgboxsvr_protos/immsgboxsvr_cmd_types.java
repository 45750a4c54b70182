package com.tencent.gpsproto.immsgboxsvr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The command code of the IM message-box server. The recovered sources do not hold this file or its
 * number: the value here is this project's own, and the server replacement must use the same.
 */
public enum immsgboxsvr_cmd_types implements WireEnum {
    CMD_IM_MSGBOX_SVR(20505);

    public static final ProtoAdapter<immsgboxsvr_cmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(immsgboxsvr_cmd_types.class);

    private final int value;

    immsgboxsvr_cmd_types(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static immsgboxsvr_cmd_types fromValue(int value) {
        switch (value) {
            case 20505: return CMD_IM_MSGBOX_SVR;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
