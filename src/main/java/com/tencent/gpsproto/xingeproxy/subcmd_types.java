/*
 * Maps the sub-command numbers 1 to 8, 128 and 129 to enum constants, which Wire messages write as
 * those numbers; fromValue turns a received number back into its constant.
 */
package com.tencent.gpsproto.xingeproxy;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum subcmd_types implements WireEnum {
    SUBCMD_MULTI_PUSH_BY_ACCOUNT(1),
    SUBCMD_MULTI_PUSH_BY_DEVICE(2),
    SUBCMD_PUSH_ALL_DEVICE(3),
    SUBCMD_SET_ACCOUNT_TOKEN(4),
    SUBCMD_GET_PUSH_PAYLAOD(5),
    SUBCMD_MULTI_PUSH_BY_TAG(6),
    SUBCMD_SET_ACCOUNT_TOKEN_NEW(7),
    SUBCMD_LOGOUT_ACCOUNT_TOKEN_NEW(8),
    /**
     * Numbering jumps from 8 to 128, so fromValue returns null for 9 through 127.
     */
    SUBCMD_MULTI_PUSH_BY_UUID(128),
    SUBCMD_MULTI_PUSH_BY_UUID_NEW(129);

    /**
     * The adapter writes each constant as the number getValue returns.
     */
    public static final ProtoAdapter<subcmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(subcmd_types.class);

    private final int value;

    subcmd_types(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static subcmd_types fromValue(int value) {
        // Each constant needs its own case here; a constant added above without one would still be
        // written, but reading its number back would give null.
        switch (value) {
            case 1: return SUBCMD_MULTI_PUSH_BY_ACCOUNT;
            case 2: return SUBCMD_MULTI_PUSH_BY_DEVICE;
            case 3: return SUBCMD_PUSH_ALL_DEVICE;
            case 4: return SUBCMD_SET_ACCOUNT_TOKEN;
            case 5: return SUBCMD_GET_PUSH_PAYLAOD;
            case 6: return SUBCMD_MULTI_PUSH_BY_TAG;
            case 7: return SUBCMD_SET_ACCOUNT_TOKEN_NEW;
            case 8: return SUBCMD_LOGOUT_ACCOUNT_TOKEN_NEW;
            case 128: return SUBCMD_MULTI_PUSH_BY_UUID;
            case 129: return SUBCMD_MULTI_PUSH_BY_UUID_NEW;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
