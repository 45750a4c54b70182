/*
 * Holds an immutable protobuf notification with a numeric app id and two user id strings, one for
 * the operator and one for the target, serialized with Wire. Its adapter sizes and writes the
 * non-null fields in tag order 1 to 3, followed by any retained unknown bytes. It reads them back
 * through a Builder whose build() creates the instance. newBuilder and redact both start from a
 * copy of an existing message, and redact then discards the unknown bytes.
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

public final class DeleteFriendNotify extends Message<DeleteFriendNotify, DeleteFriendNotify.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<DeleteFriendNotify> ADAPTER = new DeleteFriendNotifyAdapter();

    /**
     * The constructor, builder and decoder do not apply these values; an id missing on the wire
     * stays null.
     */
    public static final Integer DEFAULT_APP_ID = Integer.valueOf(0);

    public static final String DEFAULT_OPERATOR_USER_ID = "";

    public static final String DEFAULT_TARGET_USER_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer app_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String operator_user_id;

    /**
     * The ids are plain strings with no length or format check. An empty string is still written,
     * because only null suppresses a field.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String target_user_id;

    public DeleteFriendNotify(Integer app_id, String operator_user_id, String target_user_id) {
        this(app_id, operator_user_id, target_user_id, ByteString.EMPTY);
    }

    /**
     * The three-argument constructor passes ByteString.EMPTY here, meaning the message carries no
     * unknown tags.
     */
    public DeleteFriendNotify(Integer app_id, String operator_user_id, String target_user_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.operator_user_id = operator_user_id;
        this.target_user_id = target_user_id;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.operator_user_id = operator_user_id;
        builder.target_user_id = target_user_id;
        // Carrying the unknown bytes into the builder lets a rebuilt message re-emit tags this
        // class does not declare.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeleteFriendNotify)) return false;
        DeleteFriendNotify o = (DeleteFriendNotify) other;
        // Unknown bytes are compared first, and field equality goes through Internal.equals so two
        // null fields count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(app_id, o.app_id)
                && Internal.equals(operator_user_id, o.operator_user_id)
                && Internal.equals(target_user_id, o.target_user_id);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // The 37 multiplier mixes fields in declaration order, so swapping the operator and
            // target ids generally gives a different hash.
            result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
            result = result * 37 + (operator_user_id != null ? operator_user_id.hashCode() : 0);
            result = result * 37 + (target_user_id != null ? target_user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (app_id != null) builder.append(", app_id=").append(app_id);
        if (operator_user_id != null) builder.append(", operator_user_id=").append(operator_user_id);
        if (target_user_id != null) builder.append(", target_user_id=").append(target_user_id);
        // With only app_id 7 set, the text ", app_id=7" becomes "DeleteFriendNotify{app_id=7}".
        return builder.replace(0, 2, "DeleteFriendNotify{").append('}').toString();
    }

    private static final class DeleteFriendNotifyAdapter extends ProtoAdapter<DeleteFriendNotify> {
        DeleteFriendNotifyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DeleteFriendNotify.class);
        }

        @Override
        public int encodedSize(DeleteFriendNotify value) {
            // For app_id 1, operator "ab" and target "cd", the sizes are 2 + 4 + 4 = 10 bytes,
            // plus any unknown bytes. A null field adds 0.
            return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
                    + (value.operator_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.operator_user_id) : 0)
                    + (value.target_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.target_user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DeleteFriendNotify value) throws IOException {
            if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            if (value.operator_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.operator_user_id);
            if (value.target_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.target_user_id);
            // Unknown bytes are written after the known fields, so on the wire they follow tag 3
            // even if they arrived earlier.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DeleteFriendNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.operator_user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.target_user_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The wire type is peeked before reading so the matching raw adapter
                        // consumes exactly this field's bytes and the loop stays aligned on the
                        // next tag.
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
        public DeleteFriendNotify redact(DeleteFriendNotify value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The fields are public and can be set directly or through the chaining setters. The builder
     * is mutable, while each build() returns a new immutable message.
     */
    public static final class Builder extends Message.Builder<DeleteFriendNotify, Builder> {
        public Integer app_id;

        public String operator_user_id;

        public String target_user_id;

        public Builder() {
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder operator_user_id(String operator_user_id) {
            this.operator_user_id = operator_user_id;
            return this;
        }

        public Builder target_user_id(String target_user_id) {
            this.target_user_id = target_user_id;
            return this;
        }

        @Override
        public DeleteFriendNotify build() {
            return new DeleteFriendNotify(app_id, operator_user_id, target_user_id, super.buildUnknownFields());
        }
    }
}
