/*
 * Wraps a list of ChannelColorInfo entries as a value object. Equality, hash code and string form
 * all come from the wrapped list alone.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.httpservice.model.ChannelColorInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelColorListInfo {
    private final List<ChannelColorInfo> list;

    /**
     * Passing null throws at once, so an instance built here holds a non-null list.
     */
    public ChannelColorListInfo(List<ChannelColorInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        this.list = list;
    }

    public final List<ChannelColorInfo> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object o) {
        // An identical reference is equal without any comparison. Any other object must be a
        // ChannelColorListInfo whose list is equal to this one under the list's own equals.
        if (this != o) {
            if (o instanceof ChannelColorListInfo) {
                ChannelColorListInfo other = (ChannelColorListInfo) o;
                if (Intrinsics.areEqual(this.list, other.list)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<ChannelColorInfo> list = this.list;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ChannelColorListInfo(list=" + this.list + ")";
    }
}
