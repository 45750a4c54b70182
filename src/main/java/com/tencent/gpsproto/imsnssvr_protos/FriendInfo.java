/*
 * Wraps one friend's user identifier (a string at tag 1) as an immutable Wire message, and
 * QueryFriendListRsp uses it as the element type of its friend list. Builder, adapter, equality
 * and text form follow the same scheme as the other messages here. Null means the field is absent.
 * Unknown tags are kept and written again after the known field, and redact strips only those
 * unknown tags.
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

public final class FriendInfo extends Message<FriendInfo, FriendInfo.Builder> {
    public static final ProtoAdapter<FriendInfo> ADAPTER = new ProtoAdapter_FriendInfo();

    private static final long serialVersionUID = 0L;

    /**
     * Decode does not apply this default; a message without tag 1 holds null, which equals and
     * toString treat differently from the empty string.
     */
    public static final String DEFAULT_USER_ID = "";

    /**
     * 用户ID
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    public FriendInfo(String user_id) {
        this(user_id, ByteString.EMPTY);
    }

    /**
     * The unknown bytes are stored by the base class and written back by encode after user_id.
     */
    public FriendInfo(String user_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FriendInfo)) return false;
        FriendInfo o = (FriendInfo) other;
        // Two entries with the same user_id but different unknown tags compare unequal, which also
        // affects List.equals on the response's friend list.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The unknown-field hash seeds the sum, then it is multiplied by 37 and the user_id
            // hash is added, or 0 when user_id is null.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        // With user_id null nothing is appended, replace clamps on the empty buffer, and the text
        // is "FriendInfo{}".
        return builder.replace(0, 2, "FriendInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<FriendInfo, Builder> {
        public String user_id;

        public Builder() {
        }

        /**
         * 用户ID
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public FriendInfo build() {
            return new FriendInfo(user_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FriendInfo extends ProtoAdapter<FriendInfo> {
        ProtoAdapter_FriendInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, FriendInfo.class);
        }

        @Override
        public int encodedSize(FriendInfo value) {
            // Example: user_id "abc" takes 1 key byte (10), 1 length byte and 3 characters, 5
            // bytes before unknown bytes; when nested in a response this size becomes the length
            // prefix.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FriendInfo value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FriendInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A second tag-1 value overwrites the first.
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown values are kept along with their wire type, so encode can write
                        // them back in the same form.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public FriendInfo redact(FriendInfo value) {
            Builder builder = value.newBuilder();
            // QueryFriendListRsp's redact calls this on every list entry, so each friend loses its
            // unknown tags but keeps user_id.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
