/*
 * Holds one group member's identifier, role, join and mute times, name card and custom byte-valued
 * fields. These are filled either from one of two native member records or through the setters.
 * Role codes are mapped through setRoleByValue, name cards and custom keys are decoded as UTF-8,
 * and custom values keep their raw bytes.
 */
package com.tencent;

import com.tencent.imcore.BytesMap;
import com.tencent.imcore.MapParserBB;
import com.tencent.imcore.MemberInfo;
import com.tencent.imcore.NewGroupMemberInfo;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 群成员的信息
 */
public class GroupMember {

    /**
     * These defaults stay when a constructor gets null: empty identifier and name card, NotMember
     * role, zero times and an empty custom map.
     */
    private String identifier = "";
    private GroupRole role = GroupRole.NotMember;
    private long joinTime;
    private long shutupTime;
    private String nameCard = "";
    private Map<String, byte[]> customInfo = new HashMap<>();

    GroupMember(MemberInfo memberInfo) {
        if (memberInfo == null) {
            return;
        }
        setIdentifier(memberInfo.getMember());
        setJoinTime(memberInfo.getJoin_time());
        setRoleByValue(memberInfo.getRole());
        try {
            // If decoding fails, the name card keeps its empty default and construction continues.
            setNameCard(new String(memberInfo.getName_card(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        setShutupTime(memberInfo.getShutup_time());

        // Keys must be fetched into the parser before getKey(i) is called. Each pass decodes key i
        // as UTF-8 and stores value i unchanged, so a key that decodes to one already present
        // overwrites the earlier value.
        BytesMap bb = memberInfo.getCustom_info();
        if (!bb.empty()) {
            MapParserBB parser = new MapParserBB();
            parser.fetchMapKeys(bb);
            for (int i = 0; i < bb.size(); ++i) {
                try {
                    getCustomInfo().put(new String(parser.getKey(i), "utf-8"), parser.getValue(bb, i));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This record supplies no join or shutup time here, so both stay 0.
     */
    GroupMember(NewGroupMemberInfo groupMemberInfo) {
        if (groupMemberInfo == null) {
            return;
        }
        setIdentifier(groupMemberInfo.getIdentifier());
        setRoleByValue(groupMemberInfo.getMember_role());
        try {
            setNameCard(new String(groupMemberInfo.getName_card(), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        BytesMap bb = groupMemberInfo.getCustom_info();
        if (!bb.empty()) {
            MapParserBB parser = new MapParserBB();
            parser.fetchMapKeys(bb);
            for (int i = 0; i < bb.size(); ++i) {
                try {
                    getCustomInfo().put(new String(parser.getKey(i), "utf-8"), parser.getValue(bb, i));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 构造一个新的群成员实例
     */
    public GroupMember() {
        ;
    }

    /**
     * 获取群成员的自定义信息
     * @return 群成员的自定义信息。群成员未设置自定义信息时返回空
     */
    public Map<String, byte[]> getCustomInfo() {
        // Returns the live map, so changes made through it, or through putCustomInfo, alter this
        // member.
        return customInfo;
    }

    void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    /**
     * 设置群成员角色，只接受管理员角色，其他值均设为非群成员
     * @param role 角色
     */
    public void setRole(GroupRole role) {
        // Only Admin is kept; Owner and Normal both become NotMember, so setRole(GroupRole.Normal)
        // followed by getRole() gives NotMember.
        if (role == GroupRole.Admin) {
            this.role = role;
        } else {
            this.role = GroupRole.NotMember;
        }
    }

    void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    /**
     * 放置某一项群成员属性
     * @param key 群成员属性的键
     * @param value 群成员属性的值
     */
    public void putCustomInfo(String key, byte[] value) {
        getCustomInfo().put(key, value);
    }

    /**
     * 获取加入群的时间
     * @return 加入群的时间
     */
    public long getJoinTime() {
        return joinTime;
    }

    /**
     * Linear search over GroupRole by numeric code: 300 gives Admin and 400 gives Owner, while an
     * unmatched code such as 250 falls back to NotMember.
     */
    void setRoleByValue(long role) {
        boolean isValuable = false;
        for (GroupRole rl : GroupRole.values()) {
            if (role == rl.getRole()) {
                this.role = rl;
                isValuable = true;
                break;
            }
        }
        if (!isValuable) {
            this.role = GroupRole.NotMember;
        }
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * 获取群成名片
     * @return 群成员名片
     */
    public String getNameCard() {
        return nameCard;
    }

    void setShutupTime(long shutupTime) {
        this.shutupTime = shutupTime;
    }

    /**
     * 获取群成员角色
     * @return 群成员角色
     */
    public GroupRole getRole() {
        return role;
    }

    /**
     * 获取群成员禁言时间
     * @return 群成员禁言时间
     */
    public long getShutupTime() {
        return shutupTime;
    }

    /**
     * 获取群成员的|IM|账号
     * @return 群成员的|IM|账号
     */
    public String getIdentifier() {
        return identifier;
    }
}
