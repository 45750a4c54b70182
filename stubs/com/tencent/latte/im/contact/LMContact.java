// Stand-in for the maker's IM contact: one friend of the user, as stored by the contact list.
package com.tencent.latte.im.contact;

import com.tencent.component.db.annotation.Id;

import java.io.Serializable;

/**
 * Contact record keyed by id; copyFrom overwrites every field with the other contact's values.
 */
public class LMContact implements Serializable {
    @Id
    public String id;
    public long createTime;
    public int flag;
    public String headUrl;
    public String nick;
    public String remarkName;
    public String userTips;
    public String userId;
    public String userName;
    public long timestamp;
    public String sortLetters;

    public void copyFrom(LMContact other) {
        id = other.id;
        createTime = other.createTime;
        flag = other.flag;
        headUrl = other.headUrl;
        nick = other.nick;
        remarkName = other.remarkName;
        userTips = other.userTips;
        userId = other.userId;
        userName = other.userName;
        timestamp = other.timestamp;
        sortLetters = other.sortLetters;
    }
}
