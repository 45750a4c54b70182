/*
 * Message priorities coded 1 for High through 4 for Lowest.
 */
package com.tencent;

/**
 * 消息优先级
 */
public enum TIMMessagePriority
{
	High(1),
	
	Normal(2),
	
	Low(3),
	
	Lowest(4),
	
	;
	
	private TIMMessagePriority(int opt){
		this.opt = opt;
	}
	
	private int opt;
	
	
}
