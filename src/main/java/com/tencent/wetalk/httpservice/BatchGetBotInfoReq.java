/*
 * Request body holding a list of bot ids, which Gson writes under the key bot_id_list. Equality,
 * hashing and the text form all depend on that one list.
 */
package com.tencent.wetalk.httpservice;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BatchGetBotInfoReq {
    @SerializedName("bot_id_list")
    private List<String> botIdList;

    public BatchGetBotInfoReq(List<String> botIdList) {
        // Throws if the list is null, so a request built through this constructor starts with a
        // non-null list.
        Intrinsics.checkParameterIsNotNull(botIdList, "botIdList");
        this.botIdList = botIdList;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BatchGetBotInfoReq) && Intrinsics.areEqual(this.botIdList, ((BatchGetBotInfoReq) obj).botIdList);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<String> list = this.botIdList;
        // Null-guarded so a null list hashes to 0 instead of throwing, matching areEqual's
        // treatment of two nulls as equal.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        return "BatchGetBotInfoReq(botIdList=" + this.botIdList + ")";
    }
}
