package com.tencent.wetalk.lottery;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

/**
 * 成员items选择监听
 */
public interface MemberSelectionListener extends AdapterListener {

	/**
	 * item点击回调
	 */
	void onMemberSelected(int position, GuildMemberInfo member);

}
