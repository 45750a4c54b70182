// Stand-in for the maker's IM native core (not rebuilt): a friend request.
package com.tencent.imcore;

public class AddFriendReq {
    public String identifier = "";
    public byte[] source = new byte[0];
    public byte[] wording = new byte[0];
    public byte[] nickname = new byte[0];

    public String getIdentifier() {
        return identifier;
    }

    public byte[] getSource() {
        return source;
    }

    public byte[] getWording() {
        return wording;
    }

    public byte[] getNickname() {
        return nickname;
    }
}
