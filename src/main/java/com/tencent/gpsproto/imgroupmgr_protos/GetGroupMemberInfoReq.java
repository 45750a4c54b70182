/*
 * Defines an immutable protobuf request that asks for the members of one group, with paging,
 * filters and caller identity, and converts it to and from the wire format through the Wire
 * library. Callers fill a Builder, and build() turns it into a message only once the four required
 * fields are set. The nested adapter serializes fields in tag order and reads them back into a
 * fresh Builder, which means decoding also passes through build() and its required-field check.
 * Tags the adapter does not know are kept as unknown fields, so they survive a decode-then-encode
 * round trip.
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

public final class GetGroupMemberInfoReq extends Message<GetGroupMemberInfoReq, GetGroupMemberInfoReq.Builder> {
    /**
     * Shared codec for this type; encode, decode and encodedSize all go through it, and the base
     * Message is given it in the constructor.
     */
    public static final ProtoAdapter<GetGroupMemberInfoReq> ADAPTER = new GetGroupMemberInfoReqAdapter();

    /**
     * Defaults for the optional scalars; build() does not apply them, so an unset field stays null
     * on the message and is left out of the encoding.
     */
    public static final Integer DEFAULT_APP_ID = 0;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final ByteString DEFAULT_USER_NAME = ByteString.EMPTY;

    public static final String DEFAULT_DEVICE_ID = "";

    public static final String DEFAULT_GROUP_ID = "";

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_NEED_LAST_SEND_MSG_TIME = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Tags 1, 2, 3 and 6 are required: build() refuses to produce a message while any of them is
     * null, and equals, hashCode, encodedSize and encode treat them as present.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer app_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString user_name;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String group_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer offset;

    /**
     * Repeated fields are never null on a built message and may be empty; each element goes out as
     * its own tag-9 entry rather than as a packed block.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> member_info_filter;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> member_role_filter;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> app_defined_data_filter_group_member;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer need_last_send_msg_time;

    public GetGroupMemberInfoReq(Integer app_id, Integer client_type, String user_id,
            ByteString user_name, String device_id, String group_id, Integer limit, Integer offset,
            List<String> member_info_filter, List<String> member_role_filter,
            List<String> app_defined_data_filter_group_member, Integer need_last_send_msg_time) {
        // Convenience form with no unknown fields, for messages built directly in code rather than
        // decoded.
        this(app_id, client_type, user_id, user_name, device_id, group_id, limit, offset, member_info_filter, member_role_filter, app_defined_data_filter_group_member, need_last_send_msg_time, ByteString.EMPTY);
    }

    public GetGroupMemberInfoReq(Integer app_id, Integer client_type, String user_id,
            ByteString user_name, String device_id, String group_id, Integer limit, Integer offset,
            List<String> member_info_filter, List<String> member_role_filter,
            List<String> app_defined_data_filter_group_member, Integer need_last_send_msg_time,
            ByteString unknownFields) {
        // Passes the adapter and any unknown fields up to Message, which keeps them for
        // unknownFields() and re-emission by encode.
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.client_type = client_type;
        this.user_id = user_id;
        this.user_name = user_name;
        this.device_id = device_id;
        this.group_id = group_id;
        this.limit = limit;
        this.offset = offset;
        // Takes an immutable copy, so later changes to the list a caller or Builder passed in
        // cannot change this message.
        this.member_info_filter = Internal.immutableCopyOf("member_info_filter", member_info_filter);
        this.member_role_filter = Internal.immutableCopyOf("member_role_filter", member_role_filter);
        this.app_defined_data_filter_group_member = Internal.immutableCopyOf("app_defined_data_filter_group_member", app_defined_data_filter_group_member);
        this.need_last_send_msg_time = need_last_send_msg_time;
    }

    @Override
    public Builder newBuilder() {
        // The new Builder starts from this message's values; the list copies are mutable, so
        // adding to them does not touch this message.
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.client_type = client_type;
        builder.user_id = user_id;
        builder.user_name = user_name;
        builder.device_id = device_id;
        builder.group_id = group_id;
        builder.limit = limit;
        builder.offset = offset;
        builder.member_info_filter = Internal.copyOf("member_info_filter", member_info_filter);
        builder.member_role_filter = Internal.copyOf("member_role_filter", member_role_filter);
        builder.app_defined_data_filter_group_member = Internal.copyOf("app_defined_data_filter_group_member", app_defined_data_filter_group_member);
        builder.need_last_send_msg_time = need_last_send_msg_time;
        // Carries unknown fields over so a message rebuilt from this builder still re-emits tags
        // it did not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupMemberInfoReq)) return false;
        GetGroupMemberInfoReq o = (GetGroupMemberInfoReq) other;
        // Unknown fields take part in equality, so two messages with the same known fields but
        // different extra tags are unequal; Internal.equals is used on the optional fields because
        // they may be null.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && client_type.equals(o.client_type)
                && user_id.equals(o.user_id)
                && Internal.equals(user_name, o.user_name)
                && Internal.equals(device_id, o.device_id)
                && group_id.equals(o.group_id)
                && Internal.equals(limit, o.limit)
                && Internal.equals(offset, o.offset)
                && member_info_filter.equals(o.member_info_filter)
                && member_role_filter.equals(o.member_role_filter)
                && app_defined_data_filter_group_member.equals(o.app_defined_data_filter_group_member)
                && Internal.equals(need_last_send_msg_time, o.need_last_send_msg_time);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose real hash is 0 recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field, so order matters; for example a
            // running value of 5 with app_id 2 becomes 5 * 37 + 2 = 187.
            result = result * 37 + app_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + user_id.hashCode();
            // A null optional field adds 0, in line with how equals treats null.
            result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
            result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
            result = result * 37 + group_id.hashCode();
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + member_info_filter.hashCode();
            result = result * 37 + member_role_filter.hashCode();
            result = result * 37 + app_defined_data_filter_group_member.hashCode();
            result = result * 37 + (need_last_send_msg_time != null ? need_last_send_msg_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry starts with ", ", including the first, and the leading pair is swapped for
        // the type name at the end.
        builder.append(", app_id=").append(app_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", user_id=").append(user_id);
        // Null optionals and empty lists are left out of the text entirely.
        if (user_name != null) builder.append(", user_name=").append(user_name);
        if (device_id != null) builder.append(", device_id=").append(device_id);
        builder.append(", group_id=").append(group_id);
        if (limit != null) builder.append(", limit=").append(limit);
        if (offset != null) builder.append(", offset=").append(offset);
        if (!member_info_filter.isEmpty()) builder.append(", member_info_filter=").append(member_info_filter);
        if (!member_role_filter.isEmpty()) builder.append(", member_role_filter=").append(member_role_filter);
        if (!app_defined_data_filter_group_member.isEmpty()) builder.append(", app_defined_data_filter_group_member=").append(app_defined_data_filter_group_member);
        if (need_last_send_msg_time != null) builder.append(", need_last_send_msg_time=").append(need_last_send_msg_time);
        // app_id is always written first, so the first two characters are always ", "; with app_id
        // 1 and client_type 2 the result begins "GetGroupMemberInfoReq{app_id=1, client_type=2".
        return builder.replace(0, 2, "GetGroupMemberInfoReq{").append('}').toString();
    }

    private static final class GetGroupMemberInfoReqAdapter extends ProtoAdapter<GetGroupMemberInfoReq> {
        GetGroupMemberInfoReqAdapter() {
            // LENGTH_DELIMITED means a nested instance of this message is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupMemberInfoReq.class);
        }

        @Override
        public int encodedSize(GetGroupMemberInfoReq value) {
            // Must add up to exactly the byte count encode writes, because the length prefix of an
            // enclosing message is taken from it; for example app_id 5 costs one key byte plus one
            // varint byte, 2 bytes, and user_id "abc" costs key, length and 3 bytes, 5 bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
                    + (value.user_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.user_name) : 0)
                    + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_id)
                    + (value.limit != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.limit) : 0)
                    + (value.offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.offset) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.member_info_filter)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.member_role_filter)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.app_defined_data_filter_group_member)
                    + (value.need_last_send_msg_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.need_last_send_msg_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupMemberInfoReq value) throws IOException {
            // Fields are written in ascending tag order; a reader does not need that order, but
            // encodedSize and encode must cover the same set of fields.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.user_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.user_name);
            if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id);
            if (value.limit != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.limit);
            if (value.offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.offset);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.member_info_filter);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.member_role_filter);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.app_defined_data_filter_group_member);
            if (value.need_last_send_msg_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.need_last_send_msg_time);
            // Retained unknown fields are appended after all known tags, byte for byte as they
            // were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupMemberInfoReq decode(ProtoReader reader) throws IOException {
            // Decoding fills a fresh Builder so that repeated fields can be added to one element
            // at a time and the required-field check in build() runs on the result.
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once the loop
            // finishes, so the reader can close this message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // For a scalar tag that appears more than once, each setter call overwrites
                    // the last, so the final occurrence wins.
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.user_name(ProtoAdapter.BYTES.decode(reader)); break;
                    case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.limit(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each occurrence of a repeated tag appends one string, so the list keeps the
                    // order the strings arrived in.
                    case 9: builder.member_info_filter.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.member_role_filter.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.app_defined_data_filter_group_member.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.need_last_send_msg_time(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and kept, so it is neither lost nor rejected.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if the input lacked any of app_id, client_type, user_id or group_id, rather
            // than returning a partly filled message.
            return builder.build();
        }

        @Override
        public GetGroupMemberInfoReq redact(GetGroupMemberInfoReq value) {
            // No field here is marked for redaction, so the copy keeps every known field and drops
            // only the unknown ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area for a message; its public fields can be set directly or through the
     * chained setters, and nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<GetGroupMemberInfoReq, Builder> {
        public Integer app_id;

        public Integer client_type;

        public String user_id;

        public ByteString user_name;

        public String device_id;

        public String group_id;

        public Integer limit;

        public Integer offset;

        public List<String> member_info_filter;

        public List<String> member_role_filter;

        public List<String> app_defined_data_filter_group_member;

        public Integer need_last_send_msg_time;

        public Builder() {
            // Lists start empty and mutable, so decode and callers can add to them without first
            // calling a setter.
            member_info_filter = Internal.newMutableList();
            member_role_filter = Internal.newMutableList();
            app_defined_data_filter_group_member = Internal.newMutableList();
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder user_name(ByteString user_name) {
            this.user_name = user_name;
            return this;
        }

        public Builder device_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder limit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder offset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder member_info_filter(List<String> member_info_filter) {
            // Rejects a list with any null element; the list itself is stored as given, and the
            // copy is taken only when build() creates the message.
            Internal.checkElementsNotNull(member_info_filter);
            this.member_info_filter = member_info_filter;
            return this;
        }

        public Builder member_role_filter(List<String> member_role_filter) {
            Internal.checkElementsNotNull(member_role_filter);
            this.member_role_filter = member_role_filter;
            return this;
        }

        public Builder app_defined_data_filter_group_member(List<String> app_defined_data_filter_group_member) {
            Internal.checkElementsNotNull(app_defined_data_filter_group_member);
            this.app_defined_data_filter_group_member = app_defined_data_filter_group_member;
            return this;
        }

        public Builder need_last_send_msg_time(Integer need_last_send_msg_time) {
            this.need_last_send_msg_time = need_last_send_msg_time;
            return this;
        }

        @Override
        public GetGroupMemberInfoReq build() {
            // Only the four required fields are checked; all others may be null, and the lists are
            // copied by the message constructor.
            if (app_id != null
                    && client_type != null
                    && user_id != null
                    && group_id != null) {
                return new GetGroupMemberInfoReq(app_id, client_type, user_id, user_name, device_id, group_id, limit, offset, member_info_filter, member_role_filter, app_defined_data_filter_group_member, need_last_send_msg_time, super.buildUnknownFields());
            }
            // Throws, naming every required field still null; the throw after it keeps the method
            // from ending without a return should that call ever come back.
            Internal.missingRequiredFields(app_id, "app_id", client_type, "client_type", user_id, "user_id", group_id, "group_id");
            throw null;
        }
    }
}
