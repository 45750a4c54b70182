/*
 * Carries a request for a group's user list as a Wire protobuf message with five optional fields
 * under tags 2, 3, 4, 6 and 7: three uint32 values (source_type, game_id, start_id) and two
 * strings (user_id, group_id). Tags 1 and 5 have no field, so if they appear in input they pass
 * through decode as unknown fields and are written out again by encode. The Builder is the only
 * path from decoded or hand-set values to an instance, since decode fills a Builder and build
 * hands its values and the collected unknown bytes to the full constructor. Instances are
 * immutable, and edits go through newBuilder, which copies every field and the unknown bytes.
 */
package com.tencent.gpsproto.immsgsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class QueryGroupUserListReq extends Message<QueryGroupUserListReq, QueryGroupUserListReq.Builder> {
    /**
     * Adapter used by the base class for encoding and decoding; it must exist before any instance,
     * which holds here because static fields are set up before the class can be used.
     */
    public static final ProtoAdapter<QueryGroupUserListReq> ADAPTER = new QueryGroupUserListReqAdapter();

    public static final Integer DEFAULT_SOURCE_TYPE = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_GROUP_ID = "";

    public static final Integer DEFAULT_GAME_ID = 0;

    public static final Integer DEFAULT_START_ID = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Field numbering starts at 2; the tag in this annotation has to match the case in decode and
     * the number in encode and encodedSize.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer source_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    /**
     * Strings are encoded as UTF-8 with a length prefix; an empty string is still written as a
     * present field, while null is skipped entirely.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer game_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer start_id;

    public QueryGroupUserListReq(Integer source_type, String user_id, String group_id, Integer game_id, Integer start_id) {
        this(source_type, user_id, group_id, game_id, start_id, ByteString.EMPTY);
    }

    /**
     * All five values are stored as given, with no checks; null marks a field as unset.
     */
    public QueryGroupUserListReq(Integer source_type, String user_id, String group_id, Integer game_id, Integer start_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source_type = source_type;
        this.user_id = user_id;
        this.group_id = group_id;
        this.game_id = game_id;
        this.start_id = start_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.source_type = source_type;
        builder.user_id = user_id;
        builder.group_id = group_id;
        builder.game_id = game_id;
        builder.start_id = start_id;
        // Carries over the raw unknown bytes, including any tag 1 or 5 data from decoding.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryGroupUserListReq)) return false;
        QueryGroupUserListReq o = (QueryGroupUserListReq) other;
        // Compares the unknown bytes first and then each field in tag order, stopping at the first
        // mismatch.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(source_type, o.source_type)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(game_id, o.game_id)
                && Internal.equals(start_id, o.start_id);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the inherited hashCode field; if the sum happens to be 0, it
        // is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (source_type != null ? source_type.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (game_id != null ? game_id.hashCode() : 0);
            result = result * 37 + (start_id != null ? start_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (source_type != null) builder.append(", source_type=").append(source_type);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (game_id != null) builder.append(", game_id=").append(game_id);
        if (start_id != null) builder.append(", start_id=").append(start_id);
        // Example: with only group_id="g1" and start_id=0 set, the builder holds ", group_id=g1,
        // start_id=0" and the result is "QueryGroupUserListReq{group_id=g1, start_id=0}"; a
        // start_id of 0 still prints because only null is left out.
        return builder.replace(0, 2, "QueryGroupUserListReq{").append('}').toString();
    }

    private static final class QueryGroupUserListReqAdapter extends ProtoAdapter<QueryGroupUserListReq> {
        QueryGroupUserListReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryGroupUserListReq.class);
        }

        @Override
        public int encodedSize(QueryGroupUserListReq value) {
            // Worked example: source_type=1 costs 2 bytes, user_id="u" costs 3 (key, length, one
            // byte), and start_id=200 costs 3 (key plus two varint bytes, since 200 is above 127),
            // so the total is 8 plus the unknown bytes.
            return (value.source_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.source_type) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
                    + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.group_id) : 0)
                    + (value.game_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.game_id) : 0)
                    + (value.start_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.start_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public QueryGroupUserListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop reads until nextTag reports -1 at the end of the message, so a field sent
            // twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 2: builder.source_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.game_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.start_id(ProtoAdapter.UINT32.decode(reader)); break;
                    // Covers tags 1, 5 and any number above 7, so this message version can still
                    // read messages from a larger schema.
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
        public void encode(ProtoWriter writer, QueryGroupUserListReq value) throws IOException {
            // The write order of 2, 3, 4, 6, 7 matches the decode cases, although decode accepts
            // the tags in any order.
            if (value.source_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.source_type);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.group_id);
            if (value.game_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.game_id);
            if (value.start_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.start_id);
            // Unknown fields come after all known tags, so a tag 1 field from input ends up after
            // tag 7 on re-encoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryGroupUserListReq redact(QueryGroupUserListReq value) {
            // With no redacted fields, user_id and group_id are kept as they are; only the unknown
            // bytes are cleared.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QueryGroupUserListReq, Builder> {
        /**
         * Fields here mirror the message fields one to one; leaving one null makes the built
         * message omit that tag.
         */
        public Integer source_type;

        public String user_id;

        public String group_id;

        public Integer game_id;

        public Integer start_id;

        public Builder() {
        }

        public Builder source_type(Integer source_type) {
            this.source_type = source_type;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder game_id(Integer game_id) {
            this.game_id = game_id;
            return this;
        }

        /**
         * Like every setter, it returns this for chaining and does not check the value.
         */
        public Builder start_id(Integer start_id) {
            this.start_id = start_id;
            return this;
        }

        @Override
        public QueryGroupUserListReq build() {
            // buildUnknownFields hands over the bytes gathered through addUnknownField during
            // decode or copied in by newBuilder.
            return new QueryGroupUserListReq(source_type, user_id, group_id, game_id, start_id, super.buildUnknownFields());
        }
    }
}
