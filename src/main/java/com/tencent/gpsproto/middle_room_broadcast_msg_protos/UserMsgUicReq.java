/*
 * Carries a request as an immutable protocol-buffer message on the Wire runtime: seven required
 * fields (user_id, client_type, biz_id, biz_type, room_id, room_type and the msg_body bytes) and
 * two optional ones, str_account and is_response. Callers fill the nested Builder, whose build()
 * refuses to create an instance while any required field is null. The private adapter decodes into
 * that same Builder, so input missing a required tag is rejected too. Encoding writes the seven
 * required fields unconditionally and the optional ones only when set, followed by any unknown
 * fields kept from decoding.
 */
package com.tencent.gpsproto.middle_room_broadcast_msg_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserMsgUicReq extends Message<UserMsgUicReq, UserMsgUicReq.Builder> {
    /**
     * Shared codec, also handed to the superclass by the constructor so Message-level
     * serialization routes through it.
     */
    public static final ProtoAdapter<UserMsgUicReq> ADAPTER = new UserMsgUicReqAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is substituted by the builder or adapter; an optional field that is
     * unset or absent from input stays null.
     */
    public static final Long DEFAULT_USER_ID = 0L;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final ByteString DEFAULT_MSG_BODY = ByteString.EMPTY;

    public static final String DEFAULT_STR_ACCOUNT = "";

    public static final Integer DEFAULT_IS_RESPONSE = 0;

    /**
     * The UINT32 fields here are held in signed Integers, so an unsigned value such as 4294967295
     * reads back as -1.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_type;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer is_response;

    /**
     * Required bytes; an empty ByteString passes, since build() checks only for null, and it is
     * still written as a key byte plus a zero length, 2 bytes in all.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED
    )
    public final ByteString msg_body;

    /**
     * UINT64 kept in a signed Long: values past 9223372036854775807 appear negative, and the
     * largest values cost 10 varint bytes.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer room_type;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String str_account;

    /**
     * Declared last here but written first by encode; declaration order has no effect on the wire.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long user_id;

    /**
     * Parameter order is tag order 1 to 9; several neighbouring parameters share the Integer type,
     * so swapped arguments still compile. This form starts with no unknown fields.
     */
    public UserMsgUicReq(Long user_id, Integer client_type, Integer biz_id, Integer biz_type, Long room_id, Integer room_type, ByteString msg_body, String str_account, Integer is_response) {
        this(user_id, client_type, biz_id, biz_type, room_id, room_type, msg_body, str_account, is_response, ByteString.EMPTY);
    }

    public UserMsgUicReq(Long user_id, Integer client_type, Integer biz_id, Integer biz_type, Long room_id, Integer room_type, ByteString msg_body, String str_account, Integer is_response, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.client_type = client_type;
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.msg_body = msg_body;
        this.str_account = str_account;
        this.is_response = is_response;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.client_type = client_type;
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.msg_body = msg_body;
        builder.str_account = str_account;
        builder.is_response = is_response;
        // Copying unknown fields keeps unrecognised tags through a newBuilder/build round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserMsgUicReq)) return false;
        UserMsgUicReq o = (UserMsgUicReq) other;
        // The seven required fields are compared with direct equals calls. Only the two optional
        // fields use Internal.equals, which also treats two nulls as equal. Differing unknown
        // fields make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && user_id.equals(o.user_id)
                && client_type.equals(o.client_type)
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && msg_body.equals(o.msg_body)
                && Internal.equals(str_account, o.str_account)
                && Internal.equals(is_response, o.is_response);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited hashCode field, with 0 meaning not yet
        // computed. Required fields are hashed directly, and the optional ones contribute 0 when
        // null.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            result = result * 37 + msg_body.hashCode();
            result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
            result = result * 37 + (is_response != null ? is_response.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The seven required fields are printed unconditionally and the optional ones only when
        // set; the leading ", " is then replaced by the class name. msg_body appears in
        // ByteString's own toString form, not as text.
        builder.append(", user_id=").append(user_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        builder.append(", msg_body=").append(msg_body);
        if (str_account != null) builder.append(", str_account=").append(str_account);
        if (is_response != null) builder.append(", is_response=").append(is_response);
        return builder.replace(0, 2, "UserMsgUicReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserMsgUicReq, Builder> {
        public Integer biz_id;

        public Integer biz_type;

        public Integer client_type;

        public Integer is_response;

        public ByteString msg_body;

        public Long room_id;

        public Integer room_type;

        public String str_account;

        public Long user_id;

        public Builder() {
        }

        public Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        public Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder is_response(Integer is_response) {
            this.is_response = is_response;
            return this;
        }

        public Builder msg_body(ByteString msg_body) {
            this.msg_body = msg_body;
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

        public Builder str_account(String str_account) {
            this.str_account = str_account;
            return this;
        }

        public Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public UserMsgUicReq build() {
            // Any null required field fails the build. missingRequiredFields receives every
            // value/name pair and reports only the null ones, so one exception lists all gaps.
            // Example: a builder with only user_id and msg_body set names client_type, biz_id,
            // biz_type, room_id and room_type.
            if (user_id == null
                    || client_type == null
                    || biz_id == null
                    || biz_type == null
                    || room_id == null
                    || room_type == null
                    || msg_body == null) {
                throw Internal.missingRequiredFields(user_id, "user_id",
                        client_type, "client_type",
                        biz_id, "biz_id",
                        biz_type, "biz_type",
                        room_id, "room_id",
                        room_type, "room_type",
                        msg_body, "msg_body");
            }
            // The two optional fields may still be null here, and unknown fields gathered during
            // decoding are attached to the new instance.
            return new UserMsgUicReq(user_id, client_type, biz_id, biz_type, room_id, room_type, msg_body, str_account, is_response, super.buildUnknownFields());
        }
    }

    private static final class UserMsgUicReqAdapter extends ProtoAdapter<UserMsgUicReq> {
        UserMsgUicReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserMsgUicReq.class);
        }

        @Override
        public int encodedSize(UserMsgUicReq value) {
            // Must track encode exactly: the seven required fields always count and the optional
            // two only when non-null. Example: user_id, client_type, biz_id, biz_type, room_id and
            // room_type all equal to 1, with an empty msg_body, take 2 bytes each for the first
            // six (one key byte, one varint byte) and 2 for msg_body. That is 14 bytes with no
            // optional or unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
                 +ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
                 +ProtoAdapter.UINT32.encodedSizeWithTag(3, value.biz_id)
                 +ProtoAdapter.UINT32.encodedSizeWithTag(4, value.biz_type)
                 +ProtoAdapter.UINT64.encodedSizeWithTag(5, value.room_id)
                 +ProtoAdapter.UINT32.encodedSizeWithTag(6, value.room_type)
                 +ProtoAdapter.BYTES.encodedSizeWithTag(7, value.msg_body)
                 +(value.str_account != null?ProtoAdapter.STRING.encodedSizeWithTag(8, value.str_account):0)
                 +(value.is_response != null?ProtoAdapter.UINT32.encodedSizeWithTag(9, value.is_response):0)
                 +value.unknownFields().size();
        }

        @Override
        public UserMsgUicReq redact(UserMsgUicReq value) {
            // Only unknown fields are removed; nothing is marked for redaction, so all known
            // values, msg_body included, are kept, and build() re-checks the required fields on
            // the copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public UserMsgUicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end with -1; a repeated tag overwrites the earlier
            // value. Required fields that never appear stay null and make the final build() throw.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.msg_body(ProtoAdapter.BYTES.decode(reader)); break;
                    case 8: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.is_response(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are decoded raw according to their wire encoding and
                        // stored, so encode writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Closes the scope opened by beginMessage before the builder is validated.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, UserMsgUicReq value) throws IOException {
            // Written in ascending tag order; unknown fields follow as raw bytes after all known
            // fields.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.room_type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.msg_body);
            if (value.str_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.str_account);
            if (value.is_response != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.is_response);
            writer.writeBytes(value.unknownFields());
        }
    }
}
