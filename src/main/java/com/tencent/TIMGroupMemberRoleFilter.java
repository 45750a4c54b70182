/*
 * Role filters for listing group members, where All is 0 and the others are single bits 1, 2 and
 * 4.
 */
package com.tencent;

public enum TIMGroupMemberRoleFilter {
	All(0),
	
	Owner(1),
	
	Admin(2),
	
	Normal(4),
	
	;
	
	private TIMGroupMemberRoleFilter(long value){
		this.filter = value;
	}
	
	private long filter = 0L;
}
