package com.tencent.gpsproto.immsgboxsvr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The subcommands of the IM message-box server. The recovered sources do not hold this file or its
 * numbers: the values here are this project's own, and the server replacement must use the same.
 */
public enum immsgboxsvr_subcmd_types implements WireEnum {
    SUBCMD_QUERY_SOCIAL_MSG_BY_MOBILE(1),

    SUBCMD_PROCESS_MSG_BOX_SOCIAL_MSG(2);

    public static final ProtoAdapter<immsgboxsvr_subcmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(immsgboxsvr_subcmd_types.class);

    private final int value;

    immsgboxsvr_subcmd_types(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static immsgboxsvr_subcmd_types fromValue(int value) {
        switch (value) {
            case 1: return SUBCMD_QUERY_SOCIAL_MSG_BY_MOBILE;
            case 2: return SUBCMD_PROCESS_MSG_BOX_SOCIAL_MSG;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
