/*
 * Carries a request for a user's friend list: a user identifier at tag 3 and an unsigned start
 * position at tag 4. Tags 1 and 2 are not read by this class, so any such values on the wire end
 * up among the unknown fields. The message cannot be changed once built and is rebuilt through
 * newBuilder and the setters. The nested adapter turns it into bytes and back, and redact strips
 * only the unknown fields.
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

import okio.ByteString;

public final class QueryFriendListReq extends Message<QueryFriendListReq, QueryFriendListReq.Builder> {
    public static final ProtoAdapter<QueryFriendListReq> ADAPTER = new ProtoAdapter_QueryFriendListReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not applied on decode; a field that is absent on the wire is null in the
     * message.
     */
    public static final String DEFAULT_USER_ID = "";

    /**
     * Null and 0 differ here: 0 is encoded as a real field, while null is left out, and equals
     * tells the two apart.
     */
    public static final Integer DEFAULT_START_INDEX = 0;

    /**
     * 用户ID
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    /**
     * 从第几个用户开始返回；不想滚动就填0；
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer start_index;

    public QueryFriendListReq(String user_id, Integer start_index) {
        this(user_id, start_index, ByteString.EMPTY);
    }

    /**
     * Both fields may be null; the constructor stores them as given.
     */
    public QueryFriendListReq(String user_id, Integer start_index, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.start_index = start_index;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.start_index = start_index;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryFriendListReq)) return false;
        QueryFriendListReq o = (QueryFriendListReq) other;
        // Unknown bytes take part in equality, so a request carrying extra tags 1 or 2 is not
        // equal to one without them.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(start_index, o.start_index);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            // The order user_id then start_index is fixed; changing it changes hashes but not
            // equality.
            result = result * 37 + (start_index != null ? start_index.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (start_index != null) builder.append(", start_index=").append(start_index);
        // Example: user_id "u1" with start_index null prints "QueryFriendListReq{user_id=u1}".
        return builder.replace(0, 2, "QueryFriendListReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<QueryFriendListReq, Builder> {
        public String user_id;

        public Integer start_index;

        public Builder() {
        }

        /**
         * 用户ID
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 从第几个用户开始返回；不想滚动就填0；
         */
        public Builder start_index(Integer start_index) {
            // The value is boxed, so passing null clears the field and leaves it out of the
            // encoding.
            this.start_index = start_index;
            return this;
        }

        @Override
        public QueryFriendListReq build() {
            return new QueryFriendListReq(user_id, start_index, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryFriendListReq extends ProtoAdapter<QueryFriendListReq> {
        ProtoAdapter_QueryFriendListReq() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryFriendListReq.class);
        }

        @Override
        public int encodedSize(QueryFriendListReq value) {
            // Example: user_id "u1" and start_index 20 give tag 3 as key 26, length 1 and 2
            // characters (4 bytes), plus tag 4 as key 32 and varint 20 (2 bytes), so 6 bytes in
            // all.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
                    + (value.start_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.start_index) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryFriendListReq value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            // A start_index of 0 is still written, as 2 bytes, because only null is skipped.
            if (value.start_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.start_index);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryFriendListReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // The case labels must match the @WireField tags and the numbers used in
                    // encode; if they differ, the field is read back as unknown.
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.start_index(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        // Values under tags 1 and 2, or any other tag not handled here, are kept
                        // here and written back after the known fields.
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Fields absent from the input stay null in the built request.
            return builder.build();
        }

        @Override
        public QueryFriendListReq redact(QueryFriendListReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            // Both fields are kept; only the unknown tags are cleared.
            return builder.build();
        }
    }
}
