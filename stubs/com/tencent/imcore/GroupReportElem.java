// Stand-in for the maker's IM native core (not rebuilt): a group system notice.
package com.tencent.imcore;

/**
 * Holds the fields of a group notice; strings and byte arrays start empty and the nested profiles
 * are created up front, so a getter gives null only if a field is set to null.
 */
public class GroupReportElem {
    public long type;
    public String group = "";
    public long authentication;
    public byte[] msgKey = new byte[0];
    public byte[] msg = new byte[0];
    public byte[] platform = new byte[0];
    public String operatorUser = "";
    public byte[] userData = new byte[0];
    public FriendProfile operatorUserInfo = new FriendProfile();
    public MemberInfo operatorGroupMemberInfo = new MemberInfo();

    public long getType() {
        return type;
    }

    public String getGroup() {
        return group;
    }

    public long getAuthentication() {
        return authentication;
    }

    public byte[] getMsg_key() {
        return msgKey;
    }

    public byte[] getMsg() {
        return msg;
    }

    public byte[] getPlatform() {
        return platform;
    }

    public String getOperator_user() {
        return operatorUser;
    }

    public byte[] getUser_data() {
        return userData;
    }

    public FriendProfile getOperator_user_info() {
        return operatorUserInfo;
    }

    public MemberInfo getOperator_group_member_info() {
        return operatorGroupMemberInfo;
    }
}
