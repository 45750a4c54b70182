/*
 * Immutable response message carrying an optional unsigned error code (tag 1) and error text (tag
 * 2), with a Builder for assembling it and a private adapter that converts it to and from protobuf
 * wire bytes. Decoding fills a fresh Builder tag by tag and then builds. Encoding writes each
 * non-null field with its tag, followed by the unknown-field bytes kept from decoding. Those
 * unknown bytes also count in equals and hashCode, so they travel with the message until redact
 * clears them.
 */
package com.tencent.gpsproto.immsgboxsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UpdateReadedStatusRsp
        extends Message<UpdateReadedStatusRsp, UpdateReadedStatusRsp.Builder> {

    public static final ProtoAdapter<UpdateReadedStatusRsp> ADAPTER = new UpdateReadedStatusRspAdapter();
    public static final String DEFAULT_ERRMSG = "";
    /**
     * The constructors, Builder and decoder never apply these defaults: a field absent from the
     * input stays null in the built message.
     */
    public static final Integer DEFAULT_RESULT = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result;
    /**
     * 错误信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errmsg;

    public UpdateReadedStatusRsp(final Integer result, final String errmsg) {
        this(result, errmsg, ByteString.EMPTY);
    }

    /**
     * Values are stored exactly as given; null means the field is unset and will not be written
     * when encoding.
     */
    public UpdateReadedStatusRsp(final Integer result, final String errmsg,
                                 final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public Builder newBuilder() {
        UpdateReadedStatusRsp.Builder builder = new UpdateReadedStatusRsp.Builder();
        builder.result = result;
        builder.errmsg = errmsg;
        // Copying the unknown fields means a message rebuilt from this builder encodes to the same
        // bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UpdateReadedStatusRsp)) {
            return false;
        }
        UpdateReadedStatusRsp that = (UpdateReadedStatusRsp) other;
        // Unknown fields are compared too, so two responses with equal result and errmsg still
        // differ if only one carries unrecognized bytes.
        return Internal.equals(unknownFields(), that.unknownFields())
                && Internal.equals(result, that.result)
                && Internal.equals(errmsg, that.errmsg);
    }

    @Override
    public int hashCode() {
        int result1 = hashCode;
        // The inherited hashCode field uses 0 for not yet computed, so a hash that really equals 0
        // is recomputed on every call.
        if (result1 == 0) {
            result1 = unknownFields().hashCode();
            result1 = result1 * 37 + (result != null ? result.hashCode() : 0);
            result1 = result1 * 37 + (errmsg != null ? errmsg.hashCode() : 0);
            hashCode = result1;
        }
        return result1;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        if (result != null) {
            builder.append(", result=").append(result);
        }
        if (errmsg != null) {
            builder.append(", errmsg=").append(errmsg);
        }
        // Each set field adds a leading ", " and replace swaps the first two characters for the
        // type name: result 0 and errmsg "ok" give UpdateReadedStatusRsp{result=0, errmsg=ok}, and
        // with nothing set the output is UpdateReadedStatusRsp{}.
        return builder.replace(0, 2, "UpdateReadedStatusRsp{").append('}').toString();
    }

    public static final class Builder
            extends Message.Builder<UpdateReadedStatusRsp, UpdateReadedStatusRsp.Builder> {
        public String errmsg;
        public Integer result;

        /**
         * 错误码
         */
        public UpdateReadedStatusRsp.Builder result(Integer result) {
            this.result = result;
            return this;
        }

        /**
         * 错误信息
         */
        public UpdateReadedStatusRsp.Builder errmsg(String errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        @Override
        public UpdateReadedStatusRsp build() {
            return new UpdateReadedStatusRsp(result, errmsg, super.buildUnknownFields());
        }
    }

    private static final class UpdateReadedStatusRspAdapter
            extends ProtoAdapter<UpdateReadedStatusRsp> {
        UpdateReadedStatusRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UpdateReadedStatusRsp.class);
        }

        @Override
        public int encodedSize(final UpdateReadedStatusRsp value) {
            // Key plus value per set field, plus unknown bytes: result 0 costs 2 bytes (one-byte
            // key, one-byte varint) and errmsg "ok" costs 4 (key, length, two bytes), 6 in total.
            return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
                    + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final UpdateReadedStatusRsp value)
                throws IOException {
            if (value.result != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            }
            if (value.errmsg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UpdateReadedStatusRsp redact(final UpdateReadedStatusRsp value) {
            UpdateReadedStatusRsp.Builder builder = value.newBuilder();
            // Redaction only strips unknown fields; result and errmsg are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public UpdateReadedStatusRsp decode(final ProtoReader reader)
                throws IOException {
            UpdateReadedStatusRsp.Builder builder = new UpdateReadedStatusRsp.Builder();
            // The token from beginMessage must be handed to endMessage, which finishes reading
            // this message.
            final long token = reader.beginMessage();
            // nextTag yields -1 once this message ends; if a known tag appears twice, its setter
            // runs again and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        builder.result(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    case 2: {
                        builder.errmsg(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire type and
                        // kept as unknown fields rather than skipped.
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
