/*
 * Defines an immutable protobuf message with three required strings and one optional string, plus
 * a mutable Builder and a Wire ProtoAdapter that converts it to and from bytes. Instances come
 * either from Builder.build(), which rejects a missing required field, or from the adapter's
 * decode, which fills a Builder tag by tag and then calls build(). The adapter writes the known
 * fields in tag order, followed by any unrecognised bytes kept from decoding, so a
 * decode-then-encode round trip keeps fields this class does not know.
 */
package com.tencent.gpsproto.roombroadcastmanager_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ModefyMemberNotify extends Message<ModefyMemberNotify, ModefyMemberNotify.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The single adapter passed to the superclass by every constructor; it handles encoding,
     * decoding, sizing and redaction for this type.
     */
    public static final ProtoAdapter<ModefyMemberNotify> ADAPTER = new ModefyMemberNotifyAdapter();

    public static final String DEFAULT_GUILD_ID = "";

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_USER_INFO = "";

    public static final String DEFAULT_CLIENT_TYPE = "";

    /**
     * 要修改的发帖成员的guild_id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String guild_id;

    /**
     * 修改人的userid
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_info;

    /**
     * 客户端类型
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_type;

    public ModefyMemberNotify(String guild_id, String user_id, String user_info, String client_type) {
        this(guild_id, user_id, user_info, client_type, ByteString.EMPTY);
    }

    /**
     * Stores the values without null checks, so the required-field guarantee comes only from
     * Builder.build() or decode.
     */
    public ModefyMemberNotify(String guild_id, String user_id, String user_info, String client_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guild_id = guild_id;
        this.user_id = user_id;
        this.user_info = user_info;
        this.client_type = client_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.guild_id = guild_id;
        builder.user_id = user_id;
        builder.user_info = user_info;
        builder.client_type = client_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ModefyMemberNotify)) return false;
        ModefyMemberNotify o = (ModefyMemberNotify) other;
        // Required fields are compared with plain equals, relying on build() having rejected
        // nulls; only client_type uses the null-tolerant Internal.equals, so two messages that
        // both lack it compare equal.
        return unknownFields().equals(o.unknownFields())
                && guild_id.equals(o.guild_id)
                && user_id.equals(o.user_id)
                && user_info.equals(o.user_info)
                && Internal.equals(client_type, o.client_type);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on each call, with the same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + guild_id.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + user_info.hashCode();
            result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", so no first-item check is needed; the replace below turns
        // the leading ", " into the class name and a brace.
        builder.append(", guild_id=").append(guild_id);
        builder.append(", user_id=").append(user_id);
        builder.append(", user_info=").append(user_info);
        if (client_type != null) builder.append(", client_type=").append(client_type);
        // Example: guild_id g, user_id u, user_info i and no client_type build ", guild_id=g,
        // user_id=u, user_info=i", which becomes "ModefyMemberNotify{guild_id=g, user_id=u,
        // user_info=i}".
        return builder.replace(0, 2, "ModefyMemberNotify{").append('}').toString();
    }

    /**
     * Mutable holder whose public fields start as null; setters return this for chaining, and
     * decode uses it to collect fields as they arrive.
     */
    public static final class Builder extends Message.Builder<ModefyMemberNotify, Builder> {
        public String guild_id;

        public String user_id;

        public String user_info;

        public String client_type;

        public Builder() {
        }

        /**
         * 要修改的发帖成员的guild_id
         */
        public Builder guild_id(String guild_id) {
            this.guild_id = guild_id;
            return this;
        }

        /**
         * 修改人的userid
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder user_info(String user_info) {
            this.user_info = user_info;
            return this;
        }

        /**
         * 客户端类型
         */
        public Builder client_type(String client_type) {
            this.client_type = client_type;
            return this;
        }

        @Override
        public ModefyMemberNotify build() {
            if (guild_id == null
                    || user_id == null
                    || user_info == null) {
                // Reached when any of the three required fields is still null, which makes build()
                // throw; client_type may stay null.
                throw Internal.missingRequiredFields(guild_id, "guild_id", user_id, "user_id", user_info, "user_info");
            }
            // buildUnknownFields packs the unknown fields gathered by newBuilder or decode into
            // the new message.
            return new ModefyMemberNotify(guild_id, user_id, user_info, client_type, super.buildUnknownFields());
        }
    }

    private static final class ModefyMemberNotifyAdapter extends ProtoAdapter<ModefyMemberNotify> {
        ModefyMemberNotifyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModefyMemberNotify.class);
        }

        @Override
        public int encodedSize(ModefyMemberNotify value) {
            // Must agree with encode byte for byte: each string costs one key byte for these small
            // tags, a length varint and its UTF-8 bytes, so guild_id "abc" adds 1 + 1 + 3 = 5, and
            // a null client_type adds nothing because encode skips it.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guild_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_info)
                    + (value.client_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModefyMemberNotify value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guild_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_info);
            if (value.client_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModefyMemberNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage, which lets the reader close out
            // exactly this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; if a tag occurs twice, the later value
            // overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.user_info(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.client_type(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so encode can write it back out unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws when the input lacked tag 1, 2 or 3, because build() enforces the required
            // fields.
            return builder.build();
        }

        @Override
        public ModefyMemberNotify redact(ModefyMemberNotify value) {
            // Only unknown fields are dropped; no field here is marked as redacted, so all four
            // known values remain.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
