/*
 * Maps the single command number 20503 to an enum constant, so Wire messages can write it as that
 * number and fromValue can turn a received number back into the constant.
 */
package com.tencent.gpsproto.xingeproxy;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum cmd_types implements WireEnum {
    CMD_XINGEPROXY(20503);

    public static final ProtoAdapter<cmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(cmd_types.class);

    private final int value;

    cmd_types(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static cmd_types fromValue(int value) {
        // Any number other than 20503 gives null, so callers must check the result before using
        // it.
        switch (value) {
            case 20503: return CMD_XINGEPROXY;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
