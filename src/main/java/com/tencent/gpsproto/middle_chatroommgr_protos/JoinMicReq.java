/*
 * Defines an immutable Wire protobuf message with five required fields (tags 1 to 5) and two
 * optional ones (tags 6 and 7), plus any unrecognised fields kept as raw bytes. Instances come
 * from the nested Builder, whose build() throws when a required field is null, or from
 * ADAPTER.decode, which fills a Builder tag by tag and then calls that same build().
 * ADAPTER.encode writes the fields in tag order and then appends the kept unknown bytes, so
 * decoding and re-encoding keeps fields this class does not know. equals and hashCode cover the
 * seven fields and the unknown bytes, and the hash is cached after its first computation.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class JoinMicReq extends Message<JoinMicReq, JoinMicReq.Builder> {
    /**
     * The single adapter instance is passed to every constructed message through super(ADAPTER,
     * ...) and is the entry point for encoding and decoding.
     */
    public static final ProtoAdapter<JoinMicReq> ADAPTER = new ProtoAdapter_JoinMicReq();
    /**
     * These proto default values are not applied by the Builder, so an optional field left unset
     * stays null rather than becoming 0.
     */
    public static final Integer DEFAULT_BIZ_ID = 0;
    public static final Integer DEFAULT_BIZ_TYPE = 0;
    public static final Integer DEFAULT_CLIENT_TYPE = 0;
    public static final Integer DEFAULT_IS_PERSONAL = 0;
    public static final Long DEFAULT_ROOM_ID = 0L;
    public static final Integer DEFAULT_ROOM_TYPE = 0;
    public static final String DEFAULT_USER_ID = "";
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared in alphabetical order, but the wire tag, not the declaration order,
     * decides the position in the encoding and the argument order of the constructors (tags 1 to
     * 7).
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer biz_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer biz_type;
    /**
     * Optional: null means absent, and encode, encodedSize, equals, hashCode and toString all
     * treat null as absent.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer client_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer is_personal;
    /**
     * UINT64 is carried in a signed Long, so wire values above Long.MAX_VALUE read back as
     * negative; the UINT32 fields likewise turn negative above 2147483647.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Long room_id;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Integer room_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final String user_id;

    /**
     * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
     */
    public JoinMicReq(Integer biz_id,
                      Integer biz_type,
                      Long room_id,
                      Integer room_type,
                      String user_id,
                      Integer client_type,
                      Integer is_personal) {
        this(biz_id, biz_type, room_id, room_type, user_id, client_type, is_personal, ByteString.EMPTY);
    }

    /**
     * Performs no null check; the required-field check lives only in Builder.build().
     */
    public JoinMicReq(Integer biz_id,
                      Integer biz_type,
                      Long room_id,
                      Integer room_type,
                      String user_id,
                      Integer client_type,
                      Integer is_personal,
                      ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.user_id = user_id;
        this.client_type = client_type;
        this.is_personal = is_personal;
    }

    /**
     * Copies every field and the unknown bytes, so changing one field and rebuilding keeps the
     * others and any unknown fields.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.user_id = user_id;
        builder.client_type = client_type;
        builder.is_personal = is_personal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof JoinMicReq)) {
            return false;
        }
        JoinMicReq o = (JoinMicReq) other;
        // Required fields are compared with equals() directly, while the two optional fields go
        // through Internal.equals, so null matches null.
        return unknownFields().equals(o.unknownFields())
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && user_id.equals(o.user_id)
                && Internal.equals(client_type, o.client_type)
                && Internal.equals(is_personal, o.is_personal);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that really works out to 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            result = result * 37 + user_id.hashCode();
            // An absent optional field contributes 0 but still multiplies the running result by
            // 37.
            result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
            result = result * 37 + (is_personal != null ? is_personal.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        builder.append(", user_id=").append(user_id);
        if (client_type != null) builder.append(", client_type=").append(client_type);
        if (is_personal != null) builder.append(", is_personal=").append(is_personal);
        // Every field is prefixed with ", ", and the first two characters are replaced by the
        // class name; for example, biz_id=1 and biz_type=2 give "JoinMicReq{biz_id=1, biz_type=2,
        // ...}".
        return builder.replace(0, 2, "JoinMicReq{").append('}').toString();
    }

    private static final class ProtoAdapter_JoinMicReq extends ProtoAdapter<JoinMicReq> {
        ProtoAdapter_JoinMicReq() {
            // LENGTH_DELIMITED is the encoding used when this message is nested inside another one
            // as a field.
            super(FieldEncoding.LENGTH_DELIMITED, JoinMicReq.class);
        }

        @Override
        public int encodedSize(JoinMicReq value) {
            // Must add up to exactly the number of bytes encode writes, because a length prefix
            // for this message is taken from this value; a null optional field adds 0 because
            // encode skips it.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id)
                    + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.client_type) : 0)
                    + (value.is_personal != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.is_personal) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JoinMicReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
            // An absent optional field writes nothing at all, not even its tag.
            if (value.client_type != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.client_type);
            if (value.is_personal != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.is_personal);
            // Unknown fields kept from decoding are written last, after every known tag.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public JoinMicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            final long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, each setter overwrites the previous
                        // value, so the last occurrence wins.
                        builder.biz_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.biz_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.room_id(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.room_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.user_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.client_type(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 7:
                        builder.is_personal(ProtoAdapter.UINT32.decode(reader));
                        break;
                    // A tag not listed here is read according to its wire encoding and stored on
                    // the builder, so encode can write it back later.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The message is closed before build(), so a missing required field surfaces as an
            // exception from build() after the bytes are fully consumed.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public JoinMicReq redact(JoinMicReq value) {
            // No field here is marked for redaction, so redacting only drops the unknown fields
            // and keeps all seven known values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable builder with public fields, set directly or through the chained setters; nothing
     * is validated until build().
     */
    public static final class Builder extends Message.Builder<JoinMicReq, Builder> {
        public Integer biz_id;
        public Integer biz_type;
        public Integer client_type;
        public Integer is_personal;
        public Long room_id;
        public Integer room_type;
        public String user_id;

        public Builder() {
        }

        public Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        public Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder is_personal(Integer is_personal) {
            this.is_personal = is_personal;
            return this;
        }

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder room_type(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        @Override
        public JoinMicReq build() {
            // Any null required field fails the build; Internal.missingRequiredFields receives
            // every value paired with its name, so the exception can list all the missing fields
            // at once.
            if (biz_id == null || biz_type == null || room_id == null || room_type == null || user_id == null) {
                throw Internal.missingRequiredFields(biz_id, "biz_id",
                        biz_type, "biz_type",
                        room_id, "room_id",
                        room_type, "room_type",
                        user_id, "user_id");
            }
            // Bundles any unknown fields added to the builder (from decode or newBuilder) into the
            // message.
            return new JoinMicReq(biz_id, biz_type, room_id, room_type, user_id, client_type, is_personal, super.buildUnknownFields());
        }
    }
}
