// Stand-in for the maker's IM native core (not rebuilt): a group member's record.
package com.tencent.imcore;

public class MemberInfo {
    public String member = "";
    public long joinTime;
    public long role;
    public byte[] nameCard = new byte[0];
    public long shutupTime;
    public BytesMap customInfo = new BytesMap();

    public String getMember() {
        return member;
    }

    public long getJoin_time() {
        return joinTime;
    }

    public long getRole() {
        return role;
    }

    public byte[] getName_card() {
        return nameCard;
    }

    public long getShutup_time() {
        return shutupTime;
    }

    public BytesMap getCustom_info() {
        return customInfo;
    }
}
