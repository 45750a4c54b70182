/*
 * Chooses which group pendencies to fetch, coded 0 to 2.
 */
package com.tencent;

public enum TIMGroupPendencyGetType {
	
	APPLY_BY_SELF(0),
	
	INVITED_BY_OTHER(1),
	
	BOTH_SELFAPPLY_AND_INVITED(2),
	
	;
	
	private int value = 0;
	private TIMGroupPendencyGetType(int v){
		value = v;
	}
	
}
