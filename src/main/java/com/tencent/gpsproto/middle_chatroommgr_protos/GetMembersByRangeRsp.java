/*
 * Immutable Wire protobuf message that carries a required result code, an optional error string,
 * two paging integers (has_more, next_start_position), a repeated list of UserInfoItem entries,
 * and two room totals. Instances are created through Builder, whose build() refuses to create a
 * message while result is null, and newBuilder() copies a message back into a Builder. The nested
 * adapter writes fields in tag order 1 to 7 and then any unknown fields. decode fills a fresh
 * Builder and keeps unrecognized tags as unknown fields, so re-encoding preserves them.
 * encodedSize applies the same null checks as encode, so both agree on the byte length.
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
import java.util.List;

import okio.ByteString;

public final class GetMembersByRangeRsp extends Message<GetMembersByRangeRsp, GetMembersByRangeRsp.Builder> {
    /**
     * Shared adapter that every constructor hands to the Message base class, which uses it to
     * serialize this message.
     */
    public static final ProtoAdapter<GetMembersByRangeRsp> ADAPTER = new ProtoAdapter_GetMembersByRangeRsp();

    /**
     * None of the DEFAULT_ constants is substituted for a null field anywhere in this class; an
     * unset optional field stays null and is simply skipped when encoding.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    public static final Integer DEFAULT_HAS_MORE = 0;

    public static final Integer DEFAULT_NEXT_START_POSITION = 0;

    /**
     * room_create_time and user_num are UINT32 on the wire but held in a signed Integer, so wire
     * values above 2147483647 read as negative; for example, 4294967295 becomes -1.
     */
    public static final Integer DEFAULT_ROOM_CREATE_TIME = 0;

    public static final Integer DEFAULT_USER_NUM = 0;

    private static final long serialVersionUID = 0L;

    /**
     * 结果码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    /**
     * 错误信息
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    /**
     * 是否有更多
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer has_more;

    /**
     * 下次的起始位置
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer next_start_position;

    /**
     * 房间用户信息列表
     */
    @WireField(
            tag = 5,
            adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.UserInfoItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserInfoItem> user_list;

    /**
     * 房间创建的时间
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer room_create_time;

    /**
     * 房间中总人数
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer user_num;

    /**
     * Convenience constructor with no unknown fields; it does not check that result is non-null,
     * unlike Builder.build().
     */
    public GetMembersByRangeRsp(Integer result, String error_msg, Integer has_more, Integer next_start_position, List<UserInfoItem> user_list, Integer room_create_time, Integer user_num) {
        this(result, error_msg, has_more, next_start_position, user_list, room_create_time, user_num, ByteString.EMPTY);
    }

    public GetMembersByRangeRsp(Integer result, String error_msg, Integer has_more, Integer next_start_position, List<UserInfoItem> user_list, Integer room_create_time, Integer user_num, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.error_msg = error_msg;
        this.has_more = has_more;
        this.next_start_position = next_start_position;
        // Keeps an immutable copy, so later edits to the caller's list cannot change this message.
        this.user_list = Internal.immutableCopyOf("user_list", user_list);
        this.room_create_time = room_create_time;
        this.user_num = user_num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.error_msg = error_msg;
        builder.has_more = has_more;
        builder.next_start_position = next_start_position;
        // Mutable copy, so edits made through the builder leave this message's list unchanged.
        builder.user_list = Internal.copyOf("user_list", user_list);
        builder.room_create_time = room_create_time;
        builder.user_num = user_num;
        // Carries unrecognized tags over, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMembersByRangeRsp)) return false;
        GetMembersByRangeRsp o = (GetMembersByRangeRsp) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognized bytes are not equal; result is compared without a null check
        // because build() requires it.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(error_msg, o.error_msg)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(next_start_position, o.next_start_position)
                && user_list.equals(o.user_list)
                && Internal.equals(room_create_time, o.room_create_time)
                && Internal.equals(user_num, o.user_num);
    }

    @Override
    public int hashCode() {
        // The hashCode field in the Message base is a cache where 0 means not yet computed; a hash
        // that happens to come out as 0 is recomputed on each call and gives the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (next_start_position != null ? next_start_position.hashCode() : 0);
            result = result * 37 + user_list.hashCode();
            result = result * 37 + (room_create_time != null ? room_create_time.hashCode() : 0);
            result = result * 37 + (user_num != null ? user_num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every appended part starts with ", " and result is always appended first, so replacing
        // the first two characters turns ", result=0, user_num=5" into
        // "GetMembersByRangeRsp{result=0, user_num=5}"; null fields and an empty list are left
        // out.
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (next_start_position != null) builder.append(", next_start_position=").append(next_start_position);
        if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
        if (room_create_time != null) builder.append(", room_create_time=").append(room_create_time);
        if (user_num != null) builder.append(", user_num=").append(user_num);
        return builder.replace(0, 2, "GetMembersByRangeRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetMembersByRangeRsp, Builder> {
        public Integer result;

        public String error_msg;

        public Integer has_more;

        public Integer next_start_position;

        public List<UserInfoItem> user_list;

        public Integer room_create_time;

        public Integer user_num;

        /**
         * Starts with an empty mutable list so decode can add repeated entries one at a time.
         */
        public Builder() {
            user_list = Internal.newMutableList();
        }

        /**
         * 结果码
         */
        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder error_msg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * 是否有更多
         */
        public Builder has_more(Integer has_more) {
            this.has_more = has_more;
            return this;
        }

        /**
         * 下次的起始位置
         */
        public Builder next_start_position(Integer next_start_position) {
            this.next_start_position = next_start_position;
            return this;
        }

        /**
         * 房间用户信息列表
         */
        public Builder user_list(List<UserInfoItem> user_list) {
            // Rejects a list that contains null elements; the list is kept by reference here and
            // is only copied when build() creates the message.
            Internal.checkElementsNotNull(user_list);
            this.user_list = user_list;
            return this;
        }

        /**
         * 房间创建的时间
         */
        public Builder room_create_time(Integer room_create_time) {
            this.room_create_time = room_create_time;
            return this;
        }

        /**
         * 房间中总人数
         */
        public Builder user_num(Integer user_num) {
            this.user_num = user_num;
            return this;
        }

        @Override
        public GetMembersByRangeRsp build() {
            // result is the only required field; Internal.missingRequiredFields throws
            // IllegalStateException naming it, so the throw null after it is not reached.
            if (result == null) {
                Internal.missingRequiredFields(result, "result");
                throw null;
            }
            return new GetMembersByRangeRsp(result, error_msg, has_more, next_start_position, user_list, room_create_time, user_num, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMembersByRangeRsp extends ProtoAdapter<GetMembersByRangeRsp> {
        ProtoAdapter_GetMembersByRangeRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMembersByRangeRsp.class);
        }

        @Override
        public int encodedSize(GetMembersByRangeRsp value) {
            // Must match encode byte for byte, so it skips the same null fields. A message with
            // only result=0 set and no unknown fields is 2 bytes: one tag byte and one varint
            // byte. An empty user_list adds nothing, and a negative has_more costs 11 bytes
            // because INT32 writes negatives as 10-byte varints.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) : 0)
                    + (value.has_more != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.has_more) : 0)
                    + (value.next_start_position != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.next_start_position) : 0)
                    + UserInfoItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.user_list)
                    + (value.room_create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.room_create_time) : 0)
                    + (value.user_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.user_num) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMembersByRangeRsp value) throws IOException {
            // Fields go out in tag order, with result written unconditionally, and any unknown
            // fields are appended unchanged after them.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            if (value.has_more != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.has_more);
            if (value.next_start_position != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.next_start_position);
            // Each list element is written as its own length-delimited record under tag 5; an
            // empty list writes nothing.
            UserInfoItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.user_list);
            if (value.room_create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.room_create_time);
            if (value.user_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.user_num);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMembersByRangeRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1 at the end of this message. A scalar tag that appears
            // more than once keeps the last value, while tag 5 entries accumulate in wire order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.has_more(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.next_start_position(ProtoAdapter.INT32.decode(reader)); break;
                    case 5: builder.user_list.add(UserInfoItem.ADAPTER.decode(reader)); break;
                    case 6: builder.room_create_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.user_num(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is decoded raw by its wire type and kept as an unknown
                        // field, so re-encoding preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input without tag 1 fails here, because build() requires result.
            return builder.build();
        }

        @Override
        public GetMembersByRangeRsp redact(GetMembersByRangeRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each nested user entry through its own adapter and drops unknown fields; the
            // scalar fields are copied unchanged.
            Internal.redactElements(builder.user_list, UserInfoItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
