// Stand-in for the maker's live audio/video SDK: how to switch to another room and its chat group.
package com.tencent.ilivesdk.core;

public class ILiveSwitchOption {
    private String imGroupId;
    private String groupType;

    public ILiveSwitchOption(String imGroupId, String groupType) {
        this.imGroupId = imGroupId;
        this.groupType = groupType;
    }

    public String getIMGroupId() {
        return imGroupId;
    }

    public String getGroupType() {
        return groupType;
    }
}
