/*
 * Holds a response made of a required signed result code and an optional error text, as an
 * immutable protocol buffer message on the Wire runtime. The nested Builder collects the fields,
 * and build() rejects a missing result. The private ProtoAdapter decodes bytes into that Builder
 * and writes the fields back in tag order. Tags it does not recognise are kept as raw
 * unknown-field bytes, copied by newBuilder and re-emitted on encode, so a decode and encode round
 * trip keeps data this class does not model.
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

public final class UserHelloNotifyRsp extends Message<UserHelloNotifyRsp, UserHelloNotifyRsp.Builder> {
    /**
     * Single shared codec passed to every constructor through super, so each instance encodes and
     * sizes itself through this adapter.
     */
    public static final ProtoAdapter<UserHelloNotifyRsp> ADAPTER = new ProtoAdapter_UserHelloNotifyRsp();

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

    public UserHelloNotifyRsp(Integer result, String err_info) {
        this(result, err_info, ByteString.EMPTY);
    }

    /**
     * Stores the values without checking them. equals, hashCode and the adapter dereference
     * result, so it must be non-null. Instances from build() and decode() always meet this.
     */
    public UserHelloNotifyRsp(Integer result, String err_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_info = err_info;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_info = err_info;
        // Copies the unknown-field bytes so that a modified rebuild still carries tags this class
        // does not model.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserHelloNotifyRsp)) return false;
        UserHelloNotifyRsp o = (UserHelloNotifyRsp) other;
        // Unknown fields count toward equality, so two messages with the same result but different
        // extra tags are unequal. err_info may be null and is compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_info, o.err_info);
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash happens to be 0 is simply recomputed on every call.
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
        // Each entry starts with ", ". The replace below turns the first two characters into the
        // class prefix, so result=-1 and err_info "busy" print as UserHelloNotifyRsp{result=-1,
        // err_info=busy}.
        builder.append(", result=").append(result);
        if (err_info != null) builder.append(", err_info=").append(err_info);
        return builder.replace(0, 2, "UserHelloNotifyRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserHelloNotifyRsp, Builder> {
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
        public UserHelloNotifyRsp build() {
            // result is the only required field. missingRequiredFields throws an
            // IllegalStateException naming it, and the throw after it keeps this branch from ever
            // reaching the constructor.
            if (result == null) {
                Internal.missingRequiredFields(result, "result");
                throw null;
            }
            return new UserHelloNotifyRsp(result, err_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserHelloNotifyRsp extends ProtoAdapter<UserHelloNotifyRsp> {
        ProtoAdapter_UserHelloNotifyRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, UserHelloNotifyRsp.class);
        }

        @Override
        public int encodedSize(UserHelloNotifyRsp value) {
            int size = 0;
            // SINT32 zigzag-encodes the value, which keeps small negatives short: -1 maps to 1, so
            // it takes one tag byte plus one value byte, 2 bytes in all. This total must match
            // what encode writes.
            size += ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result);
            size += value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0;
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public UserHelloNotifyRsp redact(UserHelloNotifyRsp value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields; result and err_info pass through unchanged, and
            // build() still requires result.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public UserHelloNotifyRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1 at the end of this message. If a tag appears twice,
            // the later value wins because each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        builder.result(ProtoAdapter.SINT32.decode(reader));
                        break;
                    case 2:
                        builder.err_info(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Any other tag is read raw with its own wire encoding and stored, so it
                    // survives re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws when tag 1 never appeared in the input.
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, UserHelloNotifyRsp value) throws IOException {
            // Writes fields in tag order, with err_info only when set, then appends the preserved
            // unknown bytes unchanged.
            ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
            writer.writeBytes(value.unknownFields());
        }
    }
}
