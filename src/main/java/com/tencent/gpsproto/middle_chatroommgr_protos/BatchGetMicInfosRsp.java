/*
 * Defines an immutable Wire protobuf message with a required unsigned result code, an optional
 * error string and a list of RoomMicInfo entries, plus a builder and a binary adapter for it.
 * Values are gathered in Builder, whose build() checks that result is set before calling the full
 * constructor. The constructor freezes the list and keeps any unrecognised wire bytes. The nested
 * adapter writes tags 1, 2 and 3 in that order, followed by those kept bytes. It reads them back
 * through a fresh Builder, so a stream without tag 1 fails at build().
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

public final class BatchGetMicInfosRsp extends Message<BatchGetMicInfosRsp, BatchGetMicInfosRsp.Builder> {
    /**
     * Shared codec that the encode and decode calls use; it is also handed to the Message
     * superclass so an instance can serialise itself.
     */
    public static final ProtoAdapter<BatchGetMicInfosRsp> ADAPTER = new ProtoAdapter_BatchGetMicInfosRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Declared defaults that decode never substitutes: an absent err_msg stays null, and an absent
     * result makes build() fail.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERR_MSG = "";

    /**
     * Tag 1 is required and travels as an unsigned varint, but it is held in a signed Integer, so
     * wire values above 2^31-1 read back as negative numbers.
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
    public final String err_msg;

    /**
     * Tag 3 is repeated, and each element is written as its own length-delimited record, since
     * message-typed fields cannot be packed.
     */
    @WireField(
            tag = 3,
            adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.RoomMicInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RoomMicInfo> room_mic_list;

    public BatchGetMicInfosRsp(Integer result, String err_msg, List<RoomMicInfo> room_mic_list) {
        this(result, err_msg, room_mic_list, ByteString.EMPTY);
    }

    /**
     * The list is replaced by an immutable copy, so later edits to the caller's or a builder's
     * list never reach this message.
     */
    public BatchGetMicInfosRsp(Integer result, String err_msg, List<RoomMicInfo> room_mic_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
        this.room_mic_list = Internal.immutableCopyOf("room_mic_list", room_mic_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_msg = err_msg;
        // A mutable copy lets the builder add or remove entries without touching this message's
        // frozen list.
        builder.room_mic_list = Internal.copyOf("room_mic_list", room_mic_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetMicInfosRsp)) return false;
        BatchGetMicInfosRsp o = (BatchGetMicInfosRsp) other;
        // Unknown bytes take part in equality. result is compared with equals directly because
        // build() guarantees it is set, while err_msg may be null and needs the null-tolerant
        // check.
        return Internal.equals(unknownFields(), o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_msg, o.err_msg)
                && room_mic_list.equals(o.room_mic_list);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 just recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + room_mic_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each field is prefixed with ", ", and the final replace swaps the first two characters
        // for the class name; for example, result=0 with no error and no entries prints
        // BatchGetMicInfosRsp{result=0}.
        builder.append(", result=").append(result);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (!room_mic_list.isEmpty()) builder.append(", room_mic_list=").append(room_mic_list);
        return builder.replace(0, 2, "BatchGetMicInfosRsp{").append('}').toString();
    }

    /**
     * Mutable staging area whose public fields may also be set directly, as decode does when it
     * appends list entries.
     */
    public static final class Builder extends Message.Builder<BatchGetMicInfosRsp, Builder> {
        public Integer result;

        public String err_msg;

        public List<RoomMicInfo> room_mic_list;

        public Builder() {
            // Starts with an empty mutable list so decode can call add() without going through the
            // setter.
            room_mic_list = Internal.newMutableList();
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder room_mic_list(List<RoomMicInfo> room_mic_list) {
            // Rejects null elements here but keeps the caller's list reference; the copy is only
            // made when build() runs the constructor.
            Internal.checkElementsNotNull(room_mic_list);
            this.room_mic_list = room_mic_list;
            return this;
        }

        @Override
        public BatchGetMicInfosRsp build() {
            // Only result is required, and a null err_msg or an empty list still builds.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new BatchGetMicInfosRsp(result, err_msg, room_mic_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_BatchGetMicInfosRsp extends ProtoAdapter<BatchGetMicInfosRsp> {
        ProtoAdapter_BatchGetMicInfosRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetMicInfosRsp.class);
        }

        @Override
        public int encodedSize(BatchGetMicInfosRsp value) {
            // The size is the sum of every tagged field plus the retained unknown bytes; for
            // example, result=0 alone costs one tag byte (1<<3|0 = 8) and one varint byte, so an
            // otherwise empty response encodes in 2 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
                    + RoomMicInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.room_mic_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, BatchGetMicInfosRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            // A null err_msg is skipped entirely, whereas an empty string is still written as a
            // tag byte plus a zero length byte.
            if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            RoomMicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.room_mic_list);
            // Unknown fields captured at decode time are appended last, so a decode and re-encode
            // keeps data this class has no field for.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BatchGetMicInfosRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage after the loop so the
            // reader restores the enclosing length limit.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag 1 or 2 overwrites the earlier value, while each tag 3 appends
                    // another element in stream order.
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.room_mic_list.add(RoomMicInfo.ADAPTER.decode(reader)); break;
                    // Any other tag is read with the raw adapter for its wire type and stored, so
                    // it survives re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The required-field check runs here, so input lacking tag 1 throws instead of
            // yielding a partial message.
            return builder.build();
        }

        @Override
        public BatchGetMicInfosRsp redact(BatchGetMicInfosRsp value) {
            Builder builder = value.newBuilder();
            // Each RoomMicInfo is replaced by its own redacted form, and unknown bytes are cleared
            // before build(); result and err_msg are carried over unchanged.
            Internal.redactElements(builder.room_mic_list, RoomMicInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
