/*
 * Immutable request message with a user id (tag 3), a repeated list of group ids (tag 4), a guild
 * id (tag 5) and an unsigned session type (tag 6). Its declared tags begin at 3, so tags 1 and 2
 * on the wire land in the unknown fields. The Builder gathers values, and build passes them with
 * the collected unknown bytes to the constructor. The private adapter encodes non-null fields in
 * tag order before the unknown bytes. The message holds the group ids as an immutable copy, while
 * the Builder works on a mutable list that decode appends to.
 */
package com.tencent.gpsproto.immsgsvr_protos;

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
 * 查询是否有新消息的请求
 */
public final class BtCheckIfNewMsgReq
        extends Message<BtCheckIfNewMsgReq, BtCheckIfNewMsgReq.Builder> {

    public static final ProtoAdapter<BtCheckIfNewMsgReq> ADAPTER = new BtCheckIfNewMsgReqAdapter();
    /**
     * The defaults are not applied by the constructors, Builder or decoder; an absent string or
     * session type decodes to null.
     */
    public static final String DEFAULT_GUILD_ID = "";
    public static final String DEFAULT_USER_ID = "";
    public static final Integer DEFAULT_SESSION_TYPE = 0;
    private static final long serialVersionUID = 0L;
    /**
     * 本用户userid
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;
    /**
     * 要检查有没有新消息的群组列表
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> group_id_list;
    /**
     * 要检查有没有新消息的频道id
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String guild_id;
    /**
     * 查询的会话类型
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer session_type;

    public BtCheckIfNewMsgReq(final String user_id, final List<String> group_id_list,
                              final String guild_id, final Integer session_type) {
        this(user_id, group_id_list, guild_id, session_type, ByteString.EMPTY);
    }

    /**
     * Scalar fields are stored as given, null meaning unset, while group_id_list is copied into an
     * immutable list.
     */
    public BtCheckIfNewMsgReq(final String user_id, final List<String> group_id_list,
                              final String guild_id, final Integer session_type, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.group_id_list = Internal.immutableCopyOf("group_id_list", group_id_list);
        this.guild_id = guild_id;
        this.session_type = session_type;
    }

    @Override
    public Builder newBuilder() {
        BtCheckIfNewMsgReq.Builder builder = new BtCheckIfNewMsgReq.Builder();
        builder.user_id = user_id;
        // The builder gets a mutable copy of the list, so adding group ids there leaves this
        // request unchanged.
        builder.group_id_list = Internal.copyOf("group_id_list", group_id_list);
        builder.guild_id = guild_id;
        builder.session_type = session_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BtCheckIfNewMsgReq)) {
            return false;
        }
        BtCheckIfNewMsgReq that = (BtCheckIfNewMsgReq) other;
        // Unknown fields and list order both count, so ["a","b"] and ["b","a"] make different
        // requests.
        return Internal.equals(unknownFields(), that.unknownFields())
                && Internal.equals(user_id, that.user_id)
                && Internal.equals(group_id_list, that.group_id_list)
                && Internal.equals(guild_id, that.guild_id)
                && Internal.equals(session_type, that.session_type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // 0 marks the cache as empty, so a computed hash of 0 is rebuilt on each call; fields fold
        // in with factor 37 in tag order.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + group_id_list.hashCode();
            result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
            result = result * 37 + (session_type != null ? session_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        if (user_id != null) {
            builder.append(", user_id=").append(user_id);
        }
        // An empty group list is left out of the text, as null scalars are; with nothing set the
        // result is BtCheckIfNewMsgReq{}.
        if (!group_id_list.isEmpty()) {
            builder.append(", group_id_list=").append(group_id_list);
        }
        if (guild_id != null) {
            builder.append(", guild_id=").append(guild_id);
        }
        if (session_type != null) {
            builder.append(", session_type=").append(session_type);
        }
        return builder.replace(0, 2, "BtCheckIfNewMsgReq{").append('}').toString();
    }

    public static final class Builder
            extends Message.Builder<BtCheckIfNewMsgReq, BtCheckIfNewMsgReq.Builder> {
        public String guild_id;
        public List<String> group_id_list;
        public Integer session_type;
        public String user_id;

        public Builder() {
            // The list starts empty and mutable so decode can append each tag-4 string straight
            // into it.
            group_id_list = Internal.newMutableList();
        }

        /**
         * 本用户userid
         */
        public BtCheckIfNewMsgReq.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 要检查有没有新消息的群组列表
         */
        public BtCheckIfNewMsgReq.Builder group_id_list(List<String> group_id_list) {
            // A list with a null element is rejected; an accepted list is stored by reference and
            // copied only when build runs.
            Internal.checkElementsNotNull(group_id_list);
            this.group_id_list = group_id_list;
            return this;
        }

        /**
         * 要检查有没有新消息的频道id
         */
        public BtCheckIfNewMsgReq.Builder guild_id(String guild_id) {
            this.guild_id = guild_id;
            return this;
        }

        /**
         * 查询的会话类型
         */
        public BtCheckIfNewMsgReq.Builder session_type(Integer session_type) {
            this.session_type = session_type;
            return this;
        }

        @Override
        public BtCheckIfNewMsgReq build() {
            // Fields never set pass through as null, and the list as it stands at this moment is
            // copied.
            return new BtCheckIfNewMsgReq(user_id, group_id_list, guild_id, session_type, super.buildUnknownFields());
        }
    }

    private static final class BtCheckIfNewMsgReqAdapter
            extends ProtoAdapter<BtCheckIfNewMsgReq> {
        BtCheckIfNewMsgReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BtCheckIfNewMsgReq.class);
        }

        @Override
        public int encodedSize(final BtCheckIfNewMsgReq value) {
            // Example: user_id "u1" costs 4 bytes (key, length, two bytes), group_id_list
            // ["g1","g2"] costs 8 as two separate tag-4 entries, session_type 1 costs 2, and a
            // null guild_id costs nothing, for 14 plus unknown bytes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.group_id_list)
                    + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.guild_id) : 0)
                    + (value.session_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.session_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final BtCheckIfNewMsgReq value)
                throws IOException {
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            }
            // Strings are not packed, so each list element is written as its own tag-4 entry in
            // list order; an empty list writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.group_id_list);
            if (value.guild_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guild_id);
            }
            if (value.session_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.session_type);
            }
            // Unknown fields, including any tag 1 or 2 received, are appended after the known
            // ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public BtCheckIfNewMsgReq redact(final BtCheckIfNewMsgReq value) {
            // Redaction only drops unknown fields; the ids, group list and session type stay.
            BtCheckIfNewMsgReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public BtCheckIfNewMsgReq decode(final ProtoReader reader)
                throws IOException {
            BtCheckIfNewMsgReq.Builder builder = new BtCheckIfNewMsgReq.Builder();
            final long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a repeated scalar tag overwrites the
            // earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 3: {
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 4: {
                        // Each tag-4 occurrence appends one group id, so duplicates and wire order
                        // are kept.
                        builder.group_id_list.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 5: {
                        builder.guild_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    case 6: {
                        builder.session_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    }
                    default: {
                        // Tags with no case, including 1 and 2, are read by wire type and stored
                        // as unknown fields instead of failing the decode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be returned here to finish this message.
            reader.endMessage(token);
            return builder.build();
        }
    }
}
