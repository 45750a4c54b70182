/*
 * Pending-friend categories, each holding a distinct single-bit value (1, 2, 4, 8), so no two
 * share a bit.
 */
package com.tencent;

/**
 * 定义未决好友类型
 */
public enum TIMFutureFriendType {
	/**
	 * 收到的未决请求
	 */
	TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE(0x1),
	
	/**
	 * 发出去的未决请求
	 */
	TIM_FUTURE_FRIEND_PENDENCY_OUT_TYPE(0x2),
	
	/**
	 * 推荐加为好友的未决请求
	 */
	TIM_FUTURE_FRIEND_RECOMMEND_TYPE(0x4),
	
	/**
	 * 所有等待用户审核的未决请求
	 */
	TIM_FUTURE_FRIEND_DECIDE_TYPE(0x8),
	
	;
	
	private int value;
	
	private TIMFutureFriendType(int value){
		this.value = value;
	}
	
}
