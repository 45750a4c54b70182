/*
 * Immutable protocol-buffer message holding one required unsigned 32-bit result, created through
 * its Builder and read or written by the Wire adapter in ADAPTER. Decoding collects tags into a
 * Builder and finishes with build(), so a payload without tag 1 fails instead of producing a null
 * result. Tags other than 1 are kept as unknown fields and written back after result on encode.
 */
package com.tencent.gpsproto.liveacct;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RefundPayRsp extends Message<RefundPayRsp, RefundPayRsp.Builder> {
    public static final ProtoAdapter<RefundPayRsp> ADAPTER = new ProtoAdapter_RefundPayRsp();

    /**
     * Decoding does not apply this value: a payload without tag 1 leaves result null, and build
     * rejects it.
     */
    public static final Integer DEFAULT_RESULT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    public RefundPayRsp(Integer result) {
        this(result, ByteString.EMPTY);
    }

    public RefundPayRsp(Integer result, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RefundPayRsp)) return false;
        RefundPayRsp o = (RefundPayRsp) other;
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field inherited from Message, where 0 means not yet computed, so a
        // message whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        // Each field is appended with a leading ", ", and the first two characters are then
        // replaced by the class prefix, so result 7 gives "RefundPayRsp{result=7}".
        return builder.replace(0, 2, "RefundPayRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<RefundPayRsp, Builder> {
        public Integer result;

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        @Override
        public RefundPayRsp build() {
            if (result == null) {
                // missingRequiredFields reports which required fields are null, and the throw that
                // follows keeps build from returning a message without result.
                Internal.missingRequiredFields(result, "result");
                throw null;
            }
            return new RefundPayRsp(result, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RefundPayRsp extends ProtoAdapter<RefundPayRsp> {
        ProtoAdapter_RefundPayRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, RefundPayRsp.class);
        }

        @Override
        public int encodedSize(RefundPayRsp value) {
            // Tag 1 as a varint takes a one-byte key, so result 300 needs 1 + 2 = 3 bytes; unknown
            // fields add their stored byte length unchanged.
            return UINT32.encodedSizeWithTag(1, value.result)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RefundPayRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.result);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RefundPayRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage, and endMessage
            // closes that scope with the same token.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result(UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are decoded raw by their wire type and kept, so fields
                        // this class does not know survive a decode and re-encode round trip.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RefundPayRsp redact(RefundPayRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped. result carries no redaction marker, so it is kept,
            // and build succeeds because result is already set.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
