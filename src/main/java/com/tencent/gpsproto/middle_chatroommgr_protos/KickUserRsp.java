/*
 * Immutable Wire protobuf message with a required UINT32 result and an optional string err_msg,
 * plus a codec that converts it to and from bytes. Builder.build() rejects a missing result, and
 * the adapter's decode() finishes with build(), so bytes without tag 1 fail to decode. Unknown
 * tags met while decoding are kept and written back after the known fields.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class KickUserRsp extends com.squareup.wire.Message<KickUserRsp, KickUserRsp.Builder> {
    public static final ProtoAdapter<KickUserRsp> ADAPTER = new ProtoAdapter_KickUserRsp();

    /**
     * Defaults are not applied by build(), so an unset err_msg stays null.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * Stored in a signed Integer, so a wire value of 2^31 or more reads back negative.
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
     * Convenience constructor with no unknown fields. It does not check result for null; only
     * Builder.build() does.
     */
    public KickUserRsp(Integer result, String err_msg) {
        this(result, err_msg, ByteString.EMPTY);
    }

    public KickUserRsp(Integer result, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
    }

    /**
     * Copies both fields and the unknown bytes into a new Builder; the message itself stays
     * unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * result is dereferenced directly, relying on build() having set it. err_msg may be null on
     * both sides and still compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof KickUserRsp)) return false;
        KickUserRsp o = (KickUserRsp) other;
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && com.squareup.wire.internal.Internal.equals(err_msg, o.err_msg);
    }

    /**
     * The local named result shadows the field, hence this.result. The value is cached in the
     * inherited hashCode, with 0 meaning not yet computed.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * ", result=0" becomes "KickUserRsp{result=0}", and err_msg is shown only when non-null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        return builder.replace(0, 2, "KickUserRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_KickUserRsp extends ProtoAdapter<KickUserRsp> {
        ProtoAdapter_KickUserRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, KickUserRsp.class);
        }

        /**
         * Must match encode() byte for byte; an absent err_msg adds no bytes.
         */
        @Override
        public int encodedSize(KickUserRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, KickUserRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * A repeated tag overwrites the earlier value, and unknown tags are preserved through the
         * builder.
         */
        @Override
        public KickUserRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are removed; result and err_msg are kept, so build() succeeds.
         */
        @Override
        public KickUserRsp redact(KickUserRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<KickUserRsp, Builder> {
        public Integer result;

        public String err_msg;

        public Builder() {
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * Only result is required; err_msg may stay null.
         */
        @Override
        public KickUserRsp build() {
            if (result == null) {
                throw com.squareup.wire.internal.Internal.missingRequiredFields(result, "result");
            }
            return new KickUserRsp(result, err_msg, super.buildUnknownFields());
        }
    }
}
