/*
 * Friendship sync states, each paired with the integer code from 0 to 3 that getStatus returns,
 * with NONE as 0.
 */
package com.tencent;

public enum TIMFriendshipProxyStatus {
	
	TIM_FRIENDSHIP_STATUS_NONE(0),
	
	TIM_FRIENDSHIP_STATUS_SYNCING(1),
	
	TIM_FRIENDSHIP_STATUS_SYNCED(2),
	
	TIM_FRIENDSHIP_STATUS_FAILED(3),
	
	;
	
	private int status = 0;
	
	private TIMFriendshipProxyStatus(int value){
		this.status = value;
	}
	
	public final int getStatus(){
		return status;
	}
	

}
