/*
 * Immutable protobuf message pairing a signed 64-bit sequence number (tag 1) with an unsigned
 * 32-bit send time (tag 2). The Builder collects values, and build hands them with any collected
 * unknown bytes to the three-argument constructor. The private adapter encodes set fields in tag
 * order before the unknown bytes, and decodes by filling a Builder. Unknown fields survive a
 * decode-encode round trip and take part in equality and hashing.
 */
package com.tencent.gpsproto.immsgsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AtMsg extends Message<AtMsg, AtMsg.Builder> {

    public static final ProtoAdapter<AtMsg> ADAPTER = new AtMsgAdapter();
    /**
     * These defaults are not applied anywhere in this class; an absent field decodes to null.
     */
    public static final Long DEFAULT_MSG_SEQ = 0L;
    public static final Integer DEFAULT_SEND_TIME = 0;
    private static final long serialVersionUID = 0L;
    /**
     * INT64 is a plain varint, so a negative sequence number takes ten bytes on the wire, against
     * one byte for 0 to 127.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long msg_seq;
    /**
     * 消息发送时间
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer send_time;

    public AtMsg(final Long msg_seq, final Integer send_time) {
        this(msg_seq, send_time, ByteString.EMPTY);
    }

    /**
     * Both fields may be null, meaning unset; the two-argument constructor passes empty unknown
     * fields.
     */
    public AtMsg(final Long msg_seq, final Integer send_time, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.msg_seq = msg_seq;
        this.send_time = send_time;
    }

    @Override
    public Builder newBuilder() {
        AtMsg.Builder builder = new AtMsg.Builder();
        builder.msg_seq = msg_seq;
        builder.send_time = send_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AtMsg)) {
            return false;
        }
        AtMsg that = (AtMsg) other;
        // Unknown bytes are part of equality, so an AtMsg decoded with extra tags is not equal to
        // one built with the same two values only.
        return Internal.equals(unknownFields(), that.unknownFields())
                && Internal.equals(msg_seq, that.msg_seq)
                && Internal.equals(send_time, that.send_time);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks the cached hash as not yet computed, so a real hash of 0 is recomputed each
        // call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (msg_seq != null ? msg_seq.hashCode() : 0);
            result = result * 37 + (send_time != null ? send_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        if (msg_seq != null) {
            builder.append(", msg_seq=").append(msg_seq);
        }
        if (send_time != null) {
            builder.append(", send_time=").append(send_time);
        }
        // The leading ", " of the first set field is swapped for the type name, e.g. msg_seq 7 and
        // send_time 100 print AtMsg{msg_seq=7, send_time=100}.
        return builder.replace(0, 2, "AtMsg{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AtMsg, Builder> {
        public Long msg_seq;
        public Integer send_time;

        public Builder() {
        }

        public AtMsg.Builder msg_seq(Long msg_seq) {
            this.msg_seq = msg_seq;
            return this;
        }

        /**
         * 消息发送时间
         */
        public AtMsg.Builder send_time(Integer send_time) {
            this.send_time = send_time;
            return this;
        }

        @Override
        public AtMsg build() {
            return new AtMsg(msg_seq, send_time, super.buildUnknownFields());
        }
    }

    private static final class AtMsgAdapter extends ProtoAdapter<AtMsg> {
        AtMsgAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AtMsg.class);
        }

        @Override
        public int encodedSize(final AtMsg value) {
            // Example: msg_seq 300 needs a one-byte key and a two-byte varint (3 bytes), and
            // send_time 0 needs key plus one byte (2), so the size is 5 plus any unknown bytes.
            return (value.msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.msg_seq) : 0)
                    + (value.send_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.send_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final AtMsg value)
                throws IOException {
            if (value.msg_seq != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.msg_seq);
            }
            if (value.send_time != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.send_time);
            }
            // Writing unknown bytes last preserves fields this class does not know when the
            // message is passed on.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AtMsg redact(final AtMsg value) {
            AtMsg.Builder builder = value.newBuilder();
            // Only unknown fields are removed; msg_seq and send_time are kept.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public AtMsg decode(final ProtoReader reader) throws IOException {
            AtMsg.Builder builder = new AtMsg.Builder();
            final long token = reader.beginMessage();
            // Reading stops at tag -1, the end of this message; a repeated tag 1 or 2 overwrites
            // the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.msg_seq(ProtoAdapter.INT64.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.send_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is decoded by its wire type and stored, so it reappears
                        // when the message is encoded again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
    }
}
