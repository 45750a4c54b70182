/*
 * Message payload for a bot share, decoded from JSON by Gson and passed between components as a
 * Parcelable, as in the fragment arguments that BotShareDialogFragment.Factory sets. It carries
 * the poster URLs, a share type, a status, the bot id and the list of users who may see it, and
 * answers type and visibility checks.
 */
package com.tencent.wetalk.main.chat.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wetalk.main.chat.MessagePayload;

import java.util.List;

import kotlin.collections.ArraysKt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BotSharePayload extends MessagePayload implements Parcelable {

    /**
     * Parcelable requires this static CREATOR; it rebuilds the payload through the Parcel
     * constructor.
     */
    public static final PayloadCreator CREATOR = new PayloadCreator(null);

    @SerializedName("type")
    private int type;

    @SerializedName("preview_poster")
    private String previewPoster;

    @SerializedName("popup_poster")
    private String popupPoster;

    @SerializedName("owner_user_id")
    private List<String> ownerUserIds;

    @SerializedName("status")
    private String status;

    @SerializedName("bot_id")
    private String botId;

    /**
     * No-argument constructor for Gson; fields absent from the JSON keep their defaults, 0 for
     * type and null for the rest.
     */
    public BotSharePayload() {
    }

    public final String getBotId() {
        return this.botId;
    }

    public final String getPopupPoster() {
        return this.popupPoster;
    }

    public final String getPreviewPoster() {
        return this.previewPoster;
    }

    /**
     * True only for type 1 or 2; for example type 0 or 3 returns false.
     */
    public final boolean isValidType() {
        return ArraysKt.contains(new Integer[]{1, 2}, Integer.valueOf(type));
    }

    public final boolean isTypeTwo() {
        return this.type == 2;
    }

    public final String getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor reads back in the same
     * order, so adding or reordering a field means changing both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.type);
        parcel.writeString(this.previewPoster);
        parcel.writeString(this.popupPoster);
        parcel.writeStringList(this.ownerUserIds);
        parcel.writeString(this.status);
        parcel.writeString(this.botId);
    }

    public BotSharePayload(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        this.type = parcel.readInt();
        this.previewPoster = parcel.readString();
        this.popupPoster = parcel.readString();
        this.ownerUserIds = parcel.createStringArrayList();
        this.status = parcel.readString();
        this.botId = parcel.readString();
    }

    /**
     * A null or empty owner list makes the payload visible to every user; otherwise only listed
     * ids match. With owners a and b, user a gets true and user c gets false.
     */
    public final boolean isVisibleTo(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        List<String> list = this.ownerUserIds;
        return list == null || list.isEmpty() || this.ownerUserIds.contains(userId);
    }

    public final void setBotId(String botId) {
        this.botId = botId;
    }

    public static final class PayloadCreator implements Creator<BotSharePayload> {
        private PayloadCreator() {
        }

        public PayloadCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public BotSharePayload createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new BotSharePayload(parcel);
        }

        @Override
        public BotSharePayload[] newArray(int i) {
            return new BotSharePayload[i];
        }
    }
}
