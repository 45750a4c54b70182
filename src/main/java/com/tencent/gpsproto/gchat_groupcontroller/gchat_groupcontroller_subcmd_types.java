package com.tencent.gpsproto.gchat_groupcontroller;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The sub-commands of the chat group controller that the app sends. The recovered sources do not hold this file or its
 * numbers: the values here are this project's own, and the server replacement must use the same.
 */
public enum gchat_groupcontroller_subcmd_types implements WireEnum {
    SUBCMD_USER_SWITCH_TOPIC(1);

    public static final ProtoAdapter<gchat_groupcontroller_subcmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(gchat_groupcontroller_subcmd_types.class);

    private final int value;

    gchat_groupcontroller_subcmd_types(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static gchat_groupcontroller_subcmd_types fromValue(int value) {
        switch (value) {
            case 1: return SUBCMD_USER_SWITCH_TOPIC;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
