/*
 * Wire protobuf message carrying a room descriptor (a RoomItem), a creation time, a count named
 * sum and a repeated list of UserInfoItem entries. Instances are immutable and are assembled
 * through the nested Builder, whose build() enforces the three required fields. RoomInfoAdapter
 * turns instances into tagged protobuf bytes and back; decoding fills a Builder and finishes with
 * build(). Unknown tags read during decoding are kept as raw bytes and written back after the
 * known fields, so a decode-encode round trip preserves them.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RoomInfo extends Message<RoomInfo, RoomInfo.Builder> {
    public static final ProtoAdapter<RoomInfo> ADAPTER = new RoomInfoAdapter();
    /**
     * DEFAULT_SUM reuses the same boxed zero as DEFAULT_ROOM_CREATE_TIME; the Builder never
     * applies either default, so an unset field still fails build().
     */
    public static final Integer DEFAULT_ROOM_CREATE_TIME = 0;
    public static final Integer DEFAULT_SUM = RoomInfo.DEFAULT_ROOM_CREATE_TIME;
    private static final long serialVersionUID = 0;
    /**
     * Tags 1 to 3 are REQUIRED: build() refuses to create a RoomInfo while any of them is null,
     * which is why equals and hashCode dereference them without null checks.
     */
    @WireField(adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.RoomItem#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final RoomItem room;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer room_create_time;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer sum;
    @WireField(adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.UserInfoItem#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<UserInfoItem> user_list;

    public RoomInfo(RoomItem room, Integer room_create_time, Integer sum, List<UserInfoItem> user_list) {
        this(room, room_create_time, sum, user_list, ByteString.EMPTY);
    }

    public RoomInfo(RoomItem room, Integer room_create_time, Integer sum, List<UserInfoItem> user_list, ByteString unknownFields) {
        super(RoomInfo.ADAPTER, unknownFields);
        this.room = room;
        this.room_create_time = room_create_time;
        this.sum = sum;
        // Copied into an unmodifiable list, so later changes to the caller's or a Builder's list
        // do not reach this message.
        this.user_list = Internal.immutableCopyOf("user_list", user_list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room = this.room;
        builder.room_create_time = this.room_create_time;
        builder.sum = this.sum;
        builder.user_list = Internal.copyOf("user_list", this.user_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomInfo)) {
            return false;
        }
        RoomInfo o = (RoomInfo) other;
        // Preserved unknown bytes take part in the comparison too, so messages with equal fields
        // but different unknown tags are unequal.
        if (!(unknownFields().equals(o.unknownFields()) && this.room.equals(o.room) && this.room_create_time.equals(o.room_create_time) && this.sum.equals(o.sum) && this.user_list.equals(o.user_list))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // A cached 0 means not yet computed, so a hash that really comes out as 0 is recomputed on
        // each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // With unknown-field hash u and field hashes r, t, s, l the result is (((u*37 + r)*37 +
        // t)*37 + s)*37 + l, wrapping on int overflow.
        result = (((((((unknownFields().hashCode() * 37) + this.room.hashCode()) * 37) + this.room_create_time.hashCode()) * 37) + this.sum.hashCode()) * 37) + this.user_list.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the replace below turns the first two characters into
        // "RoomInfo{", giving e.g. RoomInfo{room=..., room_create_time=5, sum=3}; an empty
        // user_list is left out.
        builder.append(", room=");
        builder.append(this.room);
        builder.append(", room_create_time=");
        builder.append(this.room_create_time);
        builder.append(", sum=");
        builder.append(this.sum);
        if (!this.user_list.isEmpty()) {
            builder.append(", user_list=");
            builder.append(this.user_list);
        }
        StringBuilder replace = builder.replace(0, 2, "RoomInfo{");
        replace.append('}');
        return replace.toString();
    }

    private static final class RoomInfoAdapter extends ProtoAdapter<RoomInfo> {
        RoomInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomInfo.class);
        }

        /**
         * Must count exactly the fields encode writes, plus the raw unknown bytes, or a length
         * prefix built from this size would not match the bytes actually written.
         */
        public int encodedSize(RoomInfo value) {
            return (((RoomItem.ADAPTER.encodedSizeWithTag(1, value.room) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.room_create_time)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.sum)) + UserInfoItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.user_list)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomInfo value) throws IOException {
            RoomItem.ADAPTER.encodeWithTag(writer, 1, value.room);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.room_create_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.sum);
            UserInfoItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.user_list);
            writer.writeBytes(value.unknownFields());
        }

        public RoomInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message's bytes; only then does build() run, throwing
                // if tag 1, 2 or 3 never arrived. A repeated tag 1 to 3 simply overwrites the
                // earlier value.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.room(RoomItem.ADAPTER.decode(reader));
                } else if (tag == 2) {
                    builder.room_create_time(ProtoAdapter.UINT32.decode(reader));
                } else if (tag == 3) {
                    builder.sum(ProtoAdapter.UINT32.decode(reader));
                } else if (tag != 4) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag 4 carries one UserInfoItem, appended so the list keeps wire order.
                    builder.user_list.add(UserInfoItem.ADAPTER.decode(reader));
                }
            }
        }

        public RoomInfo redact(RoomInfo value) {
            Builder builder = value.newBuilder();
            // Nested messages go through their own redact; room_create_time and sum are copied as
            // is, and unknown bytes are dropped.
            builder.room = RoomItem.ADAPTER.redact(builder.room);
            Internal.redactElements(builder.user_list, UserInfoItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomInfo, Builder> {
        public RoomItem room;
        public Integer room_create_time;
        public Integer sum;
        public List<UserInfoItem> user_list = Internal.newMutableList();

        public Builder room(RoomItem room) {
            this.room = room;
            return this;
        }

        public Builder room_create_time(Integer room_create_time) {
            this.room_create_time = room_create_time;
            return this;
        }

        public Builder sum(Integer sum) {
            this.sum = sum;
            return this;
        }

        public Builder user_list(List<UserInfoItem> user_list) {
            // Rejects null elements; the given list itself is kept, not copied, until build()
            // copies it.
            Internal.checkElementsNotNull(user_list);
            this.user_list = user_list;
            return this;
        }

        public RoomInfo build() {
            if (this.room == null || this.room_create_time == null || this.sum == null) {
                // The exception names only the missing fields, e.g. just "sum" when room and
                // room_create_time are set.
                throw Internal.missingRequiredFields(this.room, "room", this.room_create_time, "room_create_time", this.sum, "sum");
            }
            return new RoomInfo(this.room, this.room_create_time, this.sum, this.user_list, super.buildUnknownFields());
        }
    }

}
