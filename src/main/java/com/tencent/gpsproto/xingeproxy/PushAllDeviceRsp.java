/*
 * Defines an immutable protobuf response message with a required unsigned result code and optional
 * byte fields for an error message and two push identifiers. Its private adapter, exposed as
 * ADAPTER, sizes, encodes, decodes and redacts the message. decode fills a Builder tag by tag and
 * calls build, and newBuilder copies a message back into a Builder for edits. result is the one
 * field build insists on, so input lacking tag 1 fails to decode, while absent byte fields stay
 * null.
 */
package com.tencent.gpsproto.xingeproxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PushAllDeviceRsp extends Message<PushAllDeviceRsp, PushAllDeviceRsp.Builder> {
    public static final ProtoAdapter<PushAllDeviceRsp> ADAPTER = new ProtoAdapter_PushAllDeviceRsp();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are only published; nothing here substitutes them, so an absent byte field is
     * null, not empty.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;

    public static final ByteString DEFAULT_ANDROID_PUSHID = ByteString.EMPTY;

    public static final ByteString DEFAULT_IOS_PUSHID = ByteString.EMPTY;

    /**
     * REQUIRED: build refuses a null value, and encodedSize and encode write tag 1 without any
     * null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString errmsg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString android_pushid;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ios_pushid;

    public PushAllDeviceRsp(Integer result, ByteString errmsg, ByteString android_pushid, ByteString ios_pushid) {
        this(result, errmsg, android_pushid, ios_pushid, ByteString.EMPTY);
    }

    /**
     * unknownFields holds tags this class does not recognize, kept from decode so that encode
     * writes them back out.
     */
    public PushAllDeviceRsp(Integer result, ByteString errmsg, ByteString android_pushid, ByteString ios_pushid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
        this.android_pushid = android_pushid;
        this.ios_pushid = ios_pushid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.errmsg = errmsg;
        builder.android_pushid = android_pushid;
        builder.ios_pushid = ios_pushid;
        // Carries unknown fields over, so a message rebuilt from this builder still re-encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PushAllDeviceRsp)) return false;
        PushAllDeviceRsp o = (PushAllDeviceRsp) other;
        // result is dereferenced directly, relying on it being non-null as build ensures. Unknown
        // fields also count toward equality.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(errmsg, o.errmsg)
                && Internal.equals(android_pushid, o.android_pushid)
                && Internal.equals(ios_pushid, o.ios_pushid);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field, with 0 meaning not yet computed. this.result is
        // qualified because the local variable named result shadows the field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
            result = result * 37 + (android_pushid != null ? android_pushid.hashCode() : 0);
            result = result * 37 + (ios_pushid != null ? ios_pushid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // result is always printed, so the buffer always starts with the ", " that replace cuts.
        // For example, result=0 with nothing else set gives "PushAllDeviceRsp{result=0}".
        builder.append(", result=").append(result);
        if (errmsg != null) builder.append(", errmsg=").append(errmsg);
        if (android_pushid != null) builder.append(", android_pushid=").append(android_pushid);
        if (ios_pushid != null) builder.append(", ios_pushid=").append(ios_pushid);
        return builder.replace(0, 2, "PushAllDeviceRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushAllDeviceRsp, Builder> {
        /**
         * May be null while building; build rejects it if it is still null.
         */
        public Integer result;

        public ByteString errmsg;

        public ByteString android_pushid;

        public ByteString ios_pushid;

        public Builder() {
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder errmsg(ByteString errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        public Builder android_pushid(ByteString android_pushid) {
            this.android_pushid = android_pushid;
            return this;
        }

        public Builder ios_pushid(ByteString ios_pushid) {
            this.ios_pushid = ios_pushid;
            return this;
        }

        @Override
        public PushAllDeviceRsp build() {
            // When result is missing, Internal.missingRequiredFields throws an
            // IllegalStateException naming the field, so decoding a response without tag 1 fails
            // here.
            if (result == null) {
                Internal.missingRequiredFields(result, "result");
                throw null;
            }
            return new PushAllDeviceRsp(result, errmsg, android_pushid, ios_pushid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushAllDeviceRsp extends ProtoAdapter<PushAllDeviceRsp> {
        ProtoAdapter_PushAllDeviceRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, PushAllDeviceRsp.class);
        }

        @Override
        public int encodedSize(PushAllDeviceRsp value) {
            // Tag 1 is counted unconditionally because result is required, and the total must
            // equal what encode writes. For example, result=0 alone gives 1 tag byte plus a 1-byte
            // varint, 2 bytes.
            int size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result);
            size += (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0);
            size += (value.android_pushid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.android_pushid) : 0);
            size += (value.ios_pushid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.ios_pushid) : 0);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, PushAllDeviceRsp value) throws IOException {
            // Writes in ascending tag order, with unknown fields appended raw at the end.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
            if (value.android_pushid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.android_pushid);
            if (value.ios_pushid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.ios_pushid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushAllDeviceRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 at
            // the end of them.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.errmsg(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.android_pushid(ProtoAdapter.BYTES.decode(reader)); break;
                    case 4: builder.ios_pushid(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // Unknown tags are kept with their wire encoding instead of being skipped,
                        // so re-encoding preserves them.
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
        public PushAllDeviceRsp redact(PushAllDeviceRsp value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redacting only drops unknown fields; result
            // survives, which keeps build's required check satisfied.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
