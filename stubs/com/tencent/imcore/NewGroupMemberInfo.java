// Stand-in for the maker's IM native core (not rebuilt): a member given when a group is made.
package com.tencent.imcore;

public class NewGroupMemberInfo {
    public String identifier = "";
    public long memberRole;
    public byte[] nameCard = new byte[0];
    public BytesMap customInfo = new BytesMap();

    public String getIdentifier() {
        return identifier;
    }

    public long getMember_role() {
        return memberRole;
    }

    public byte[] getName_card() {
        return nameCard;
    }

    public BytesMap getCustom_info() {
        return customInfo;
    }
}
