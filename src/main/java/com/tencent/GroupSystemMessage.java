/*
 * Represents a group system notice as a message of type MsgType.GroupSystem, either empty or
 * copied field by field from a native GroupReportElem. Text and platform bytes are decoded as
 * UTF-8. Operator details are wrapped in UserInfo and GroupMember objects, and the numeric subtype
 * is mapped to a GroupSystemType on request.
 */
package com.tencent;

import com.tencent.imcore.GroupReportElem;

import java.io.UnsupportedEncodingException;

/**
 * 系统消息
 */
public class GroupSystemMessage extends BaseMessage {

    private String groupId = "";
    private byte[] msgKey;
    private String message = "";
    private String operatorUser = "";
    private long authentication;
    private UserInfo operatorInfo;
    private GroupMember operatorMemberInfo;
    /**
     * Raw subtype code from the native element; getGroupSystemType turns it into the enum.
     */
    private long subtype;
    private byte[] userData = null;
    private String platform = "";

    /**
     * Leaves every field at its default: empty strings, subtype 0, and a null key, null user data
     * and null operator objects.
     */
    public GroupSystemMessage() {
        type = MsgType.GroupSystem;
    }

    /**
     * 从|IMCore|层消息结构体转化获得
     * @param elem 消息结构
     */
    public GroupSystemMessage(GroupReportElem elem) {
        super();
        type = MsgType.GroupSystem;

        setAuthentication(elem.getAuthentication());
        setGroupId(elem.getGroup());
        setMsgKey(elem.getMsg_key());
        try {
            // Both decodings share one try block, so if the message fails, the platform is not
            // decoded and keeps its empty default.
            setMessage(new String(elem.getMsg(), "utf-8"));
            setPlatform(new String(elem.getPlatform(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        setSubtype(elem.getType());
        setOperatorUser(elem.getOperator_user());
        setUserData(elem.getUser_data());

        UserInfo userInfo = new UserInfo(elem.getOperator_user_info());
        setOperatorInfo(userInfo);
        // A GroupMember is always created here; if the native member info is null, it carries only
        // defaults.
        GroupMember groupMember = new GroupMember(elem.getOperator_group_member_info());
        setOperatorMemberInfo(groupMember);
    }

    /**
     * 获取群ID
     * @return 群ID
     */
    public String getGroupId() {
        return groupId;
    }

    void setAuthentication(long authentication) {
        this.authentication = authentication;
    }

    void setOperatorInfo(UserInfo operatorInfo) {
        this.operatorInfo = operatorInfo;
    }

    void setOperatorMemberInfo(GroupMember operatorMemberInfo) {
        this.operatorMemberInfo = operatorMemberInfo;
    }

    void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    void setMsgKey(byte[] msgKey) {
        this.msgKey = msgKey;
    }

    /**
     * 获取群系统操作用户的群成员信息, 详细介绍可查看{@link GroupMember}
     * @return 群系统操作用户的群成员信息
     */
    public GroupMember getOperatorMemberInfo() {
        return operatorMemberInfo;
    }

    void setSubtype(long subtype) {
        this.subtype = subtype;
    }

    void setMessage(String message) {
        this.message = message;
    }

    void setUserData(byte[] userData) {
        this.userData = userData;
    }

    /**
     * 获取群系统通知内容
     * @return 群系统通知内容
     */
    public String getMessage() {
        return message;
    }

    void setOperatorUser(String operatorUser) {
        this.operatorUser = operatorUser;
    }

    /**
     * 获取群系统操作用户的账号
     * @return 群系统操作用户的账号
     */
    public String getOperatorUser() {
        return operatorUser;
    }

    void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * 获取群系统操作用户的基本信息
     * @return 群系统操作用户的基本信息，详细介绍可查看{@link UserInfo}
     */
    public UserInfo getOperatorInfo() {
        return operatorInfo;
    }

    /**
     * 获取群系统操作设备
     * @return 群系统操作设备
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * 获取群系统消息子类别, 详细介绍可查看{@link GroupSystemType}
     * @return 群系统消息子类别
     */
    public GroupSystemType getGroupSystemType() {
        // Linear search by code: subtype 9 gives TIM_GROUP_SYSTEM_GRANT_ADMIN_TYPE, while an
        // unknown code such as 100 gives INVALID.
        for (GroupSystemType gst : GroupSystemType.values()) {
            if (subtype == gst.getType()) {
                return gst;
            }
        }
        return GroupSystemType.INVALID;
    }

    /**
     * 获取群系统自定义数据
     * @return 群系统自定义数据
     */
    public byte[] getUserData() {
        return userData;
    }
}
