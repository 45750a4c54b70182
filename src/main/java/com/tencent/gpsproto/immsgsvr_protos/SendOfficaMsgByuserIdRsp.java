/*
 * Holds a response made of a numeric result code and an error message string, and turns it into
 * protobuf bytes and back with Wire. Builder collects values and build creates the message, while
 * newBuilder fills a builder from an existing message. The adapter writes tag 1, tag 2, then any
 * unknown fields kept from decoding, skipping null fields. decode fills a fresh builder tag by
 * tag.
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

public final class SendOfficaMsgByuserIdRsp extends Message<SendOfficaMsgByuserIdRsp, SendOfficaMsgByuserIdRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SendOfficaMsgByuserIdRsp> ADAPTER = new ProtoAdapter_SendOfficaMsgByuserIdRsp();

    /**
     * decode applies neither default: a response with no tag 1 or tag 2 decodes with result or
     * errmsg null, not 0 or "".
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERRMSG = "";

    /**
     * Written as an unsigned varint under tag 1 only when non-null, so 0 is still sent.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errmsg;

    public SendOfficaMsgByuserIdRsp(Integer result, String errmsg) {
        this(result, errmsg, ByteString.EMPTY);
    }

    /**
     * unknownFields are the bytes of unrecognised tags from decode, re-emitted unchanged after
     * tags 1 and 2.
     */
    public SendOfficaMsgByuserIdRsp(Integer result, String errmsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.errmsg = errmsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendOfficaMsgByuserIdRsp)) return false;
        SendOfficaMsgByuserIdRsp o = (SendOfficaMsgByuserIdRsp) other;
        // A null errmsg and "" are unequal. "" is still written as tag 2 with zero length, so it
        // decodes back as "" and not as null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(result, o.result)
                && Internal.equals(errmsg, o.errmsg);
    }

    @Override
    public int hashCode() {
        // The local named result hides the field, so the field is read as this.result below. Zero
        // in the cache means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result != null) builder.append(", result=").append(result);
        if (errmsg != null) builder.append(", errmsg=").append(errmsg);
        // Example: result 0 and errmsg ok print as SendOfficaMsgByuserIdRsp{result=0, errmsg=ok};
        // with neither set the output is SendOfficaMsgByuserIdRsp{}.
        return builder.replace(0, 2, "SendOfficaMsgByuserIdRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SendOfficaMsgByuserIdRsp, Builder> {
        public Integer result;

        public String errmsg;

        public Builder() {
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder errmsg(String errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        @Override
        public SendOfficaMsgByuserIdRsp build() {
            // Carries over whatever unknown fields newBuilder or decode added; neither field has
            // to be set.
            return new SendOfficaMsgByuserIdRsp(result, errmsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendOfficaMsgByuserIdRsp extends ProtoAdapter<SendOfficaMsgByuserIdRsp> {
        public ProtoAdapter_SendOfficaMsgByuserIdRsp() {
            // LENGTH_DELIMITED because a nested message is written as a length-prefixed block.
            super(FieldEncoding.LENGTH_DELIMITED, SendOfficaMsgByuserIdRsp.class);
        }

        @Override
        public int encodedSize(SendOfficaMsgByuserIdRsp value) {
            // Only null is skipped. result 0 costs 2 bytes (key for tag 1 plus a zero varint), and
            // errmsg "" costs 2 bytes (key plus zero length).
            return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
                    + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendOfficaMsgByuserIdRsp value) throws IOException {
            if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
            // The order here must match what encodedSize counts, or an enclosing message's length
            // prefix would be wrong.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendOfficaMsgByuserIdRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The begin and end calls limit nextTag to this message's bytes, so -1 marks the end
            // of this message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read by their wire type and kept for re-encoding.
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
        public SendOfficaMsgByuserIdRsp redact(SendOfficaMsgByuserIdRsp value) {
            // Only unknown fields are removed; result and errmsg carry over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
