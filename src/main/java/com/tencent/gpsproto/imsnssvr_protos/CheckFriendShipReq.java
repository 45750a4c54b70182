/*
 * Holds a request with two optional text fields under tags 3 and 4 and converts it to and from
 * protocol buffer bytes with Wire. A Builder collects values before build(), and the Adapter reads
 * bytes into a Builder or writes a message out, skipping null fields. Unrecognized tags, including
 * 1 and 2, are kept as unknown fields so they are preserved when the message is re-encoded.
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

public final class CheckFriendShipReq extends Message<CheckFriendShipReq, CheckFriendShipReq.Builder> {
    public static final ProtoAdapter<CheckFriendShipReq> ADAPTER = new Adapter();

    private static final long serialVersionUID = 0L;

    /**
     * Not substituted by decode; a missing field remains null.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_TARGET_USER_ID = "";

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String user_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String target_user_id;

    /**
     * Attaches no unknown fields; use the Builder or the longer constructor to carry extra bytes
     * along.
     */
    public CheckFriendShipReq(String user_id, String target_user_id) {
        this(user_id, target_user_id, ByteString.EMPTY);
    }

    public CheckFriendShipReq(String user_id, String target_user_id, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes, which serialization, equals and
        // hashCode all read.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.target_user_id = target_user_id;
    }

    @Override
    public Builder newBuilder() {
        // Because the fields are final and the strings immutable, changes to the returned Builder
        // never affect this message.
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.target_user_id = target_user_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckFriendShipReq)) return false;
        CheckFriendShipReq o = (CheckFriendShipReq) other;
        // Unknown fields count, so a decoded message carrying extra tags is not equal to one built
        // by hand from the same two strings.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(target_user_id, o.target_user_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // with 0 for a null field, so swapping user_id and target_user_id usually changes the
            // hash.
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (target_user_id != null ? target_user_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (target_user_id != null) builder.append(", target_user_id=").append(target_user_id);
        // The leading ", " of the first present field is replaced by the class name; if both
        // fields are null the output is "CheckFriendShipReq{}".
        return builder.replace(0, 2, "CheckFriendShipReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CheckFriendShipReq, Builder> {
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
        public CheckFriendShipReq build() {
            // Carries along unknown fields added during decode or copied in by newBuilder.
            return new CheckFriendShipReq(user_id, target_user_id, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<CheckFriendShipReq> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckFriendShipReq.class);
        }

        @Override
        public int encodedSize(CheckFriendShipReq value) {
            // Has to agree with encode byte for byte; a target_user_id of "xy" alone costs 4
            // bytes: key, length and two characters.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
                    + (value.target_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.target_user_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckFriendShipReq value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.target_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.target_user_id);
            // Unknown bytes go last, after tags 3 and 4.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckFriendShipReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag signals the end with -1; the token pairing with endMessage keeps
            // nested reads within this message's length.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.target_user_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Peeking the encoding tells the raw adapter how many bytes this unknown
                        // field occupies, so it can be read and stored instead of misreading what
                        // follows.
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
        public CheckFriendShipReq redact(CheckFriendShipReq value) {
            Builder builder = value.newBuilder();
            // Both strings survive redaction; only unknown bytes are cleared.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
