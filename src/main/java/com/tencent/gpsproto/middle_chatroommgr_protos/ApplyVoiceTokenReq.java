/*
 * Immutable protocol-buffer request with seven required fields (six unsigned integers and one
 * string) and two optional unsigned 32-bit fields, created through its Builder and sized, encoded
 * and decoded by the Wire adapter in ADAPTER. Decoding passes each recognised tag to the matching
 * Builder setter and ends in build(), which fails if any required field was absent. Optional
 * fields stay null when absent and are then left out of the size, the encoding, equals, hashCode
 * and toString. Unrecognised tags are carried along as unknown fields and written after the known
 * ones.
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

public final class ApplyVoiceTokenReq extends Message<ApplyVoiceTokenReq, ApplyVoiceTokenReq.Builder> {
    public static final ProtoAdapter<ApplyVoiceTokenReq> ADAPTER = new ProtoAdapter_ApplyVoiceTokenReq();

    /**
     * Decoding does not apply these defaults: a missing required tag leaves its builder field null
     * so build throws, and a missing tag 8 or 9 leaves that optional field null.
     */
    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final Integer DEFAULT_IS_ENCRYPT = 0;

    public static final String DEFAULT_SIG_FOR_TOKEN = "";

    public static final Integer DEFAULT_MIC_POS = 0;

    public static final Integer DEFAULT_VOICE_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * UINT32 values are held in a signed Integer, so a wire value above 2147483647 is negative in
     * Java (4294967295 reads as -1). Encoding writes the same 32 bits back, so the value survives
     * a round trip.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_type;

    /**
     * UINT64 is held in a signed Long, so a wire value above Long.MAX_VALUE is negative in Java
     * but keeps its 64 bits when re-encoded.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer room_type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer is_encrypt;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String sig_for_token;

    /**
     * Without the REQUIRED label this field may be null, so each method here either checks it for
     * null or compares it through Internal.equals.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer mic_pos;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer voice_type;

    public ApplyVoiceTokenReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Integer client_type, Integer is_encrypt, String sig_for_token, Integer mic_pos, Integer voice_type) {
        this(biz_id, biz_type, room_id, room_type, client_type, is_encrypt, sig_for_token, mic_pos, voice_type, ByteString.EMPTY);
    }

    public ApplyVoiceTokenReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Integer client_type, Integer is_encrypt, String sig_for_token, Integer mic_pos, Integer voice_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.client_type = client_type;
        this.is_encrypt = is_encrypt;
        this.sig_for_token = sig_for_token;
        this.mic_pos = mic_pos;
        this.voice_type = voice_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.client_type = client_type;
        builder.is_encrypt = is_encrypt;
        builder.sig_for_token = sig_for_token;
        builder.mic_pos = mic_pos;
        builder.voice_type = voice_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyVoiceTokenReq)) return false;
        ApplyVoiceTokenReq o = (ApplyVoiceTokenReq) other;
        // Required fields are compared with equals directly, because build has rejected nulls for
        // them. The two optional fields go through Internal.equals, which treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && client_type.equals(o.client_type)
                && is_encrypt.equals(o.is_encrypt)
                && sig_for_token.equals(o.sig_for_token)
                && Internal.equals(mic_pos, o.mic_pos)
                && Internal.equals(voice_type, o.voice_type);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. Each
        // field folds in as result * 37 + its hash, and an absent optional field adds 0, the same
        // as Integer 0; equals still tells those two cases apart.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + is_encrypt.hashCode();
            result = result * 37 + sig_for_token.hashCode();
            result = result * 37 + (mic_pos != null ? mic_pos.hashCode() : 0);
            result = result * 37 + (voice_type != null ? voice_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Null optional fields are skipped entirely, so a request without mic_pos and voice_type
        // ends in "sig_for_token=...}" with no trailing entries. The leading ", " is swapped for
        // the class prefix.
        StringBuilder builder = new StringBuilder();
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        builder.append(", client_type=").append(client_type);
        builder.append(", is_encrypt=").append(is_encrypt);
        builder.append(", sig_for_token=").append(sig_for_token);
        if (mic_pos != null) builder.append(", mic_pos=").append(mic_pos);
        if (voice_type != null) builder.append(", voice_type=").append(voice_type);
        return builder.replace(0, 2, "ApplyVoiceTokenReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ApplyVoiceTokenReq, Builder> {
        public Integer biz_id;

        public Integer biz_type;

        public Long room_id;

        public Integer room_type;

        public Integer client_type;

        public Integer is_encrypt;

        public String sig_for_token;

        /**
         * Builder fields are public and unchecked until build. Each setter only assigns, so
         * passing null to a setter clears the field.
         */
        public Integer mic_pos;

        public Integer voice_type;

        public Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        public Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder room_type(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder is_encrypt(Integer is_encrypt) {
            this.is_encrypt = is_encrypt;
            return this;
        }

        public Builder sig_for_token(String sig_for_token) {
            this.sig_for_token = sig_for_token;
            return this;
        }

        public Builder mic_pos(Integer mic_pos) {
            this.mic_pos = mic_pos;
            return this;
        }

        public Builder voice_type(Integer voice_type) {
            this.voice_type = voice_type;
            return this;
        }

        @Override
        public ApplyVoiceTokenReq build() {
            // All seven required fields must be non-null, while mic_pos and voice_type may stay
            // null. missingRequiredFields names every missing field in one report, and the throw
            // after it keeps build from returning.
            if (biz_id == null
                    || biz_type == null
                    || room_id == null
                    || room_type == null
                    || client_type == null
                    || is_encrypt == null
                    || sig_for_token == null) {
                Internal.missingRequiredFields(biz_id, "biz_id",
                        biz_type, "biz_type",
                        room_id, "room_id",
                        room_type, "room_type",
                        client_type, "client_type",
                        is_encrypt, "is_encrypt",
                        sig_for_token, "sig_for_token");
                throw null;
            }
            // buildUnknownFields gathers everything added through addUnknownField or
            // addUnknownFields, including fields copied by newBuilder, into the new message.
            return new ApplyVoiceTokenReq(biz_id, biz_type, room_id, room_type, client_type, is_encrypt, sig_for_token, mic_pos, voice_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplyVoiceTokenReq extends ProtoAdapter<ApplyVoiceTokenReq> {
        ProtoAdapter_ApplyVoiceTokenReq() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyVoiceTokenReq.class);
        }

        @Override
        public int encodedSize(ApplyVoiceTokenReq value) {
            // Each term is key plus payload. For example, biz_id 1 costs 1 + 1 = 2 bytes, and
            // sig_for_token "abc" costs 1 key + 1 length + 3 = 5 bytes. Null optional fields add
            // 0, matching encode, which skips them.
            return UINT32.encodedSizeWithTag(1, value.biz_id)
                    + UINT32.encodedSizeWithTag(2, value.biz_type)
                    + UINT64.encodedSizeWithTag(3, value.room_id)
                    + UINT32.encodedSizeWithTag(4, value.room_type)
                    + UINT32.encodedSizeWithTag(5, value.client_type)
                    + UINT32.encodedSizeWithTag(6, value.is_encrypt)
                    + STRING.encodedSizeWithTag(7, value.sig_for_token)
                    + (value.mic_pos != null ? UINT32.encodedSizeWithTag(8, value.mic_pos) : 0)
                    + (value.voice_type != null ? UINT32.encodedSizeWithTag(9, value.voice_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyVoiceTokenReq value) throws IOException {
            // Fields are written in tag order 1 to 9, followed by the unknown-field bytes
            // unchanged, so unknown fields come after the known ones whatever their tag numbers
            // are.
            UINT32.encodeWithTag(writer, 1, value.biz_id);
            UINT32.encodeWithTag(writer, 2, value.biz_type);
            UINT64.encodeWithTag(writer, 3, value.room_id);
            UINT32.encodeWithTag(writer, 4, value.room_type);
            UINT32.encodeWithTag(writer, 5, value.client_type);
            UINT32.encodeWithTag(writer, 6, value.is_encrypt);
            STRING.encodeWithTag(writer, 7, value.sig_for_token);
            if (value.mic_pos != null) UINT32.encodeWithTag(writer, 8, value.mic_pos);
            if (value.voice_type != null) UINT32.encodeWithTag(writer, 9, value.voice_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyVoiceTokenReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A tag that appears twice simply calls its setter twice, so the last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.biz_id(UINT32.decode(reader)); break;
                    case 2: builder.biz_type(UINT32.decode(reader)); break;
                    case 3: builder.room_id(UINT64.decode(reader)); break;
                    case 4: builder.room_type(UINT32.decode(reader)); break;
                    case 5: builder.client_type(UINT32.decode(reader)); break;
                    case 6: builder.is_encrypt(UINT32.decode(reader)); break;
                    case 7: builder.sig_for_token(STRING.decode(reader)); break;
                    case 8: builder.mic_pos(UINT32.decode(reader)); break;
                    case 9: builder.voice_type(UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are read raw by their wire type and stored on the builder,
                        // so re-encoding reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // build runs after the whole message is consumed, so a payload missing any required
            // tag makes decode throw instead of returning a partial request.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public ApplyVoiceTokenReq redact(ApplyVoiceTokenReq value) {
            // Only unknown fields are stripped, because no field here is marked redacted. build
            // cannot fail, since the source message already has every required field.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
