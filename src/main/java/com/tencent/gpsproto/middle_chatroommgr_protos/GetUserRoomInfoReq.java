/*
 * Holds an immutable request message with two required unsigned 32-bit values, biz_id and
 * biz_type, plus two repeated lists of user ids, one of 64-bit numbers and one of strings, and
 * encodes it to and from protobuf bytes with Wire. A Builder starts with empty mutable lists that
 * callers fill or replace; build() checks the two required values, and the constructor stores
 * fixed copies of the lists. The nested adapter turns each occurrence of tag 3 or 4 into one more
 * list element and writes the lists back in the same tag order, with unrecognised fields kept at
 * the end.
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

public final class GetUserRoomInfoReq extends Message<GetUserRoomInfoReq, GetUserRoomInfoReq.Builder> {
    /**
     * One shared codec handed to the superclass, so every instance serialises through
     * ProtoAdapter_GetUserRoomInfoReq.
     */
    public static final ProtoAdapter<GetUserRoomInfoReq> ADAPTER = new ProtoAdapter_GetUserRoomInfoReq();

    private static final long serialVersionUID = 0;

    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_type;

    /**
     * 请求查询的用户列表
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED
    )
    public final List<Long> user_list;

    /**
     * 字符串用户id列表
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> str_user_list;

    /**
     * Convenience constructor with no unknown fields; the full constructor below makes the list
     * copies.
     */
    public GetUserRoomInfoReq(Integer biz_id, Integer biz_type, List<Long> user_list, List<String> str_user_list) {
        this(biz_id, biz_type, user_list, str_user_list, ByteString.EMPTY);
    }

    public GetUserRoomInfoReq(Integer biz_id, Integer biz_type, List<Long> user_list, List<String> str_user_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        // Stores an unmodifiable copy through Wire's Internal helper, so a later change to the
        // caller's list, including a Builder's own list, does not alter this message.
        this.user_list = Internal.immutableCopyOf("user_list", user_list);
        this.str_user_list = Internal.immutableCopyOf("str_user_list", str_user_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        // Gives the Builder fresh mutable copies, so adding to builder.user_list or
        // builder.str_user_list never touches this message's immutable lists.
        builder.user_list = Internal.copyOf("user_list", user_list);
        builder.str_user_list = Internal.copyOf("str_user_list", str_user_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserRoomInfoReq)) return false;
        GetUserRoomInfoReq o = (GetUserRoomInfoReq) other;
        // Lists compare element by element in order, so user_list [1, 2] and [2, 1] make two
        // requests unequal, while two empty lists match.
        return unknownFields().equals(o.unknownFields())
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && user_list.equals(o.user_list)
                && str_user_list.equals(o.str_user_list);
    }

    @Override
    public int hashCode() {
        // Uses the cached hash when non-zero; a hash that truly comes out as 0 is recomputed each
        // call.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            // List.hashCode depends on both contents and order, matching equals: the same ids in
            // another order give a different hash.
            result = result * 37 + user_list.hashCode();
            result = result * 37 + str_user_list.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        // Empty lists are left out, so biz_id 1 and biz_type 2 with no users prints
        // "GetUserRoomInfoReq{biz_id=1, biz_type=2}".
        if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
        if (!str_user_list.isEmpty()) builder.append(", str_user_list=").append(str_user_list);
        return builder.replace(0, 2, "GetUserRoomInfoReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUserRoomInfoReq, Builder> {
        public Integer biz_id;

        public Integer biz_type;

        public List<Long> user_list;

        public List<String> str_user_list;

        /**
         * Lists start empty rather than null, so decode and callers can add to them straight away
         * and build() always hands real lists to the constructor.
         */
        public Builder() {
            user_list = Internal.newMutableList();
            str_user_list = Internal.newMutableList();
        }

        public Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        public Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        /**
         * 请求查询的用户列表
         */
        public Builder user_list(List<Long> user_list) {
            // Rejects a list that holds a null element before storing it; the list object itself
            // is kept as given and is only copied when build() runs the constructor.
            Internal.checkElementsNotNull(user_list);
            this.user_list = user_list;
            return this;
        }

        /**
         * 字符串用户id列表
         */
        public Builder str_user_list(List<String> str_user_list) {
            Internal.checkElementsNotNull(str_user_list);
            this.str_user_list = str_user_list;
            return this;
        }

        @Override
        public GetUserRoomInfoReq build() {
            // Only biz_id and biz_type are checked; empty user_list and str_user_list still give a
            // valid request.
            if (biz_id == null
                    || biz_type == null) {
                throw Internal.missingRequiredFields(biz_id, "biz_id",
                        biz_type, "biz_type");
            }
            return new GetUserRoomInfoReq(biz_id, biz_type, user_list, str_user_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserRoomInfoReq extends ProtoAdapter<GetUserRoomInfoReq> {
        public ProtoAdapter_GetUserRoomInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserRoomInfoReq.class);
        }

        @Override
        public int encodedSize(GetUserRoomInfoReq value) {
            int size = 0;
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id);
            size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type);
            // The repeated adapter sums each element's size together with its own tag-3 key; an
            // empty list adds 0 bytes, so nothing is written for it.
            size += ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.user_list);
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.str_user_list);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetUserRoomInfoReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            // Each id is written as a separate tag-3 entry, so a list of three ids yields three
            // tag-3 fields, followed by the tag-4 strings.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.user_list);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.str_user_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserRoomInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-3 or tag-4 entry appends to its list, so ids keep their wire order
                    // and a repeated id is kept twice rather than merged.
                    case 3: builder.user_list.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.str_user_list.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unknown tags are read by their wire type and kept so that encode writes
                        // them back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the required-field check, so input missing tag 1 or tag 2 makes decode
            // throw.
            return builder.build();
        }

        @Override
        public GetUserRoomInfoReq redact(GetUserRoomInfoReq value) {
            // Nothing here is marked for redaction, so only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
