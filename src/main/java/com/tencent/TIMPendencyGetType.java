/*
 * Friend pendency fetch scopes, where BOTH is 0x3, the bitwise OR of COME_IN 0x1 and SEND_OUT 0x2.
 */
package com.tencent;

/**
 * 定义申请加好友未决列表拉取类型
 */
public enum TIMPendencyGetType {
	
	/**
	 * 获取别人发给用户A的未决信息
	 */
	TIM_PENDENCY_GET_COME_IN(0x1),
	
	/**
	 * 获取用户A主动发给别人的未决信息
	 */
	TIM_PENDENCY_GET_SEND_OUT(0x2),
	
	/**
	 * 获取两边所有的未决信息
	 */
	TIM_PENDENCY_GET_BOTH(0x3),
	
	;
	
	private int value;
	
	private TIMPendencyGetType(int value){
		this.value = value;
	}

}
