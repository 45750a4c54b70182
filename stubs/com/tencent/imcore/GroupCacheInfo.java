// Stand-in for the maker's IM native core (not rebuilt): a cached group.
package com.tencent.imcore;

public class GroupCacheInfo {
}
