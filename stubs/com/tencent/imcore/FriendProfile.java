// Stand-in for the maker's IM native core (not rebuilt): a user's profile.
package com.tencent.imcore;

public class FriendProfile {
    public String identifier = "";
    public byte[] nick = new byte[0];

    public String getIdentifier() {
        return identifier;
    }

    public byte[] getNick() {
        return nick;
    }
}
