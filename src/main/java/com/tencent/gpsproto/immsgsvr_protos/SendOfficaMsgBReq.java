/*
 * Holds a request made of a client type and an IM message, and turns it into protobuf bytes and
 * back with the Wire runtime. The fields are final, so any change goes through Builder: newBuilder
 * fills a builder from an existing message and build makes a new one. The nested adapter, reached
 * through ADAPTER, writes tag 3, then tag 4, then any unknown fields kept from decoding. It reads
 * by filling a fresh Builder tag by tag. Null fields are neither written nor counted in the size.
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

public final class SendOfficaMsgBReq extends Message<SendOfficaMsgBReq, SendOfficaMsgBReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SendOfficaMsgBReq> ADAPTER = new ProtoAdapter_SendOfficaMsgBReq();

    /**
     * decode does not apply this default: when tag 3 is absent, client_type stays null rather than
     * 0.
     */
    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    /**
     * 客户端标识
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer client_type;

    /**
     * IM消息内容
     */
    @WireField(
            tag = 4,
            adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsg#ADAPTER"
    )
    public final IMMsg msg;

    /**
     * Builds with no unknown fields, so the message re-encodes only tags 3 and 4.
     */
    public SendOfficaMsgBReq(Integer client_type, IMMsg msg) {
        this(client_type, msg, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognised tags gathered by decode; encode appends
     * them unchanged after the known fields so they survive a round trip.
     */
    public SendOfficaMsgBReq(Integer client_type, IMMsg msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.client_type = client_type;
        this.msg = msg;
    }

    @Override
    public Builder newBuilder() {
        // Copies the current values and the kept unknown-field bytes, so calling build on an
        // untouched builder yields an equal message.
        Builder builder = new Builder();
        builder.client_type = client_type;
        builder.msg = msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendOfficaMsgBReq)) return false;
        SendOfficaMsgBReq o = (SendOfficaMsgBReq) other;
        // Unknown fields count toward equality, so the same client_type and msg with different
        // unrecognised bytes compare unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(client_type, o.client_type)
                && Internal.equals(msg, o.msg);
    }

    @Override
    public int hashCode() {
        // Uses the inherited hashCode field as a cache where zero means not yet computed, so a
        // hash that really is zero is recomputed on every call. Example: with unknown-field hash
        // h, client_type 1 and msg null, the result is (h*37+1)*37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (client_type != null) builder.append(", client_type=").append(client_type);
        if (msg != null) builder.append(", msg=").append(msg);
        // Each present field adds a leading ", " and replace swaps those first two characters for
        // the class name. client_type 1 alone gives SendOfficaMsgBReq{client_type=1}, and with no
        // fields the empty buffer becomes SendOfficaMsgBReq{}.
        return builder.replace(0, 2, "SendOfficaMsgBReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SendOfficaMsgBReq, Builder> {
        public Integer client_type;

        public IMMsg msg;

        public Builder() {
        }

        /**
         * 客户端标识
         */
        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        /**
         * IM消息内容
         */
        public Builder msg(IMMsg msg) {
            this.msg = msg;
            return this;
        }

        @Override
        public SendOfficaMsgBReq build() {
            // Passes along whatever unknown fields newBuilder or decode added.
            return new SendOfficaMsgBReq(client_type, msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendOfficaMsgBReq extends ProtoAdapter<SendOfficaMsgBReq> {
        public ProtoAdapter_SendOfficaMsgBReq() {
            // LENGTH_DELIMITED because a message nested in another is written as a length-prefixed
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, SendOfficaMsgBReq.class);
        }

        @Override
        public int encodedSize(SendOfficaMsgBReq value) {
            // Each present field costs its key plus its value. Example: client_type 5 takes one
            // key byte (tag 3, varint type) and one value byte, so 2; unknown-field bytes are
            // added at their raw length.
            return (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type) : 0)
                    + (value.msg != null ? IMMsg.ADAPTER.encodedSizeWithTag(4, value.msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendOfficaMsgBReq value) throws IOException {
            // encodedSize must count exactly these pieces, or the length prefix an enclosing
            // message writes for this one would be wrong.
            if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
            if (value.msg != null) IMMsg.ADAPTER.encodeWithTag(writer, 4, value.msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendOfficaMsgBReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bound the read, so nextTag returns -1 at the end of this
            // message's bytes rather than at the end of the whole stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last tag 3 or tag 4
                    // wins.
                    case 3: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.msg(IMMsg.ADAPTER.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by their wire type and kept, so encode writes
                        // them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SendOfficaMsgBReq redact(SendOfficaMsgBReq value) {
            // Returns a copy in which msg is redacted by its own adapter and all unknown fields
            // are dropped; client_type is kept.
            Builder builder = value.newBuilder();
            if (builder.msg != null) builder.msg = IMMsg.ADAPTER.redact(builder.msg);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
