package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The command code of the chat-room manager (voice and channel rooms). The recovered sources do not hold this file or its
 * number: the value here is this project's own, and the server replacement must use the same.
 */
public enum chatroommgrsvr_cmd_types implements WireEnum {
    CMD_MIDDLE_CHAT_ROOM_MGR(20502);

    public static final ProtoAdapter<chatroommgrsvr_cmd_types> ADAPTER = ProtoAdapter.newEnumAdapter(chatroommgrsvr_cmd_types.class);

    private final int value;

    chatroommgrsvr_cmd_types(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static chatroommgrsvr_cmd_types fromValue(int value) {
        switch (value) {
            case 20502: return CMD_MIDDLE_CHAT_ROOM_MGR;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
