/*
 * Turns a receipt delivered by the native channel into a plain Java object holding the
 * conversation and the send timestamp of the last read message. fromReceipt builds it and the
 * package-private setters fill it in.
 */
package com.tencent;

import com.tencent.imcore.MsgReceipt;

/**
 * 收据类
 */
public class ReceiptInfo
{
    /**
     * 会话标识
     */
    private SessionInfo session;
    
    /**
     * 会话内最后一条已读消息的发送时间戳
     */
    private long timestamp = 0;
    
    
    /**
     * 通道对象到JAVA对象转换
     *
     * @param receipt 通道回调上来的收据
     * @return ReceiptInfo，receipt为null时返回null
     */
    protected static ReceiptInfo fromReceipt(MsgReceipt receipt)
    {
    	ReceiptInfo ret = null;
    	
        if (receipt == null)
        {
            return ret;
        }
        
        ret = new ReceiptInfo();
        // A receipt with no session leaves session null, so only the timestamp is set.
        if (receipt.getSess() != null)
        {
        	SessionInfo session = new SessionInfo();
            session.setType(TIMConversationType.fromValue(receipt.getSess().getType()));
            session.setSid(receipt.getSess().getSid());
            
            ret.setSession(session);
        }
        // The timestamp is copied even when the session is absent, so a non-null receipt always
        // yields an object with its timestamp.
        ret.setTimestamp(receipt.getTimestamp());
        
        return ret;
    }
    
    /*访问器*/
    void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
    
    void setSession(SessionInfo session)
    {
        this.session = session;
    }
}
