/*
 * Kinds of group system notices, each holding a long code that getType returns within the package.
 * The codes follow declaration order from 0 to 14, then jump to 255.
 */
package com.tencent;

public enum TIMGroupSystemElemType
{
    INVALID(0),
    
    /**
     * 申请加入群组请求（只有管理员会收到）
     */
    TIM_GROUP_SYSTEM_ADD_GROUP_REQUEST_TYPE(1),
    
    /**
     * 申请加入群组被同意（只有申请人能够收到）
     */
    TIM_GROUP_SYSTEM_ADD_GROUP_ACCEPT_TYPE(2),
    
    /**
     * 申请加入群组被拒绝（只有申请人能够收到）
     */
    TIM_GROUP_SYSTEM_ADD_GROUP_REFUSE_TYPE(3),
    
    /**
     * 从群中被踢出（只有被踢者能够收到）
     */
    TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE(4),
    
    /**
     * 群被解散（全员能够收到）
     */
    TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE(5),
    
    /**
     * 群被创建（创建者能够收到）
     */
    TIM_GROUP_SYSTEM_CREATE_GROUP_TYPE(6),
    
    /**
     * 邀请加群（被邀请者收到）
     */
    TIM_GROUP_SYSTEM_INVITED_TO_GROUP_TYPE(7),
    
    /**
     * 主动退群（主动退群者能够收到）
     */
    TIM_GROUP_SYSTEM_QUIT_GROUP_TYPE(8),
    
    /**
     * 设置管理员（被设置者接收）
     */
    TIM_GROUP_SYSTEM_GRANT_ADMIN_TYPE(9),
    
    /**
     * 取消管理员（被取消者接收）
     */
    TIM_GROUP_SYSTEM_CANCEL_ADMIN_TYPE(10),
    
    /**
     * 群已被回收（全员接收）
     */
    TIM_GROUP_SYSTEM_REVOKE_GROUP_TYPE(11),
    
    /**
     *  邀请进群请求（只有被邀请者会收到）
     */
    TIM_GROUP_SYSTEM_INVITE_TO_GROUP_REQUEST_TYPE(12),
    
    /**
     *  邀请进群被同意（只有直播群支持，只有管理员会收到）
     */
    TIM_GROUP_SYSTEM_INVITATION_ACCEPTED_TYPE(13),
    
    /**
     *  邀请进群被拒绝（只有直播群支持，只有管理员会收到）
     */
    TIM_GROUP_SYSTEM_INVITATION_REFUSED_TYPE(14),
    
    
    /**
     * 用户自定义通知(默认全员接收)
     */
    TIM_GROUP_SYSTEM_CUSTOM_INFO(255),
    
    ;
    
    /**
     * Use this code, not ordinal(): the two agree up to 14, but the custom notice has ordinal 15
     * and code 255.
     */
    final long getType(){
    	return type;
    }
    
    private TIMGroupSystemElemType(long tp){
		this.type = tp;
	}
	
	/**
	 * The constructor always replaces this default, so only INVALID ends up with 0.
	 */
	private long type = 0L;

}
