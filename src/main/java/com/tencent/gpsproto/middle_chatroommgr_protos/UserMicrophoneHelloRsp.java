/*
 * Defines an immutable Wire protocol-buffer message holding a required numeric result, an optional
 * error string, a required next_hello_timespan and an optional voice_type. As with the request
 * type, the nested Builder gathers values and its build() rejects a null result or
 * next_hello_timespan. The static ADAPTER's decode fills that Builder, so incoming bytes lacking
 * either required tag fail to decode. Undeclared tags survive a decode/encode round trip as raw
 * unknown-field bytes.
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

public final class UserMicrophoneHelloRsp extends Message<UserMicrophoneHelloRsp, UserMicrophoneHelloRsp.Builder> {
    /**
     * Shared codec handed to every instance through the superclass constructor, so all encoding
     * and decoding of this type goes through HelloRspAdapter.
     */
    public static final ProtoAdapter<UserMicrophoneHelloRsp> ADAPTER = new HelloRspAdapter();

    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final Integer DEFAULT_NEXT_HELLO_TIMESPAN = 0;

    public static final Integer DEFAULT_VOICE_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Required: build() always sets it non-null, which equals, hashCode and encodedSize rely on
     * when they use it without a null check.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    /**
     * 错误信息字符串
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * 下次hello的时间间隔
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer next_hello_timespan;

    /**
     * Optional: null means the tag is absent, and encode writes tag 4 only when it is set.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer voice_type;

    public UserMicrophoneHelloRsp(Integer result, String err_msg, Integer next_hello_timespan,
            Integer voice_type) {
        this(result, err_msg, next_hello_timespan, voice_type, ByteString.EMPTY);
    }

    /**
     * unknownFields carries bytes of undeclared tags seen during decode; this constructor performs
     * no required-field check.
     */
    public UserMicrophoneHelloRsp(Integer result, String err_msg, Integer next_hello_timespan,
            Integer voice_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
        this.next_hello_timespan = next_hello_timespan;
        this.voice_type = voice_type;
    }

    /**
     * Copies all four fields and the unknown bytes into a new Builder, so a changed copy can be
     * built without touching this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_msg = err_msg;
        builder.next_hello_timespan = next_hello_timespan;
        builder.voice_type = voice_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown-field bytes must match too. The required fields are compared with equals(), and the
     * nullable ones with Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserMicrophoneHelloRsp)) return false;
        UserMicrophoneHelloRsp o = (UserMicrophoneHelloRsp) other;
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_msg, o.err_msg)
                && next_hello_timespan.equals(o.next_hello_timespan)
                && Internal.equals(voice_type, o.voice_type);
    }

    /**
     * The local variable result shadows the field of the same name, which is why the field is read
     * as this.result. The hash is cached in the inherited hashCode field, with 0 meaning "not
     * computed yet".
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + next_hello_timespan.hashCode();
            result = result * 37 + (voice_type != null ? voice_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Fields appear in tag order, each prefixed with ", ", and the first two characters are
     * swapped for the class name. With err_msg null, the output reads
     * "UserMicrophoneHelloRsp{result=0, next_hello_timespan=...}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        builder.append(", next_hello_timespan=").append(next_hello_timespan);
        if (voice_type != null) builder.append(", voice_type=").append(voice_type);
        return builder.replace(0, 2, "UserMicrophoneHelloRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserMicrophoneHelloRsp, Builder> {
        public Integer result;

        public String err_msg;

        public Integer next_hello_timespan;

        public Integer voice_type;

        public Builder() {
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        /**
         * 错误信息字符串
         */
        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * 下次hello的时间间隔
         */
        public Builder next_hello_timespan(Integer next_hello_timespan) {
            this.next_hello_timespan = next_hello_timespan;
            return this;
        }

        public Builder voice_type(Integer voice_type) {
            this.voice_type = voice_type;
            return this;
        }

        /**
         * Throws with the names of whichever required fields are still null. err_msg and
         * voice_type may stay null and are then omitted on encode.
         */
        @Override
        public UserMicrophoneHelloRsp build() {
            if (result == null
                    || next_hello_timespan == null) {
                throw Internal.missingRequiredFields(result, "result",
                        next_hello_timespan, "next_hello_timespan");
            }
            return new UserMicrophoneHelloRsp(result, err_msg, next_hello_timespan, voice_type, super.buildUnknownFields());
        }
    }

    private static final class HelloRspAdapter extends ProtoAdapter<UserMicrophoneHelloRsp> {
        HelloRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserMicrophoneHelloRsp.class);
        }

        /**
         * Must equal the bytes encode() produces. Example: result=0 costs 2 bytes (tag byte plus a
         * one-byte varint) and next_hello_timespan=30 costs 2, giving 4 when both optional fields
         * are null and no unknown fields exist.
         */
        @Override
        public int encodedSize(UserMicrophoneHelloRsp value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.next_hello_timespan)
                    + (value.voice_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.voice_type) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes in tag order, skips null optional fields and appends the raw unknown-field bytes
         * last.
         */
        @Override
        public void encode(ProtoWriter writer, UserMicrophoneHelloRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            }
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.next_hello_timespan);
            if (value.voice_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.voice_type);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag() returns -1. A repeated tag keeps the last value read, and build()
         * at the end throws if tag 1 or tag 3 never arrived.
         */
        @Override
        public UserMicrophoneHelloRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.next_hello_timespan(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.voice_type(ProtoAdapter.UINT32.decode(reader)); break;
                    // An undeclared tag is read with the raw adapter for its peeked wire type and
                    // kept as an unknown field for re-encoding.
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

        /**
         * Only unknown fields are removed, as no declared field is marked redacted, and the
         * rebuilt message still passes through the required-field check.
         */
        @Override
        public UserMicrophoneHelloRsp redact(UserMicrophoneHelloRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
