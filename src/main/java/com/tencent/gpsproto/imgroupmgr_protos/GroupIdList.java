/*
 * Defines an immutable protocol-buffer message, GroupIdList, with a nested message SelfInfo, each
 * with a fluent Builder and a ProtoAdapter that sizes, writes, reads and redacts it using the Wire
 * runtime. Decoding fills a Builder tag by tag and calls build(); newBuilder() goes the other way,
 * so a message can be changed by copying it into a Builder. The adapters write fields in ascending
 * tag order, skip null fields, and append any unknown fields last so they survive a decode and
 * re-encode. GroupIdList nests SelfInfo under tag 5 and GroupInfo under tag 6, delegating to their
 * ADAPTER for those bytes.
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

import okio.ByteString;

public final class GroupIdList extends Message<GroupIdList, GroupIdList.Builder> {

    /**
     * Shared by the Message base class and by any outer message that embeds GroupIdList; all
     * encoding, decoding and redaction of this type goes through it.
     */
    public static final ProtoAdapter<GroupIdList> ADAPTER = new ProtoAdapter_GroupIdList();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_IS_GREY_GROUP_ID = 0;

    public static final Integer DEFAULT_LAST_MSG_TIME = 0;

    public static final String DEFAULT_GROUP_ID = "";

    public static final String DEFAULT_MEMBER_ACCOUNT = "";

    public static final String DEFAULT_TYPE = "";
    /**
     * Declaration order differs from tag order; the adapter and the long constructor use tag order
     * (1, 2, 3, 4, 5, 6, 11), so positional constructor calls must follow the constructor's
     * parameter list, not this field list.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer is_grey_group_id;
    /**
     * UINT32 is carried in a signed Java Integer, so a wire value above 2147483647 reads back
     * negative (for example 4294967295 becomes -1) and is written back unchanged as the same
     * unsigned varint.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer last_msg_time;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_id;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String member_account;
    @WireField(
            tag = 5,
            adapter = "com.tencent.gpsproto.imgroupmgr_protos.GroupIdList$SelfInfo#ADAPTER"
    )
    public final SelfInfo self_info;
    @WireField(
            tag = 6,
            adapter = "com.tencent.gpsproto.imgroupmgr_protos.GroupInfo#ADAPTER"
    )
    public final GroupInfo joined_group_info;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    /**
     * Convenience form that records no unknown fields.
     */
    public GroupIdList(String group_id, String type, Integer last_msg_time, String member_account, SelfInfo self_info, GroupInfo joined_group_info, Integer is_grey_group_id) {
        this(group_id, type, last_msg_time, member_account, self_info, joined_group_info, is_grey_group_id, ByteString.EMPTY);
    }

    public GroupIdList(String group_id, String type, Integer last_msg_time, String member_account, SelfInfo self_info, GroupInfo joined_group_info, Integer is_grey_group_id, ByteString unknownFields) {
        // Unknown fields go to the base class, which the adapters read through unknownFields()
        // when sizing, writing and comparing.
        super(ADAPTER, unknownFields);
        this.group_id = group_id;
        this.type = type;
        this.last_msg_time = last_msg_time;
        this.member_account = member_account;
        this.self_info = self_info;
        this.joined_group_info = joined_group_info;
        this.is_grey_group_id = is_grey_group_id;
    }

    /**
     * Copies each field by reference, so the returned Builder shares the same nested SelfInfo and
     * GroupInfo objects; that is sound only because those messages are immutable.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_id = group_id;
        builder.type = type;
        builder.self_info = self_info;
        builder.last_msg_time = last_msg_time;
        builder.joined_group_info = joined_group_info;
        builder.is_grey_group_id = is_grey_group_id;
        builder.member_account = member_account;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupIdList)) return false;
        GroupIdList o = (GroupIdList) other;
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different preserved extra bytes are not equal; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(type, o.type)
                && Internal.equals(last_msg_time, o.last_msg_time)
                && Internal.equals(member_account, o.member_account)
                && Internal.equals(self_info, o.self_info)
                && Internal.equals(joined_group_info, o.joined_group_info)
                && Internal.equals(is_grey_group_id, o.is_grey_group_id);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really works out to 0 is recomputed on every call, which is correct
        // but uncached.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step folds in one field as result * 37 + fieldHash, with null adding 0; for
            // unknown-field hash u and group_id hash g the value so far is u * 37 + g, and the
            // fields must stay in the same order as in equals for consistent results.
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (last_msg_time != null ? last_msg_time.hashCode() : 0);
            result = result * 37 + (member_account != null ? member_account.hashCode() : 0);
            result = result * 37 + (self_info != null ? self_info.hashCode() : 0);
            result = result * 37 + (joined_group_info != null ? joined_group_info.hashCode() : 0);
            result = result * 37 + (is_grey_group_id != null ? is_grey_group_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed, each prefixed with ", ".
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (type != null) builder.append(", type=").append(type);
        if (last_msg_time != null) builder.append(", last_msg_time=").append(last_msg_time);
        if (member_account != null) builder.append(", member_account=").append(member_account);
        if (self_info != null) builder.append(", self_info=").append(self_info);
        if (joined_group_info != null) builder.append(", joined_group_info=").append(joined_group_info);
        if (is_grey_group_id != null) builder.append(", is_grey_group_id=").append(is_grey_group_id);
        // Swaps the leading ", " for the type name: with only type "a" set, ", type=a" becomes
        // "GroupIdList{type=a}"; with no fields set the buffer is empty, replace clamps its end to
        // the length, and the result is "GroupIdList{}".
        return builder.replace(0, 2, "GroupIdList{").append('}').toString();
    }

    /**
     * Nested message encoded under tag 5 of GroupIdList; it follows the same patterns as the outer
     * type for building, equality, hashing and encoding.
     */
    public static final class SelfInfo extends Message<SelfInfo, SelfInfo.Builder> {

        public static final ProtoAdapter<SelfInfo> ADAPTER = new ProtoAdapter_SelfInfo();

        private static final long serialVersionUID = 0L;

        public static final Integer DEFAULT_UNREAD_MSG_NUM = 0;

        public static final String DEFAULT_ROLE = "";

        public static final String DEFAULT_MSG_FLAG = "";
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        public final Integer unread_msg_num;
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String role;
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String msg_flag;

        public SelfInfo(String role, String msg_flag, Integer unread_msg_num) {
            this(role, msg_flag, unread_msg_num, ByteString.EMPTY);
        }

        public SelfInfo(String role, String msg_flag, Integer unread_msg_num, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.role = role;
            this.msg_flag = msg_flag;
            this.unread_msg_num = unread_msg_num;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.role = role;
            builder.msg_flag = msg_flag;
            builder.unread_msg_num = unread_msg_num;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof SelfInfo)) return false;
            SelfInfo o = (SelfInfo) other;
            // As in the outer equals, unknown fields take part in the comparison before the three
            // known fields.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(role, o.role)
                    && Internal.equals(msg_flag, o.msg_flag)
                    && Internal.equals(unread_msg_num, o.unread_msg_num);
        }

        @Override
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (role != null ? role.hashCode() : 0);
                result = result * 37 + (msg_flag != null ? msg_flag.hashCode() : 0);
                result = result * 37 + (unread_msg_num != null ? unread_msg_num.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (role != null) builder.append(", role=").append(role);
            if (msg_flag != null) builder.append(", msg_flag=").append(msg_flag);
            if (unread_msg_num != null) builder.append(", unread_msg_num=").append(unread_msg_num);
            // Same prefix trick as the outer toString; with only role "r" set the result is
            // "SelfInfo{role=r}".
            return builder.replace(0, 2, "SelfInfo{").append('}').toString();
        }

        /**
         * Builder fields are public and unvalidated; any combination, including all null, builds a
         * valid SelfInfo.
         */
        public static final class Builder extends Message.Builder<SelfInfo, Builder> {
            public String msg_flag;

            public String role;

            public Integer unread_msg_num;

            public Builder msg_flag(String msg_flag) {
                this.msg_flag = msg_flag;
                return this;
            }

            public Builder role(String role) {
                this.role = role;
                return this;
            }

            public Builder unread_msg_num(Integer unread_msg_num) {
                this.unread_msg_num = unread_msg_num;
                return this;
            }

            @Override
            public SelfInfo build() {
                // buildUnknownFields gathers whatever addUnknownField collected during decoding,
                // or what newBuilder copied from an existing message.
                return new SelfInfo(role, msg_flag, unread_msg_num, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_SelfInfo extends ProtoAdapter<SelfInfo> {
            ProtoAdapter_SelfInfo() {
                super(FieldEncoding.LENGTH_DELIMITED, SelfInfo.class);
            }

            @Override
            public int encodedSize(SelfInfo value) {
                // Must add up to exactly the bytes encode writes, field by field with the same
                // null checks, because the writer relies on it for the length prefix when this
                // message is nested.
                return (value.role != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.role) : 0)
                        + (value.msg_flag != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg_flag) : 0)
                        + (value.unread_msg_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.unread_msg_num) : 0)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, SelfInfo value) throws IOException {
                if (value.role != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.role);
                if (value.msg_flag != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg_flag);
                if (value.unread_msg_num != null)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.unread_msg_num);
                // Unknown bytes go last, after the known fields in tag order.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public SelfInfo decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // The token from beginMessage must be handed to endMessage after the loop so the
                // reader stops at this message's end and leaves the enclosing message's data
                // alone.
                long token = reader.beginMessage();
                // nextTag returns -1 at the end of this message's bytes; if a tag repeats, the
                // later value replaces the earlier one through the setter.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            builder.role(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            builder.msg_flag(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.unread_msg_num(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Tags this code does not know are read with the raw adapter for their
                            // wire type and kept, so re-encoding reproduces them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public SelfInfo redact(SelfInfo value) {
                // Only the unknown fields are dropped; role, msg_flag and unread_msg_num are kept
                // as they are.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }

    /**
     * Adapter behind GroupIdList.ADAPTER; LENGTH_DELIMITED marks that an embedded GroupIdList is
     * written with a byte length before it.
     */
    private static final class ProtoAdapter_GroupIdList extends ProtoAdapter<GroupIdList> {
        ProtoAdapter_GroupIdList() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupIdList.class);
        }

        @Override
        public int encodedSize(GroupIdList value) {
            // Each term is 0 for a null field, so a message with every field null and no unknown
            // fields encodes to zero bytes; nested messages include their own tag and length
            // prefix here.
            return (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id) : 0)
                    + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.type) : 0)
                    + (value.last_msg_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.last_msg_time) : 0)
                    + (value.member_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.member_account) : 0)
                    + (value.self_info != null ? SelfInfo.ADAPTER.encodedSizeWithTag(5, value.self_info) : 0)
                    + (value.joined_group_info != null ? GroupInfo.ADAPTER.encodedSizeWithTag(6, value.joined_group_info) : 0)
                    + (value.is_grey_group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.is_grey_group_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupIdList value) throws IOException {
            // Null fields are not written at all, so a field set to its DEFAULT_ value is still
            // written, while a null one is absent on the wire.
            if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id);
            if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type);
            if (value.last_msg_time != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.last_msg_time);
            if (value.member_account != null)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.member_account);
            if (value.self_info != null) SelfInfo.ADAPTER.encodeWithTag(writer, 5, value.self_info);
            if (value.joined_group_info != null)
                GroupInfo.ADAPTER.encodeWithTag(writer, 6, value.joined_group_info);
            if (value.is_grey_group_id != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.is_grey_group_id);
            // Unknown fields come after tag 11, so re-encoding a decoded message can reorder them
            // relative to known fields from the original bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupIdList decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order; each case sets one Builder field, and a repeated tag
            // 5 or 6 replaces the earlier nested message rather than merging with it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.group_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.type(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.last_msg_time(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.member_account(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        // The nested adapter reads only the length-delimited span of this field
                        // and returns a complete SelfInfo.
                        builder.self_info(SelfInfo.ADAPTER.decode(reader));
                        break;
                    case 6:
                        builder.joined_group_info(GroupInfo.ADAPTER.decode(reader));
                        break;
                    case 11:
                        // Tag 11 is matched just like the lower tags; tags 7 to 10 fall through to
                        // the default branch and are kept as unknown.
                        builder.is_grey_group_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // The encoding is peeked before reading so the correct raw adapter
                        // (varint, fixed or length-delimited) consumes exactly this field's bytes.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            // Fields absent from the input stay null in the Builder and therefore in the message;
            // no DEFAULT_ value is filled in.
            return builder.build();
        }

        @Override
        public GroupIdList redact(GroupIdList value) {
            // Works on a copy, leaving the input message unchanged.
            Builder builder = value.newBuilder();
            // Nested messages are redacted through their own adapters so their unknown fields are
            // dropped as well; scalar and string fields pass through unchanged.
            if (builder.self_info != null)
                builder.self_info = SelfInfo.ADAPTER.redact(builder.self_info);
            if (builder.joined_group_info != null)
                builder.joined_group_info = GroupInfo.ADAPTER.redact(builder.joined_group_info);
            // Clearing unknown fields means the redacted message encodes only the known tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area; every setter returns this for chaining, and build() may be called more
     * than once, each time producing a new message from the current values.
     */
    public static final class Builder extends Message.Builder<GroupIdList, Builder> {
        public Integer is_grey_group_id;

        public Integer last_msg_time;

        public String group_id;

        public String member_account;

        public SelfInfo self_info;

        public GroupInfo joined_group_info;

        public String type;

        public Builder is_grey_group_id(Integer is_grey_group_id) {
            this.is_grey_group_id = is_grey_group_id;
            return this;
        }

        public Builder last_msg_time(Integer last_msg_time) {
            this.last_msg_time = last_msg_time;
            return this;
        }

        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder member_account(String member_account) {
            this.member_account = member_account;
            return this;
        }

        public Builder self_info(SelfInfo self_info) {
            this.self_info = self_info;
            return this;
        }

        public Builder joined_group_info(GroupInfo joined_group_info) {
            this.joined_group_info = joined_group_info;
            return this;
        }
        @Override
        public GroupIdList build() {
            // Arguments are passed in constructor order, which differs from this Builder's field
            // order; the unknown fields gathered so far go in as the last argument.
            return new GroupIdList(group_id, type, last_msg_time, member_account, self_info, joined_group_info, is_grey_group_id, super.buildUnknownFields());
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }
    }
}
