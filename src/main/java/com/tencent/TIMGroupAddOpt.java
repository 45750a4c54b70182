/*
 * Group join policies, coded 0 to 2 and read through getValue.
 */
package com.tencent;

/**
 * 定义加群方式
 */
public enum TIMGroupAddOpt {
	
	/**
	 * 禁止任何人加群
	 */
	TIM_GROUP_ADD_FORBID(0),
	
	/**
	 * 需要群管理员审批
	 */
	TIM_GROUP_ADD_AUTH(1),
	
	/**
	 * 任何人可以加群，无需群管理员审批
	 */
	TIM_GROUP_ADD_ANY(2),
	
	;
	
	private TIMGroupAddOpt(long value){
		this.value = value;
	}
	
	/**
	 * This initializer runs before the constructor body, so each constant's own code overwrites
	 * the 2.
	 */
	private long value = 2L;
	
	public final long getValue(){
		return value;
	}
	
}
