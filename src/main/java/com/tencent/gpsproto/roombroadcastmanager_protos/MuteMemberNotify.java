/*
 * Defines an immutable protobuf message with four required fields (three strings and an unsigned
 * 32-bit integer) and two optional ones, plus a mutable Builder and a Wire ProtoAdapter that
 * converts it to and from bytes. Decoding fills a Builder tag by tag and ends in build(), so bytes
 * that lack a required field fail to decode. Encoding writes the known fields in tag order, leaves
 * out null optional fields, and appends the unknown fields that decoding kept. newBuilder copies a
 * message back into a Builder, and redact uses it to rebuild the message without unknown fields.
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

public final class MuteMemberNotify extends Message<MuteMemberNotify, MuteMemberNotify.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * The single adapter passed to the superclass by every constructor and used for all encoding,
     * decoding, sizing and redaction of this type.
     */
    public static final ProtoAdapter<MuteMemberNotify> ADAPTER = new MuteMemberNotifyAdapter();

    public static final String DEFAULT_GUILD_ID = "";

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_TARGET_ID = "";

    public static final Integer DEFAULT_FORBID_TYPE = 0;

    public static final Integer DEFAULT_FORBID_TIME = 0;

    public static final String DEFAULT_CLIENT_TYPE = "";

    /**
     * 发帖成员的guild_id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String guild_id;

    /**
     * 操作人的userid
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_id;

    /**
     * 被操作人的id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String target_id;

    /**
     * Required and carried as UINT32: the Java Integer holds the unsigned 32-bit wire value, so
     * wire values above 2147483647 read back as negatives, for example 4294967295 decodes as -1.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer forbid_type;

    /**
     * Optional unsigned value; when it is not set it stays null after build rather than taking a
     * default, and it is then left out of encoding, equals, hashCode and toString.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer forbid_time;

    /**
     * 客户端类型
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String client_type;

    public MuteMemberNotify(String guild_id, String user_id, String target_id, Integer forbid_type, Integer forbid_time, String client_type) {
        this(guild_id, user_id, target_id, forbid_type, forbid_time, client_type, ByteString.EMPTY);
    }

    /**
     * Assigns the values without null checks; only Builder.build() and decode enforce the four
     * required fields, so direct callers must pass them non-null.
     */
    public MuteMemberNotify(String guild_id, String user_id, String target_id, Integer forbid_type, Integer forbid_time, String client_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guild_id = guild_id;
        this.user_id = user_id;
        this.target_id = target_id;
        this.forbid_type = forbid_type;
        this.forbid_time = forbid_time;
        this.client_type = client_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.guild_id = guild_id;
        builder.user_id = user_id;
        builder.target_id = target_id;
        builder.forbid_type = forbid_type;
        builder.forbid_time = forbid_time;
        builder.client_type = client_type;
        // Copying the unknown fields makes build() on the returned builder produce a message equal
        // to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MuteMemberNotify)) return false;
        MuteMemberNotify o = (MuteMemberNotify) other;
        // Required fields, including forbid_type, are compared with plain equals on the assumption
        // that they are non-null; forbid_time and client_type use Internal.equals, so null matches
        // only null.
        return unknownFields().equals(o.unknownFields())
                && guild_id.equals(o.guild_id)
                && user_id.equals(o.user_id)
                && target_id.equals(o.target_id)
                && forbid_type.equals(o.forbid_type)
                && Internal.equals(forbid_time, o.forbid_time)
                && Internal.equals(client_type, o.client_type);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not computed; each
        // step multiplies by 37 before adding the next field, so the order of fields matters.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + guild_id.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + target_id.hashCode();
            result = result * 37 + forbid_type.hashCode();
            // A missing optional field adds 0, the same as a field whose own hash is 0.
            result = result * 37 + (forbid_time != null ? forbid_time.hashCode() : 0);
            result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each part begins with ", ", and the replace below turns the first separator into the
        // class name and a brace.
        StringBuilder builder = new StringBuilder();
        builder.append(", guild_id=").append(guild_id);
        builder.append(", user_id=").append(user_id);
        builder.append(", target_id=").append(target_id);
        builder.append(", forbid_type=").append(forbid_type);
        // Optional fields appear only when they are set, for example "MuteMemberNotify{guild_id=g,
        // user_id=u, target_id=t, forbid_type=1}" when forbid_time and client_type are null.
        if (forbid_time != null) builder.append(", forbid_time=").append(forbid_time);
        if (client_type != null) builder.append(", client_type=").append(client_type);
        return builder.replace(0, 2, "MuteMemberNotify{").append('}').toString();
    }

    /**
     * Mutable builder whose public fields start as null; decode calls its setters as tags arrive
     * and then calls build().
     */
    public static final class Builder extends Message.Builder<MuteMemberNotify, Builder> {
        public String guild_id;

        public String user_id;

        public String target_id;

        public Integer forbid_type;

        public Integer forbid_time;

        public String client_type;

        public Builder() {
        }

        /**
         * 发帖成员的guild_id
         */
        public Builder guild_id(String guild_id) {
            this.guild_id = guild_id;
            return this;
        }

        /**
         * 操作人的userid
         */
        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        /**
         * 被操作人的id
         */
        public Builder target_id(String target_id) {
            this.target_id = target_id;
            return this;
        }

        public Builder forbid_type(Integer forbid_type) {
            this.forbid_type = forbid_type;
            return this;
        }

        public Builder forbid_time(Integer forbid_time) {
            this.forbid_time = forbid_time;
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
        public MuteMemberNotify build() {
            // Any of the four required fields still null makes build() throw with the missing
            // names reported by Internal.missingRequiredFields; forbid_time and client_type may
            // stay null.
            if (guild_id == null
                    || user_id == null
                    || target_id == null
                    || forbid_type == null) {
                throw Internal.missingRequiredFields(guild_id, "guild_id", user_id, "user_id", target_id, "target_id", forbid_type, "forbid_type");
            }
            // buildUnknownFields packs the unknown fields gathered by newBuilder or decode into
            // the new message.
            return new MuteMemberNotify(guild_id, user_id, target_id, forbid_type, forbid_time, client_type, super.buildUnknownFields());
        }
    }

    private static final class MuteMemberNotifyAdapter extends ProtoAdapter<MuteMemberNotify> {
        MuteMemberNotifyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MuteMemberNotify.class);
        }

        @Override
        public int encodedSize(MuteMemberNotify value) {
            // Must match encode exactly: a UINT32 field costs one key byte plus its varint, so
            // forbid_type 5 adds 2 and 300 adds 1 + 2 = 3, and optional fields count only when
            // non-null, just as encode writes them.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guild_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.target_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.forbid_type)
                    + (value.forbid_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.forbid_time) : 0)
                    + (value.client_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.client_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MuteMemberNotify value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guild_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.target_id);
            // Written unconditionally because build() guarantees forbid_type is non-null; the
            // optional fields below are guarded by null checks.
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.forbid_type);
            if (value.forbid_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.forbid_time);
            if (value.client_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.client_type);
            // Unknown fields kept from decoding are appended verbatim after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MuteMemberNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage, which lets the reader close out
            // exactly this message's bytes.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a tag that appears twice keeps its
            // last value, because the setter overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.target_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.forbid_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.forbid_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.client_type(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is decoded with the raw adapter for its wire type
                        // and kept on the builder, so re-encoding preserves it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any of tags 1 to 4 was absent from the input, since build() checks the
            // required fields.
            return builder.build();
        }

        @Override
        public MuteMemberNotify redact(MuteMemberNotify value) {
            // Only unknown fields are removed; none of the six known fields is marked as redacted,
            // so all of them are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
