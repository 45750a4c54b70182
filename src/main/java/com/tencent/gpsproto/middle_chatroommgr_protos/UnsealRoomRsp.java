/*
 * Defines an immutable protobuf response message with a required numeric result code and an
 * optional error message string. Builder.build enforces the required field. ADAPTER decodes bytes
 * into a Builder, keeps unrecognized tags as unknownFields, and encodes the declared fields in tag
 * order followed by those preserved bytes.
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

public final class UnsealRoomRsp extends Message<UnsealRoomRsp, UnsealRoomRsp.Builder> {
    public static final ProtoAdapter<UnsealRoomRsp> ADAPTER = new ProtoAdapter_UnsealRoomRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERR_MSG = "";

    /**
     * Never null when built through Builder, since build throws otherwise. As a UINT32 held in an
     * Integer, a wire value above 2147483647 reads back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    /**
     * Optional; null means absent, and encode, encodedSize and toString all skip it.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * Starts with no unknown fields and does not check that result is non-null.
     */
    public UnsealRoomRsp(Integer result, String err_msg) {
        this(result, err_msg, ByteString.EMPTY);
    }

    public UnsealRoomRsp(Integer result, String err_msg, ByteString unknownFields) {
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
        if (!(other instanceof UnsealRoomRsp)) return false;
        UnsealRoomRsp o = (UnsealRoomRsp)other;
        // Unknown bytes count toward equality, and result is dereferenced directly because build
        // guarantees it is set.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_msg, o.err_msg);
    }

    @Override
    public int hashCode() {
        // The local variable result shadows the field, so the field's hash is reached through
        // this.result. The value is cached in the inherited hashCode field, where 0 means not yet
        // computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " is replaced by the class name at the end, producing e.g.
        // UnsealRoomRsp{result=0, err_msg=ok}.
        builder.append(", result=").append(result);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        return builder.replace(0, 2, "UnsealRoomRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UnsealRoomRsp, Builder> {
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
        public UnsealRoomRsp build() {
            // A missing result makes Internal.missingRequiredFields throw; a decoded message
            // without tag 1 ends up here.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new UnsealRoomRsp(result, err_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UnsealRoomRsp extends ProtoAdapter<UnsealRoomRsp> {
        ProtoAdapter_UnsealRoomRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UnsealRoomRsp.class);
        }

        @Override
        public int encodedSize(UnsealRoomRsp value) {
            // Must match encode exactly, because the total serves as the length prefix when the
            // message is nested.
            return UINT32.encodedSizeWithTag(1, value.result)
                    + (value.err_msg != null ? STRING.encodedSizeWithTag(2, value.err_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UnsealRoomRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) STRING.encodeWithTag(writer, 2, value.err_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UnsealRoomRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message, and a repeated tag overwrites the
            // earlier value. Unknown tags are decoded by wire type and stored for re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(UINT32.decode(reader)); break;
                    case 2: builder.err_msg(STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 never appeared.
            return builder.build();
        }

        @Override
        public UnsealRoomRsp redact(UnsealRoomRsp value) {
            // There is no nested message to recurse into, so redaction only drops the unknown
            // fields, while result and err_msg pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
