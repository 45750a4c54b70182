/*
 * Defines an immutable Wire protobuf message with one required unsigned 32-bit field (tag 1), two
 * optional fields (tags 2 and 3) and a repeated list of nested GroupIdList messages (tag 4).
 * Instances are built through the nested Builder, whose build() enforces the required field. The
 * private adapter exposed as ADAPTER converts instances to and from wire bytes. Decoding fills a
 * fresh Builder tag by tag and ends in build(), so a payload lacking tag 1 fails instead of
 * yielding a message.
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

public final class GetJoinedGroupListRsp extends Message<GetJoinedGroupListRsp, GetJoinedGroupListRsp.Builder> {
    public static final ProtoAdapter<GetJoinedGroupListRsp> ADAPTER = new GetJoinedGroupListRspAdapter();

    /**
     * Defaults for callers that want a value when an optional field is null; nothing in this class
     * substitutes them, so null fields stay null after decoding.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

    public static final Integer DEFAULT_TOTAL_COUNT = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString error_msg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer total_count;

    @WireField(
            tag = 4,
            adapter = "com.tencent.gpsproto.imgroupmgr_protos.GroupIdList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<GroupIdList> group_id_list;

    public GetJoinedGroupListRsp(Integer result, ByteString error_msg, Integer total_count,
            List<GroupIdList> group_id_list) {
        this(result, error_msg, total_count, group_id_list, ByteString.EMPTY);
    }

    public GetJoinedGroupListRsp(Integer result, ByteString error_msg, Integer total_count,
            List<GroupIdList> group_id_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.error_msg = error_msg;
        this.total_count = total_count;
        // Freezes the list, so later changes to the list passed in, including a Builder's own
        // list, do not reach this message.
        this.group_id_list = Internal.immutableCopyOf("group_id_list", group_id_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.error_msg = error_msg;
        builder.total_count = total_count;
        // Gives the builder its own mutable copy, since the message's list is immutable and must
        // stay unchanged while the builder is edited.
        builder.group_id_list = Internal.copyOf("group_id_list", group_id_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetJoinedGroupListRsp)) return false;
        GetJoinedGroupListRsp o = (GetJoinedGroupListRsp) other;
        // Required result is compared with equals() directly because build() never lets it be
        // null; optional fields go through Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(error_msg, o.error_msg)
                && Internal.equals(total_count, o.total_count)
                && group_id_list.equals(o.group_id_list);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value held by the Message base; 0 means not yet computed, so a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + (total_count != null ? total_count.hashCode() : 0);
            result = result * 37 + group_id_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (total_count != null) builder.append(", total_count=").append(total_count);
        if (!group_id_list.isEmpty()) builder.append(", group_id_list=").append(group_id_list);
        // Each part starts with ", "; replacing the first two characters turns ", result=5,
        // total_count=2" into "GetJoinedGroupListRsp{result=5, total_count=2}".
        return builder.replace(0, 2, "GetJoinedGroupListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetJoinedGroupListRsp, Builder> {
        public Integer result;

        public ByteString error_msg;

        public Integer total_count;

        public List<GroupIdList> group_id_list;

        public Builder() {
            group_id_list = Internal.newMutableList();
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder error_msg(ByteString error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder total_count(Integer total_count) {
            this.total_count = total_count;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy, after rejecting null elements; the copy is
         * made only in the message constructor at build time.
         */
        public Builder group_id_list(List<GroupIdList> group_id_list) {
            Internal.checkElementsNotNull(group_id_list);
            this.group_id_list = group_id_list;
            return this;
        }

        @Override
        public GetJoinedGroupListRsp build() {
            // missingRequiredFields builds an IllegalStateException naming result, so neither
            // direct building nor decoding can produce a message without tag 1.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new GetJoinedGroupListRsp(result, error_msg, total_count, group_id_list, super.buildUnknownFields());
        }
    }

    private static final class GetJoinedGroupListRspAdapter extends ProtoAdapter<GetJoinedGroupListRsp> {
        GetJoinedGroupListRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetJoinedGroupListRsp.class);
        }

        @Override
        public int encodedSize(GetJoinedGroupListRsp value) {
            // Must match encode() field for field: required tag 1 always counts, null optionals
            // and an empty list add nothing. For example, result=0 alone costs 2 bytes, one key
            // byte (field 1, varint) and one value byte, plus any unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
                    + (value.total_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.total_count) : 0)
                    + GroupIdList.ADAPTER.asRepeated().encodedSizeWithTag(4, value.group_id_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetJoinedGroupListRsp value) throws IOException {
            // Fields are written in tag order, with each list element as its own tag-4 entry,
            // followed by the raw unknown-field bytes kept from decoding, so unrecognised data
            // survives a decode and re-encode.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.error_msg != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
            }
            if (value.total_count != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.total_count);
            }
            GroupIdList.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.group_id_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetJoinedGroupListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message's bytes; a repeated scalar tag
            // overwrites the earlier value, so the last occurrence wins, while tag 4 entries are
            // appended in wire order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.total_count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.group_id_list.add(GroupIdList.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read with the raw adapter for their wire type and
                        // stored, so the reader stays aligned with the next field.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetJoinedGroupListRsp redact(GetJoinedGroupListRsp value) {
            Builder builder = value.newBuilder();
            // Redacts each nested group entry with its own adapter and drops unknown fields; the
            // scalar fields are copied through unchanged.
            Internal.redactElements(builder.group_id_list, GroupIdList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
