/*
 * Pendency decisions coded REFUSE 0 and ACCEPT 1.
 */
package com.tencent;

/**
 * 
 * 处理群未决操作
 *
 */
public enum TIMGroupPendencyOperationType {
	
	REFUSE(0),
	
	ACCEPT(1),
	
	;
	
	private int value = 1;
	
	private TIMGroupPendencyOperationType(int v){
		value = v;
	}
	
}
