/*
 * Connection states stored as long codes, 0x1 for connected and 0x2 for disconnected.
 */
package com.tencent;

public enum TIMNetworkStatus {
	/**
	 * 网络连接成功
	 */
	TIM_NETWORK_STATUS_CONNECTED(0x1),
	
	/**
	 * 网络连接断开
	 */
	TIM_NETWORK_STATUS_DISCONNECTED(0x2),
	
	;
	
	private long value;
	
	private TIMNetworkStatus(long value){
		this.value = value;
	}
	
	

}
