/*
 * Holds an immutable protobuf request with two string ids, a user and a target, stored under tags
 * 3 and 4, serialized with Wire. The adapter writes each non-null id and then any unknown bytes.
 * It decodes through a Builder, keeping any other tag as unknown data. Instances are built from
 * the constructors or a Builder, and newBuilder copies one back for changes.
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

public final class DeleteFriendReq extends Message<DeleteFriendReq, DeleteFriendReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<DeleteFriendReq> ADAPTER = new DeleteFriendReqAdapter();

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_TARGET_USER_ID = "";

    /**
     * Tags 1 and 2 are not declared here. If they appear on the wire, the decoder keeps them as
     * unknown fields instead of rejecting them.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String target_user_id;

    public DeleteFriendReq(String user_id, String target_user_id) {
        // ByteString.EMPTY means the message is created with no unknown tags.
        this(user_id, target_user_id, ByteString.EMPTY);
    }

    public DeleteFriendReq(String user_id, String target_user_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.target_user_id = target_user_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.target_user_id = target_user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteFriendReq)) return false;
        DeleteFriendReq o = (DeleteFriendReq) other;
        // Two requests are equal only when both ids match, with null equal to null, and their
        // unknown bytes are identical.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(target_user_id, o.target_user_id);
    }

    public int hashCode() {
        int result = hashCode;
        // A value of 0 means the hash has not been computed yet; the result is stored in the
        // inherited field for later calls.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (target_user_id != null ? target_user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (target_user_id != null) builder.append(", target_user_id=").append(target_user_id);
        // With only user_id "a", the text ", user_id=a" becomes "DeleteFriendReq{user_id=a}". With
        // neither id set it is "DeleteFriendReq{}".
        return builder.replace(0, 2, "DeleteFriendReq{").append('}').toString();
    }

    private static final class DeleteFriendReqAdapter extends ProtoAdapter<DeleteFriendReq> {
        DeleteFriendReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteFriendReq.class);
        }

        @Override
        public int encodedSize(DeleteFriendReq value) {
            // For user_id "u1", the key is (3 << 3) | 2 = 26, which fits in one byte. Adding one
            // length byte and two characters gives 4 bytes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
                    + (value.target_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.target_user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteFriendReq value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.target_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.target_user_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteFriendReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the message end. A repeated tag 3 or 4
            // replaces the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.target_user_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read by the raw adapter for its peeked wire type and
                        // kept, so re-encoding writes it back.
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
        public DeleteFriendReq redact(DeleteFriendReq value) {
            // Redaction keeps both ids and removes only the unknown bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<DeleteFriendReq, Builder> {
        public String user_id;

        public String target_user_id;

        public Builder() {
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder target_user_id(String target_user_id) {
            this.target_user_id = target_user_id;
            return this;
        }

        @Override
        public DeleteFriendReq build() {
            // There is no null check on either id, so an empty builder yields a request that
            // encodes to just its unknown bytes.
            return new DeleteFriendReq(user_id, target_user_id, super.buildUnknownFields());
        }
    }
}
