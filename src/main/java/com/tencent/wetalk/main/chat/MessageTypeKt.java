package com.tencent.wetalk.main.chat;

import com.tencent.latte.im.message.LMMessage;

public final class MessageTypeKt {
    public static final int typeMaskOf(LMMessage record) {
        return combineTypeMask(record.type, record.subtype);
    }

    // The type goes to the upper 16 bits when a subtype is present.
    public static final int combineTypeMask(int type, int subtype) {
        // Subtype must fit in 16 bits to keep masks distinct. A subtype of 0 returns the type
        // unchanged.
        return subtype != 0 ? type << 16 | subtype : type;
    }
}
