/*
 * Holds the reply to a group-info query as an immutable Wire protobuf message: a required unsigned
 * status code, optional raw-bytes error text and a repeated list of GroupInfo entries. Callers
 * fill a Builder, whose build() rejects a missing result, and the nested adapter converts between
 * instances and wire bytes by reading each field by tag into a fresh Builder. Unrecognised tags
 * are kept as unknown fields so re-encoding preserves them, and equality, hashing and toString
 * cover the three fields plus those unknown bytes.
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

public final class GetGroupInfoRsp extends Message<GetGroupInfoRsp, GetGroupInfoRsp.Builder> {
    public static final ProtoAdapter<GetGroupInfoRsp> ADAPTER = new ProtoAdapter_GetGroupInfoRsp();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_RESULT = 0;

    public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

    /**
     * 错误码
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    /**
     * 错误信息;
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString error_msg;

    /**
     * 查询群组信息列表
     */
    @WireField(
            tag = 3,
            adapter = "com.tencent.gpsproto.imgroupmgr_protos.GroupInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupInfo> group_info;

    public GetGroupInfoRsp(Integer result, ByteString error_msg, List<GroupInfo> group_info) {
        this(result, error_msg, group_info, ByteString.EMPTY);
    }

    public GetGroupInfoRsp(Integer result, ByteString error_msg, List<GroupInfo> group_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.error_msg = error_msg;
        // The list is copied into an unmodifiable one, so later changes to the caller's or
        // builder's list cannot alter this message.
        this.group_info = Internal.immutableCopyOf("group_info", group_info);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.error_msg = error_msg;
        // The builder gets its own mutable copy, so editing it leaves this message untouched.
        builder.group_info = Internal.copyOf("group_info", group_info);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupInfoRsp)) return false;
        GetGroupInfoRsp o = (GetGroupInfoRsp) other;
        // result is compared directly because build() never passes null, while error_msg may be
        // null and goes through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(error_msg, o.error_msg)
                && group_info.equals(o.group_info);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really comes out 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + group_info.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!group_info.isEmpty()) builder.append(", group_info=").append(group_info);
        // The first two characters, always the leading ", " from the result entry, are replaced by
        // the prefix; with result 0 and nothing else set, ", result=0" becomes
        // "GetGroupInfoRsp{result=0}".
        return builder.replace(0, 2, "GetGroupInfoRsp{").append('}').toString();
    }

    private static final class ProtoAdapter_GetGroupInfoRsp extends ProtoAdapter<GetGroupInfoRsp> {
        ProtoAdapter_GetGroupInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupInfoRsp.class);
        }

        @Override
        public int encodedSize(GetGroupInfoRsp value) {
            // The size must match what encode writes: error_msg counts only when non-null, and an
            // empty group_info list adds nothing.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
                    + GroupInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.group_info)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetGroupInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
            GroupInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.group_info);
            // Unknown fields kept from decoding are written back as raw bytes after the known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetGroupInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage so the reader stops at this
            // message's end when it is nested.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
                    // Each occurrence of tag 3 appends one element, so entries accumulate in wire
                    // order.
                    case 3: builder.group_info.add(GroupInfo.ADAPTER.decode(reader)); break;
                    default: {
                        // A tag this message does not define is read according to its wire type
                        // and kept, not dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1 never appeared in the input.
            return builder.build();
        }

        @Override
        public GetGroupInfoRsp redact(GetGroupInfoRsp value) {
            Builder builder = value.newBuilder();
            // Each GroupInfo is redacted with its own adapter, and unknown fields are dropped
            // because their content cannot be checked.
            Internal.redactElements(builder.group_info, GroupInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetGroupInfoRsp, Builder> {
        public Integer result;

        public ByteString error_msg;

        public List<GroupInfo> group_info;

        public Builder() {
            group_info = Internal.newMutableList();
        }

        /**
         * 错误码
         */
        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        /**
         * 错误信息;
         */
        public Builder error_msg(ByteString error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * 查询群组信息列表
         */
        public Builder group_info(List<GroupInfo> group_info) {
            // Null elements are rejected here, but the list itself is kept by reference until
            // build() copies it.
            Internal.checkElementsNotNull(group_info);
            this.group_info = group_info;
            return this;
        }

        @Override
        public GetGroupInfoRsp build() {
            if (result == null) {
                // The exception returned by missingRequiredFields is thrown, naming result as the
                // missing required field.
                throw Internal.missingRequiredFields(result, "result");
            }
            return new GetGroupInfoRsp(result, error_msg, group_info, super.buildUnknownFields());
        }
    }
}
