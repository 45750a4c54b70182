/*
 * Immutable Wire protocol-buffer reply message holding a required uint32 result and an optional
 * byte-string error message, plus any unrecognised fields. The nested Builder checks only result
 * in build(). The private adapter writes tag 1, then tag 2 only when error_msg is present, then
 * the unknown bytes. On decode it rebuilds the message through the same Builder, so input without
 * tag 1 is rejected.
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

public final class ApplyJoinGroupRsp extends Message<ApplyJoinGroupRsp, ApplyJoinGroupRsp.Builder> {
    public static final ProtoAdapter<ApplyJoinGroupRsp> ADAPTER = new ProtoAdapter_ApplyJoinGroupRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Neither default is applied by build(), so an unset result fails and an unset error_msg stays
     * null.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    /**
     * Optional field: null means absent, and every method below checks for null before using it.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString error_msg;

    public ApplyJoinGroupRsp(Integer result, ByteString error_msg) {
        this(result, error_msg, ByteString.EMPTY);
    }

    /**
     * Stores arguments as given; result must not be null because equals and hashCode dereference
     * it, while error_msg may be null.
     */
    public ApplyJoinGroupRsp(Integer result, ByteString error_msg, ByteString unknownFields) {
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
        if (!(other instanceof ApplyJoinGroupRsp)) return false;
        ApplyJoinGroupRsp o = (ApplyJoinGroupRsp) other;
        // Internal.equals treats two null error messages as equal, so an absent message matches
        // only another absent one.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(error_msg, o.error_msg);
    }

    @Override
    public int hashCode() {
        // The local variable shadows the result field, which is why the field is read through
        // this.result below; the cache logic matches the request class, with 0 meaning not yet
        // computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            // A null error_msg adds 0, so with empty unknown fields and result 1 the hash is
            // (0*37+1)*37+0 = 37.
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        // The error message is left out entirely when null, so a reply with only result 0 prints
        // as "ApplyJoinGroupRsp{result=0}".
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        return builder.replace(0, 2, "ApplyJoinGroupRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ApplyJoinGroupRsp, Builder> {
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
        public ApplyJoinGroupRsp build() {
            // Only result is required; a missing error_msg is allowed and stays null in the built
            // message.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new ApplyJoinGroupRsp(result, error_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplyJoinGroupRsp extends ProtoAdapter<ApplyJoinGroupRsp> {
        ProtoAdapter_ApplyJoinGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyJoinGroupRsp.class);
        }

        @Override
        public int encodedSize(ApplyJoinGroupRsp value) {
            // Adds the size of tag 2 only when error_msg is present, matching encode, which skips
            // the tag in the same case.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyJoinGroupRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            // An absent error_msg writes nothing, whereas an empty ByteString still writes tag 2
            // with length 0; decode can therefore tell the two apart.
            if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyJoinGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fails if tag 1 never appeared in the input; a missing tag 2 leaves error_msg null.
            return builder.build();
        }

        @Override
        public ApplyJoinGroupRsp redact(ApplyJoinGroupRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
