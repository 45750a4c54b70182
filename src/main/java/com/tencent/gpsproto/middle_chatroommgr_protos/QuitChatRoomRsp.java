/*
 * Defines an immutable Wire protocol buffer message with a required UINT32 result at tag 1 and an
 * optional string at tag 2. Builder collects the values, and its build() rejects a null result.
 * The nested adapter writes the fields in tag order followed by any preserved unknown bytes. Its
 * decode rebuilds the message through Builder, so bytes lacking tag 1 throw instead of producing a
 * message.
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

public final class QuitChatRoomRsp extends Message<QuitChatRoomRsp, QuitChatRoomRsp.Builder> {
    public static final ProtoAdapter<QuitChatRoomRsp> ADAPTER = new ProtoAdapter_QuitChatRoomRsp();

    /**
     * Neither default is applied automatically; an unset err_msg stays null and is not encoded.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERR_MSG = "";

    private static final long serialVersionUID = 0L;

    /**
     * 返回的结果码
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    /**
     * Optional: a null value is skipped when sizing, encoding and printing, and equals treats two
     * nulls as equal.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;

    /**
     * Delegates with ByteString.EMPTY, so the instance has no unknown fields; no required-field
     * check happens on this path.
     */
    public QuitChatRoomRsp(Integer result, String err_msg) {
        this(result, err_msg, ByteString.EMPTY);
    }

    public QuitChatRoomRsp(Integer result, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuitChatRoomRsp)) return false;
        QuitChatRoomRsp o = (QuitChatRoomRsp) other;
        // result is compared directly, relying on build() to make it non-null, while err_msg may
        // be null on either side.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_msg, o.err_msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The this. prefix is needed because the local variable result shadows the field. The
            // hash is cached in the inherited field and recomputed while it is 0.
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // Strips the leading ", " and wraps the rest, so ", result=0, err_msg=ok" becomes
        // "QuitChatRoomRsp{result=0, err_msg=ok}".
        return builder.replace(0, 2, "QuitChatRoomRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_QuitChatRoomRsp extends ProtoAdapter<QuitChatRoomRsp> {
        ProtoAdapter_QuitChatRoomRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, QuitChatRoomRsp.class);
        }

        @Override
        public int encodedSize(QuitChatRoomRsp value) {
            // Mirrors encode's null check on err_msg, so the computed size agrees with the bytes
            // actually written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuitChatRoomRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuitChatRoomRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1. Unknown tags are captured by wire type and kept so
            // that encode writes them again.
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
            // build() throws here if tag 1 never appeared in the input.
            return builder.build();
        }

        @Override
        public QuitChatRoomRsp redact(QuitChatRoomRsp value) {
            // Keeps result and err_msg and drops only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QuitChatRoomRsp, Builder> {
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

        @Override
        public QuitChatRoomRsp build() {
            // Internal.missingRequiredFields builds an exception naming the missing field, and
            // build() throws it instead of returning a message.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new QuitChatRoomRsp(result, err_msg, super.buildUnknownFields());
        }
    }
}
