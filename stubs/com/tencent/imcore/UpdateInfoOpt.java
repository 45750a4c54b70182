// Stand-in for the maker's IM native core (not rebuilt): which group fields to update, and custom tags.
package com.tencent.imcore;

public class UpdateInfoOpt {
    public final long flags;
    public BytesVec customInfoTags = new BytesVec();

    public UpdateInfoOpt(long flags) {
        this.flags = flags;
    }

    public void setCustomInfoTags(BytesVec tags) {
        customInfoTags = tags;
    }
}
