/*
 * Holds one mention's user id, name, formatted prefix and end offset in the input text, along with
 * flags for edits that damaged or deleted it. A shared member with id "all" stands for everyone.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.internal.Intrinsics;

/**
 * @成员span信息，@成员的下标，member信息
 *
 * 记录文本中@成员的index，member信息，以及是否删除等
 */
public final class AtMemberSpan {
    private String userName;
    private String userId;
    /**
     * The end offset of the mention text. It is -1 until set, and any negative value counts as
     * removed.
     */
    private int index = -1;
    private boolean dirty;
    private boolean removed;
    /**
     * While the prefix is empty, getStart() equals index; setPrefix must be called before
     * getStart() is meaningful.
     */
    private String prefix = "";

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isRemoved() {
        // A span whose index has been shifted below zero also reads as removed.
        return removed || index < 0;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public int getStart() {
        // The first character of the mention; for example, index 12 with a 5-character prefix
        // gives 7.
        return index - prefix.length();
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        Intrinsics.checkParameterIsNotNull(prefix, "<set-?>");
        this.prefix = prefix;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // Equality and the hash use only the end offset, so two spans at the same offset compare
        // equal whatever their user.
        return index == ((AtMemberSpan) obj).index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    public static final AtMemberSpanCompanion companion = new AtMemberSpanCompanion();

    private static final MemberInfoNew allMember;

    static {
        // Built once in the static initializer; getAllMember returns this same instance every
        // time.
        allMember = new MemberInfoNew();
        allMember.setUserNick("所有人");
        allMember.setUserId("all");
    }

    public static final class AtMemberSpanCompanion {

        private AtMemberSpanCompanion() {
        }

        public final MemberInfoNew getAllMember() {
            return allMember;
        }
    }
}
