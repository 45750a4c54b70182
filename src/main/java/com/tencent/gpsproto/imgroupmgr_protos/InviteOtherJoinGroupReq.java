/*
 * Defines an immutable wire message for a request that invites several users into a group. It has
 * seven required scalar fields describing the group and the inviting user, plus a repeated list of
 * invitee ids. The Builder collects values, its build() throws if any required field is null, and
 * the constructor freezes the invitee list into an immutable copy. ADAPTER encodes tags 1 to 8 in
 * order followed by preserved unknown fields; decoding fills a Builder and appends each tag 8
 * occurrence to the list. newBuilder() returns a Builder holding a mutable copy of the list, so
 * edits there leave this message untouched.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * 邀请批量用户加入群聊
 */
public final class InviteOtherJoinGroupReq extends Message<InviteOtherJoinGroupReq, InviteOtherJoinGroupReq.Builder> {
    /**
     * Shared codec for this type; the constructor passes it to the superclass so the message
     * serializes through it.
     */
    public static final ProtoAdapter<InviteOtherJoinGroupReq> ADAPTER = new ProtoAdapter_InviteOtherJoinGroupReq();

    private static final long serialVersionUID = 0L;

    /**
     * build() does not fall back to these defaults, and an unset required field makes it throw.
     * The invitee list has no default and ends up empty when absent.
     */
    public static final Integer DEFAULT_APP_ID = 0;

    public static final String DEFAULT_GROUP_ID = "";

    public static final String DEFAULT_USER_ID = "";

    public static final Integer DEFAULT_USER_CLIENT_TYPE = 0;

    public static final ByteString DEFAULT_USER_NICK = ByteString.EMPTY;

    public static final Integer DEFAULT_USER_SEX = 0;

    public static final String DEFAULT_USER_SHOW_ID = "";

    /**
     * The UINT32 fields (tags 1, 4 and 6) are held as Integer, so wire values above 2147483647
     * appear negative in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer app_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String group_id;

    /**
     * 邀请人id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_id;

    /**
     * 邀请人端类型
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer user_client_type;

    /**
     * 邀请人名称
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED
    )
    public final ByteString user_nick;

    /**
     * 邀请人性别
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer user_sex;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_show_id;

    /**
     * 拉的被邀请人
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> target_user_id;

    /**
     * Convenience constructor that starts with no unknown fields.
     */
    public InviteOtherJoinGroupReq(Integer app_id, String group_id, String user_id,
                                   Integer user_client_type, ByteString user_nick,
                                   Integer user_sex, String user_show_id,
                                   List<String> target_user_id) {
        this(app_id, group_id, user_id, user_client_type, user_nick, user_sex, user_show_id, target_user_id, ByteString.EMPTY);
    }

