/*
 * Holds a room-members response as an immutable protobuf message and converts it to and from bytes
 * through the Wire library. A Builder collects the field values, and its build() rejects a message
 * whose result, room_create_time or sum is null. The nested adapter's decode fills a Builder tag
 * by tag and then calls build(), so input that lacks a required field fails to decode. encodedSize
 * and encode walk the fields in tag order from 1 to 5, skip error_msg when it is null, and append
 * any unknown fields kept from decoding. newBuilder turns a message back into a Builder, which
 * redact uses to redact the list items and drop unknown fields.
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

public final class GetRoomMembersRsp extends Message<GetRoomMembersRsp, GetRoomMembersRsp.Builder> {
    public static final ProtoAdapter<GetRoomMembersRsp> ADAPTER = new RoomMembersRspAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * None of these defaults is applied by this class: build() never fills them in, so a null
     * required field is an error rather than a zero.
     */
    public static final String DEFAULT_ERROR_MSG = "";

    public static final Integer DEFAULT_RESULT = 0;

    public static final Integer DEFAULT_ROOM_CREATE_TIME = 0;

    public static final Integer DEFAULT_SUM = 0;

    /**
     * Tag 1 is written as an unsigned 32-bit varint, so a negative Integer such as -1 goes out as
     * 4294967295 and takes five bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result;

    /**
     * Optional field: when it is null it is left out of the encoding, the size and toString, and
     * equals compares it with a null-aware check.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String error_msg;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer room_create_time;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Integer sum;

    /**
     * Repeated tag 5: each element is written as its own tagged entry, and an empty list writes
     * nothing.
     */
    @WireField(
            adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.UserInfoItem#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 5
    )
    public final List<UserInfoItem> user_list;

    /**
     * Starts with no unknown fields, which suits messages built in code rather than decoded.
     */
    public GetRoomMembersRsp(Integer result, String error_msg, Integer room_create_time, Integer sum, List<UserInfoItem> user_list) {
        this(result, error_msg, room_create_time, sum, user_list, ByteString.EMPTY);
    }

    public GetRoomMembersRsp(Integer result, String error_msg, Integer room_create_time, Integer sum, List<UserInfoItem> user_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.error_msg = error_msg;
        this.room_create_time = room_create_time;
        this.sum = sum;
        // Required fields are stored as given, and equals and hashCode dereference result,
        // room_create_time and sum, so a direct caller must pass them non-null, as build() does.
        this.user_list = Internal.immutableCopyOf("user_list", user_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.error_msg = error_msg;
        builder.room_create_time = room_create_time;
        builder.sum = sum;
        // The message's list is immutable, and redact edits builder.user_list in place, so the
        // Builder needs a mutable list of its own.
        builder.user_list = Internal.copyOf("user_list", user_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoomMembersRsp)) return false;
        GetRoomMembersRsp o = (GetRoomMembersRsp) other;
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different extra tags kept from decoding are unequal.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(error_msg, o.error_msg)
                && room_create_time.equals(o.room_create_time)
                && sum.equals(o.sum)
                && user_list.equals(o.user_list);
    }

    @Override
    public int hashCode() {
        // hashCode is a cached field of the base class in which 0 means not yet computed, so a
        // hash that really works out to 0 is computed again on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + room_create_time.hashCode();
            result = result * 37 + sum.hashCode();
            result = result * 37 + user_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are then replaced by the class
        // name and brace; for example, result=0, room_create_time=5, sum=2 gives
        // GetRoomMembersRsp{result=0, room_create_time=5, sum=2}.
        builder.append(", result=").append(result);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        builder.append(", room_create_time=").append(room_create_time);
        builder.append(", sum=").append(sum);
        if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
        return builder.replace(0, 2, "GetRoomMembersRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRoomMembersRsp, Builder> {
        public Integer result;

        public String error_msg;

        public Integer room_create_time;

        public Integer sum;

        public List<UserInfoItem> user_list;

        public Builder() {
            // Starts with an empty mutable list, so decode can add elements directly and build()
            // succeeds when no member is ever set.
            user_list = Internal.newMutableList();
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder error_msg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder room_create_time(Integer room_create_time) {
            this.room_create_time = room_create_time;
            return this;
        }

        public Builder sum(Integer sum) {
            this.sum = sum;
            return this;
        }

        public Builder user_list(List<UserInfoItem> user_list) {
            // Null elements are rejected, but the Builder keeps the caller's list object itself,
            // so changes the caller makes to it before build() show up in the message.
            Internal.checkElementsNotNull(user_list);
            this.user_list = user_list;
            return this;
        }

        @Override
        public GetRoomMembersRsp build() {
            if (result == null
                    || room_create_time == null
                    || sum == null) {
                // The failure names every required field that is still null, not just the first
                // one.
                throw Internal.missingRequiredFields(result, "result", room_create_time, "room_create_time", sum, "sum");
            }
            // Unknown fields collected during decoding are passed on, so re-encoding the message
            // keeps them.
            return new GetRoomMembersRsp(result, error_msg, room_create_time, sum, user_list, super.buildUnknownFields());
        }
    }

    private static final class RoomMembersRspAdapter extends ProtoAdapter<GetRoomMembersRsp> {
        RoomMembersRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoomMembersRsp.class);
        }

        @Override
        public int encodedSize(GetRoomMembersRsp value) {
            // Adds up the key and value bytes of each field; for example, result=0 costs one key
            // byte plus one value byte, 2 in all. This sum must match exactly what encode writes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) : 0)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.room_create_time)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.sum)
                    + UserInfoItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.user_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoomMembersRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.room_create_time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.sum);
            UserInfoItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.user_list);
            // Raw bytes of tags this class does not know are written after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoomMembersRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; if a scalar tag appears twice the
            // last value wins, while each tag 5 entry appends one more item.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.room_create_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.sum(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.user_list.add(UserInfoItem.ADAPTER.decode(reader)); break;
                    default: {
                        // An unknown tag is read by its wire type and kept in the builder, so it
                        // survives a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs only after the whole message has been read, so a required tag is
            // accepted at any position in the input.
            return builder.build();
        }

        @Override
        public GetRoomMembersRsp redact(GetRoomMembersRsp value) {
            Builder builder = value.newBuilder();
            // Replaces each list element with its adapter's redacted form, while the scalar fields
            // keep their values.
            Internal.redactElements(builder.user_list, UserInfoItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
