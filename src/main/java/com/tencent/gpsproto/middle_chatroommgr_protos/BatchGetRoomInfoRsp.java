/*
 * Defines an immutable Wire protobuf message with a required unsigned result, an optional
 * error_msg string and a list of RoomInfo entries, together with its builder and binary adapter. A
 * Builder is filled either by callers or by decode, and build() insists on result before the
 * constructor freezes the list and stores unrecognised bytes. The adapter encodes tags 1, 2 and 3
 * in order and then the stored bytes. Decoding walks the tags into a new Builder and finishes with
 * the same build() check.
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

public final class BatchGetRoomInfoRsp extends Message<BatchGetRoomInfoRsp, BatchGetRoomInfoRsp.Builder> {
    /**
     * Single shared codec for this type; the superclass keeps it so the message can encode itself.
     */
    public static final ProtoAdapter<BatchGetRoomInfoRsp> ADAPTER = new ProtoAdapter_BatchGetRoomInfoRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Declared defaults that decode leaves unused: a missing error_msg stays null, and a missing
     * result causes build() to throw.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    /**
     * Tag 1 is a required unsigned varint in a signed Integer, so wire values above 2^31-1 appear
     * negative in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * Tag 3 is repeated, with each RoomInfo written as a separate length-delimited record.
     */
    @WireField(
            tag = 3,
            adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.RoomInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RoomInfo> room_info_list;

    public BatchGetRoomInfoRsp(Integer result, String error_msg, List<RoomInfo> room_info_list) {
        this(result, error_msg, room_info_list, ByteString.EMPTY);
    }

    /**
     * Freezes the list into an immutable copy, so neither the caller nor a builder can alter this
     * message's entries afterwards.
     */
    public BatchGetRoomInfoRsp(Integer result, String error_msg, List<RoomInfo> room_info_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.error_msg = error_msg;
        this.room_info_list = Internal.immutableCopyOf("room_info_list", room_info_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.error_msg = error_msg;
        // The builder gets a mutable copy so it can be edited without affecting this frozen
        // message.
        builder.room_info_list = Internal.copyOf("room_info_list", room_info_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetRoomInfoRsp)) return false;
        BatchGetRoomInfoRsp o = (BatchGetRoomInfoRsp) other;
        // Unknown bytes take part in equality. result is compared with equals directly since
        // build() requires it, while error_msg may be null and needs the null-tolerant check.
        return Internal.equals(unknownFields(), o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(error_msg, o.error_msg)
                && room_info_list.equals(o.room_info_list);
    }

    @Override
    public int hashCode() {
        // The cached value in the inherited field is reused unless it is 0; a hash that genuinely
        // equals 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + room_info_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Fields are appended with a leading ", ", which replace then turns into the class prefix;
        // for example, result=3 with error_msg "x" and no entries gives
        // BatchGetRoomInfoRsp{result=3, error_msg=x}.
        builder.append(", result=").append(result);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!room_info_list.isEmpty()) builder.append(", room_info_list=").append(room_info_list);
        return builder.replace(0, 2, "BatchGetRoomInfoRsp{").append('}').toString();
    }

    /**
     * Mutable staging area with public fields; decode appends to room_info_list through the field
     * rather than the setter.
     */
    public static final class Builder extends Message.Builder<BatchGetRoomInfoRsp, Builder> {
        public Integer result;

        public String error_msg;

        public List<RoomInfo> room_info_list;

        public Builder() {
            // Begins with an empty mutable list so decode can add entries directly.
            room_info_list = Internal.newMutableList();
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder error_msg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder room_info_list(List<RoomInfo> room_info_list) {
            // Refuses null elements but stores the given list as-is; the copy happens later in the
            // constructor.
            Internal.checkElementsNotNull(room_info_list);
            this.room_info_list = room_info_list;
            return this;
        }

        @Override
        public BatchGetRoomInfoRsp build() {
            // result is the only field that must be set; a null error_msg or an empty list is
            // accepted.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new BatchGetRoomInfoRsp(result, error_msg, room_info_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BatchGetRoomInfoRsp extends ProtoAdapter<BatchGetRoomInfoRsp> {
        ProtoAdapter_BatchGetRoomInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetRoomInfoRsp.class);
        }

        @Override
        public int encodedSize(BatchGetRoomInfoRsp value) {
            // Adds the tagged size of each present field and the unknown bytes; for example,
            // result=0 with error_msg "" costs 2 bytes for tag 1 plus 2 bytes for tag 2 (tag byte
            // 18 and a zero length), giving 4 bytes with an empty list.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) : 0)
                    + RoomInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.room_info_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetRoomInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            // The string is written only when non-null, so null and "" produce different
            // encodings.
            if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            RoomInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.room_info_list);
            // Stored unknown fields are emitted last, so data this class has no field for survives
            // a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetRoomInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage must pair around the loop so the reader returns to the
            // enclosing message's bounds.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 record appends one more entry, while repeats of tag 1 or 2
                    // overwrite the earlier value.
                    case 3: builder.room_info_list.add(RoomInfo.ADAPTER.decode(reader)); break;
                    // Tags this class does not know are decoded by wire type and kept as unknown
                    // fields.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Runs the required check, so a stream without tag 1 throws here instead of producing
            // a half-filled message.
            return builder.build();
        }

        @Override
        public BatchGetRoomInfoRsp redact(BatchGetRoomInfoRsp value) {
            Builder builder = value.newBuilder();
            // Each RoomInfo is redacted through its own adapter, and unknown bytes are cleared;
            // result and error_msg are copied over unchanged.
            Internal.redactElements(builder.room_info_list, RoomInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
