/*
 * Maps the session kinds one-to-one (1) and group (2) between their protobuf wire numbers and enum
 * constants.
 */
package com.tencent.gpsproto.im_commdef_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SESSION_TYPE implements WireEnum {
    SESSION_TYPE_1V1_SESSION(1),
    SESSION_TYPE_GROUP(2);
    
    /**
     * Wire encodes each constant through getValue and decodes it back to the matching constant.
     */
    public static final ProtoAdapter<SESSION_TYPE> ADAPTER = ProtoAdapter.newEnumAdapter(SESSION_TYPE.class);
    private final int value;

    private SESSION_TYPE(int i) {
        this.value = i;
    }

    public static SESSION_TYPE fromValue(int i) {
        if (i == 1) {
            return SESSION_TYPE_1V1_SESSION;
        }
        // Any number other than 1 or 2, such as 0 or 3, returns null, so callers must check.
        if (i != 2) {
            return null;
        }
        return SESSION_TYPE_GROUP;
    }

    @Override // com.squareup.wire.WireEnum
    public int getValue() {
        return this.value;
    }
}
