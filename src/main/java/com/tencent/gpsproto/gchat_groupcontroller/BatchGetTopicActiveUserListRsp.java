/*
 * Holds a response with a required signed result code, an optional error text and a repeated list
 * of TopicItem entries, plus its builder and Wire adapter. decode hands each tag-3 entry to
 * TopicItem.ADAPTER and appends the result to the builder's list. build then requires result
 * before the constructor stores the list in immutable form. encode and encodedSize follow the same
 * field order and null checks, and redact strips unknown fields here and also redacts each nested
 * TopicItem.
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

/**
 * 返回话题活跃用户列表
 */
public final class BatchGetTopicActiveUserListRsp extends Message<BatchGetTopicActiveUserListRsp, BatchGetTopicActiveUserListRsp.Builder> {
    public static final ProtoAdapter<BatchGetTopicActiveUserListRsp> ADAPTER = new BatchGetTopicActiveUserListRspAdapter();

    /**
     * build does not apply DEFAULT_RESULT or DEFAULT_ERR_INFO: an unset result makes build throw,
     * and an unset err_info stays null.
     */
    public static final Integer DEFAULT_RESULT = Integer.valueOf(0);

    public static final String DEFAULT_ERR_INFO = "";

    private static final long serialVersionUID = 0L;

    /**
     * SINT32 uses zigzag varints, which keeps negative codes short. For example, -1 maps to 1 and
     * takes one byte plus the tag, where plain int32 would take ten bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#SINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result;

    /**
     * 错误提示信息
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String err_info;

    @WireField(
            adapter = "com.tencent.gpsproto.gchat_groupcontroller.TopicItem#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 3
    )
    public final List<TopicItem> channel_list;

    public BatchGetTopicActiveUserListRsp(Integer result, String err_info, List<TopicItem> channel_list) {
        this(result, err_info, channel_list, ByteString.EMPTY);
    }

    public BatchGetTopicActiveUserListRsp(Integer result, String err_info, List<TopicItem> channel_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_info = err_info;
        // The list is held as an immutable copy, so later changes to the list that was passed in
        // do not show through.
        this.channel_list = Internal.immutableCopyOf("channel_list", channel_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_info = err_info;
        builder.channel_list = Internal.copyOf("channel_list", channel_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BatchGetTopicActiveUserListRsp)) return false;
        BatchGetTopicActiveUserListRsp o = (BatchGetTopicActiveUserListRsp) other;
        // result and channel_list are compared directly; err_info may be null, so it goes through
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_info, o.err_info)
                && channel_list.equals(o.channel_list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The field must be written as this.result because the local variable result shadows
            // it.
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_info != null ? err_info.hashCode() : 0);
            result = result * 37 + channel_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (err_info != null) builder.append(", err_info=").append(err_info);
        if (!channel_list.isEmpty()) builder.append(", channel_list=").append(channel_list);
        // With result 0 and nothing else set, this yields
        // BatchGetTopicActiveUserListRsp{result=0}.
        return builder.replace(0, 2, "BatchGetTopicActiveUserListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BatchGetTopicActiveUserListRsp, Builder> {
        public Integer result;

        public String err_info;

        public List<TopicItem> channel_list;

        public Builder() {
            // The list starts empty and mutable so decode can append each TopicItem as it is read.
            channel_list = Internal.newMutableList();
        }

        /**
         * The caller's list is stored by reference after its elements are checked for null.
         * build's constructor makes the immutable copy.
         */
        public Builder channel_list(List<TopicItem> channel_list) {
            Internal.checkElementsNotNull(channel_list);
            this.channel_list = channel_list;
            return this;
        }

        /**
         * 错误提示信息
         */
        public Builder err_info(String err_info) {
            this.err_info = err_info;
            return this;
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        @Override
        public BatchGetTopicActiveUserListRsp build() {
            // Only result is required, so a response decoded without tag 1 throws here even if
            // items were read.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new BatchGetTopicActiveUserListRsp(result, err_info, channel_list, super.buildUnknownFields());
        }
    }

    private static final class BatchGetTopicActiveUserListRspAdapter extends ProtoAdapter<BatchGetTopicActiveUserListRsp> {
        BatchGetTopicActiveUserListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, BatchGetTopicActiveUserListRsp.class);
        }

        @Override
        public int encodedSize(BatchGetTopicActiveUserListRsp value) {
            // Each TopicItem is sized through TopicItem.ADAPTER inside the repeated adapter, so
            // this total depends on that adapter. An empty list adds 0.
            return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
                    + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
                    + TopicItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.channel_list)
                    + value.unknownFields().size();
        }

        @Override
        public BatchGetTopicActiveUserListRsp redact(BatchGetTopicActiveUserListRsp value) {
            Builder builder = value.newBuilder();
            // Nested items are redacted inside the builder's list before build, so redaction
            // reaches every TopicItem and not just this message's own fields.
            Internal.redactElements(builder.channel_list, TopicItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public BatchGetTopicActiveUserListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Tags 1 and 2 overwrite the earlier value when repeated, while tag 3 appends one item
            // per occurrence.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
                    case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.channel_list.add(TopicItem.ADAPTER.decode(reader)); break;
                    // A tag this schema does not know is kept with its wire encoding, so encode
                    // can write it back after the known fields.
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
        public void encode(ProtoWriter writer, BatchGetTopicActiveUserListRsp value) throws IOException {
            ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_info != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
            }
            // Items are written in list order, each under tag 3, after err_info and before the
            // unknown fields.
            TopicItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.channel_list);
            writer.writeBytes(value.unknownFields());
        }
    }
}
