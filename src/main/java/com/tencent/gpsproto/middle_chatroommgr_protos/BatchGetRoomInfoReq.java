/*
 * Defines an immutable Wire protobuf message with two required unsigned values (biz_id and
 * biz_type), a list of RoomItem entries and an optional unsigned rsp_type, along with a builder
 * and a binary adapter. Builder collects the values, and build() refuses to continue unless both
 * required fields are set. The constructor then freezes the list and keeps unrecognised wire
 * bytes. The adapter writes tags 1 to 4 in order, then those bytes. Decode feeds every tag into a
 * fresh Builder, so parsed input passes through the same required-field check.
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

public final class BatchGetRoomInfoReq extends Message<BatchGetRoomInfoReq, BatchGetRoomInfoReq.Builder> {
    /**
     * Shared codec used for size, encode, decode and redact; it is also passed to the superclass
     * so instances can serialise themselves.
     */
    public static final ProtoAdapter<BatchGetRoomInfoReq> ADAPTER = new ProtoAdapter_BatchGetRoomInfoReq();

    private static final long serialVersionUID = 0L;

    /**
     * Declared defaults for the three scalar fields; decode does not apply them, so an absent
     * rsp_type remains null rather than 0.
     */
    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Integer DEFAULT_RSP_TYPE = 0;

    /**
     * Tag 1 is required and travels as an unsigned varint held in a signed Integer, so wire values
     * above 2^31-1 read back as negative numbers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_id;

    /**
     * Tag 2 is also required, and build() checks it together with biz_id.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_type;

    /**
     * Tag 3 is repeated, and each RoomItem becomes its own length-delimited record on the wire.
     */
    @WireField(
            tag = 3,
            adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.RoomItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RoomItem> room_list;

    /**
     * Tag 4 is optional: when it is null, nothing is written for it and decode leaves it null.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer rsp_type;

    public BatchGetRoomInfoReq(Integer biz_id, Integer biz_type, List<RoomItem> room_list, Integer rsp_type) {
        this(biz_id, biz_type, room_list, rsp_type, ByteString.EMPTY);
    }

    /**
     * The list is frozen into an immutable copy, so changes to the source list after construction
     * have no effect here.
     */
    public BatchGetRoomInfoReq(Integer biz_id, Integer biz_type, List<RoomItem> room_list, Integer rsp_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_list = Internal.immutableCopyOf("room_list", room_list);
        this.rsp_type = rsp_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        // Gives the builder its own mutable list so edits there leave this message's list intact.
        builder.room_list = Internal.copyOf("room_list", room_list);
        builder.rsp_type = rsp_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetRoomInfoReq)) return false;
        BatchGetRoomInfoReq o = (BatchGetRoomInfoReq) other;
        // Unknown bytes take part in equality. The two required fields are compared with equals
        // directly because build() ensures they are set, while rsp_type may be null and uses the
        // null-tolerant check.
        return Internal.equals(unknownFields(), o.unknownFields())
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && room_list.equals(o.room_list)
                && Internal.equals(rsp_type, o.rsp_type);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 37, and the result is cached in
        // the inherited field; 0 marks a hash that has not been computed yet.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + room_list.hashCode();
            result = result * 37 + (rsp_type != null ? rsp_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // biz_id and biz_type are always printed, the list only when it is non-empty and rsp_type
        // only when set; for example, biz_id=1 and biz_type=2 alone give
        // BatchGetRoomInfoReq{biz_id=1, biz_type=2} once replace swaps the leading ", ".
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        if (!room_list.isEmpty()) builder.append(", room_list=").append(room_list);
        if (rsp_type != null) builder.append(", rsp_type=").append(rsp_type);
        return builder.replace(0, 2, "BatchGetRoomInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BatchGetRoomInfoReq, Builder> {
        public Integer biz_id;

        public Integer biz_type;

        public List<RoomItem> room_list;

        public Integer rsp_type;

        /**
         * Starts with an empty mutable list so decode can append entries with add() directly.
         */
        public Builder() {
            room_list = Internal.newMutableList();
        }

        public Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        public Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        public Builder room_list(List<RoomItem> room_list) {
            // Null elements are refused here, but the caller's list is kept by reference until
            // build() copies it.
            Internal.checkElementsNotNull(room_list);
            this.room_list = room_list;
            return this;
        }

        public Builder rsp_type(Integer rsp_type) {
            this.rsp_type = rsp_type;
            return this;
        }

        @Override
        public BatchGetRoomInfoReq build() {
            // Both required fields are checked together, so the exception names every missing one,
            // such as both biz_id and biz_type when neither was set.
            if (biz_id == null
                    || biz_type == null) {
                throw Internal.missingRequiredFields(biz_id, "biz_id",
                        biz_type, "biz_type");
            }
            return new BatchGetRoomInfoReq(biz_id, biz_type, room_list, rsp_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BatchGetRoomInfoReq extends ProtoAdapter<BatchGetRoomInfoReq> {
        ProtoAdapter_BatchGetRoomInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetRoomInfoReq.class);
        }

        @Override
        public int encodedSize(BatchGetRoomInfoReq value) {
            // Worked size: biz_id=1 and biz_type=2 cost two bytes each (tag byte 8 or 16 plus a
            // one-byte varint), while an empty room_list and a null rsp_type add nothing, for 4
            // bytes in total.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
                    + RoomItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.room_list)
                    + (value.rsp_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.rsp_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetRoomInfoReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            // Writes one tag-3 record per element, in list order; an empty list writes nothing.
            RoomItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.room_list);
            // A null rsp_type is left out entirely rather than written as 0.
            if (value.rsp_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.rsp_type);
            // Unknown bytes kept from decoding go last, preserving fields this class does not
            // model.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetRoomInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must reach endMessage after the loop so nested length
            // limits unwind correctly.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.room_list.add(RoomItem.ADAPTER.decode(reader)); break;
                    // A tag that repeats for a scalar field replaces the earlier value; only tag 3
                    // accumulates.
                    case 4: builder.rsp_type(ProtoAdapter.UINT32.decode(reader)); break;
                    // Unrecognised tags are decoded with the raw adapter for their wire type and
                    // retained for re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fails here if the stream lacked tag 1 or tag 2, instead of returning a message with
            // a null required field.
            return builder.build();
        }

        @Override
        public BatchGetRoomInfoReq redact(BatchGetRoomInfoReq value) {
            Builder builder = value.newBuilder();
            // Every RoomItem is swapped for its redacted form, and unknown bytes are cleared; the
            // scalar fields keep their values and still pass the required check in build().
            Internal.redactElements(builder.room_list, RoomItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
