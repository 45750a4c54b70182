/*
 * Defines a protobuf request message for the Wire runtime: four required numeric fields (app_id,
 * channel_id, offset, count) and one optional string (user_id). Callers fill a Builder, and
 * build() rejects the message unless all four required fields are set, then creates the immutable
 * message. RequestAdapter writes the fields in tag order followed by any unknown fields. It
 * decodes by filling a fresh Builder, so decoded messages pass the same required-field check.
 * Unknown fields survive newBuilder() and re-encoding, and redact() is the only place that drops
 * them.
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

import okio.ByteString;

public final class GetTopicUsersByRangeReq extends Message<GetTopicUsersByRangeReq, GetTopicUsersByRangeReq.Builder> {
    /**
     * Every instance passes this single adapter to Message in its constructor, so serializing any
     * instance goes through RequestAdapter.
     */
    public static final ProtoAdapter<GetTopicUsersByRangeReq> ADAPTER = new RequestAdapter();

    /**
     * decode() does not apply these defaults: a field whose tag is absent stays null in the
     * Builder.
     */
    public static final Integer DEFAULT_APP_ID = 0;
    public static final Long DEFAULT_CHANNEL_ID = 0L;
    public static final Integer DEFAULT_OFFSET = 0;
    public static final Integer DEFAULT_COUNT = 0;
    public static final String DEFAULT_USER_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * A uint32 held in a signed Integer, so wire values above 2147483647 come back negative; for
     * example 4294967295 decodes as -1. The same holds for offset and count.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer app_id;

    /**
     * A uint64 held in a signed Long, so wire values above Long.MAX_VALUE come back negative.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long channel_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer offset;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer count;

    /**
     * Optional: null means the field was not sent, and a null value is left out of encoding,
     * hashing and toString.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    /**
     * Starts with no unknown fields; neither constructor checks the required fields, so only
     * Builder.build() enforces them.
     */
    public GetTopicUsersByRangeReq(Integer app_id, Long channel_id, Integer offset, Integer count, String user_id) {
        this(app_id, channel_id, offset, count, user_id, ByteString.EMPTY);
    }

    public GetTopicUsersByRangeReq(Integer app_id, Long channel_id, Integer offset, Integer count, String user_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.channel_id = channel_id;
        this.offset = offset;
        this.count = count;
        this.user_id = user_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.channel_id = channel_id;
        builder.offset = offset;
        builder.count = count;
        builder.user_id = user_id;
        // Copies the unknown fields so that a message rebuilt from this builder still encodes
        // them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTopicUsersByRangeReq)) return false;
        GetTopicUsersByRangeReq o = (GetTopicUsersByRangeReq) other;
        // The four required fields are compared with equals() directly, which assumes they are
        // non-null as build() ensures; user_id can be null, so it goes through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && channel_id.equals(o.channel_id)
                && offset.equals(o.offset)
                && count.equals(o.count)
                && Internal.equals(user_id, o.user_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, with 0 meaning not yet
        // computed. A message whose hash really is 0 is recomputed on each call, which gives the
        // same result because every field is final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + app_id.hashCode();
            result = result * 37 + channel_id.hashCode();
            result = result * 37 + offset.hashCode();
            result = result * 37 + count.hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", app_id=").append(app_id);
        builder.append(", channel_id=").append(channel_id);
        builder.append(", offset=").append(offset);
        builder.append(", count=").append(count);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        // Each field appends a leading ", ", and this call swaps the first one for the class name.
        // For app_id=1, channel_id=2, offset=0, count=20 and a null user_id, the result is
        // GetTopicUsersByRangeReq{app_id=1, channel_id=2, offset=0, count=20}.
        return builder.replace(0, 2, "GetTopicUsersByRangeReq{").append('}').toString();
    }

    private static final class RequestAdapter extends ProtoAdapter<GetTopicUsersByRangeReq> {
        RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTopicUsersByRangeReq.class);
        }

        @Override
        public int encodedSize(GetTopicUsersByRangeReq value) {
            // This size must match what encode() writes byte for byte, because Wire uses it as the
            // length prefix when the message is embedded in another message.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.channel_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.count)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id)
                            : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetTopicUsersByRangeReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.channel_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.count);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
            // Unknown fields are kept as raw bytes that already include their tags, so they are
            // appended after the known fields unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetTopicUsersByRangeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end; endMessage must receive it after the
            // loop so that nested reads stay aligned.
            long token = reader.beginMessage();
            // nextTag() returns -1 once the message's bytes are used up. If a scalar tag appears
            // more than once, the later value overwrites the earlier one in the Builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.channel_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    // An unrecognized tag is read raw according to its wire type and kept, so
                    // re-encoding the message keeps fields this class does not declare.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of tags 1 to 4 was missing from the input.
            return builder.build();
        }

        @Override
        public GetTopicUsersByRangeReq redact(GetTopicUsersByRangeReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Every field starts as null, and each setter returns this so calls can be chained before
     * build().
     */
    public static final class Builder extends Message.Builder<GetTopicUsersByRangeReq, Builder> {
        public Integer app_id;

        public Long channel_id;

        public Integer offset;

        public Integer count;

        public String user_id;

        public Builder() {
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder channel_id(Long channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        public Builder offset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public GetTopicUsersByRangeReq build() {
            // Any null required field fails the build. Internal.missingRequiredFields collects the
            // names of the fields that are null and throws an exception naming them.
            if (app_id == null
                    || channel_id == null
                    || offset == null
                    || count == null) {
                Internal.missingRequiredFields(app_id, "app_id",
                        channel_id, "channel_id",
                        offset, "offset",
                        count, "count");
                throw null;
            }
            return new GetTopicUsersByRangeReq(app_id, channel_id, offset, count, user_id, super.buildUnknownFields());
        }
    }
}
