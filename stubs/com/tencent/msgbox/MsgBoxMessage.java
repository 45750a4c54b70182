// Stand-in for the maker's IM message box: one message-box message (friend request, activity notice) with its read flag.
package com.tencent.msgbox;

import com.tencent.latte.im.message.LMSystemMessage;

public class MsgBoxMessage extends LMSystemMessage {
    /** 0 while unread. */
    public int hasread;
}
