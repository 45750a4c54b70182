/*
 * Immutable Wire protobuf message with four required identifiers (biz_id, biz_type, room_id,
 * room_type) and an optional msg_type. Builder collects the fields, and build() refuses to create
 * a message while any of the four required ones is null. newBuilder() copies a message back into a
 * Builder. The nested adapter writes the five fields in tag order followed by unknown fields, and
 * decode fills a fresh Builder while keeping unrecognized tags as unknown fields. encodedSize uses
 * the same null checks as encode, so both agree on the length.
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

public final class GetRoomHistoryMsgReq extends Message<GetRoomHistoryMsgReq, GetRoomHistoryMsgReq.Builder> {
    public static final ProtoAdapter<GetRoomHistoryMsgReq> ADAPTER = new ProtoAdapter_GetRoomHistoryMsgReq();

    /**
     * These defaults are not applied by this class; in a built message only msg_type can be null,
     * and it is then left out of the encoding.
     */
    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    /**
     * room_id is UINT64 held in a signed Long, so wire values above 9223372036854775807 read as
     * negative; the four UINT32 fields likewise read values above 2147483647 as negative.
     */
    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final Integer DEFAULT_MSG_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 业务id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_id;

    /**
     * 业务类型
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_type;

    /**
     * 房间id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;

    /**
     * 房间类型
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer room_type;

    /**
     * 消息类型
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_type;

    /**
     * Builds with no unknown fields; this constructor does not enforce the required fields, which
     * only Builder.build() does.
     */
    public GetRoomHistoryMsgReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Integer msg_type) {
        this(biz_id, biz_type, room_id, room_type, msg_type, ByteString.EMPTY);
    }

    public GetRoomHistoryMsgReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Integer msg_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.msg_type = msg_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.msg_type = msg_type;
        // Unknown fields are carried over, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomHistoryMsgReq)) return false;
        GetRoomHistoryMsgReq o = (GetRoomHistoryMsgReq) other;
        // The four required fields are compared directly because build() guarantees them, while
        // msg_type goes through the null-tolerant Internal.equals; differing unknown bytes make
        // two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && Internal.equals(msg_type, o.msg_type);
    }

    @Override
    public int hashCode() {
        // Cached in the Message base, where 0 means not yet computed; a hash that comes out as 0
        // is recomputed on each call with the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // biz_id is always appended first, so replacing its leading ", " yields, for example,
        // "GetRoomHistoryMsgReq{biz_id=1, biz_type=2, room_id=3, room_type=4}" when msg_type is
        // null.
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        if (msg_type != null) builder.append(", msg_type=").append(msg_type);
        return builder.replace(0, 2, "GetRoomHistoryMsgReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRoomHistoryMsgReq, Builder> {
        public Integer biz_id;

        public Integer biz_type;

        public Long room_id;

        public Integer room_type;

        public Integer msg_type;

        public Builder() {
        }

        /**
         * 业务id
         */
        public Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        /**
         * 业务类型
         */
        public Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        /**
         * 房间id
         */
        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        /**
         * 房间类型
         */
        public Builder room_type(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        /**
         * 消息类型
         */
        public Builder msg_type(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        @Override
        public GetRoomHistoryMsgReq build() {
            // Every null required field is named in the IllegalStateException thrown by
            // Internal.missingRequiredFields, so the throw null after it is not reached. For
            // example, a builder with only biz_id set reports biz_type, room_id and room_type.
            if (biz_id == null
                    || biz_type == null
                    || room_id == null
                    || room_type == null) {
                Internal.missingRequiredFields(biz_id, "biz_id",
                        biz_type, "biz_type",
                        room_id, "room_id",
                        room_type, "room_type");
                throw null;
            }
            return new GetRoomHistoryMsgReq(biz_id, biz_type, room_id, room_type, msg_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRoomHistoryMsgReq extends ProtoAdapter<GetRoomHistoryMsgReq> {
        ProtoAdapter_GetRoomHistoryMsgReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomHistoryMsgReq.class);
        }

        @Override
        public int encodedSize(GetRoomHistoryMsgReq value) {
            // Mirrors encode exactly. With all five fields set to 0 and no unknown fields, each
            // field costs one tag byte plus one varint byte, for 10 bytes in total; leaving
            // msg_type null gives 8.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
                    + (value.msg_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomHistoryMsgReq value) throws IOException {
            // Required fields are written unconditionally in tag order, then the optional
            // msg_type, then the unknown fields unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
            if (value.msg_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomHistoryMsgReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message; a repeated tag
            // overwrites the earlier value, since each setter replaces the field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is decoded raw by its wire type and stored as an
                        // unknown field, so encode writes it back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input missing any of tags 1 to 4 fails here, because build() enforces them.
            return builder.build();
        }

        @Override
        public GetRoomHistoryMsgReq redact(GetRoomHistoryMsgReq value) {
            // No field here is marked as redacted, so redacting only drops unknown fields and
            // copies every known field unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
