// Stand-in for the maker's IM native core (not rebuilt): a list of byte strings.
package com.tencent.imcore;

import java.util.ArrayList;

public class BytesVec extends ArrayList<byte[]> {
}
