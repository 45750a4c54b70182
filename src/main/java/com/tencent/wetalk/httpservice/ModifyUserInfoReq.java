/*
 * Request body with a single name card string under name_card. Equality, hashing and toString
 * depend only on that string.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request carrying one name card. nameCard goes through Intrinsics.b before it is stored.
 */
public final class ModifyUserInfoReq {
    @SerializedName("name_card")
    private String nameCard;

    public ModifyUserInfoReq(String nameCard) {
        Intrinsics.checkParameterIsNotNull(nameCard, "nameCard");
        this.nameCard = nameCard;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            // Type check first, so null or another class returns false instead of failing on the
            // cast.
            if (obj instanceof ModifyUserInfoReq) {
                ModifyUserInfoReq modifyUserInfoReq = (ModifyUserInfoReq) obj;
                // Compared null-safely, so equal strings in distinct objects count as equal.
                if (Intrinsics.areEqual(this.nameCard, modifyUserInfoReq.nameCard)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.nameCard;
        // Null-guarded: a null name card hashes to 0 rather than throwing.
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public String toString() {
        // The text starts with ModifyUserInfo rather than the class name, which matters when
        // searching logs.
        return "ModifyUserInfo(nameCard=" + this.nameCard + ")";
    }
}
