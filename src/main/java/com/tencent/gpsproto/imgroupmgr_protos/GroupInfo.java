/*
 * Holds one group record as an immutable Wire protocol-buffer message and converts it to and from
 * the binary wire format. The nested adapter measures, writes and reads nineteen tagged fields
 * plus any tags it does not recognize. The nested Builder collects values, either by hand or while
 * the adapter decodes, and build() passes them all to the full constructor. newBuilder() copies a
 * message back into a Builder so a changed copy can be made, and redact() goes through that same
 * route. Scalar fields may be null, meaning absent on the wire, while a new Builder starts both
 * repeated fields as empty lists.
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
 * Every field is final and set once in the constructor, so an instance never changes after
 * construction. Equality, hashing and printing all cover the same nineteen fields plus the
 * preserved unknown fields.
 */
public final class GroupInfo extends Message<GroupInfo, GroupInfo.Builder> {
    /**
     * Single adapter instance handed to every message through super(ADAPTER, ...) in the full
     * constructor, tying each GroupInfo to the codec below.
     */
    public static final ProtoAdapter<GroupInfo> ADAPTER = new GroupInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * Zero and empty values that match each field's wire type: Integer zero for the UINT32 fields,
     * ByteString.EMPTY for the BYTES fields and an empty String for the STRING fields.
     */
    public static final Integer DEFAULT_RESULT = Integer.valueOf(0);

    public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

    public static final ByteString DEFAULT_NAME = ByteString.EMPTY;

    public static final ByteString DEFAULT_INTRODUCTION = ByteString.EMPTY;

    public static final ByteString DEFAULT_NOTIFICATION = ByteString.EMPTY;

    public static final ByteString DEFAULT_FACE_URL = ByteString.EMPTY;

    public static final Integer DEFAULT_CREATE_TIME = Integer.valueOf(0);

    public static final Integer DEFAULT_LAST_INFO_TIME = Integer.valueOf(0);

    public static final Integer DEFAULT_LAST_MSG_TIME = Integer.valueOf(0);

    public static final Integer DEFAULT_NEXT_MSG_SEQ = Integer.valueOf(0);

    public static final Integer DEFAULT_MEMBER_NUM = Integer.valueOf(0);

    public static final Integer DEFAULT_MAX_MEMBER_NUM = Integer.valueOf(0);

    public static final String DEFAULT_GROUP_ID = "";

    public static final String DEFAULT_TYPE = "";

    public static final String DEFAULT_OWNER_ACCOUNT = "";

    public static final String DEFAULT_APPLY_JOIN_OPTION = "";

    public static final Integer DEFAULT_IS_GREY_GROUP_ID = Integer.valueOf(0);

