/*
 * Holds a request made of four optional text fields, numbered 3 to 6 on the wire, and converts it
 * to and from protocol buffer bytes through the Wire library. Messages are immutable: the nested
 * Builder collects values and build() makes a message, while the Adapter decodes bytes into a
 * Builder and encodes a message back out. A field that is absent stays null and is skipped on
 * output. Tags the class does not declare are kept as unknown fields, so they survive a decode
 * followed by a re-encode.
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

public final class ApplyAddFriendReq extends Message<ApplyAddFriendReq, ApplyAddFriendReq.Builder> {
    public static final ProtoAdapter<ApplyAddFriendReq> ADAPTER = new Adapter();

    private static final long serialVersionUID = 0L;

    /**
     * The shown code never applies these defaults; a field missing from the input stays null
     * instead of taking this value.
     */
    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_TARGET_USER_ID = "";

    public static final String DEFAULT_VERIFY_MSG = "";

    public static final String DEFAULT_CONTEXT = "";

    /**
     * Tags 1 and 2 have no field here, so if they turn up in the input they are stored with the
     * unknown fields.
     */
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

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String verify_msg;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 6
    )
    public final String context;

    public ApplyAddFriendReq(String user_id, String target_user_id, String verify_msg, String context) {
        this(user_id, target_user_id, verify_msg, context, ByteString.EMPTY);
    }

    public ApplyAddFriendReq(String user_id, String target_user_id, String verify_msg, String context, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.target_user_id = target_user_id;
        this.verify_msg = verify_msg;
        this.context = context;
    }

    /**
     * Copies every field and the unknown bytes, so calling build() on an untouched copy gives a
     * message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.target_user_id = target_user_id;
        builder.verify_msg = verify_msg;
        builder.context = context;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyAddFriendReq)) return false;
        ApplyAddFriendReq o = (ApplyAddFriendReq) other;
        // Unknown fields are part of the comparison, so two messages with the same four strings
        // but different extra bytes are not equal.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(target_user_id, o.target_user_id)
                && Internal.equals(verify_msg, o.verify_msg)
                && Internal.equals(context, o.context);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
        // message whose hash really is zero recomputes it on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (target_user_id != null ? target_user_id.hashCode() : 0);
            result = result * 37 + (verify_msg != null ? verify_msg.hashCode() : 0);
            result = result * 37 + (context != null ? context.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (target_user_id != null) builder.append(", target_user_id=").append(target_user_id);
        if (verify_msg != null) builder.append(", verify_msg=").append(verify_msg);
        if (context != null) builder.append(", context=").append(context);
        // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for
        // the class name: with user_id "a" and context "b", ", user_id=a, context=b" becomes
        // "ApplyAddFriendReq{user_id=a, context=b}", and with no fields the result is
        // "ApplyAddFriendReq{}".
        return builder.replace(0, 2, "ApplyAddFriendReq{").append('}').toString();
    }

    /**
     * Mutable. Its public fields can be set directly or through the chaining setters, and each
     * setter replaces any earlier value.
     */
    public static final class Builder extends Message.Builder<ApplyAddFriendReq, Builder> {
        public String user_id;

        public String target_user_id;

        public String verify_msg;

        public String context;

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

        public Builder verify_msg(String verify_msg) {
            this.verify_msg = verify_msg;
            return this;
        }

        public Builder context(String context) {
            this.context = context;
            return this;
        }

        @Override
        public ApplyAddFriendReq build() {
            return new ApplyAddFriendReq(user_id, target_user_id, verify_msg, context, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<ApplyAddFriendReq> {
        Adapter() {
            // Length-delimited means that when this message is nested inside another, it is
            // written as a length prefix followed by these bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ApplyAddFriendReq.class);
        }

        @Override
        public int encodedSize(ApplyAddFriendReq value) {
            // Must match exactly what encode writes, because writers rely on it for length
            // prefixes; a lone user_id "abc" costs 5 bytes: one key byte, one length byte and
            // three content bytes.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
                    + (value.target_user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.target_user_id) : 0)
                    + (value.verify_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.verify_msg) : 0)
                    + (value.context != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.context) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyAddFriendReq value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.target_user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.target_user_id);
            if (value.verify_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.verify_msg);
            if (value.context != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.context);
            // Unknown fields are written after the known ones, so a re-encoded message may list
            // its fields in a different order than the input did.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyAddFriendReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage below so the reader
            // returns to the enclosing message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up; if a tag is repeated in
            // the input, the later value overwrites the earlier one through the setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.target_user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.verify_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.context(ProtoAdapter.STRING.decode(reader)); break;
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
        public ApplyAddFriendReq redact(ApplyAddFriendReq value) {
            Builder builder = value.newBuilder();
            // No declared field is marked for redaction, so only the unknown fields are dropped
            // and all four strings are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
