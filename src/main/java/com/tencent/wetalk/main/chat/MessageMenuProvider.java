/*
 * Builds the menu actions for one message from its type alone, returning a new mutable list on
 * each call.
 */
package com.tencent.wetalk.main.chat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.latte.im.message.LMMessage;

public final class MessageMenuProvider {
    public static final MessageMenuProvider INSTANCE = new MessageMenuProvider();

    public final List<MessageMenuItem> getMenuItems(LMMessage msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        List<MessageMenuItem> items = new ArrayList<>();
        // Types 1 and 23 offer Copy, type 6 offers AddToFavorite, and any other type yields an
        // empty list.
        switch (msg.type) {
            case 1:
            case 23:
                items.add(MessageMenuItem.Copy);
                break;
            case 6:
                items.add(MessageMenuItem.AddToFavorite);
                break;
            default:
                break;
        }
        return items;
    }

    private MessageMenuProvider() {
    }
}
