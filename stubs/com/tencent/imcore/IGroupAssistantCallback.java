// Stand-in for the maker's IM native core (not rebuilt): told of changes to groups and their members.
package com.tencent.imcore;

public class IGroupAssistantCallback {
    public void onGroupAdd(GroupCacheInfo group) {
    }

    public void onGroupDelete(String groupId) {
    }

    public void onGroupUpdate(GroupCacheInfo group) {
    }

    public void onMemberJoin(String groupId, GroupMemberInfoVec members) {
    }

    public void onMemberQuit(String groupId, StrVec members) {
    }

    public void onMemberUpdate(String groupId, GroupMemberInfoVec members) {
    }
}
