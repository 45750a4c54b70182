// Stand-in for the maker's app framework: the type of a profile reply; the app reads no member of it.
package com.tencent.gpframework.userprofile;

public class UserProfile {
}
