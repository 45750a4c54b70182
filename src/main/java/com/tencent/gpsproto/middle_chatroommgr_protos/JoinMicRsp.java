/*
 * Defines an immutable Wire protobuf message with one required UINT32 field, result (tag 1), and
 * two optional fields, err_msg (tag 2) and mic_user_num (tag 3), plus any unrecognised fields kept
 * as raw bytes. The Builder throws on build() when result is null, and ADAPTER.decode goes through
 * that Builder, so decoded bytes lacking tag 1 fail. ADAPTER.encode writes tag 1, then whichever
 * optional fields are non-null, then the kept unknown bytes.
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

public final class JoinMicRsp extends Message<JoinMicRsp, JoinMicRsp.Builder> {
    /**
     * Used by every constructor through super(ADAPTER, ...) and for all encoding and decoding of
     * this type.
     */
    public static final ProtoAdapter<JoinMicRsp> ADAPTER = new ProtoAdapter_JoinMicRsp();
    public static final String DEFAULT_ERR_MSG = "";
    public static final Integer DEFAULT_MIC_USER_NUM = 0;
    public static final Integer DEFAULT_RESULT = 0;
    private static final long serialVersionUID = 0;
    /**
     * Optional: null means absent and is skipped when encoding, which differs from holding an
     * empty string.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_msg;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer mic_user_num;
    /**
     * The only field that build() requires.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result;

    /**
     * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
     */
    public JoinMicRsp(Integer result, String err_msg, Integer mic_user_num) {
        this(result, err_msg, mic_user_num, ByteString.EMPTY);
    }

    public JoinMicRsp(Integer result, String err_msg, Integer mic_user_num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
        this.mic_user_num = mic_user_num;
    }

    /**
     * Copies all three fields and the unknown bytes, so a rebuilt copy re-encodes identically.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_msg = err_msg;
        builder.mic_user_num = mic_user_num;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JoinMicRsp)) {
            return false;
        }
        JoinMicRsp o = (JoinMicRsp) other;
        // result is compared with equals() directly, while the optional fields use Internal.equals
        // so null matches null.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_msg, o.err_msg)
                && Internal.equals(mic_user_num, o.mic_user_num);
    }

    @Override
    public int hashCode() {
        // The local is named result1 because the field result is still read below; the inherited
        // hashCode cache treats 0 as not yet computed.
        int result1 = hashCode;
        if (result1 == 0) {
            result1 = unknownFields().hashCode();
            result1 = result1 * 37 + result.hashCode();
            result1 = result1 * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result1 = result1 * 37 + (mic_user_num != null ? mic_user_num.hashCode() : 0);
            hashCode = result1;
        }
        return result1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        if (mic_user_num != null) builder.append(", mic_user_num=").append(mic_user_num);
        // The leading ", " of the first entry is replaced by the class name; for example, result=0
        // and err_msg=ok give "JoinMicRsp{result=0, err_msg=ok}".
        return builder.replace(0, 2, "JoinMicRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_JoinMicRsp extends ProtoAdapter<JoinMicRsp> {
        ProtoAdapter_JoinMicRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, JoinMicRsp.class);
        }

        @Override
        public int encodedSize(JoinMicRsp value) {
            // Must equal the byte count encode writes, since a length prefix for this message is
            // taken from it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
                    + (value.mic_user_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.mic_user_num) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JoinMicRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            // Absent optional fields produce no bytes, not even a tag.
            if (value.err_msg != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            if (value.mic_user_num != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.mic_user_num);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public JoinMicRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            final long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.result(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.err_msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.mic_user_num(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // Unrecognised tags are kept on the builder with their wire encoding, so they
                    // survive a decode and re-encode.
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
        public JoinMicRsp redact(JoinMicRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable and unvalidated until build(); the setters return this for chaining.
     */
    public static final class Builder extends Message.Builder<JoinMicRsp, Builder> {
        public String err_msg;
        public Integer mic_user_num;
        public Integer result;

        public Builder() {
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder mic_user_num(Integer mic_user_num) {
            this.mic_user_num = mic_user_num;
            return this;
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        @Override
        public JoinMicRsp build() {
            // Only result is checked; a null err_msg or mic_user_num passes through as absent.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            // Carries over any unknown fields collected by decode or copied by newBuilder.
            return new JoinMicRsp(result, err_msg, mic_user_num, super.buildUnknownFields());
        }
    }
}
