/*
 * A protobuf reply message built on Wire, carrying a required unsigned result code at tag 1 and an
 * optional error text at tag 2. The nested adapter writes result, then err_msg when it is
 * non-null, then any preserved unknown bytes. Decoding fills a Builder whose build() throws if
 * result never arrived. equals and hashCode read result, err_msg and the unknown fields, while
 * toString reads result and err_msg.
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

public final class SetRoomAdminRsp extends Message<SetRoomAdminRsp, SetRoomAdminRsp.Builder> {
    /**
     * Assigned in the static block below before any constructor hands it to the Message
     * superclass.
     */
    public static final ProtoAdapter<SetRoomAdminRsp> ADAPTER;
    public static final String DEFAULT_ERR_MSG = "";
    public static final Integer DEFAULT_RESULT;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String err_msg;
    /**
     * Required: Builder.build refuses a null result, and equals and hashCode call methods on it
     * directly.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer result;

    private static final class ProtoAdapterImpl extends ProtoAdapter<SetRoomAdminRsp> {
        ProtoAdapterImpl() {
            super(FieldEncoding.LENGTH_DELIMITED, SetRoomAdminRsp.class);
        }

        @Override
        public int encodedSize(SetRoomAdminRsp value) {
            // For example, result=0 costs a one-byte key plus a one-byte varint, giving 2 bytes,
            // because a set required field is written even when it is zero.
            int encodedSizeWithTag = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result);
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            String errMsg = value.err_msg;
            // A null err_msg adds nothing, which matches encode skipping it. This total must match
            // what encode writes for the length prefix to be correct.
            return encodedSizeWithTag + (errMsg != null ? protoAdapter.encodedSizeWithTag(2, errMsg) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetRoomAdminRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            }
            // Unknown bytes kept from decoding are appended last, so a round trip preserves fields
            // this class does not declare.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetRoomAdminRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be returned to endMessage when nextTag signals the end with -1.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    reader.endMessage(token);
                    // build() throws here if tag 1 was absent from the input.
                    return builder.build();
                } else if (tag == 1) {
                    builder.result(ProtoAdapter.UINT32.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.err_msg(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        @Override
        public SetRoomAdminRsp redact(SetRoomAdminRsp value) {
            // Only the unknown bytes are removed. result and err_msg are kept because neither is
            // marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public SetRoomAdminRsp(Integer result, String err_msg) {
        this(result, err_msg, ByteString.EMPTY);
    }

    public SetRoomAdminRsp(Integer result, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
    }

    static {
        ProtoAdapterImpl protoAdapterImpl = new ProtoAdapterImpl();
        ADAPTER = protoAdapterImpl;
        // build() does not apply this default, so a reply with no result field still fails to
        // build.
        DEFAULT_RESULT = 0;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.err_msg = this.err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetRoomAdminRsp)) {
            return false;
        }
        SetRoomAdminRsp o = (SetRoomAdminRsp) other;
        // Unknown fields are compared first. err_msg goes through Internal.equals so two nulls
        // match.
        if (!unknownFields().equals(o.unknownFields()) || !this.result.equals(o.result) || !Internal.equals(this.err_msg, o.err_msg)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not computed, so a true hash
        // of 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The unknown-field hash times 37 plus the result hash, then times 37 plus the err_msg
        // hash, where a null err_msg counts as 0.
        int hashCode = (((unknownFields().hashCode() * 37) + this.result.hashCode()) * 37) + (this.err_msg != null ? this.err_msg.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override
    public String toString() {
        // The ", " in front of the first entry is replaced by the class name, giving for example
        // "SetRoomAdminRsp{result=0, err_msg=x}". The result entry is always present, so the
        // replace has two characters to work on.
        StringBuilder builder = new StringBuilder();
        builder.append(", result=");
        builder.append(this.result);
        if (this.err_msg != null) {
            builder.append(", err_msg=");
            builder.append(this.err_msg);
        }
        StringBuilder replace = builder.replace(0, 2, "SetRoomAdminRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<SetRoomAdminRsp, Builder> {
        public String err_msg;
        public Integer result;

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        @Override
        public SetRoomAdminRsp build() {
            // Only result is checked, while err_msg may stay null. The unknown bytes gathered by
            // addUnknownField are collected by buildUnknownFields.
            Integer result = this.result;
            if (result != null) {
                SetRoomAdminRsp setRoomAdminRsp = new SetRoomAdminRsp(result, this.err_msg, super.buildUnknownFields());
                return setRoomAdminRsp;
            }
            // This call throws an exception naming result, so the following throw is never
            // reached.
            Internal.missingRequiredFields(this.result, "result");
            throw null;
        }
    }
}
