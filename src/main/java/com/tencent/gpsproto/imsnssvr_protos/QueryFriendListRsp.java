/*
 * Holds the answer to a friend-list query: an unsigned result code, an error text, zero or more
 * FriendInfo entries and an unsigned next start position. The message keeps an immutable copy of
 * the list, while its Builder works on a mutable one that decode appends to. Encode writes each
 * friend as its own tag-3 record between the scalar fields, and decode rebuilds the list in
 * arrival order. Redact goes into each friend as well as clearing this message's unknown fields.
 */
package com.tencent.gpsproto.imsnssvr_protos;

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

public final class QueryFriendListRsp extends Message<QueryFriendListRsp, QueryFriendListRsp.Builder> {
    public static final ProtoAdapter<QueryFriendListRsp> ADAPTER = new ProtoAdapter_QueryFriendListRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERRMSG = "";

    /**
     * As with the other defaults, decode leaves next_start_index null when tag 4 is missing rather
     * than using 0.
     */
    public static final Integer DEFAULT_NEXT_START_INDEX = 0;

    /**
     * 结果
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errmsg;

    /**
     * 好友信息
     */
    @WireField(
            tag = 3,
            adapter = "com.tencent.gpsproto.imsnssvr_protos.FriendInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<FriendInfo> friend_list;

    /**
     * 如果继续请求下一页，这个应该是什么
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer next_start_index;

    /**
     * The list goes through the same copy as in the full constructor below.
     */
    public QueryFriendListRsp(Integer result, String errmsg, List<FriendInfo> friend_list, Integer next_start_index) {
        this(result, errmsg, friend_list, next_start_index, ByteString.EMPTY);
    }

    public QueryFriendListRsp(Integer result, String errmsg, List<FriendInfo> friend_list, Integer next_start_index, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
        // The message keeps its own immutable copy, so changing the caller's list after
        // construction does not change the message.
        this.friend_list = Internal.immutableCopyOf("friend_list", friend_list);
        this.next_start_index = next_start_index;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.errmsg = errmsg;
        // The builder gets a mutable copy, so adding to builder.friend_list leaves this message
        // unchanged.
        builder.friend_list = Internal.copyOf("friend_list", friend_list);
        builder.next_start_index = next_start_index;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryFriendListRsp)) return false;
        QueryFriendListRsp o = (QueryFriendListRsp) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(result, o.result)
                && Internal.equals(errmsg, o.errmsg)
                && friend_list.equals(o.friend_list)
                && Internal.equals(next_start_index, o.next_start_index);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
            // The list's hash is added without a null check, unlike the scalar fields.
            result = result * 37 + friend_list.hashCode();
            result = result * 37 + (next_start_index != null ? next_start_index.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result != null) builder.append(", result=").append(result);
        if (errmsg != null) builder.append(", errmsg=").append(errmsg);
        // An empty list is left out of the text, just like a null scalar field.
        if (!friend_list.isEmpty()) builder.append(", friend_list=").append(friend_list);
        if (next_start_index != null) builder.append(", next_start_index=").append(next_start_index);
        return builder.replace(0, 2, "QueryFriendListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<QueryFriendListRsp, Builder> {
        public Integer result;

        public String errmsg;

        public List<FriendInfo> friend_list;

        public Integer next_start_index;

        public Builder() {
            // Starting with an empty mutable list lets decode append with add and lets build run
            // when no friends were set.
            friend_list = Internal.newMutableList();
        }

        /**
         * 结果
         */
        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder errmsg(String errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        /**
         * 好友信息
         */
        public Builder friend_list(List<FriendInfo> friend_list) {
            // The given list itself is stored, not copied, until build copies it, so edits the
            // caller makes before build appear in the built message.
            Internal.checkElementsNotNull(friend_list);
            this.friend_list = friend_list;
            return this;
        }

        /**
         * 如果继续请求下一页，这个应该是什么
         */
        public Builder next_start_index(Integer next_start_index) {
            this.next_start_index = next_start_index;
            return this;
        }

        @Override
        public QueryFriendListRsp build() {
            return new QueryFriendListRsp(result, errmsg, friend_list, next_start_index, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryFriendListRsp extends ProtoAdapter<QueryFriendListRsp> {
        ProtoAdapter_QueryFriendListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryFriendListRsp.class);
        }

        @Override
        public int encodedSize(QueryFriendListRsp value) {
            return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
                    + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
                    + FriendInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.friend_list)
                    + (value.next_start_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.next_start_index) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryFriendListRsp value) throws IOException {
            if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
            // Friends are written in list order, each as a separate length-delimited record,
            // between tag 2 and tag 4.
            FriendInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.friend_list);
            if (value.next_start_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.next_start_index);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryFriendListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 record decodes one FriendInfo and is appended straight to the
                    // builder's list, so the order is kept and friends from scattered records all
                    // collect together.
                    case 3: builder.friend_list.add(FriendInfo.ADAPTER.decode(reader)); break;
                    case 4: builder.next_start_index(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public QueryFriendListRsp redact(QueryFriendListRsp value) {
            Builder builder = value.newBuilder();
            // Each entry in the builder's list is replaced by FriendInfo's redacted form, so
            // nested unknown tags are dropped as well; the list is the builder's own copy from
            // newBuilder, so value is not touched.
            Internal.redactElements(builder.friend_list, FriendInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
