/*
 * Group member info flags, each a distinct single bit (1, 2, 8, 16) stored as a long.
 */
package com.tencent;

public enum TIMGetGroupMemInfoFlag {
	TIM_GET_GROUP_MEM_INFO_FLAG_JOIN_TIME(0x1),
	TIM_GET_GROUP_MEM_INFO_FLAG_MSG_FLAG(0x2),
	TIM_GET_GROUP_MEM_INFO_FLAG_ROLE_INFO(0x8),
	TIM_GET_GROUP_MEM_INFO_FLAG_SHUTUP_TIME(0x10),
	;
	
	private long value;
	
	private TIMGetGroupMemInfoFlag(long value) {
		this.value = value;
	}
}
