/*
 * Describes a request message carrying a required app id, a repeated list of unsigned 64-bit
 * channel ids, an optional count and an optional user id string, with its builder and Wire
 * adapter. The builder starts with an empty mutable list, so decode can append channel ids one tag
 * at a time. build checks only app_id and passes everything to the constructor, which stores the
 * list in immutable form. encode writes app_id, every list element under tag 2, the optional
 * fields only when non-null, then the preserved unknown bytes. encodedSize mirrors the same
 * branches, so the two agree.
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
import java.util.List;

import okio.ByteString;

public final class BatchGetTopicActiveUserListReq extends Message<BatchGetTopicActiveUserListReq, BatchGetTopicActiveUserListReq.Builder> {
    public static final ProtoAdapter<BatchGetTopicActiveUserListReq> ADAPTER = new BatchGetTopicActiveUserListReqAdapter();

    /**
     * Neither build nor encode uses the DEFAULT_ constants: an unset top_user_num or user_id stays
     * null and is left out of the encoding.
     */
    public static final Integer DEFAULT_APP_ID = Integer.valueOf(0);

    public static final Integer DEFAULT_TOP_USER_NUM = Integer.valueOf(0);

    public static final String DEFAULT_USER_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer app_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<Long> channel_list;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 3
    )
    public final Integer top_user_num;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String user_id;

    public BatchGetTopicActiveUserListReq(Integer app_id, List<Long> channel_list,
                                          Integer top_user_num, String user_id) {
        this(app_id, channel_list, top_user_num, user_id, ByteString.EMPTY);
    }

    public BatchGetTopicActiveUserListReq(Integer app_id, List<Long> channel_list,
                                          Integer top_user_num, String user_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        // The list is held as an immutable copy, so later changes to the list that was passed in
        // do not show through.
        this.channel_list = Internal.immutableCopyOf("channel_list", channel_list);
        this.top_user_num = top_user_num;
        this.user_id = user_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        // The builder gets a mutable copy, so adding to builder.channel_list does not alter this
        // message.
        builder.channel_list = Internal.copyOf("channel_list", channel_list);
        builder.top_user_num = top_user_num;
        builder.user_id = user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetTopicActiveUserListReq)) return false;
        BatchGetTopicActiveUserListReq o = (BatchGetTopicActiveUserListReq) other;
        // app_id and channel_list are compared directly. The optional top_user_num and user_id go
        // through Internal.equals, so two nulls count as equal.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && channel_list.equals(o.channel_list)
                && Internal.equals(top_user_num, o.top_user_num)
                && Internal.equals(user_id, o.user_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + app_id.hashCode();
            result = result * 37 + channel_list.hashCode();
            // A null optional adds 0, the same term an empty user_id adds (because "".hashCode()
            // is 0). Two requests that differ only by null versus "" therefore hash alike but are
            // not equal.
            result = result * 37 + (top_user_num != null ? top_user_num.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", app_id=").append(app_id);
        // An empty list and null optionals are skipped, so a request with only app_id 7 prints as
        // BatchGetTopicActiveUserListReq{app_id=7}.
        if (!channel_list.isEmpty()) builder.append(", channel_list=").append(channel_list);
        if (top_user_num != null) builder.append(", top_user_num=").append(top_user_num);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        return builder.replace(0, 2, "BatchGetTopicActiveUserListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BatchGetTopicActiveUserListReq, Builder> {
        public Integer app_id;

        public List<Long> channel_list;

        public Integer top_user_num;

        public String user_id;

        public Builder() {
            // The list starts empty and mutable so decode can call channel_list.add for each tag-2
            // value without a setter call first.
            channel_list = Internal.newMutableList();
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        /**
         * The given list replaces the builder's list and is kept by reference after its elements
         * are checked for null. The immutable copy is made only when build constructs the message.
         */
        public Builder channel_list(List<Long> channel_list) {
            Internal.checkElementsNotNull(channel_list);
            this.channel_list = channel_list;
            return this;
        }

        public Builder top_user_num(Integer top_user_num) {
            this.top_user_num = top_user_num;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public BatchGetTopicActiveUserListReq build() {
            // Only app_id is required: channel_list may be empty, and top_user_num and user_id may
            // be null.
            if (app_id == null) {
                throw Internal.missingRequiredFields(app_id, "app_id");
            }
            return new BatchGetTopicActiveUserListReq(app_id, channel_list, top_user_num, user_id, super.buildUnknownFields());
        }
    }

    private static final class BatchGetTopicActiveUserListReqAdapter extends ProtoAdapter<BatchGetTopicActiveUserListReq> {
        BatchGetTopicActiveUserListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetTopicActiveUserListReq.class);
        }

        @Override
        public int encodedSize(BatchGetTopicActiveUserListReq value) {
            // Each optional term is 0 when null, matching the writes that encode skips. Example:
            // app_id 1 takes 2 bytes; channel_list [5, 7] takes two tag-2 entries of 2 bytes each,
            // 4 bytes; user_id "ab" takes a tag byte, a length byte and 2 bytes, 4 bytes. The
            // total is 10.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
                    + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(2, value.channel_list)
                    + (value.top_user_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.top_user_num) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public BatchGetTopicActiveUserListReq redact(BatchGetTopicActiveUserListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public BatchGetTopicActiveUserListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-2 occurrence appends one id, so repeated tags build up in arrival
                    // order instead of overwriting as the scalar cases do.
                    case 2: builder.channel_list.add(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.top_user_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    // A tag this schema does not know keeps its raw value and wire encoding, so
                    // encode can emit it again.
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
        public void encode(ProtoWriter writer, BatchGetTopicActiveUserListReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            // An empty list writes nothing; otherwise each element gets its own tag-2 key.
            ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 2, value.channel_list);
            if (value.top_user_num != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.top_user_num);
            }
            if (value.user_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.user_id);
            }
            // Unknown fields are appended last, as encodedSize counts them.
            writer.writeBytes(value.unknownFields());
        }
    }
}
