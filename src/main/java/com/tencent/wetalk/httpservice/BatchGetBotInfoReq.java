package com.tencent.wetalk.httpservice;

import java.util.List;

import unnamed.Qj;
import unnamed.nJ;

/**
 * The list is kept by reference. Later changes to the caller's list change this request, its
 * equals result and its hash.
 */
public final class BatchGetBotInfoReq {
    @Qj("bot_id_list")
    private List<String> botIdList;

    public BatchGetBotInfoReq(List<String> botIdList) {
        nJ.b(botIdList, "botIdList");
        this.botIdList = botIdList;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity shortcut. instanceof then rejects null and any other type.
        if (this != obj) {
            return (obj instanceof BatchGetBotInfoReq) && nJ.a(this.botIdList, ((BatchGetBotInfoReq) obj).botIdList);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // List.hashCode depends on element order, so the same ids in another order usually hash
        // differently.
        List<String> list = this.botIdList;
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
