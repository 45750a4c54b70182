/*
 * Represents a request message with four required unsigned identifiers (biz_id, biz_type, room_id,
 * room_type), an optional is_delall value and a repeated msg_id_list, serialized with Wire
 * protobuf. Builder collects the values, and its build() throws when any required field is null.
 * DelHistoryMsgReqAdapter writes the wire form and reads it back by feeding each tag into a fresh
 * Builder before calling build(), so input that lacks a required tag fails to decode. Tags other
 * than 1 to 6 are kept as unknown fields and written back after the known ones, so they survive a
 * decode-encode round trip.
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

public final class DelHistoryMsgReq extends Message<DelHistoryMsgReq, DelHistoryMsgReq.Builder> {
    /**
     * Assigned in the static block at the end of the class and handed to every instance's super
     * constructor.
     */
    public static final ProtoAdapter<DelHistoryMsgReq> ADAPTER;
    /**
     * Neither build() nor decode() fills in these zero defaults, so an absent is_delall stays
     * null.
     */
    public static final Integer DEFAULT_BIZ_ID;
    public static final Integer DEFAULT_BIZ_TYPE;
    public static final Integer DEFAULT_IS_DELALL;
    public static final Long DEFAULT_ROOM_ID;
    public static final Integer DEFAULT_ROOM_TYPE;
    private static final long serialVersionUID = 0;
    /**
     * Wire carries UINT32 in a Java Integer, so values of 2^31 or more read as negative ints;
     * UINT64 in a Long behaves the same way from 2^63.
     */
    @WireField(tag = 1, label = WireField.Label.REQUIRED, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer biz_id;
    @WireField(tag = 2, label = WireField.Label.REQUIRED, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer biz_type;
    @WireField(tag = 3, label = WireField.Label.REQUIRED, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long room_id;
    @WireField(tag = 4, label = WireField.Label.REQUIRED, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer room_type;
    /**
     * Optional: when null it is skipped by encodedSize, encode and toString, and it adds 0 to
     * hashCode.
     */
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer is_delall;
    /**
     * asRepeated writes one tag-6 entry per element, and decode appends one element per tag-6
     * entry it meets, so wire order is kept.
     */
    @WireField(tag = 6, label = WireField.Label.REPEATED, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final List<Integer> msg_id_list;

    public static final class Builder extends com.squareup.wire.Message.Builder<DelHistoryMsgReq, Builder> {
        public Integer biz_id;
        public Integer biz_type;
        public Integer is_delall;
        /**
         * Starts as an empty mutable list so decode() can add to it directly at case 6.
         */
        public List<Integer> msg_id_list = Internal.newMutableList();
        public Long room_id;
        public Integer room_type;

        public Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        public Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        public Builder is_delall(Integer is_delall) {
            this.is_delall = is_delall;
            return this;
        }

        /**
         * Replaces the whole list instead of appending to it; Internal.checkElementsNotNull
         * rejects a null element before the list is stored.
         */
        public Builder msg_id_list(List<Integer> msg_id_list) {
            Internal.checkElementsNotNull(msg_id_list);
            this.msg_id_list = msg_id_list;
            return this;
        }

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder room_type(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        /**
         * The exception names whichever of the four required fields are missing; is_delall may
         * stay null and msg_id_list may stay empty.
         */
        public DelHistoryMsgReq build() {
            if (this.biz_id == null || this.biz_type == null || this.room_id == null || this.room_type == null) {
                throw Internal.missingRequiredFields(this.biz_id, "biz_id", this.biz_type, "biz_type", this.room_id, "room_id", this.room_type, "room_type");
            }
            return new DelHistoryMsgReq(this.biz_id, this.biz_type, this.room_id, this.room_type, this.is_delall, this.msg_id_list, super.buildUnknownFields());
        }
    }

    private static final class DelHistoryMsgReqAdapter extends ProtoAdapter<DelHistoryMsgReq> {
        DelHistoryMsgReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DelHistoryMsgReq.class);
        }

        /**
         * Must equal the byte count encode() writes. For example, biz_id=1, biz_type=2 and
         * room_type=4 cost 2 bytes each (one key byte, one varint byte), room_id=300 costs 3
         * because its varint needs two bytes, a null is_delall costs 0, and msg_id_list [5, 6]
         * costs 4, giving 13 with no unknown fields.
         */
        public int encodedSize(DelHistoryMsgReq value) {
            int encodedSizeWithTag;
            int encodedSizeWithTag2 = (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id);
            int encodedSizeWithTag3 = ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type);
            if (value.is_delall != null) {
                encodedSizeWithTag = ProtoAdapter.UINT32.encodedSizeWithTag(5, value.is_delall);
            } else {
                encodedSizeWithTag = 0;
            }
            return (((encodedSizeWithTag2 + encodedSizeWithTag3) + encodedSizeWithTag) + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(6, value.msg_id_list)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DelHistoryMsgReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
            if (value.is_delall != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.is_delall);
            }
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 6, value.msg_id_list);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * nextTag() returns -1 at the end of this message's bytes. A scalar tag that appears twice
         * goes through its setter both times, so the later value wins.
         */
        public DelHistoryMsgReq decode(ProtoReader reader) throws IOException {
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
                        builder.biz_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.biz_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.room_id(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.room_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.is_delall(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 6:
                        builder.msg_id_list.add(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Only unknown fields are dropped; every declared field is kept as it is.
         */
        public DelHistoryMsgReq redact(DelHistoryMsgReq value) {
            com.squareup.wire.Message.Builder<DelHistoryMsgReq, Builder> builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public DelHistoryMsgReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Integer is_delall, List<Integer> msg_id_list) {
        this(biz_id, biz_type, room_id, room_type, is_delall, msg_id_list, ByteString.EMPTY);
    }

    /**
     * Public constructors bypass build()'s check, while equals and hashCode call methods on the
     * four required fields, so callers must pass them non-null.
     */
    public DelHistoryMsgReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Integer is_delall, List<Integer> msg_id_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.is_delall = is_delall;
        this.msg_id_list = Internal.immutableCopyOf("msg_id_list", msg_id_list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.biz_id = this.biz_id;
        builder.biz_type = this.biz_type;
        builder.room_id = this.room_id;
        builder.room_type = this.room_type;
        builder.is_delall = this.is_delall;
        builder.msg_id_list = Internal.copyOf("msg_id_list", this.msg_id_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in the comparison, so messages that differ only in an unrecognized
     * tag are unequal; Internal.equals lets a null is_delall match another null.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DelHistoryMsgReq)) {
            return false;
        }
        DelHistoryMsgReq o = (DelHistoryMsgReq) other;
        if (unknownFields().equals(o.unknownFields()) && this.biz_id.equals(o.biz_id) && this.biz_type.equals(o.biz_type) && this.room_id.equals(o.room_id) && this.room_type.equals(o.room_type) && Internal.equals(this.is_delall, o.is_delall) && this.msg_id_list.equals(o.msg_id_list)) {
            return true;
        }
        return false;
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * message whose hash really is 0 is recomputed on every call.
     */
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int result = (((((((((((unknownFields().hashCode() * 37) + this.biz_id.hashCode()) * 37) + this.biz_type.hashCode()) * 37) + this.room_id.hashCode()) * 37) + this.room_type.hashCode()) * 37) + (this.is_delall != null ? this.is_delall.hashCode() : 0)) * 37) + this.msg_id_list.hashCode();
        this.hashCode = result;
        return result;
    }

    /**
     * Each part starts with ", ", and replace(0, 2, ...) turns the first one into the opening
     * brace. For example, values 1, 2, 3, 4 with nothing optional give DelHistoryMsgReq{biz_id=1,
     * biz_type=2, room_id=3, room_type=4}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", biz_id=");
        builder.append(this.biz_id);
        builder.append(", biz_type=");
        builder.append(this.biz_type);
        builder.append(", room_id=");
        builder.append(this.room_id);
        builder.append(", room_type=");
        builder.append(this.room_type);
        if (this.is_delall != null) {
            builder.append(", is_delall=");
            builder.append(this.is_delall);
        }
        if (!this.msg_id_list.isEmpty()) {
            builder.append(", msg_id_list=");
            builder.append(this.msg_id_list);
        }
        return builder.replace(0, 2, "DelHistoryMsgReq{").append('}').toString();
    }

    static {
        ADAPTER = new DelHistoryMsgReqAdapter();
        DEFAULT_BIZ_ID = Integer.valueOf(0);
        DEFAULT_BIZ_TYPE = Integer.valueOf(0);
        DEFAULT_ROOM_ID = Long.valueOf(0);
        DEFAULT_ROOM_TYPE = Integer.valueOf(0);
        DEFAULT_IS_DELALL = Integer.valueOf(0);
    }
}
