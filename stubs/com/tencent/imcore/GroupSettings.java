// Stand-in for the maker's IM native core (not rebuilt): what to update of a group and of its members.
package com.tencent.imcore;

public class GroupSettings {
    public UpdateInfoOpt groupInfoOpt;
    public UpdateInfoOpt memberInfoOpt;

    public void setGroupInfoOpt(UpdateInfoOpt opt) {
        groupInfoOpt = opt;
    }

    public void setMemberInfoOpt(UpdateInfoOpt opt) {
        memberInfoOpt = opt;
    }
}