    public InviteOtherJoinGroupReq(Integer app_id, String group_id, String user_id,
                                   Integer user_client_type, ByteString user_nick,
                                   Integer user_sex, String user_show_id,
                                   List<String> target_user_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.group_id = group_id;
        this.user_id = user_id;
        this.user_client_type = user_client_type;
        this.user_nick = user_nick;
        this.user_sex = user_sex;
        this.user_show_id = user_show_id;
        // The list is copied into an immutable list, so later changes to the caller's or the
        // builder's list cannot alter this message; the field name labels the error raised for a
        // null list.
        this.target_user_id = Internal.immutableCopyOf("target_user_id", target_user_id);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.group_id = group_id;
        builder.user_id = user_id;
        builder.user_client_type = user_client_type;
        builder.user_nick = user_nick;
        builder.user_sex = user_sex;
        builder.user_show_id = user_show_id;
        // Gives the builder a mutable copy, so adding or removing invitees there cannot reach this
        // message's immutable list.
        builder.target_user_id = Internal.copyOf("target_user_id", target_user_id);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof InviteOtherJoinGroupReq)) return false;
        InviteOtherJoinGroupReq o = (InviteOtherJoinGroupReq) other;
        // The list comparison is ordered, so the same invitee ids in a different order make two
        // messages unequal.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && group_id.equals(o.group_id)
                && user_id.equals(o.user_id)
                && user_client_type.equals(o.user_client_type)
                && user_nick.equals(o.user_nick)
                && user_sex.equals(o.user_sex)
                && user_show_id.equals(o.user_show_id)
                && target_user_id.equals(o.target_user_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field with 0 meaning not computed, so a message
        // hashing to exactly 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + app_id.hashCode();
            result = result * 37 + group_id.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + user_client_type.hashCode();
            result = result * 37 + user_nick.hashCode();
            result = result * 37 + user_sex.hashCode();
            result = result * 37 + user_show_id.hashCode();
            result = result * 37 + target_user_id.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", app_id=").append(app_id);
        builder.append(", group_id=").append(group_id);
        builder.append(", user_id=").append(user_id);
        builder.append(", user_client_type=").append(user_client_type);
        builder.append(", user_nick=").append(user_nick);
        builder.append(", user_sex=").append(user_sex);
        builder.append(", user_show_id=").append(user_show_id);
        // The list is printed only when it is non-empty, while the required fields are always
        // printed; with no invitees the result ends at "..., user_show_id=x}". The replace then
        // swaps the leading ", " for the class name.
        if (!target_user_id.isEmpty()) builder.append(", target_user_id=").append(target_user_id);
        return builder.replace(0, 2, "InviteOtherJoinGroupReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<InviteOtherJoinGroupReq, Builder> {
        public Integer app_id;

        public String group_id;

        public String user_id;

        public Integer user_client_type;

        public ByteString user_nick;

        public Integer user_sex;

        public String user_show_id;

        public List<String> target_user_id;

        public Builder() {
            // The builder starts with an empty mutable list so that decode can append tag 8 values
            // directly and build() never receives a null list.
            target_user_id = Internal.newMutableList();
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        /**
         * 群id
         */
        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * 邀请人id
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 邀请人端类型
         */
        public Builder user_client_type(Integer user_client_type) {
            this.user_client_type = user_client_type;
            return this;
        }

        /**
         * 邀请人名称
         */
        public Builder user_nick(ByteString user_nick) {
            this.user_nick = user_nick;
            return this;
        }

        /**
         * 邀请人性别
         */
        public Builder user_sex(Integer user_sex) {
            this.user_sex = user_sex;
            return this;
        }

        public Builder user_show_id(String user_show_id) {
            this.user_show_id = user_show_id;
            return this;
        }

        /**
         * 拉的被邀请人
         */
        public Builder target_user_id(List<String> target_user_id) {
            // Null elements are rejected up front, but the list itself is stored by reference; it
            // is copied only when build() passes it to the constructor.
            Internal.checkElementsNotNull(target_user_id);
            this.target_user_id = target_user_id;
            return this;
        }

        @Override
        public InviteOtherJoinGroupReq build() {
            // target_user_id is not checked here: an empty list is valid, and only the seven
            // scalar fields are required.
            if (app_id == null
                    || group_id == null
                    || user_id == null
                    || user_client_type == null
                    || user_nick == null
                    || user_sex == null
                    || user_show_id == null) {
                throw Internal.missingRequiredFields(app_id, "app_id",
                        group_id, "group_id",
                        user_id, "user_id",
                        user_client_type, "user_client_type",
                        user_nick, "user_nick",
                        user_sex, "user_sex",
                        user_show_id, "user_show_id");
            }
            // The constructor makes the immutable copy of target_user_id, so the builder's list
            // can still be changed after this call.
            return new InviteOtherJoinGroupReq(app_id, group_id, user_id, user_client_type, user_nick, user_sex, user_show_id, target_user_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_InviteOtherJoinGroupReq extends ProtoAdapter<InviteOtherJoinGroupReq> {
        ProtoAdapter_InviteOtherJoinGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, InviteOtherJoinGroupReq.class);
        }

        @Override
        public int encodedSize(InviteOtherJoinGroupReq value) {
            // The repeated adapter counts each id as its own tag 8 entry; e.g. ids ["a","bc"] add
            // 3 bytes (key, length, 1 char) plus 4 bytes (key, length, 2 chars), which is 7.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.user_client_type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.user_nick)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.user_sex)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_show_id)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.target_user_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, InviteOtherJoinGroupReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.user_client_type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.user_nick);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.user_sex);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_show_id);
            // Written after tag 7 and before the unknown fields, matching the order that
            // encodedSize counts.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.target_user_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public InviteOtherJoinGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads one tagged field per pass until nextTag signals the end of this
            // message's body with -1.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.user_client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.user_nick(ProtoAdapter.BYTES.decode(reader)); break;
                    case 6: builder.user_sex(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.user_show_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag 8 occurrence appends one id in input order, and duplicates are
                    // kept. Scalar tags, by contrast, are overwritten if they repeat.
                    case 8: builder.target_user_id.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is decoded with the raw adapter for its wire type
                        // and kept, so a later encode writes it out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // If any required tag was absent from the input, build() throws here, so decoding
            // never yields a partial request.
            return builder.build();
        }

        @Override
        public InviteOtherJoinGroupReq redact(InviteOtherJoinGroupReq value) {
            // Redaction drops only the unknown fields; the inviter details and the invitee ids are
            // all copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
