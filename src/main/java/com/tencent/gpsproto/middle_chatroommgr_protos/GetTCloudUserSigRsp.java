/*
 * Holds an immutable response message with a required unsigned 32-bit result, an optional err_msg,
 * a required tcloud_sig string and an optional identifier, and converts it to and from protobuf
 * bytes with the Wire library. Instances come either from Builder.build(), which refuses to finish
 * until both required fields are set, or from the adapter's decode, which fills a Builder tag by
 * tag and then calls that same build(). The adapter's encodedSize and encode walk the fields in
 * tag order 1 to 4 and append unrecognised fields last, so fields from a newer schema survive a
 * decode followed by a re-encode.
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

import okio.ByteString;

public final class GetTCloudUserSigRsp extends Message<GetTCloudUserSigRsp, GetTCloudUserSigRsp.Builder> {
    /**
     * One shared codec; the superclass constructor receives it, so Message serialisation of any
     * instance goes through ProtoAdapter_GetTCloudUserSigRsp.
     */
    public static final ProtoAdapter<GetTCloudUserSigRsp> ADAPTER = new ProtoAdapter_GetTCloudUserSigRsp();

    private static final long serialVersionUID = 0;

    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final String DEFAULT_TCLOUD_SIG = "";

    public static final String DEFAULT_IDENTIFIER = "";

    /**
     * UINT32 is carried in a Java Integer, so a wire value above 2147483647 shows up negative
     * here; for example 4294967295 reads back as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String err_msg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String tcloud_sig;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String identifier;

    /**
     * Convenience constructor for a message with no unknown fields; it passes ByteString.EMPTY
     * rather than null.
     */
    public GetTCloudUserSigRsp(Integer result, String err_msg, String tcloud_sig, String identifier) {
        this(result, err_msg, tcloud_sig, identifier, ByteString.EMPTY);
    }

    public GetTCloudUserSigRsp(Integer result, String err_msg, String tcloud_sig, String identifier, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
        this.tcloud_sig = tcloud_sig;
        this.identifier = identifier;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown-field bytes, so editing the returned Builder and
        // calling build() yields a changed copy while this instance stays as it is.
        Builder builder = new Builder();
        builder.result = result;
        builder.err_msg = err_msg;
        builder.tcloud_sig = tcloud_sig;
        builder.identifier = identifier;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTCloudUserSigRsp)) return false;
        GetTCloudUserSigRsp o = (GetTCloudUserSigRsp) other;
        // Required fields are compared with equals directly because build() never lets them be
        // null, while the optional ones go through Internal.equals, which also treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_msg, o.err_msg)
                && tcloud_sig.equals(o.tcloud_sig)
                && Internal.equals(identifier, o.identifier);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in Message.hashCode, where 0 means not yet computed, so a message
        // whose hash really works out to 0 is recomputed on every call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as running * 37 + fieldHash; if the unknown-field hash is h and
            // result is 5, the running value becomes h * 37 + 5.
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + tcloud_sig.hashCode();
            result = result * 37 + (identifier != null ? identifier.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part is written with a leading ", "; replace(0, 2, ...) swaps those two characters
        // for the class name and brace, so ", result=0, tcloud_sig=abc" becomes
        // "GetTCloudUserSigRsp{result=0, tcloud_sig=abc}".
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        builder.append(", tcloud_sig=").append(tcloud_sig);
        if (identifier != null) builder.append(", identifier=").append(identifier);
        return builder.replace(0, 2, "GetTCloudUserSigRsp{").append('}').toString();
    }

    /**
     * Fields are public and can be set directly or through the setters below, which return this so
     * calls can be chained before build().
     */
    public static final class Builder extends Message.Builder<GetTCloudUserSigRsp, Builder> {
        public Integer result;

        public String err_msg;

        public String tcloud_sig;

        public String identifier;

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder tcloud_sig(String tcloud_sig) {
            this.tcloud_sig = tcloud_sig;
            return this;
        }

        public Builder identifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        @Override
        public GetTCloudUserSigRsp build() {
            // Both required fields must be non-null; missingRequiredFields builds an exception
            // naming whichever are absent, so a response that carried only tag 1 fails and names
            // tcloud_sig.
            if (result == null
                    || tcloud_sig == null) {
                throw Internal.missingRequiredFields(result, "result",
                        tcloud_sig, "tcloud_sig");
            }
            return new GetTCloudUserSigRsp(result, err_msg, tcloud_sig, identifier, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED means that when this message is nested inside another it is written as a
     * length-prefixed field.
     */
    private static final class ProtoAdapter_GetTCloudUserSigRsp extends ProtoAdapter<GetTCloudUserSigRsp> {
        public ProtoAdapter_GetTCloudUserSigRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTCloudUserSigRsp.class);
        }

        @Override
        public int encodedSize(GetTCloudUserSigRsp value) {
            // Must stay in step with encode: every field written there is counted here with the
            // same null checks, or a buffer sized from this value will not match the bytes
            // written.
            int size = 0;
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result);
            if (value.err_msg != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg);
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tcloud_sig);
            if (value.identifier != null) size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.identifier);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetTCloudUserSigRsp value) throws IOException {
            // Required fields are written unconditionally and optional ones only when non-null, in
            // ascending tag order; the raw unknown-field bytes go last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tcloud_sig);
            if (value.identifier != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.identifier);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetTCloudUserSigRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage so the reader can
            // restore its nesting state once this message's bytes are consumed.
            long token = reader.beginMessage();
            // nextTag returns -1 when the message's bytes run out; a tag seen twice simply
            // overwrites the earlier value through the setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.tcloud_sig(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.identifier(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags this schema does not know are read with the raw adapter for their
                        // wire type and kept, so encode writes them back out.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Validation happens only in build(), so input lacking tag 1 or tag 3 makes decode
            // throw instead of returning a partial message.
            return builder.build();
        }

        @Override
        public GetTCloudUserSigRsp redact(GetTCloudUserSigRsp value) {
            // No field carries a redaction marker, so redacting only drops the unknown fields and
            // every known value passes through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
