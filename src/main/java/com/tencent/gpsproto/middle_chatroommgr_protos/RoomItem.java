/*
 * Wire protobuf message identifying a room by id and type, with an optional voice_type. Immutable
 * instances come from the nested Builder, whose build() requires room_id and room_type;
 * RoomItemAdapter encodes and decodes the tagged form, and RoomInfo and RoomMicInfo both embed it
 * as their required tag-1 field. Wherever the code handles voice_type it first checks for null, so
 * a missing value is skipped on the wire, omitted from toString and counted as 0 in the hash.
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

import okio.ByteString;

public final class RoomItem extends Message<RoomItem, RoomItem.Builder> {
    public static final ProtoAdapter<RoomItem> ADAPTER = new RoomItemAdapter();
    /**
     * The Builder does not fill its fields from these defaults; an unset room_id or room_type
     * still fails build().
     */
    public static final Long DEFAULT_ROOM_ID = 0L;
    public static final Integer DEFAULT_ROOM_TYPE = 0;
    public static final Integer DEFAULT_VOICE_TYPE = RoomItem.DEFAULT_ROOM_TYPE;
    private static final long serialVersionUID = 0;
    /**
     * uint64 on the wire held in a signed Long, so ids of 2^63 and above read back negative;
     * room_type and voice_type likewise carry uint32 in an Integer.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long room_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer room_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer voice_type;

    public RoomItem(Long room_id, Integer room_type, Integer voice_type) {
        this(room_id, room_type, voice_type, ByteString.EMPTY);
    }

    public RoomItem(Long room_id, Integer room_type, Integer voice_type, ByteString unknownFields) {
        super(RoomItem.ADAPTER, unknownFields);
        this.room_id = room_id;
        this.room_type = room_type;
        this.voice_type = voice_type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = this.room_id;
        builder.room_type = this.room_type;
        builder.voice_type = this.voice_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomItem)) {
            return false;
        }
        RoomItem o = (RoomItem) other;
        // Internal.equals treats two null voice_type values as equal, while the required fields
        // are compared directly.
        if (!(unknownFields().equals(o.unknownFields()) && this.room_id.equals(o.room_id) && this.room_type.equals(o.room_type) && Internal.equals(this.voice_type, o.voice_type))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // With unknown-field hash u, room_id hash a and room_type hash b this is ((u*37 + a)*37 +
        // b)*37, and voice_type's hash, or 0 when absent, is added last.
        int hashCode = ((((unknownFields().hashCode() * 37) + this.room_id.hashCode()) * 37) + this.room_type.hashCode()) * 37;
        if (this.voice_type != null) {
            i = this.voice_type.hashCode();
        } else {
            i = 0;
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", room_id=");
        builder.append(this.room_id);
        builder.append(", room_type=");
        builder.append(this.room_type);
        if (this.voice_type != null) {
            builder.append(", voice_type=");
            builder.append(this.voice_type);
        }
        // The leading ", " of the first part is replaced by "RoomItem{", e.g. RoomItem{room_id=7,
        // room_type=2} when voice_type is null.
        StringBuilder replace = builder.replace(0, 2, "RoomItem{");
        replace.append('}');
        return replace.toString();
    }

    private static final class RoomItemAdapter extends ProtoAdapter<RoomItem> {
        RoomItemAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomItem.class);
        }

        public int encodedSize(RoomItem value) {
            // An absent voice_type adds 0, matching encode, which writes no tag 3 at all in that
            // case.
            int encodedSizeWithTag = (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.room_type)) + (value.voice_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.voice_type) : 0);
            return encodedSizeWithTag + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomItem value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.room_type);
            if (value.voice_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.voice_type);
            }
            // Unknown bytes are appended raw after tags 1 to 3.
            writer.writeBytes(value.unknownFields());
        }

        public RoomItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // build() throws here if tag 1 or 2 was never read; voice_type may stay null.
                    return builder.build();
                } else if (tag == 1) {
                    builder.room_id(ProtoAdapter.UINT64.decode(reader));
                } else if (tag == 2) {
                    builder.room_type(ProtoAdapter.UINT32.decode(reader));
                } else if (tag != 3) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.voice_type(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        public RoomItem redact(RoomItem value) {
            // No field here is marked redacted, so only the unknown bytes are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomItem, Builder> {
        public Long room_id;
        public Integer room_type;
        public Integer voice_type;

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder room_type(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        public Builder voice_type(Integer voice_type) {
            this.voice_type = voice_type;
            return this;
        }

        public RoomItem build() {
            // voice_type is not checked, so a RoomItem can be built with it null.
            if (this.room_id == null || this.room_type == null) {
                throw Internal.missingRequiredFields(this.room_id, "room_id", this.room_type, "room_type");
            }
            return new RoomItem(this.room_id, this.room_type, this.voice_type, super.buildUnknownFields());
        }
    }

}
