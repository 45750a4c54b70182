/*
 * Defines an immutable protocol buffer message on the Wire runtime with six required numeric
 * fields (tags 1 to 6) and four optional ones (tags 7 to 10). Instances come from Builder, whose
 * build() rejects any unset required field. The nested adapter turns messages into bytes and back:
 * encodedSize and encode walk the fields in tag order, and decode feeds each tag into a fresh
 * Builder and finishes with build(). Tags the adapter does not recognise are kept as unknown
 * fields, carried through newBuilder() and written again by encode, so that data survives a decode
 * and re-encode round trip.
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

public final class QuitChatRoomReq extends Message<QuitChatRoomReq, QuitChatRoomReq.Builder> {
    /**
     * The constructors pass this shared adapter to the Message base class, and callers use it to
     * encode or decode this message.
     */
    public static final ProtoAdapter<QuitChatRoomReq> ADAPTER = new ProtoAdapter_QuitChatRoomReq();

    /**
     * The DEFAULT_ constants are not applied by Builder or the adapter: an unset optional field
     * stays null and is left out of the encoding, so a caller who wants a default has to
     * substitute it for null.
     */
    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Long DEFAULT_USER_ID = 0L;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final Integer DEFAULT_IS_NOTICE = 0;

    public static final String DEFAULT_STR_ACCOUNT = "";

    public static final String DEFAULT_GUILD_ID = "";

    public static final Integer DEFAULT_IS_PERSONAL = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Required, like tags 2 to 6, so build() fails while it is null. As a UINT32 held in a signed
     * Integer, wire values of 2^31 and above show up as negative Java values.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_id;

    /**
     * 业务类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_type;

    /**
     * 用户 id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3,
            label = WireField.Label.REQUIRED
    )
    public final Long user_id;

    /**
     * 客户端类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 4,
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    /**
     * 聊天室 id
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 5,
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;

    /**
     * Required field: a null here makes Builder.build() throw, and the adapter writes it on every
     * encode.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6,
            label = WireField.Label.REQUIRED
    )
    public final Integer room_type;

    /**
     * 是否通知
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer is_notice;

    /**
     * Optional: when null, encodedSize, encode and toString all skip it, and equals treats two
     * nulls as equal.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 8
    )
    public final String str_account;

    /**
     * Optional string with the same null handling as str_account.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String guild_id;

    /**
     * 是否个人行为
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 10
    )
    public final Integer is_personal;

    /**
     * Creates an instance with no unknown fields by delegating with ByteString.EMPTY. Unlike
     * Builder.build(), it performs no required-field check.
     */
    public QuitChatRoomReq(Integer biz_id, Integer biz_type, Long user_id, Integer client_type, Long room_id, Integer room_type, Integer is_notice, String str_account, String guild_id, Integer is_personal) {
        this(biz_id, biz_type, user_id, client_type, room_id, room_type, is_notice, str_account, guild_id, is_personal, ByteString.EMPTY);
    }

    public QuitChatRoomReq(Integer biz_id, Integer biz_type, Long user_id, Integer client_type, Long room_id, Integer room_type, Integer is_notice, String str_account, String guild_id, Integer is_personal, ByteString unknownFields) {
        // Registers the shared adapter and the unknown bytes kept from decoding with the Message
        // base class.
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.user_id = user_id;
        this.client_type = client_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.is_notice = is_notice;
        this.str_account = str_account;
        this.guild_id = guild_id;
        this.is_personal = is_personal;
    }

    /**
     * Copies every field and the unknown-field bytes into a new Builder, so an edited copy still
     * carries data this class does not model.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.user_id = user_id;
        builder.client_type = client_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.is_notice = is_notice;
        builder.str_account = str_account;
        builder.guild_id = guild_id;
        builder.is_personal = is_personal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuitChatRoomReq)) return false;
        QuitChatRoomReq o = (QuitChatRoomReq) other;
        // Required fields are compared with equals directly, relying on build() to leave them
        // non-null, while optional ones go through Internal.equals, which accepts nulls. Unknown
        // bytes take part too, so messages that differ only in unrecognised tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && user_id.equals(o.user_id)
                && client_type.equals(o.client_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && Internal.equals(is_notice, o.is_notice)
                && Internal.equals(str_account, o.str_account)
                && Internal.equals(guild_id, o.guild_id)
                && Internal.equals(is_personal, o.is_personal);
    }

    @Override
    public int hashCode() {
        // Reuses the value cached in the inherited hashCode field. 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, and a
            // null optional adds 0. For example, with running value r and biz_id 5 the result
            // becomes r*37+5.
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            result = result * 37 + (is_notice != null ? is_notice.hashCode() : 0);
            result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
            result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
            result = result * 37 + (is_personal != null ? is_personal.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each entry is appended with a leading ", " and the first two characters are later
        // replaced. For example, ", biz_id=1, biz_type=2" becomes "QuitChatRoomReq{biz_id=1,
        // biz_type=2}".
        StringBuilder builder = new StringBuilder();
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", user_id=").append(user_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        // Optional fields are printed only when set, so a missing one never appears as "null".
        if (is_notice != null) builder.append(", is_notice=").append(is_notice);
        if (str_account != null) builder.append(", str_account=").append(str_account);
        if (guild_id != null) builder.append(", guild_id=").append(guild_id);
        if (is_personal != null) builder.append(", is_personal=").append(is_personal);
        return builder.replace(0, 2, "QuitChatRoomReq{").append('}').toString();
    }

    private static final class ProtoAdapter_QuitChatRoomReq extends ProtoAdapter<QuitChatRoomReq> {
        ProtoAdapter_QuitChatRoomReq() {
            // LENGTH_DELIMITED means this message is written with a length prefix when it is
            // nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, QuitChatRoomReq.class);
        }

        @Override
        public int encodedSize(QuitChatRoomReq value) {
            // Must count exactly the fields that encode writes, under the same null checks, plus
            // the raw unknown bytes. Otherwise the length prefixes written for enclosing messages
            // would not match the body.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.room_type)
                    + (value.is_notice != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.is_notice) : 0)
                    + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.str_account) : 0)
                    + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.guild_id) : 0)
                    + (value.is_personal != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.is_personal) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QuitChatRoomReq value) throws IOException {
            // Required fields are written unconditionally in tag order, relying on build() to have
            // made them non-null.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.room_type);
            if (value.is_notice != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.is_notice);
            if (value.str_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.str_account);
            if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.guild_id);
            if (value.is_personal != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.is_personal);
            // Unknown fields go last, as the raw bytes captured during decode.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QuitChatRoomReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which checks that
            // reading stopped exactly at this message's end, so a nested message never reads past
            // its own length.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up. If a tag appears twice it
            // is decoded twice, and the later value overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.is_notice(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.is_personal(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded by its wire type alone and stored with
                        // that type, so encode can emit it again unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the required-field check, so input missing any of tags 1 to 6 fails
            // with an exception instead of yielding a partial message.
            return builder.build();
        }

        @Override
        public QuitChatRoomReq redact(QuitChatRoomReq value) {
            // Redaction only drops unknown fields; all ten declared fields are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable holder whose public fields and chained setters may be filled in any order before
     * build() is called.
     */
    public static final class Builder extends Message.Builder<QuitChatRoomReq, Builder> {
        public Integer biz_id;

        public Integer biz_type;

        public Long user_id;

        public Integer client_type;

        public Long room_id;

        public Integer room_type;

        public Integer is_notice;

        public String str_account;

        public String guild_id;

        public Integer is_personal;

        public Builder() {
        }

        /**
         * Each setter assigns the value and returns this for chaining; passing null clears the
         * field.
         */
        public Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        public Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        public Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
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

        public Builder is_notice(Integer is_notice) {
            this.is_notice = is_notice;
            return this;
        }

        public Builder str_account(String str_account) {
            this.str_account = str_account;
            return this;
        }

        public Builder guild_id(String guild_id) {
            this.guild_id = guild_id;
            return this;
        }

        public Builder is_personal(Integer is_personal) {
            this.is_personal = is_personal;
            return this;
        }

        @Override
        public QuitChatRoomReq build() {
            // All six required fields are checked together so that one exception can name every
            // missing field at once.
            if (biz_id == null
                    || biz_type == null
                    || user_id == null
                    || client_type == null
                    || room_id == null
                    || room_type == null) {
                throw Internal.missingRequiredFields(biz_id, "biz_id",
                        biz_type, "biz_type",
                        user_id, "user_id",
                        client_type, "client_type",
                        room_id, "room_id",
                        room_type, "room_type");
            }
            // buildUnknownFields returns the bytes gathered through addUnknownField and
            // addUnknownFields, so extras kept from decoding or newBuilder() reach the new
            // message.
            return new QuitChatRoomReq(biz_id, biz_type, user_id, client_type, room_id, room_type, is_notice, str_account, guild_id, is_personal, super.buildUnknownFields());
        }
    }
}
