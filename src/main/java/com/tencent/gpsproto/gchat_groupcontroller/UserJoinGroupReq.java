/*
 * Models a join-group request as an immutable protocol buffer message with four required fields:
 * an unsigned app id, a user id string, an unsigned client type and a group id string. The nested
 * Builder gathers the fields, and build() refuses to create a message while any of them is null.
 * The private ProtoAdapter decodes bytes into that Builder and writes all four fields back in tag
 * order. Unrecognised tags are kept as raw unknown-field bytes, copied by newBuilder, counted in
 * equality and hashing, and appended again on encode.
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

/**
 * 用户进群
 */
public final class UserJoinGroupReq extends Message<UserJoinGroupReq, UserJoinGroupReq.Builder> {
    /**
     * Shared codec handed to each constructor through super; every instance sizes, encodes and
     * redacts itself through it.
     */
    public static final ProtoAdapter<UserJoinGroupReq> ADAPTER = new ProtoAdapter_UserJoinGroupReq();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_APP_ID = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final String DEFAULT_GROUP_ID = "";

    /**
     * 申请用户的appid
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer app_id;

    /**
     * 用户ID
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String user_id;

    /**
     * 客户端类型
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    /**
     * 群组ID
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    public final String group_id;

    public UserJoinGroupReq(Integer app_id, String user_id, Integer client_type, String group_id) {
        this(app_id, user_id, client_type, group_id, ByteString.EMPTY);
    }

    /**
     * Performs no null checks. equals, hashCode and the adapter dereference all four fields
     * directly, so only values that went through build() or decode() are guaranteed to be usable.
     */
    public UserJoinGroupReq(Integer app_id, String user_id, Integer client_type, String group_id,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.user_id = user_id;
        this.client_type = client_type;
        this.group_id = group_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.user_id = user_id;
        builder.client_type = client_type;
        builder.group_id = group_id;
        // Carries over tags this class does not model, so a modified copy still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserJoinGroupReq)) return false;
        UserJoinGroupReq o = (UserJoinGroupReq) other;
        // All four fields are required, so they are compared with plain equals and no null
        // handling. Unknown fields also count, so identical known values with differing extra tags
        // compare unequal.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && user_id.equals(o.user_id)
                && client_type.equals(o.client_type)
                && group_id.equals(o.group_id);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited field, where 0 means not yet
        // computed; a true hash of 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + app_id.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + group_id.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry begins with ", ". The replace below swaps the first two characters for the
        // class prefix, giving for example UserJoinGroupReq{app_id=1, user_id=u, client_type=2,
        // group_id=g}.
        builder.append(", app_id=").append(app_id);
        builder.append(", user_id=").append(user_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", group_id=").append(group_id);
        return builder.replace(0, 2, "UserJoinGroupReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserJoinGroupReq, Builder> {
        public Integer app_id;

        public String user_id;

        public Integer client_type;

        public String group_id;

        /**
         * 申请用户的appid
         */
        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        /**
         * 用户ID
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 客户端类型
         */
        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        /**
         * 群组ID
         */
        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        @Override
        public UserJoinGroupReq build() {
            // A single missing field fails the build. missingRequiredFields throws an
            // IllegalStateException listing each null among the four, and the throw below keeps
            // the branch from falling through to construction.
            if (app_id == null
                    || user_id == null
                    || client_type == null
                    || group_id == null) {
                Internal.missingRequiredFields(app_id, "app_id",
                        user_id, "user_id",
                        client_type, "client_type",
                        group_id, "group_id");
                throw null;
            }
            return new UserJoinGroupReq(app_id, user_id, client_type, group_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UserJoinGroupReq extends ProtoAdapter<UserJoinGroupReq> {
        ProtoAdapter_UserJoinGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, UserJoinGroupReq.class);
        }

        @Override
        public int encodedSize(UserJoinGroupReq value) {
            int size = 0;
            // UINT32 writes the int as a varint with 7 bits per byte. For example, app_id 300
            // needs 9 bits, so it takes one tag byte plus two value bytes, 3 bytes total. This sum
            // must equal what encode produces.
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id);
            // A string costs a tag byte, a length varint and its UTF-8 bytes. A user_id of "abc"
            // therefore adds 1 + 1 + 3 = 5 bytes.
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type);
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.group_id);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public UserJoinGroupReq redact(UserJoinGroupReq value) {
            // Redaction only strips unknown fields; all four required values are kept, so build()
            // cannot fail here for a valid input.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public UserJoinGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1 at the end of this message. A repeated tag keeps
            // its last value, since each setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1:
                        // The unsigned wire value is stored in a Java Integer, so a value above
                        // Integer.MAX_VALUE shows up as negative here.
                        builder.app_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.client_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.group_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Tags other than 1 to 4 are read raw with their own wire encoding and kept,
                    // so re-encoding preserves them.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of tags 1 to 4 was absent, so a partial request never decodes into an
            // instance.
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, UserJoinGroupReq value) throws IOException {
            // Writes all four fields without null checks, in tag order, because build() guarantees
            // each one is set. The preserved unknown bytes are appended last.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.group_id);
            writer.writeBytes(value.unknownFields());
        }
    }
}
