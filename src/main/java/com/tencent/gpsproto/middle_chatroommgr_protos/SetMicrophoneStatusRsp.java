/*
 * Holds the protobuf response message paired with the request above: a required numeric result, an
 * optional error message and an optional voice type. Builder collects values and build() fails if
 * result is missing. The nested adapter decodes tag by tag into a Builder and encodes in tag
 * order. Unrecognised tags are kept so they are written back out, and redact removes them.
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

public final class SetMicrophoneStatusRsp extends Message<SetMicrophoneStatusRsp, SetMicrophoneStatusRsp.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Shared codec passed to the Message superclass and used to read and write this type.
     */
    public static final ProtoAdapter<SetMicrophoneStatusRsp> ADAPTER = new SetMicrophoneStatusRspAdapter();
    public static final String DEFAULT_ERR_MSG = "";
    public static final Integer DEFAULT_RESULT = 0;
    public static final Integer DEFAULT_VOICE_TYPE = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String err_msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer result;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer voice_type;

    public static final class Builder extends com.squareup.wire.Message.Builder<SetMicrophoneStatusRsp, Builder> {
        public String err_msg;
        public Integer result;
        public Integer voice_type;

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder voice_type(Integer voice_type) {
            this.voice_type = voice_type;
            return this;
        }

        public SetMicrophoneStatusRsp build() {
            // Only result is required; err_msg and voice_type may remain null.
            if (this.result == null) {
                throw Internal.missingRequiredFields(this.result, "result");
            }
            return new SetMicrophoneStatusRsp(this.result, this.err_msg, this.voice_type, super.buildUnknownFields());
        }
    }

    private static final class SetMicrophoneStatusRspAdapter extends ProtoAdapter<SetMicrophoneStatusRsp> {
        SetMicrophoneStatusRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetMicrophoneStatusRsp.class);
        }

        /**
         * Must produce exactly the byte count encode writes. Each optional field counts 0 when
         * null, e.g. with only result = 0 set the size is one key byte plus one varint byte, 2
         * bytes.
         */
        public int encodedSize(SetMicrophoneStatusRsp value) {
            int i;
            int i2 = 0;
            int encodedSizeWithTag = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result);
            if (value.err_msg != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg);
            } else {
                i = 0;
            }
            encodedSizeWithTag += i;
            if (value.voice_type != null) {
                i2 = ProtoAdapter.UINT32.encodedSizeWithTag(3, value.voice_type);
            }
            return encodedSizeWithTag + i2 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetMicrophoneStatusRsp value) throws IOException {
            // result is always written because build() ensures it is non-null.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            }
            if (value.voice_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.voice_type);
            }
            // Unknown tags captured during decode are appended unchanged after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Copy of the message without unknown fields; the required result carries over, so build()
         * succeeds.
         */
        public SetMicrophoneStatusRsp redact(SetMicrophoneStatusRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        public SetMicrophoneStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // -1 marks the end of the message. A tag seen twice leaves the later value in the
                // Builder.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.result(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.err_msg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.voice_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Tags other than 1 to 3 are stored raw with their wire encoding
                            // instead of being discarded.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // A response with no tag 1 makes build() throw here.
                    return builder.build();
                }
            }
        }
    }

    /**
     * Builds a response with no unknown fields.
     */
    public SetMicrophoneStatusRsp(Integer result, String err_msg, Integer voice_type) {
        this(result, err_msg, voice_type, ByteString.EMPTY);
    }

    public SetMicrophoneStatusRsp(Integer result, String err_msg, Integer voice_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
        this.voice_type = voice_type;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.err_msg = this.err_msg;
        builder.voice_type = this.voice_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetMicrophoneStatusRsp)) {
            return false;
        }
        SetMicrophoneStatusRsp o = (SetMicrophoneStatusRsp) other;
        // Unknown fields count toward equality; the optional fields use the null-tolerant
        // Internal.equals.
        if (unknownFields().equals(o.unknownFields()) && this.result.equals(o.result) && Internal.equals(this.err_msg, o.err_msg) && Internal.equals(this.voice_type, o.voice_type)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        // A cached value of 0 means the hash has not been computed yet.
        if (hashCode != 0) {
            return hashCode;
        }
        int hashCode2;
        int result = ((unknownFields().hashCode() * 37) + this.result.hashCode()) * 37;
        if (this.err_msg != null) {
            hashCode2 = this.err_msg.hashCode();
        } else {
            hashCode2 = 0;
        }
        // Null optional fields add 0 before the multiply by 37, matching the order used in equals.
        result = ((result + hashCode2) * 37) + (this.voice_type != null ? this.voice_type.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(this.result);
        if (this.err_msg != null) {
            builder.append(", err_msg=").append(this.err_msg);
        }
        if (this.voice_type != null) {
            builder.append(", voice_type=").append(this.voice_type);
        }
        // Strips the leading ", " of the first entry, giving for example
        // "SetMicrophoneStatusRsp{result=0, err_msg=x}".
        return builder.replace(0, 2, "SetMicrophoneStatusRsp{").append('}').toString();
    }
}
