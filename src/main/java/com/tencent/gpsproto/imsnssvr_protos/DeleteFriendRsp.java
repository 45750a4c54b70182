/*
 * Holds the outcome of a delete-friend call as an unsigned result code at tag 1 and an error text
 * at tag 2, and turns it into protobuf bytes and back through the Wire library. A message cannot
 * be changed once built. To change one, call newBuilder, use the setters, then build; unknown
 * fields are carried over along the way. The nested adapter writes each non-null field followed by
 * the kept unknown bytes. It reads fields back in any order, so tags this class does not know
 * survive a decode and re-encode.
 */
package com.tencent.gpsproto.imsnssvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DeleteFriendRsp extends Message<DeleteFriendRsp, DeleteFriendRsp.Builder> {
    public static final ProtoAdapter<DeleteFriendRsp> ADAPTER = new ProtoAdapter_DeleteFriendRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Neither decode nor the constructors apply these defaults, so a message without tag 1 or tag
     * 2 holds null there, not 0 or the empty string.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERRMSG = "";

    /**
     * 结果
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result;

    /**
     * Tag 2 holds a length-prefixed UTF-8 string; null leaves the field out of the encoding
     * entirely.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errmsg;

    public DeleteFriendRsp(Integer result, String errmsg) {
        this(result, errmsg, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes go to the base class, which keeps them for encode, equals and
     * hashCode.
     */
    public DeleteFriendRsp(Integer result, String errmsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.errmsg = errmsg;
        // Unknown fields are copied too, so a message rebuilt from this builder re-encodes them
        // unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteFriendRsp)) return false;
        DeleteFriendRsp o = (DeleteFriendRsp) other;
        // Fields are compared null-safely, but unknown bytes count as well, so two messages that
        // differ only in unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(result, o.result)
                && Internal.equals(errmsg, o.errmsg);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 simply recomputes the same value on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result != null) builder.append(", result=").append(result);
        if (errmsg != null) builder.append(", errmsg=").append(errmsg);
        // Each present field adds a leading ", ", and replace swaps those first two characters for
        // the class name and brace; with both fields null the buffer is empty, replace clamps its
        // end to the length, and the result is "DeleteFriendRsp{}".
        return builder.replace(0, 2, "DeleteFriendRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DeleteFriendRsp, Builder> {
        public Integer result;

        public String errmsg;

        public Builder() {
        }

        /**
         * 结果
         */
        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder errmsg(String errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        @Override
        public DeleteFriendRsp build() {
            // buildUnknownFields gathers what was added through addUnknownField or
            // addUnknownFields, including the bytes kept by decode.
            return new DeleteFriendRsp(result, errmsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DeleteFriendRsp extends ProtoAdapter<DeleteFriendRsp> {
        ProtoAdapter_DeleteFriendRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteFriendRsp.class);
        }

        @Override
        public int encodedSize(DeleteFriendRsp value) {
            // Example: result 0 and errmsg "ok" cost 2 bytes for tag 1 (key byte 8, varint 0) plus
            // 4 for tag 2 (key byte 18, length 2, two characters), so 6 plus any unknown bytes;
            // this must agree with encode, since a nested message is prefixed with this length.
            return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
                    + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteFriendRsp value) throws IOException {
            if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
            // Unknown fields always follow the known ones, so re-encoding can change tag order
            // compared with the input bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteFriendRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; if a tag appears twice,
            // the later value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The wire type tells how to read a value this class does not know, such
                        // as a varint or length-delimited bytes, so the value is consumed and kept
                        // instead of stopping the parse.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be handed back here to close this message's bounds
            // in the reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DeleteFriendRsp redact(DeleteFriendRsp value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so redact only drops unknown fields and keeps
            // result and errmsg as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
