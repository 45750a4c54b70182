/*
 * Immutable Wire protocol-buffer message with seven required fields (three uint32, three strings,
 * one byte string), plus any fields it does not recognise. Values are collected in the nested
 * Builder, whose build() rejects any field left unset. The private adapter turns instances into
 * wire bytes and back: encode writes tags 1 to 7 in order and then the saved unknown bytes, and
 * decode fills a Builder tag by tag and ends with the same build() check. newBuilder copies an
 * instance back into a Builder, and redact uses that copy to drop unknown fields.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ApplyJoinGroupReq extends Message<ApplyJoinGroupReq, ApplyJoinGroupReq.Builder> {
    /**
     * Shared adapter used for encoding and decoding; the constructor also passes it to the Message
     * superclass.
     */
    public static final ProtoAdapter<ApplyJoinGroupReq> ADAPTER = new ProtoAdapter_ApplyJoinGroupReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not used by Builder.build(), so a field left unset causes an exception
     * rather than falling back to zero or empty.
     */
    public static final Integer DEFAULT_APP_ID = 0;

    public static final String DEFAULT_GROUP_ID = "";

    public static final String DEFAULT_APPLY_USER_ID = "";

    public static final Integer DEFAULT_APPLY_USER_CLIENT_TYPE = 0;

    public static final ByteString DEFAULT_APPLY_USER_NICK = ByteString.EMPTY;

    public static final Integer DEFAULT_APPLY_USER_SEX = 0;

    public static final String DEFAULT_APPLY_USER_SHOW_ID = "";

    /**
     * UINT32 values are held in a Java Integer, so numbers above 2147483647 read back as negative,
     * for example 4294967295 becomes -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer app_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String group_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String apply_user_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer apply_user_client_type;

    /**
     * The nickname is kept as raw bytes rather than a decoded String, so no character set is
     * applied when encoding or decoding it.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED
    )
    public final ByteString apply_user_nick;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer apply_user_sex;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String apply_user_show_id;

    /**
     * Convenience constructor for a message with no unknown fields; it passes ByteString.EMPTY on
     * to the full constructor.
     */
    public ApplyJoinGroupReq(Integer app_id, String group_id, String apply_user_id, Integer apply_user_client_type, ByteString apply_user_nick, Integer apply_user_sex, String apply_user_show_id) {
        this(app_id, group_id, apply_user_id, apply_user_client_type, apply_user_nick, apply_user_sex, apply_user_show_id, ByteString.EMPTY);
    }

    /**
     * Stores its arguments without null checks; callers must pass non-null values because equals
     * and hashCode call methods on every field.
     */
    public ApplyJoinGroupReq(Integer app_id, String group_id, String apply_user_id, Integer apply_user_client_type, ByteString apply_user_nick, Integer apply_user_sex, String apply_user_show_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.group_id = group_id;
        this.apply_user_id = apply_user_id;
        this.apply_user_client_type = apply_user_client_type;
        this.apply_user_nick = apply_user_nick;
        this.apply_user_sex = apply_user_sex;
        this.apply_user_show_id = apply_user_show_id;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so editing the builder never
     * changes this instance.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.group_id = group_id;
        builder.apply_user_id = apply_user_id;
        builder.apply_user_client_type = apply_user_client_type;
        builder.apply_user_nick = apply_user_nick;
        builder.apply_user_sex = apply_user_sex;
        builder.apply_user_show_id = apply_user_show_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ApplyJoinGroupReq)) return false;
        ApplyJoinGroupReq o = (ApplyJoinGroupReq) other;
        // Unknown fields take part in equality, so two messages with the same seven values but
        // different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && group_id.equals(o.group_id)
                && apply_user_id.equals(o.apply_user_id)
                && apply_user_client_type.equals(o.apply_user_client_type)
                && apply_user_nick.equals(o.apply_user_nick)
                && apply_user_sex.equals(o.apply_user_sex)
                && apply_user_show_id.equals(o.apply_user_show_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means it has not been computed
        // yet; a hash that really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash; for example, a running
            // result of 2 and an app_id of 5 give 2*37+5 = 79.
            result = result * 37 + app_id.hashCode();
            result = result * 37 + group_id.hashCode();
            result = result * 37 + apply_user_id.hashCode();
            result = result * 37 + apply_user_client_type.hashCode();
            result = result * 37 + apply_user_nick.hashCode();
            result = result * 37 + apply_user_sex.hashCode();
            result = result * 37 + apply_user_show_id.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", ", and the final replace turns the first two characters into
        // the class prefix: ", app_id=5, group_id=g" becomes "ApplyJoinGroupReq{app_id=5,
        // group_id=g}".
        StringBuilder builder = new StringBuilder();
        builder.append(", app_id=").append(app_id);
        builder.append(", group_id=").append(group_id);
        builder.append(", apply_user_id=").append(apply_user_id);
        builder.append(", apply_user_client_type=").append(apply_user_client_type);
        builder.append(", apply_user_nick=").append(apply_user_nick);
        builder.append(", apply_user_sex=").append(apply_user_sex);
        builder.append(", apply_user_show_id=").append(apply_user_show_id);
        return builder.replace(0, 2, "ApplyJoinGroupReq{").append('}').toString();
    }

    /**
     * Mutable holder with public fields and chained setters; it also keeps unknown fields through
     * the Message.Builder superclass.
     */
    public static final class Builder extends Message.Builder<ApplyJoinGroupReq, Builder> {
        public Integer app_id;

        public String group_id;

        public String apply_user_id;

        public Integer apply_user_client_type;

        public ByteString apply_user_nick;

        public Integer apply_user_sex;

        public String apply_user_show_id;

        public Builder() {
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder apply_user_id(String apply_user_id) {
            this.apply_user_id = apply_user_id;
            return this;
        }

        public Builder apply_user_client_type(Integer apply_user_client_type) {
            this.apply_user_client_type = apply_user_client_type;
            return this;
        }

        public Builder apply_user_nick(ByteString apply_user_nick) {
            this.apply_user_nick = apply_user_nick;
            return this;
        }

        public Builder apply_user_sex(Integer apply_user_sex) {
            this.apply_user_sex = apply_user_sex;
            return this;
        }

        public Builder apply_user_show_id(String apply_user_show_id) {
            this.apply_user_show_id = apply_user_show_id;
            return this;
        }

        @Override
        public ApplyJoinGroupReq build() {
            // All seven fields are required, so a single null among them fails the build.
            if (app_id == null
                    || group_id == null
                    || apply_user_id == null
                    || apply_user_client_type == null
                    || apply_user_nick == null
                    || apply_user_sex == null
                    || apply_user_show_id == null) {
                // missingRequiredFields receives value and name pairs and reports the names whose
                // values are null.
                throw Internal.missingRequiredFields(app_id, "app_id",
                        group_id, "group_id",
                        apply_user_id, "apply_user_id",
                        apply_user_client_type, "apply_user_client_type",
                        apply_user_nick, "apply_user_nick",
                        apply_user_sex, "apply_user_sex",
                        apply_user_show_id, "apply_user_show_id");
            }
            // buildUnknownFields packs any unknown fields added through addUnknownField or
            // addUnknownFields into the new message.
            return new ApplyJoinGroupReq(app_id, group_id, apply_user_id, apply_user_client_type, apply_user_nick, apply_user_sex, apply_user_show_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ApplyJoinGroupReq extends ProtoAdapter<ApplyJoinGroupReq> {
        ProtoAdapter_ApplyJoinGroupReq() {
            // LENGTH_DELIMITED means that, when this message is nested in another, it is written
            // as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, ApplyJoinGroupReq.class);
        }

        @Override
        public int encodedSize(ApplyJoinGroupReq value) {
            // Must add up to exactly the bytes that encode writes, tag and value for all seven
            // fields plus the raw unknown bytes, because callers rely on it to size the length
            // prefix.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.apply_user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.apply_user_client_type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.apply_user_nick)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.apply_user_sex)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.apply_user_show_id)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyJoinGroupReq value) throws IOException {
            // Writes every field unconditionally, since build() guarantees that none is null.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.apply_user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.apply_user_client_type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.apply_user_nick);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.apply_user_sex);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.apply_user_show_id);
            // Unknown fields are written back unchanged after the known tags, so data from newer
            // senders is passed on.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyJoinGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token returned by beginMessage must be given back to endMessage so the reader
            // can check that the message's bytes were consumed.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a tag that appears twice overwrites
            // the earlier value because each setter simply assigns.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.apply_user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.apply_user_client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.apply_user_nick(ProtoAdapter.BYTES.decode(reader)); break;
                    case 6: builder.apply_user_sex(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.apply_user_show_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognised tags are read with the adapter for their wire encoding and
                    // kept, so they survive a decode and re-encode.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Input that lacks any of tags 1 to 7 fails here with the missing-fields exception
            // rather than producing a partial message.
            return builder.build();
        }

        @Override
        public ApplyJoinGroupReq redact(ApplyJoinGroupReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
