/*
 * Defines an immutable Wire protobuf message with one required unsigned field, result (tag 1), and
 * one optional byte field, error_msg (tag 2), plus any unknown fields kept as raw bytes. A Builder
 * collects the values, and its build() throws when result is null. The nested adapter, exposed as
 * ADAPTER, writes the fields in tag order and decodes them back through a Builder. As a result,
 * decoded input without tag 1 also fails.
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

public final class ProcessMsgBoxSocialMsgRsp extends Message<ProcessMsgBoxSocialMsgRsp, ProcessMsgBoxSocialMsgRsp.Builder> {
    public static final ProtoAdapter<ProcessMsgBoxSocialMsgRsp> ADAPTER = new ProtoAdapter_ProcessMsgBoxSocialMsgRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Zero or empty defaults; build() does not substitute them for a null result but throws
     * instead.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

    /**
     * UINT32 in a signed Integer: wire values above 2147483647 appear negative, so 4294967295
     * reads as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    /**
     * Optional and may be null; equals, hashCode, toString, encodedSize and encode each check it
     * for null. It is raw bytes, not decoded to text.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString error_msg;

    public ProcessMsgBoxSocialMsgRsp(Integer result, ByteString error_msg) {
        // Convenience constructor for a message with no unknown fields; neither constructor checks
        // that result is non-null.
        this(result, error_msg, ByteString.EMPTY);
    }

    public ProcessMsgBoxSocialMsgRsp(Integer result, ByteString error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.error_msg = error_msg;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown fields, so a rebuilt copy keeps everything this
        // instance carried.
        Builder builder = new Builder();
        builder.result = result;
        builder.error_msg = error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProcessMsgBoxSocialMsgRsp)) return false;
        ProcessMsgBoxSocialMsgRsp o = (ProcessMsgBoxSocialMsgRsp) other;
        // result is compared directly because build() ensures it is non-null; error_msg uses
        // Internal.equals so two nulls match.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(error_msg, o.error_msg);
    }

    @Override
    public int hashCode() {
        // The local variable named result shadows the field, which is why the field is read as
        // this.result below. A cached value of 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // The leading ", " of the first entry is replaced by the type name, so result=0 with no
        // error_msg prints ProcessMsgBoxSocialMsgRsp{result=0}.
        return builder.replace(0, 2, "ProcessMsgBoxSocialMsgRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ProcessMsgBoxSocialMsgRsp, Builder> {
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
        public ProcessMsgBoxSocialMsgRsp build() {
            if (result == null) {
                // error_msg is optional and is not checked here.
                throw Internal.missingRequiredFields(result, "result");
            }
            return new ProcessMsgBoxSocialMsgRsp(result, error_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ProcessMsgBoxSocialMsgRsp extends ProtoAdapter<ProcessMsgBoxSocialMsgRsp> {
        ProtoAdapter_ProcessMsgBoxSocialMsgRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ProcessMsgBoxSocialMsgRsp.class);
        }

        @Override
        public int encodedSize(ProcessMsgBoxSocialMsgRsp value) {
            // Must equal the byte count encode writes; error_msg adds nothing when null because
            // encode skips it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ProcessMsgBoxSocialMsgRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ProcessMsgBoxSocialMsgRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1. Unknown tags are kept with their raw encoding, and
            // build() at the end throws if tag 1 never appeared.
            for (int tag; (tag = reader.nextTag()) != -1;) {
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
            return builder.build();
        }

        @Override
        public ProcessMsgBoxSocialMsgRsp redact(ProcessMsgBoxSocialMsgRsp value) {
            // Only the unknown fields are dropped; result and error_msg are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
