// Stand-in for the maker's IM message box: a system message (friend request, notice) with its detail text and link.
package com.tencent.latte.im.message;

public class LMSystemMessage extends LMMessage {
    public String detailMessage;
    public String jumpUrl;
}
