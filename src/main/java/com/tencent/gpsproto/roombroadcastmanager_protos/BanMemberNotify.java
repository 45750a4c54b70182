/*
 * Carries a ban notice for a guild that names the acting user, the target, a numeric ban type and
 * an optional client type, and converts it to and from protobuf wire format with the Wire runtime.
 * Decoding reads tags into a Builder until the reader reports the end, and the Builder's build()
 * refuses any message that lacks one of the four required fields. Encoding writes fields 1 to 5 in
 * tag order, skips a null client_type, and then appends unknown fields kept from decoding.
 * Instances are immutable; equals, hashCode and toString assume that the required fields are
 * non-null, which build() guarantees.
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

public final class BanMemberNotify extends Message<BanMemberNotify, BanMemberNotify.Builder> {
    public static final ProtoAdapter<BanMemberNotify> ADAPTER = new ProtoAdapter_BanMemberNotify();
    private static final long serialVersionUID = 0L;
    public static final String DEFAULT_GUILD_ID = "";
    public static final String DEFAULT_USER_ID = "";
    public static final String DEFAULT_TARGET_ID = "";
    public static final Integer DEFAULT_BAN_TYPE = 0;
    public static final String DEFAULT_CLIENT_TYPE = "";

    /**
     * Tags 1 to 4 are required: the builder will not build without them, and the adapter encodes
     * them without a null check.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String guild_id;
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String user_id;
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED)
    public final String target_id;
    /**
     * A uint32 is held in a signed Integer, so wire values above 2147483647 read back as negative
     * numbers.
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED)
    public final Integer ban_type;
    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String client_type;

    public BanMemberNotify(String guild_id, String user_id, String target_id, Integer ban_type, String client_type) {
        this(guild_id, user_id, target_id, ban_type, client_type, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw encoded bytes for the base class; this constructor checks no
     * required fields, because only Builder.build() does that.
     */
    public BanMemberNotify(String guild_id, String user_id, String target_id, Integer ban_type, String client_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.guild_id = guild_id;
        this.user_id = user_id;
        this.target_id = target_id;
        this.ban_type = ban_type;
        this.client_type = client_type;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BanMemberNotify)) {
            return false;
        } else {
            BanMemberNotify o = (BanMemberNotify) other;
            // Required fields are compared with plain equals, which relies on them being non-null;
            // client_type goes through Internal.equals, so two nulls count as equal.
            return this.unknownFields().equals(o.unknownFields()) && this.guild_id.equals(o.guild_id) && this.user_id.equals(o.user_id) && this.target_id.equals(o.target_id) && this.ban_type.equals(o.ban_type) && Internal.equals(this.client_type, o.client_type);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // A cached value of 0 means "not computed yet"; each field is folded in with a factor of
        // 37, and a null client_type adds 0.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.guild_id.hashCode();
            result = result * 37 + this.user_id.hashCode();
            result = result * 37 + this.target_id.hashCode();
            result = result * 37 + this.ban_type.hashCode();
            result = result * 37 + (this.client_type != null ? this.client_type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are later replaced by the class
        // prefix, giving for example BanMemberNotify{guild_id=g, user_id=u, target_id=t,
        // ban_type=1}.
        builder.append(", guild_id=").append(this.guild_id);
        builder.append(", user_id=").append(this.user_id);
        builder.append(", target_id=").append(this.target_id);
        builder.append(", ban_type=").append(this.ban_type);
        if (this.client_type != null) {
            builder.append(", client_type=").append(this.client_type);
        }

        return builder.replace(0, 2, "BanMemberNotify{").append('}').toString();
    }

    public BanMemberNotify.Builder newBuilder() {
        BanMemberNotify.Builder builder = new BanMemberNotify.Builder();
        builder.guild_id = this.guild_id;
        builder.user_id = this.user_id;
        builder.target_id = this.target_id;
        builder.ban_type = this.ban_type;
        builder.client_type = this.client_type;
        // Unknown fields are carried over so that a modified copy still encodes them again.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    private static final class ProtoAdapter_BanMemberNotify extends ProtoAdapter<BanMemberNotify> {
        ProtoAdapter_BanMemberNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, BanMemberNotify.class);
        }

        public int encodedSize(BanMemberNotify value) {
            // Each string costs one key byte, a varint length and its UTF-8 bytes, so guild_id
            // "g1" adds 4; ban_type 2 adds 2, and client_type counts only when it is set.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.guild_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.target_id) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.ban_type) + (value.client_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_type) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, BanMemberNotify value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guild_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.target_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.ban_type);
            if (value.client_type != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_type);
            }

            // Unknown fields are always written last, after the known tags, wherever they first
            // appeared.
            writer.writeBytes(value.unknownFields());
        }

        public BanMemberNotify decode(ProtoReader reader) throws IOException {
            BanMemberNotify.Builder builder = new BanMemberNotify.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message; the token from beginMessage is handed back
                // before building so the reader leaves the message's scope.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag appears again, its value overwrites the earlier one.
                        builder.guild_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.target_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.ban_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.client_type(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read by their wire type and kept on the builder
                        // instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
        }

        public BanMemberNotify redact(BanMemberNotify value) {
            BanMemberNotify.Builder builder = value.newBuilder();
            // Redaction removes only unknown fields; no field here is marked as redacted.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Its public mutable fields can be set directly or through the chained setters; nothing is
     * validated until build().
     */
    public static final class Builder extends Message.Builder<BanMemberNotify, BanMemberNotify.Builder> {
        public String guild_id;
        public String user_id;
        public String target_id;
        public Integer ban_type;
        public String client_type;

        public Builder() {
        }

        public BanMemberNotify.Builder guild_id(String guild_id) {
            this.guild_id = guild_id;
            return this;
        }

        public BanMemberNotify.Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public BanMemberNotify.Builder target_id(String target_id) {
            this.target_id = target_id;
            return this;
        }

        public BanMemberNotify.Builder ban_type(Integer ban_type) {
            this.ban_type = ban_type;
            return this;
        }

        public BanMemberNotify.Builder client_type(String client_type) {
            this.client_type = client_type;
            return this;
        }

        public BanMemberNotify build() {
            if (this.guild_id != null && this.user_id != null && this.target_id != null && this.ban_type != null) {
                return new BanMemberNotify(this.guild_id, this.user_id, this.target_id, this.ban_type, this.client_type, this.buildUnknownFields());
            } else {
                // Names every missing required field and throws an IllegalStateException, so the
                // throw that follows is not reached.
                Internal.missingRequiredFields(this.guild_id, "guild_id", this.user_id, "user_id", this.target_id, "target_id", this.ban_type, "ban_type");
                throw null;
            }
        }
    }
}