    /**
     * The tag numbers in these annotations must match the numbers used in encodedSize, encode and
     * the decode switch; changing one without the others makes reads and writes disagree.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_id;

    /**
     * UINT32 travels as an unsigned varint but is held in a signed Integer, so a wire value above
     * 2147483647 shows up here as a negative number.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result;

    /**
     * BYTES fields keep the raw bytes as an okio ByteString and do no text decoding, unlike the
     * STRING fields such as group_id and type.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString error_msg;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString name;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString introduction;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString notification;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString face_url;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String owner_account;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer create_time;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer last_info_time;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer last_msg_time;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer next_msg_seq;

    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer member_num;

    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer max_member_num;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String apply_join_option;

    /**
     * Repeated field: each occurrence of tag 17 in the input adds one element, and the list keeps
     * them in input order.
     */
    @WireField(
            tag = 17,
            adapter = "com.tencent.gpsproto.imgroupmgr_protos.AppDefinedData#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AppDefinedData> app_defined_data;

    @WireField(
            tag = 18,
            adapter = "com.tencent.gpsproto.imgroupmgr_protos.MemberList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<MemberList> member_list;

    /**
     * Tag 50 sits well past the 1 to 18 run; its field key is 50 << 3 = 400, which needs two
     * varint bytes where the lower tags need one.
     */
    @WireField(
            tag = 50,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer is_grey_group_id;

    /**
     * Shortcut for a message with no unknown fields; it delegates with ByteString.EMPTY as the
     * unknown-field bytes.
     */
    public GroupInfo(String group_id, Integer result, ByteString error_msg, String type, ByteString name, ByteString introduction, ByteString notification, ByteString face_url, String owner_account, Integer create_time, Integer last_info_time, Integer last_msg_time, Integer next_msg_seq, Integer member_num, Integer max_member_num, String apply_join_option, List<AppDefinedData> app_defined_data, List<MemberList> member_list, Integer is_grey_group_id) {
        this(group_id, result, error_msg, type, name, introduction, notification, face_url, owner_account, create_time, last_info_time, last_msg_time, next_msg_seq, member_num, max_member_num, apply_join_option, app_defined_data, member_list, is_grey_group_id, ByteString.EMPTY);
    }

    /**
     * Full constructor, also the one build() calls; unknownFields carries the raw bytes of tags
     * the decoder did not recognize, so they are written out again on re-encoding.
     */
    public GroupInfo(String group_id, Integer result, ByteString error_msg, String type, ByteString name, ByteString introduction, ByteString notification, ByteString face_url, String owner_account, Integer create_time, Integer last_info_time, Integer last_msg_time, Integer next_msg_seq, Integer member_num, Integer max_member_num, String apply_join_option, List<AppDefinedData> app_defined_data, List<MemberList> member_list, Integer is_grey_group_id, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown-field bytes; unknownFields() later
        // returns these bytes for equals, hashCode, encodedSize and encode.
        super(ADAPTER, unknownFields);
        this.group_id = group_id;
        this.result = result;
        this.error_msg = error_msg;
        this.type = type;
        this.name = name;
        this.introduction = introduction;
        this.notification = notification;
        this.face_url = face_url;
        this.owner_account = owner_account;
        this.create_time = create_time;
        this.last_info_time = last_info_time;
        this.last_msg_time = last_msg_time;
        this.next_msg_seq = next_msg_seq;
        this.member_num = member_num;
        this.max_member_num = max_member_num;
        this.apply_join_option = apply_join_option;
        // Both lists pass through Internal.immutableCopyOf, which Wire uses to give a message
        // lists that cannot be modified, so later edits to a Builder's list do not reach this
        // message.
        this.app_defined_data = Internal.immutableCopyOf("app_defined_data", app_defined_data);
        this.member_list = Internal.immutableCopyOf("member_list", member_list);
        this.is_grey_group_id = is_grey_group_id;
    }

    /**
     * Copies every field into a fresh Builder, the usual way to derive a changed message from an
     * unchangeable one; redact() also starts here.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.group_id = group_id;
        builder.result = result;
        builder.error_msg = error_msg;
        builder.type = type;
        builder.name = name;
        builder.introduction = introduction;
        builder.notification = notification;
        builder.face_url = face_url;
        builder.owner_account = owner_account;
        builder.create_time = create_time;
        builder.last_info_time = last_info_time;
        builder.last_msg_time = last_msg_time;
        builder.next_msg_seq = next_msg_seq;
        builder.member_num = member_num;
        builder.max_member_num = max_member_num;
        builder.apply_join_option = apply_join_option;
        // Internal.copyOf gives the builder its own mutable list, so adding elements on the
        // builder does not touch this message's lists.
        builder.app_defined_data = Internal.copyOf("app_defined_data", app_defined_data);
        builder.member_list = Internal.copyOf("member_list", member_list);
        builder.is_grey_group_id = is_grey_group_id;
        // Unknown fields are carried across as well, so a message decoded from data with extra
        // tags still holds them after a builder round trip.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Value equality over all fields; two messages that differ only in unrecognized tags are not
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupInfo)) return false;
        GroupInfo o = (GroupInfo) other;
        // The two lists are dereferenced without a null check, relying on the constructor having
        // set them, while every scalar field goes through Internal.equals, which treats two nulls
        // as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(result, o.result)
                && Internal.equals(error_msg, o.error_msg)
                && Internal.equals(type, o.type)
                && Internal.equals(name, o.name)
                && Internal.equals(introduction, o.introduction)
                && Internal.equals(notification, o.notification)
                && Internal.equals(face_url, o.face_url)
                && Internal.equals(owner_account, o.owner_account)
                && Internal.equals(create_time, o.create_time)
                && Internal.equals(last_info_time, o.last_info_time)
                && Internal.equals(last_msg_time, o.last_msg_time)
                && Internal.equals(next_msg_seq, o.next_msg_seq)
                && Internal.equals(member_num, o.member_num)
                && Internal.equals(max_member_num, o.max_member_num)
                && Internal.equals(apply_join_option, o.apply_join_option)
                && app_defined_data.equals(o.app_defined_data)
                && member_list.equals(o.member_list)
                && Internal.equals(is_grey_group_id, o.is_grey_group_id);
    }

    /**
     * Computes the hash once and caches it in the base class's hashCode field; zero means not yet
     * computed.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        // If the computed hash itself happens to be zero, the cache never takes and the hash is
        // recomputed on every call, which gives the same value each time because every field is
        // final.
        if (result == 0) {
            // Starts from the unknown-field bytes and folds in each field with multiplier 37, in
            // declaration order; a null field adds 0, so null and an Integer 0 contribute the same
            // amount at a given position.
            result = unknownFields().hashCode();
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (introduction != null ? introduction.hashCode() : 0);
            result = result * 37 + (notification != null ? notification.hashCode() : 0);
            result = result * 37 + (face_url != null ? face_url.hashCode() : 0);
            result = result * 37 + (owner_account != null ? owner_account.hashCode() : 0);
            result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
            result = result * 37 + (last_info_time != null ? last_info_time.hashCode() : 0);
            result = result * 37 + (last_msg_time != null ? last_msg_time.hashCode() : 0);
            result = result * 37 + (next_msg_seq != null ? next_msg_seq.hashCode() : 0);
            result = result * 37 + (member_num != null ? member_num.hashCode() : 0);
            result = result * 37 + (max_member_num != null ? max_member_num.hashCode() : 0);
            result = result * 37 + (apply_join_option != null ? apply_join_option.hashCode() : 0);
            result = result * 37 + app_defined_data.hashCode();
            result = result * 37 + member_list.hashCode();
            result = result * 37 + (is_grey_group_id != null ? is_grey_group_id.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Lists only the fields that are set: null scalars and empty lists are skipped, each entry
        // carrying a leading comma and space.
        StringBuilder builder = new StringBuilder();
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (result != null) builder.append(", result=").append(result);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (type != null) builder.append(", type=").append(type);
        if (name != null) builder.append(", name=").append(name);
        if (introduction != null) builder.append(", introduction=").append(introduction);
        if (notification != null) builder.append(", notification=").append(notification);
        if (face_url != null) builder.append(", face_url=").append(face_url);
        if (owner_account != null) builder.append(", owner_account=").append(owner_account);
        if (create_time != null) builder.append(", create_time=").append(create_time);
        if (last_info_time != null) builder.append(", last_info_time=").append(last_info_time);
        if (last_msg_time != null) builder.append(", last_msg_time=").append(last_msg_time);
        if (next_msg_seq != null) builder.append(", next_msg_seq=").append(next_msg_seq);
        if (member_num != null) builder.append(", member_num=").append(member_num);
        if (max_member_num != null) builder.append(", max_member_num=").append(max_member_num);
        if (apply_join_option != null) builder.append(", apply_join_option=").append(apply_join_option);
        if (!app_defined_data.isEmpty()) builder.append(", app_defined_data=").append(app_defined_data);
        if (!member_list.isEmpty()) builder.append(", member_list=").append(member_list);
        if (is_grey_group_id != null) builder.append(", is_grey_group_id=").append(is_grey_group_id);
        // Replaces the first two characters, the leading comma and space, with the class prefix;
        // with group_id "g1" alone it yields GroupInfo{group_id=g1}, and with nothing set the
        // empty builder becomes GroupInfo{} because replace clamps its end to the length.
        return builder.replace(0, 2, "GroupInfo{").append('}').toString();
    }

    /**
     * Codec for GroupInfo; LENGTH_DELIMITED is the wire type used when a GroupInfo is itself
     * written as a field inside another message.
     */
    private static final class GroupInfoAdapter extends ProtoAdapter<GroupInfo> {
        GroupInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupInfo.class);
        }

        @Override
        public int encodedSize(GroupInfo value) {
            // Sums the tagged size of each non-null field; for example group_id "ab" costs 4 bytes
            // (key 1, length 1, data 2), result 0 costs 2 bytes and is_grey_group_id 1 costs 3
            // because of its two-byte key. A field set to zero is still counted, because only null
            // means absent. The unknown-field bytes are added as they stand.
            return (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id) : 0)
                    + (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.result) : 0)
                    + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.error_msg) : 0)
                    + (value.type != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.type) : 0)
                    + (value.name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.name) : 0)
                    + (value.introduction != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.introduction) : 0)
                    + (value.notification != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.notification) : 0)
                    + (value.face_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.face_url) : 0)
                    + (value.owner_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.owner_account) : 0)
                    + (value.create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.create_time) : 0)
                    + (value.last_info_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.last_info_time) : 0)
                    + (value.last_msg_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.last_msg_time) : 0)
                    + (value.next_msg_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.next_msg_seq) : 0)
                    + (value.member_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.member_num) : 0)
                    + (value.max_member_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.max_member_num) : 0)
                    + (value.apply_join_option != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.apply_join_option) : 0)
                    + AppDefinedData.ADAPTER.asRepeated().encodedSizeWithTag(17, value.app_defined_data)
                    + MemberList.ADAPTER.asRepeated().encodedSizeWithTag(18, value.member_list)
                    + (value.is_grey_group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(50, value.is_grey_group_id) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes fields in ascending tag order and skips nulls, so the bytes produced must add up
         * to exactly what encodedSize returned for the same message.
         */
        @Override
        public void encode(ProtoWriter writer, GroupInfo value) throws IOException {
            if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id);
            if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.result);
            if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.error_msg);
            if (value.type != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type);
            if (value.name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.name);
            if (value.introduction != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.introduction);
            if (value.notification != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.notification);
            if (value.face_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.face_url);
            if (value.owner_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.owner_account);
            if (value.create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.create_time);
            if (value.last_info_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.last_info_time);
            if (value.last_msg_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.last_msg_time);
            if (value.next_msg_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.next_msg_seq);
            if (value.member_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.member_num);
            if (value.max_member_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.max_member_num);
            if (value.apply_join_option != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.apply_join_option);
            // The repeated adapters write one tagged entry per list element and nothing at all for
            // an empty list, so these two lines need no null or empty guard.
            AppDefinedData.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.app_defined_data);
            MemberList.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.member_list);
            if (value.is_grey_group_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 50, value.is_grey_group_id);
            // Unknown fields go last, so a preserved unknown tag lower than 50 is written after
            // tag 50 and the byte order can differ from the input that was decoded.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the end of this message, filling a fresh Builder, then builds an
         * immutable GroupInfo.
         */
        @Override
        public GroupInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and the matching endMessage below bound this message inside the input,
            // so a nested GroupInfo stops at its own length rather than reading into the enclosing
            // message.
            long token = reader.beginMessage();
            // nextTag returns -1 once the bounded message is used up, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // Scalar tags call the setter, so if a tag appears twice the later value
                    // replaces the earlier one.
                    case 1: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
                    case 4: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.name(ProtoAdapter.BYTES.decode(reader)); break;
                    case 6: builder.introduction(ProtoAdapter.BYTES.decode(reader)); break;
                    case 7: builder.notification(ProtoAdapter.BYTES.decode(reader)); break;
                    case 8: builder.face_url(ProtoAdapter.BYTES.decode(reader)); break;
                    case 9: builder.owner_account(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.last_info_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.last_msg_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.next_msg_seq(ProtoAdapter.UINT32.decode(reader)); break;
                    case 14: builder.member_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 15: builder.max_member_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 16: builder.apply_join_option(ProtoAdapter.STRING.decode(reader)); break;
                    // Repeated tags append to the builder's list, which the Builder constructor
                    // created empty and mutable for this reason.
                    case 17: builder.app_defined_data.add(AppDefinedData.ADAPTER.decode(reader)); break;
                    case 18: builder.member_list.add(MemberList.ADAPTER.decode(reader)); break;
                    case 50: builder.is_grey_group_id(ProtoAdapter.UINT32.decode(reader)); break;
                    // Any other tag, tag 19 for example, is decoded raw according to its wire
                    // encoding and kept as an unknown field instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must run after the loop so the reader returns to the enclosing message's position;
            // skipping it leaves the reader out of step with its caller.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Builds a redacted copy: elements of both nested lists are redacted with their own
         * adapters and unknown fields are removed. None of this class's own scalar fields are
         * cleared, so they come through unchanged.
         */
        @Override
        public GroupInfo redact(GroupInfo value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.app_defined_data, AppDefinedData.ADAPTER);
            Internal.redactElements(builder.member_list, MemberList.ADAPTER);
            // Drops the raw unrecognized tags, since their contents cannot be inspected field by
            // field.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of GroupInfo; its public fields can be set directly or through the
     * chainable setters, and build() snapshots them into a new message.
     */
    public static final class Builder extends Message.Builder<GroupInfo, Builder> {
        public String group_id;

        public Integer result;

        public ByteString error_msg;

        public String type;

        public ByteString name;

        public ByteString introduction;

        public ByteString notification;

        public ByteString face_url;

        public String owner_account;

        public Integer create_time;

        public Integer last_info_time;

        public Integer last_msg_time;

        public Integer next_msg_seq;

        public Integer member_num;

        public Integer max_member_num;

        public String apply_join_option;

        public List<AppDefinedData> app_defined_data;

        public List<MemberList> member_list;

        public Integer is_grey_group_id;

        /**
         * Both lists start empty and mutable so the decoder can add to them at once and a message
         * built without setting them gets empty lists.
         */
        public Builder() {
            app_defined_data = Internal.newMutableList();
            member_list = Internal.newMutableList();
        }

        /**
         * Each setter stores its value as given, null included, and returns this so calls can be
         * chained.
         */
        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder error_msg(ByteString error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder name(ByteString name) {
            this.name = name;
            return this;
        }

        public Builder introduction(ByteString introduction) {
            this.introduction = introduction;
            return this;
        }

        public Builder notification(ByteString notification) {
            this.notification = notification;
            return this;
        }

        public Builder face_url(ByteString face_url) {
            this.face_url = face_url;
            return this;
        }

        public Builder owner_account(String owner_account) {
            this.owner_account = owner_account;
            return this;
        }

        public Builder create_time(Integer create_time) {
            this.create_time = create_time;
            return this;
        }

        public Builder last_info_time(Integer last_info_time) {
            this.last_info_time = last_info_time;
            return this;
        }

        public Builder last_msg_time(Integer last_msg_time) {
            this.last_msg_time = last_msg_time;
            return this;
        }

        public Builder next_msg_seq(Integer next_msg_seq) {
            this.next_msg_seq = next_msg_seq;
            return this;
        }

        public Builder member_num(Integer member_num) {
            this.member_num = member_num;
            return this;
        }

        public Builder max_member_num(Integer max_member_num) {
            this.max_member_num = max_member_num;
            return this;
        }

        public Builder apply_join_option(String apply_join_option) {
            this.apply_join_option = apply_join_option;
            return this;
        }

        /**
         * Internal.checkElementsNotNull rejects a null list or one holding null elements, so the
         * problem shows up here rather than at encode time.
         */
        public Builder app_defined_data(List<AppDefinedData> app_defined_data) {
            Internal.checkElementsNotNull(app_defined_data);
            // The caller's list is kept as it is, not copied; the copy is made later when build()
            // runs the constructor.
            this.app_defined_data = app_defined_data;
            return this;
        }

        public Builder member_list(List<MemberList> member_list) {
            Internal.checkElementsNotNull(member_list);
            this.member_list = member_list;
            return this;
        }

        public Builder is_grey_group_id(Integer is_grey_group_id) {
            this.is_grey_group_id = is_grey_group_id;
            return this;
        }

        /**
         * Passes every field and the collected unknown fields to the full constructor, which makes
         * the lists immutable; the builder can be changed and built again afterwards.
         */
        @Override
        public GroupInfo build() {
            return new GroupInfo(group_id, result, error_msg, type, name, introduction, notification, face_url, owner_account, create_time, last_info_time, last_msg_time, next_msg_seq, member_num, max_member_num, apply_join_option, app_defined_data, member_list, is_grey_group_id, super.buildUnknownFields());
        }
    }
}
