// Stand-in for the maker's IM native core (not rebuilt): a friend whose record changed.
package com.tencent.imcore;

public class FriendChangeUserInfo {
    public String identifier = "";
    public byte[] addSource = new byte[0];
    public byte[] addWording = new byte[0];
    public byte[] nick = new byte[0];
    public byte[] remark = new byte[0];

    public String getIdentifier() {
        return identifier;
    }

    public byte[] getAdd_source() {
        return addSource;
    }

    public byte[] getAdd_wording() {
        return addWording;
    }

    public byte[] getNick() {
        return nick;
    }

    public byte[] getRemark() {
        return remark;
    }
}
