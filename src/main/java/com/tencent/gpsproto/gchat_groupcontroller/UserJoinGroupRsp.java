/*
 * Carries a join-group response, a required signed result code plus an optional error string, as
 * an immutable protocol buffer message on the Wire runtime. The Builder accumulates the fields,
 * and build() refuses a message without a result. The private ProtoAdapter reads bytes into that
 * Builder and writes fields out in tag order. Tags outside the two known ones are held as
 * unknown-field bytes, passed along by newBuilder and written back on encode, so they are not lost
 * in a round trip.
 */
package com.tencent.gpsproto.gchat_groupcontroller;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserJoinGroupRsp extends Message<UserJoinGroupRsp, UserJoinGroupRsp.Builder> {
    /**
     * One shared codec instance; each constructor passes it to super, and it drives encoding,
     * sizing and redaction for every message.
     */
    public static final ProtoAdapter<UserJoinGroupRsp> ADAPTER = new ProtoAdapter_UserJoinGroupRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERR_INFO = "";

    /**
     * 返回结果
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#SINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer result;

    /**
     * 错误信息
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_info;

    public UserJoinGroupRsp(Integer result, String err_info) {
        this(result, err_info, ByteString.EMPTY);
    }

    /**
     * Accepts the values unchecked. result must be non-null because equals, hashCode and the
     * adapter dereference it. build() and decode() enforce this.
     */
    public UserJoinGroupRsp(Integer result, String err_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_info = err_info;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_info = err_info;
        // Keeps unmodelled tags attached to the builder, so a changed copy still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserJoinGroupRsp)) return false;
        UserJoinGroupRsp o = (UserJoinGroupRsp) other;
        // Unknown fields take part in equality, so extra tags alone make two messages unequal.
        // err_info is optional and uses a null-safe comparison.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_info, o.err_info);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited hashCode field, where 0 marks it as not yet
        // computed. A genuine hash of 0 is recomputed each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_info != null ? err_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Entries start with ", ", and the replace below swaps the first two characters for the
        // prefix. For example, result=0 with no err_info prints UserJoinGroupRsp{result=0}.
        builder.append(", result=").append(result);
        if (err_info != null) builder.append(", err_info=").append(err_info);
        return builder.replace(0, 2, "UserJoinGroupRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserJoinGroupRsp, Builder> {
        public Integer result;

        public String err_info;

        /**
         * 返回结果
         */
        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder err_info(String err_info) {
            this.err_info = err_info;
            return this;
        }

        @Override
        public UserJoinGroupRsp build() {
            // Only result is required. missingRequiredFields throws an IllegalStateException
            // naming it, so the throw that follows is never reached; it keeps the branch from
            // falling through.
            if (result == null) {
                Internal.missingRequiredFields(result, "result");
                throw null;
            }
            return new UserJoinGroupRsp(result, err_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserJoinGroupRsp extends ProtoAdapter<UserJoinGroupRsp> {
        ProtoAdapter_UserJoinGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UserJoinGroupRsp.class);
        }

        @Override
        public int encodedSize(UserJoinGroupRsp value) {
            int size = 0;
            // SINT32 zigzag-encodes the value, so negatives stay compact: result -2 maps to 3,
            // giving one tag byte plus one value byte. The total must match the bytes encode
            // writes.
            size += ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result);
            size += value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0;
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public UserJoinGroupRsp redact(UserJoinGroupRsp value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed by redaction; result and err_info pass through
            // unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public UserJoinGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at this message's end. A duplicated tag keeps its
            // later value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.result(ProtoAdapter.SINT32.decode(reader));
                        break;
                    case 2:
                        builder.err_info(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any unknown tag is read with its own wire encoding and stored, so it is
                    // written back unchanged on encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if the input lacked tag 1.
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, UserJoinGroupRsp value) throws IOException {
            // Writes result, then err_info only when it is non-null, then the saved unknown bytes,
            // matching what encodedSize counts.
            ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
            writer.writeBytes(value.unknownFields());
        }
    }
}
