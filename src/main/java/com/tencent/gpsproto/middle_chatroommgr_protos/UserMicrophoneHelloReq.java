/*
 * Defines an immutable protocol-buffer message for the Wire runtime. It carries six required
 * numeric identifiers (user_id, biz_id, biz_type, room_id, room_type, client_type) plus an
 * optional numeric third_id and two optional strings. Callers fill the nested Builder and call
 * build(), which rejects the message if any required field is null. The static ADAPTER encodes an
 * instance to bytes and decodes bytes back through that same Builder, so decoding enforces the
 * required fields as well. Tags this class does not declare are kept as raw unknown fields and
 * written back out on encode, so a round trip keeps them.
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

public final class UserMicrophoneHelloReq extends Message<UserMicrophoneHelloReq, UserMicrophoneHelloReq.Builder> {
    /**
     * Every instance passes this adapter to the superclass constructor, so all serialization of
     * this type goes through HelloReqAdapter below.
     */
    public static final ProtoAdapter<UserMicrophoneHelloReq> ADAPTER = new HelloReqAdapter();

    public static final Long DEFAULT_USER_ID = 0L;

    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final Long DEFAULT_THIRD_ID = 0L;

    public static final String DEFAULT_EXT_INFO = "";

    public static final String DEFAULT_STR_ACCOUNT = "";

    private static final long serialVersionUID = 0L;

    /**
     * Required fields (tags 1 to 6) are always non-null when the instance comes from build(), and
     * equals, hashCode, toString and encodedSize dereference them without a null check on that
     * basis. Java Long is signed, so a uint64 value of 2^63 or more is held here as a negative
     * number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long user_id;

    /**
     * A uint32 is held in a signed Integer, so a value of 2^31 or more reads back as negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer room_type;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    /**
     * Optional: null means absent, so encode skips tag 7, and decode leaves it null when tag 7 is
     * not in the input.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long third_id;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ext_info;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String str_account;

    /**
     * Convenience constructor for messages built in code, with no unknown fields attached.
     */
    public UserMicrophoneHelloReq(Long user_id, Integer biz_id, Integer biz_type, Long room_id,
            Integer room_type, Integer client_type, Long third_id, String ext_info,
            String str_account) {
        this(user_id, biz_id, biz_type, room_id, room_type, client_type, third_id, ext_info, str_account, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags read during decode that this class does not
     * declare; the constructor itself does not check required fields for null.
     */
    public UserMicrophoneHelloReq(Long user_id, Integer biz_id, Integer biz_type, Long room_id,
            Integer room_type, Integer client_type, Long third_id, String ext_info,
            String str_account, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.client_type = client_type;
        this.third_id = third_id;
        this.ext_info = ext_info;
        this.str_account = str_account;
    }

    /**
     * Copies every field plus the unknown-field bytes into a fresh Builder, so a caller can change
     * one value and build a new message while this instance stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.client_type = client_type;
        builder.third_id = third_id;
        builder.ext_info = ext_info;
        builder.str_account = str_account;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown-field bytes are compared first, so two messages with equal declared values but
     * different extra tags are not equal. Required fields use equals() directly, and the nullable
     * optional ones go through Internal.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserMicrophoneHelloReq)) return false;
        UserMicrophoneHelloReq o = (UserMicrophoneHelloReq) other;
        return unknownFields().equals(o.unknownFields())
                && user_id.equals(o.user_id)
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && client_type.equals(o.client_type)
                && Internal.equals(third_id, o.third_id)
                && Internal.equals(ext_info, o.ext_info)
                && Internal.equals(str_account, o.str_account);
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means "not yet computed"; a
     * message whose hash really is 0 is recomputed on every call. Each step is result*37 +
     * fieldHash, with 0 standing in for a null optional field, so declared field order affects the
     * value.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + (third_id != null ? third_id.hashCode() : 0);
            result = result * 37 + (ext_info != null ? ext_info.hashCode() : 0);
            result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Each field is appended with a leading ", ", and the first two characters are then replaced
     * by the class name and a brace. Example: user_id=5, biz_id=1 and so on gives
     * "UserMicrophoneHelloReq{user_id=5, biz_id=1, ...}". Null optional fields are left out
     * entirely.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", user_id=").append(user_id);
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        builder.append(", client_type=").append(client_type);
        if (third_id != null) builder.append(", third_id=").append(third_id);
        if (ext_info != null) builder.append(", ext_info=").append(ext_info);
        if (str_account != null) builder.append(", str_account=").append(str_account);
        return builder.replace(0, 2, "UserMicrophoneHelloReq{").append('}').toString();
    }

    /**
     * Mutable collector for field values: setters return this for chaining, and nothing is checked
     * until build().
     */
    public static final class Builder extends Message.Builder<UserMicrophoneHelloReq, Builder> {
        public Long user_id;

        public Integer biz_id;

        public Integer biz_type;

        public Long room_id;

        public Integer room_type;

        public Integer client_type;

        public Long third_id;

        public String ext_info;

        public String str_account;

        public Builder() {
        }

        public Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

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

        public Builder third_id(Long third_id) {
            this.third_id = third_id;
            return this;
        }

        public Builder ext_info(String ext_info) {
            this.ext_info = ext_info;
            return this;
        }

        public Builder str_account(String str_account) {
            this.str_account = str_account;
            return this;
        }

        /**
         * If any of the six required fields is still null, this throws an exception whose message
         * lists the missing field names. Otherwise it creates the immutable message with the
         * unknown fields gathered so far; optional fields stay null rather than taking a default.
         */
        @Override
        public UserMicrophoneHelloReq build() {
            if (user_id == null
                    || biz_id == null
                    || biz_type == null
                    || room_id == null
                    || room_type == null
                    || client_type == null) {
                throw Internal.missingRequiredFields(user_id, "user_id",
                        biz_id, "biz_id",
                        biz_type, "biz_type",
                        room_id, "room_id",
                        room_type, "room_type",
                        client_type, "client_type");
            }
            return new UserMicrophoneHelloReq(user_id, biz_id, biz_type, room_id, room_type, client_type, third_id, ext_info, str_account, super.buildUnknownFields());
        }
    }

    /**
     * Declared LENGTH_DELIMITED because a message is written as a length-prefixed byte block
     * whenever it is nested in another message.
     */
    private static final class HelloReqAdapter extends ProtoAdapter<UserMicrophoneHelloReq> {
        HelloReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserMicrophoneHelloReq.class);
        }

        /**
         * Must return exactly the number of bytes encode() writes, unknown fields included, or the
         * length prefixes of enclosing messages will be wrong. Example: user_id=5 with tag 1 costs
         * one tag byte plus one varint byte, 2 in total, while a null optional field adds 0.
         */
        @Override
        public int encodedSize(UserMicrophoneHelloReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.biz_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.room_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.client_type)
                    + (value.third_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.third_id) : 0)
                    + (value.ext_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.ext_info) : 0)
                    + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.str_account) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order, and a null optional field is skipped. The preserved
         * unknown-field bytes are appended last, unchanged.
         */
        @Override
        public void encode(ProtoWriter writer, UserMicrophoneHelloReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.room_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.client_type);
            if (value.third_id != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.third_id);
            }
            if (value.ext_info != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ext_info);
            }
            if (value.str_account != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.str_account);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag() returns -1 at the end of this message. A repeated tag
         * overwrites the earlier value because each setter replaces the field. The final build()
         * throws if the input lacked any required tag.
         */
        @Override
        public UserMicrophoneHelloReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.third_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 8: builder.ext_info(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
                    // For an undeclared tag, the wire type is peeked so the matching raw adapter
                    // can consume exactly that field's bytes. The value is then stored so it is
                    // re-emitted on encode instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be handed back here so the reader can check it
            // stopped at this message's boundary and restore its state for any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Only unknown fields are cleared, since no declared field is marked for redaction;
         * build() runs again, so the required-field check still applies.
         */
        @Override
        public UserMicrophoneHelloReq redact(UserMicrophoneHelloReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
