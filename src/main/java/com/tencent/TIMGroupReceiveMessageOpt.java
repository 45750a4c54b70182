/*
 * Per-group receive options, each carrying a long code from 0 to 2 that getOpt exposes within the
 * package.
 */
package com.tencent;

/**
 * 客户端可以通过设置这个属性来实现群消息屏蔽不需要接收或是只需要接收不用提醒的功能
 */
public enum TIMGroupReceiveMessageOpt
{
    
    /**
     * 在线正常接收消息，离线时会进行苹果 APNs 推送提醒
     */
    ReceiveAndNotify(0),
    
    /**
     * 群消息屏蔽，不接收消息
     */
    NotReceive(1),
    
    /**
     * 在线正常接收消息，离线不会进行苹果 APNs 推送提醒
     */
    ReceiveNotNotify(2);
    
    final long getOpt(){
    	return opt;
    }
    
    private TIMGroupReceiveMessageOpt(long op){
		this.opt = op;
	}
	
	/**
	 * Each constant's constructor replaces this 0 default with its own code.
	 */
	private long opt = 0;
}
