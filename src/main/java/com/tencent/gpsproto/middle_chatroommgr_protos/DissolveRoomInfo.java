/*
 * Holds a required unsigned 64-bit room_id, a required unsigned 32-bit create_time and an optional
 * forbid_time, serialized with Wire protobuf. Builder gathers the values, and build() throws when
 * room_id or create_time is null. DissolveRoomInfoAdapter encodes in tag order and decodes by
 * feeding each tag into a new Builder, then calling build(), so input without tag 1 or 2 fails.
 * Unrecognized tags are kept as unknown fields and re-emitted after the known ones. The fields are
 * declared in a different order from their tags, but the constructors and encoding follow tag
 * order: room_id, create_time, forbid_time.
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

public final class DissolveRoomInfo extends Message<DissolveRoomInfo, DissolveRoomInfo.Builder> {
    public static final ProtoAdapter<DissolveRoomInfo> ADAPTER;
    /**
     * Neither build() nor decode() substitutes these zeros, so an absent forbid_time stays null.
     */
    public static final Integer DEFAULT_CREATE_TIME;
    public static final Integer DEFAULT_FORBID_TIME;
    public static final Long DEFAULT_ROOM_ID;
    private static final long serialVersionUID = 0;
    /**
     * Read into a Java Integer, so an unsigned value of 2^31 or more appears negative.
     */
    @WireField(tag = 2, label = WireField.Label.REQUIRED, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer create_time;
    /**
     * Optional: a null value is skipped in size, encoding and toString, and it adds 0 to hashCode.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer forbid_time;
    /**
     * Read into a Java Long, so an unsigned value of 2^63 or more appears negative.
     */
    @WireField(tag = 1, label = WireField.Label.REQUIRED, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long room_id;

    public static final class Builder extends com.squareup.wire.Message.Builder<DissolveRoomInfo, Builder> {
        public Integer create_time;
        public Integer forbid_time;
        public Long room_id;

        public Builder create_time(Integer create_time) {
            this.create_time = create_time;
            return this;
        }

        public Builder forbid_time(Integer forbid_time) {
            this.forbid_time = forbid_time;
            return this;
        }

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        /**
         * The exception names each missing required field; forbid_time may stay null.
         */
        public DissolveRoomInfo build() {
            if (this.room_id == null || this.create_time == null) {
                throw Internal.missingRequiredFields(this.room_id, "room_id", this.create_time, "create_time");
            }
            return new DissolveRoomInfo(this.room_id, this.create_time, this.forbid_time, super.buildUnknownFields());
        }
    }

    private static final class DissolveRoomInfoAdapter extends ProtoAdapter<DissolveRoomInfo> {
        DissolveRoomInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DissolveRoomInfo.class);
        }

        /**
         * Must equal what encode() writes. For example, room_id=1 costs 2 bytes (key plus one
         * varint byte), create_time=300 costs 3 because 300 needs a two-byte varint, and a null
         * forbid_time costs 0, giving 5 with no unknown fields.
         */
        public int encodedSize(DissolveRoomInfo value) {
            return ((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.create_time)) + (value.forbid_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.forbid_time) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DissolveRoomInfo value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.create_time);
            if (value.forbid_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.forbid_time);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * nextTag() returns -1 at the end of this message. A tag seen twice overwrites through its
         * setter, so the last value wins. Any other tag is read raw by its wire encoding and
         * stored for re-encoding.
         */
        public DissolveRoomInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (nextTag) {
                    case 1:
                        builder.room_id(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.create_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.forbid_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Strips only unknown fields; the three declared fields are kept as they are.
         */
        public DissolveRoomInfo redact(DissolveRoomInfo value) {
            com.squareup.wire.Message.Builder<DissolveRoomInfo, Builder> builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public DissolveRoomInfo(Long room_id, Integer create_time, Integer forbid_time) {
        this(room_id, create_time, forbid_time, ByteString.EMPTY);
    }

    /**
     * Arguments are positional in tag order, not field-declaration order, so swapping room_id and
     * create_time here would not compile only because their types differ. This constructor skips
     * the required-field check that build() makes.
     */
    public DissolveRoomInfo(Long room_id, Integer create_time, Integer forbid_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_id = room_id;
        this.create_time = create_time;
        this.forbid_time = forbid_time;
    }

    /**
     * Seeds a Builder with this message's values and unknown fields so a changed copy can be
     * built; build() checks the required fields again.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_id = this.room_id;
        builder.create_time = this.create_time;
        builder.forbid_time = this.forbid_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in the comparison, and the required fields are compared with
     * equals(), which expects them to be non-null.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DissolveRoomInfo)) {
            return false;
        }
        DissolveRoomInfo o = (DissolveRoomInfo) other;
        if (unknownFields().equals(o.unknownFields()) && this.room_id.equals(o.room_id) && this.create_time.equals(o.create_time) && Internal.equals(this.forbid_time, o.forbid_time)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is cached in the inherited field with 0 meaning not yet computed. Each field is
     * folded in with a multiplier of 37, starting from the hash of the unknown fields.
     */
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int result = (((((unknownFields().hashCode() * 37) + this.room_id.hashCode()) * 37) + this.create_time.hashCode()) * 37) + (this.forbid_time != null ? this.forbid_time.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * For example, room_id=1, create_time=300 and a null forbid_time print
     * DissolveRoomInfo{room_id=1, create_time=300}; the first leading ", " is replaced by the
     * opening text.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", room_id=");
        builder.append(this.room_id);
        builder.append(", create_time=");
        builder.append(this.create_time);
        if (this.forbid_time != null) {
            builder.append(", forbid_time=");
            builder.append(this.forbid_time);
        }
        return builder.replace(0, 2, "DissolveRoomInfo{").append('}').toString();
    }

    static {
        ADAPTER = new DissolveRoomInfoAdapter();
        DEFAULT_ROOM_ID = Long.valueOf(0);
        DEFAULT_CREATE_TIME = Integer.valueOf(0);
        DEFAULT_FORBID_TIME = Integer.valueOf(0);
    }
}
