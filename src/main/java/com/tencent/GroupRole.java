/*
 * Group member roles paired with the numeric codes that setRoleByValue matches against native role
 * values.
 */
package com.tencent;

/**
 * 群成员角色
 */
public enum GroupRole {
    Owner(400),//群主
    Admin(300),//群管理
    Normal(200),//群成员
    NotMember(0);//非群成员

    private long role;

    GroupRole(long role) {
        this.role = role;
    }

    final long getRole() {
        return this.role;
    }
}
