/*
 * Member role levels whose stored long code getRole returns within the package, with NotMember as
 * 0.
 */
package com.tencent;

/**
 * 群成员的权限类型
 */
public enum TIMGroupMemberRoleType
{
    Owner(400),
    
    Admin(300),
    
    Normal(200),
    
    NotMember(0),
    ;
    
    final long getRole(){
    	return role;
    }
    
    private TIMGroupMemberRoleType(long roleVal){
		this.role = roleVal;
	}
	
	private long role = 0L;
}
