// Stand-in for the maker's IM native core (not rebuilt): a list of strings.
package com.tencent.imcore;

import java.util.ArrayList;

public class StrVec extends ArrayList<String> {
}
