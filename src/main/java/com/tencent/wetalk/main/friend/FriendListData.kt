/*
 * Friend list snapshot paired with its online-friend count.
 */
package com.tencent.wetalk.main.friend

data class FriendListData(val friendList: List<FriendItem>, val onlineCount: Int)
