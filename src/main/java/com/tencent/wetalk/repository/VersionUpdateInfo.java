/*
 * Parcelable record of an app update check: whether an update is needed, its download URL, whether
 * it is forced, a tip text and an md5 string. The Companion decides whether an update can be
 * offered. Parcel writing and the Parcel constructor must keep the same field order, because a
 * parcel is read back field by field in the order it was written.
 */
package com.tencent.wetalk.repository;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VersionUpdateInfo implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Android rebuilds instances from a Parcel through this CREATOR, which must exist as a public
     * static field for the Parcelable to be unmarshalled.
     */
    public static final Creator<VersionUpdateInfo> CREATOR = new VersionUpdateInfoCreator();
    /**
     * The fields are mutable through setters, so a shared instance can change after it is created.
     */
    private boolean isForce;
    private String md5;
    private boolean needUpdate;
    private String updateTip;
    private String updateUrl;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * True only for a non-null object with needUpdate set and a non-empty URL; for example,
         * needUpdate true with URL "" gives false, and so does a default-constructed instance.
         */
        public final boolean isUpdateAvailable(VersionUpdateInfo versionUpdateInfo) {
            return versionUpdateInfo != null && versionUpdateInfo.getNeedUpdate() && versionUpdateInfo.getUpdateUrl().length() > 0;
        }
    }

    /**
     * The three strings must be non-null; the constructor throws otherwise, and the setters keep
     * the same rule.
     */
    public VersionUpdateInfo(boolean z, String str, boolean z2, String str2, String str3) {
        Intrinsics.checkParameterIsNotNull(str, "updateUrl");
        Intrinsics.checkParameterIsNotNull(str2, "updateTip");
        Intrinsics.checkParameterIsNotNull(str3, "md5");
        this.needUpdate = z;
        this.updateUrl = str;
        this.isForce = z2;
        this.updateTip = str2;
        this.md5 = str3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VersionUpdateInfo) {
                VersionUpdateInfo versionUpdateInfo = (VersionUpdateInfo) obj;
                if (this.needUpdate == versionUpdateInfo.needUpdate && Intrinsics.areEqual((Object) this.updateUrl, (Object) versionUpdateInfo.updateUrl) && this.isForce == versionUpdateInfo.isForce && Intrinsics.areEqual((Object) this.updateTip, (Object) versionUpdateInfo.updateTip) && Intrinsics.areEqual((Object) this.md5, (Object) versionUpdateInfo.md5)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.needUpdate;
        int i2 = (z ? 1 : 0) * 31;
        String str = this.updateUrl;
        int i3 = 0;
        int hashCode = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        boolean z2 = this.isForce;
        int i4 = (hashCode + (z2 ? 1 : 0)) * 31;
        String str2 = this.updateTip;
        int hashCode2 = (i4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.md5;
        if (str3 != null) {
            i3 = str3.hashCode();
        }
        return hashCode2 + i3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VersionUpdateInfo(needUpdate=");
        sb.append(this.needUpdate);
        sb.append(", updateUrl=");
        sb.append(this.updateUrl);
        sb.append(", isForce=");
        sb.append(this.isForce);
        sb.append(", updateTip=");
        sb.append(this.updateTip);
        sb.append(", md5=");
        sb.append(this.md5);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Starts from no update, an empty URL, tip and md5, and not forced; the Parcel constructor
     * builds on this before overwriting every field.
     */
    public VersionUpdateInfo() {
        this(false, "", false, "", "");
    }

    public final String getMd5() {
        return this.md5;
    }

    public final boolean getNeedUpdate() {
        return this.needUpdate;
    }

    public final String getUpdateTip() {
        return this.updateTip;
    }

    public final String getUpdateUrl() {
        return this.updateUrl;
    }

    public final boolean isForce() {
        return this.isForce;
    }

    public final void setForce(boolean z) {
        this.isForce = z;
    }

    public final void setNeedUpdate(boolean z) {
        this.needUpdate = z;
    }

    public final void setUpdateUrl(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.updateUrl = str;
    }

    /**
     * Reads in exactly the order writeToParcel writes: needUpdate byte, updateUrl, isForce byte,
     * updateTip, md5.
     */
    public VersionUpdateInfo(Parcel parcel) {
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        boolean z = false;
        // Any non-zero byte counts as true, which matches the 1 written for true.
        if (parcel.readByte() != ((byte) 0)) {
            z = true;
        }
        this.needUpdate = z;
        String readString = parcel.readString();
        // A null string in the parcel throws here instead of being stored in a non-null field.
        Intrinsics.checkExpressionValueIsNotNull((Object) readString, "parcel.readString()");
        this.updateUrl = readString;
        this.isForce = parcel.readByte() != ((byte) 0);
        String readString2 = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull((Object) readString2, "parcel.readString()");
        this.updateTip = readString2;
        String readString3 = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull((Object) readString3, "parcel.readString()");
        this.md5 = readString3;
    }

    public final void setMd5(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.md5 = str;
    }

    public final void setUpdateTip(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.updateTip = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Booleans travel as a single byte, 1 or 0; reordering these writes would break reading in
        // the Parcel constructor.
        parcel.writeByte(this.needUpdate ? (byte) 1 : 0);
        parcel.writeString(this.updateUrl);
        parcel.writeByte(this.isForce ? (byte) 1 : 0);
        parcel.writeString(this.updateTip);
        parcel.writeString(this.md5);
    }
}
