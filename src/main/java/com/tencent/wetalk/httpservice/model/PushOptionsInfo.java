/*
 * Stores six notification switches, each an int where 1 means on, as Gson reads them from JSON and
 * as Android passes them between components as a Parcelable. Every switch defaults to 1, so a
 * fresh object, or one built from JSON that lacks a key, has that switch on. copy overwrites every
 * switch from another instance, and equals and hashCode compare the six values. writeToParcel and
 * the Parcel constructor must keep the same field order for a round trip to restore the right
 * values.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PushOptionsInfo implements Parcelable {

    /**
     * Parcelable requires this field to be named CREATOR; the null argument only selects the
     * constructor that takes the marker, and that constructor ignores it.
     */
    public static final PushOptionsCreator CREATOR = new PushOptionsCreator(null);

    @SerializedName("recv_private_msg")
    private int recvPrivateMsg = 1;

    @SerializedName("recv_at_msg")
    private int recvAtMsg = 1;

    @SerializedName("recv_sys_notify")
    private int recvSysNotify = 1;

    @SerializedName("recv_moment_notify")
    private int recvMomentNotify = 1;

    @SerializedName("sound_notify")
    private int soundNotify = 1;

    @SerializedName("vibrate_notify")
    private int vibrateNotify = 1;

    public PushOptionsInfo() {
    }

    /**
     * Copies the values field by field into this instance instead of swapping the reference, so
     * anyone holding this object sees the new settings.
     */
    public final void copy(PushOptionsInfo other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        this.recvPrivateMsg = other.recvPrivateMsg;
        this.recvAtMsg = other.recvAtMsg;
        this.recvSysNotify = other.recvSysNotify;
        this.recvMomentNotify = other.recvMomentNotify;
        this.soundNotify = other.soundNotify;
        this.vibrateNotify = other.vibrateNotify;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PushOptionsInfo) {
            PushOptionsInfo pushOptionsInfo = (PushOptionsInfo) obj;
            if (pushOptionsInfo.recvPrivateMsg == this.recvPrivateMsg &&
                    pushOptionsInfo.recvAtMsg == this.recvAtMsg &&
                    pushOptionsInfo.recvSysNotify == this.recvSysNotify &&
                    pushOptionsInfo.recvMomentNotify == this.recvMomentNotify &&
                    pushOptionsInfo.soundNotify == this.soundNotify &&
                    pushOptionsInfo.vibrateNotify == this.vibrateNotify) {
                return true;
            }
        }
        // Reached when obj is not a PushOptionsInfo or a switch differs; the identity check then
        // returns false for any other object, so two objects with different switches never compare
        // equal.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the switches in the same order as equals, using multiplier 31; with all six at 1
        // the running value goes 1, 32, 993, 30784, 954305 and ends at 29583456.
        int result = this.recvPrivateMsg;
        result = 31 * result + this.recvAtMsg;
        result = 31 * result + this.recvSysNotify;
        result = 31 * result + this.recvMomentNotify;
        result = 31 * result + this.soundNotify;
        result = 31 * result + this.vibrateNotify;
        return result;
    }

    public final int getRecvAtMsg() {
        return this.recvAtMsg;
    }

    public final int getRecvMomentNotify() {
        return this.recvMomentNotify;
    }

    public final int getRecvPrivateMsg() {
        return this.recvPrivateMsg;
    }

    public final int getRecvSysNotify() {
        return this.recvSysNotify;
    }

    public final int getSoundNotify() {
        return this.soundNotify;
    }

    public final int getVibrateNotify() {
        return this.vibrateNotify;
    }

    /**
     * Ignores the instance's state and tests only the value passed in, e.g.
     * isOpen(getSoundNotify()); 1 is on, and 0 or any other value is off.
     */
    public final boolean isOpen(int value) {
        return value == 1;
    }

    public final void setRecvAtMsg(int recvAtMsg) {
        this.recvAtMsg = recvAtMsg;
    }

    public final void setRecvMomentNotify(int recvMomentNotify) {
        this.recvMomentNotify = recvMomentNotify;
    }

    public final void setRecvPrivateMsg(int recvPrivateMsg) {
        this.recvPrivateMsg = recvPrivateMsg;
    }

    public final void setRecvSysNotify(int recvSysNotify) {
        this.recvSysNotify = recvSysNotify;
    }

    public final void setSoundNotify(int soundNotify) {
        this.soundNotify = soundNotify;
    }

    public final void setVibrateNotify(int vibrateNotify) {
        this.vibrateNotify = vibrateNotify;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "dest");
        parcel.writeInt(this.recvPrivateMsg);
        parcel.writeInt(this.recvAtMsg);
        parcel.writeInt(this.recvSysNotify);
        parcel.writeInt(this.recvMomentNotify);
        parcel.writeInt(this.soundNotify);
        parcel.writeInt(this.vibrateNotify);
    }

    public PushOptionsInfo(Parcel parcel) {
        // Runs the default constructor first so the defaults are set, then overwrites each switch
        // with ints read in exactly the order writeToParcel wrote them.
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "source");
        this.recvPrivateMsg = parcel.readInt();
        this.recvAtMsg = parcel.readInt();
        this.recvSysNotify = parcel.readInt();
        this.recvMomentNotify = parcel.readInt();
        this.soundNotify = parcel.readInt();
        this.vibrateNotify = parcel.readInt();
    }

    public static final class PushOptionsCreator implements Parcelable.Creator<PushOptionsInfo> {
        private PushOptionsCreator() {
        }

        public PushOptionsCreator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public PushOptionsInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new PushOptionsInfo(parcel);
        }

        @Override
        public PushOptionsInfo[] newArray(int size) {
            return new PushOptionsInfo[size];
        }
    }

}
