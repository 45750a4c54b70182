/*
 * Defines an immutable protobuf message that pairs a numeric type with an opaque byte payload,
 * along with its builder and Wire adapter. Callers create instances through Builder, which rejects
 * a missing type or data. The adapter's decode reads tags into a fresh Builder and finishes with
 * build, so decoded and hand-built messages pass the same check. encode writes tag 1, then tag 2,
 * then any unknown fields kept from decoding, so fields this schema does not know survive a round
 * trip.
 */
package com.tencent.gpsproto.gchat_broadcast_content;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GChatMsgContent extends Message<GChatMsgContent, GChatMsgContent.Builder> {
    public static final ProtoAdapter<GChatMsgContent> ADAPTER = new GChatMsgContentAdapter();

    /**
     * build does not apply DEFAULT_TYPE or DEFAULT_DATA: if either field is unset, build throws
     * instead of falling back to these values.
     */
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);

    public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer type;

    /**
     * 各个广播消息自定义数据封装,由type区分各消息类型
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final ByteString data;

    public GChatMsgContent(Integer type, ByteString data) {
        this(type, data, ByteString.EMPTY);
    }

    /**
     * The unknownFields bytes are stored as given and written back by encode after the known
     * fields. The two-argument constructor passes an empty ByteString here.
     */
    public GChatMsgContent(Integer type, ByteString data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.data = data;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.type = type;
        builder.data = data;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GChatMsgContent)) return false;
        GChatMsgContent o = (GChatMsgContent) other;
        return unknownFields().equals(o.unknownFields())
                && type.equals(o.type)
                && data.equals(o.data);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field. Because zero means "not yet
        // computed", a message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + data.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", type=").append(type);
        builder.append(", data=").append(data);
        // Every append starts with ", ", so replacing the first two characters turns ", type=3,
        // ..." into "GChatMsgContent{type=3, ...", and the closing brace is added last.
        return builder.replace(0, 2, "GChatMsgContent{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GChatMsgContent, Builder> {
        public Integer type;

        public ByteString data;

        public Builder() {
        }

        /**
         * 各个广播消息自定义数据封装,由type区分各消息类型
         */
        public Builder data(ByteString data) {
            this.data = data;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public GChatMsgContent build() {
            // Both fields are required, so a decoded message lacking tag 1 or tag 2 reaches this
            // check and throws, naming whichever fields are null.
            if (type == null
                    || data == null) {
                throw Internal.missingRequiredFields(type, "type",
                        data, "data");
            }
            return new GChatMsgContent(type, data, super.buildUnknownFields());
        }
    }

    private static final class GChatMsgContentAdapter extends ProtoAdapter<GChatMsgContent> {
        GChatMsgContentAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GChatMsgContent.class);
        }

        @Override
        public int encodedSize(GChatMsgContent value) {
            // Example: a type of 300 costs one tag byte plus a two-byte varint, 3 bytes in total.
            // Five bytes of data cost a tag byte, a one-byte length and the payload, 7 bytes. The
            // total is 10 plus the unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data)
                    + value.unknownFields().size();
        }

        @Override
        public GChatMsgContent redact(GChatMsgContent value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; type and data pass through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public GChatMsgContent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the bounds opened by beginMessage. A tag seen twice
            // overwrites the earlier value through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
                    // A tag this schema does not know is read with the raw adapter for its wire
                    // encoding and stored, so encode can write it back.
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
        public void encode(ProtoWriter writer, GChatMsgContent value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data);
            // Unknown fields go last, after tags 1 and 2, which matches what encodedSize counts.
            writer.writeBytes(value.unknownFields());
        }
    }
}
