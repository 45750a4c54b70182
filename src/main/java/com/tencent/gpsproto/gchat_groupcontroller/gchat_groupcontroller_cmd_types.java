package com.tencent.gpsproto.gchat_groupcontroller;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The command code of the chat group controller (guild text channels). The recovered sources do not hold this file or
 * its number: the value here is this project's own, and the server replacement must use the same.
 */
public enum gchat_groupcontroller_cmd_types implements WireEnum {
    CMD_GCHAT_GROUPCONTROLLER(20504);

    public static final ProtoAdapter<gchat_groupcontroller_cmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(gchat_groupcontroller_cmd_types.class);

    private final int value;

    gchat_groupcontroller_cmd_types(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static gchat_groupcontroller_cmd_types fromValue(int value) {
        switch (value) {
            case 20504: return CMD_GCHAT_GROUPCONTROLLER;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
