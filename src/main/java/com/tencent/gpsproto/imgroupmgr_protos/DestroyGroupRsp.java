/*
 * Defines the reply to a group-destroy request: a required numeric result and optional raw
 * error-message bytes. Builder.build() throws when result is null, and the adapter's decode ends
 * in build(), so bytes without tag 1 fail to decode. The adapter writes result, then error_msg if
 * set, then any retained unknown bytes, and decode routes unlisted tags into unknown fields so
 * they survive re-encoding.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DestroyGroupRsp extends Message<DestroyGroupRsp, DestroyGroupRsp.Builder> {
    /**
     * Shared codec handed to Message by the constructors.
     */
    public static final ProtoAdapter<DestroyGroupRsp> ADAPTER = new ProtoAdapter_DestroyGroupRsp();

    public static final Integer DEFAULT_RESULT = 0;

    /**
     * Schema defaults; decode leaves an absent error_msg null rather than substituting this.
     */
    public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    /**
     * Required UINT32 held in a signed Integer; wire values above 2147483647 read back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    /**
     * Raw bytes, so no text decoding is applied; toString prints the ByteString's own form.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString error_msg;

    public DestroyGroupRsp(Integer result, ByteString error_msg) {
        this(result, error_msg, ByteString.EMPTY);
    }

    /**
     * No required check here, but equals and hashCode dereference result, so it must be non-null.
     */
    public DestroyGroupRsp(Integer result, ByteString error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.error_msg = error_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.error_msg = error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DestroyGroupRsp)) return false;
        DestroyGroupRsp o = (DestroyGroupRsp) other;
        // result is compared with a plain equals call and error_msg with the null-tolerant
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(error_msg, o.error_msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The local named result shadows the field, so this.result is needed to reach the
            // message's value; a final hash of 0 is recomputed on each call.
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // result is always present, so the buffer starts with ", result=", which replace turns
        // into "DestroyGroupRsp{result=".
        builder.append(", result=").append(result);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        return builder.replace(0, 2, "DestroyGroupRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DestroyGroupRsp, Builder> {
        public Integer result;

        public ByteString error_msg;

        public Builder() {
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder error_msg(ByteString error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        @Override
        public DestroyGroupRsp build() {
            // Runs for builders from decode as well, so this is where a reply missing tag 1 is
            // rejected.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new DestroyGroupRsp(result, error_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DestroyGroupRsp extends ProtoAdapter<DestroyGroupRsp> {
        ProtoAdapter_DestroyGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DestroyGroupRsp.class);
        }

        @Override
        public int encodedSize(DestroyGroupRsp value) {
            // Must equal what encode writes; for example, result 0 with no error_msg and no
            // unknown bytes sizes to 2: one key byte (1 << 3 is 8) and one varint byte.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DestroyGroupRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DestroyGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last one wins.
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Tags other than 1 and 2 are read by the raw adapter for their wire type
                        // and kept as unknown fields.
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
        public DestroyGroupRsp redact(DestroyGroupRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; result and error_msg are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
