/*
 * Defines a protobuf enum with one constant, numbered 1, and a Wire adapter that encodes and
 * decodes it by that number.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ImGroupMgrAppId implements WireEnum {
    IMGROUPMGR_APP_ID_MTGP(1);
    
    public static final ProtoAdapter<ImGroupMgrAppId> ADAPTER;
    private final int value;

    static {
        ADAPTER = ProtoAdapter.newEnumAdapter(ImGroupMgrAppId.class);
    }

    private ImGroupMgrAppId(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Maps a wire number back to its constant; any number other than 1, such as 0 or 2, yields
     * null, so callers must check for it.
     */
    public static ImGroupMgrAppId fromValue(int value) {
        switch (value) {
            case 1:
                return IMGROUPMGR_APP_ID_MTGP;
            default:
                return null;
        }
    }
}
