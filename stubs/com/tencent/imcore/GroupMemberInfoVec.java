// Stand-in for the maker's IM native core (not rebuilt): a list of group members.
package com.tencent.imcore;

import java.util.ArrayList;

public class GroupMemberInfoVec extends ArrayList<MemberInfo> {
}
