/*
 * Defines a request to destroy a group, carrying the caller's app id, client type and user id, an
 * optional raw user name and device id, the target group id, and an optional seq_info string. Tags
 * 1, 2, 3 and 6 are required: Builder.build() throws when any of them is null, and because the
 * adapter's decode ends in build(), bytes missing one of them fail to decode. newBuilder copies
 * fields and unknown bytes out, the setters change them, and build() validates and creates a new
 * immutable instance. The nested adapter converts instances to and from protobuf bytes.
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

/**
 * Destroy group
 */
public final class DestroyGroupReq extends Message<DestroyGroupReq, DestroyGroupReq.Builder> {
    /**
     * Shared codec passed to Message by the constructors.
     */
    public static final ProtoAdapter<DestroyGroupReq> ADAPTER = new ProtoAdapter_DestroyGroupReq();

    public static final Integer DEFAULT_APP_ID = 0;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final String DEFAULT_USER_ID = "";

    /**
     * Defaults as in the schema; decode leaves absent optional fields null and never substitutes
     * these.
     */
    public static final ByteString DEFAULT_USER_NAME = ByteString.EMPTY;

    public static final String DEFAULT_DEVICE_ID = "";

    public static final String DEFAULT_GROUP_ID = "";

    public static final String DEFAULT_SEQ_INFO = "";

    private static final long serialVersionUID = 0L;

    /**
     * Required UINT32 kept in a signed Integer; wire values above 2147483647 read back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer app_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_id;

    /**
     * Raw bytes rather than a String, so no text decoding is applied to the name.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString user_name;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String group_id;

    /**
     * Tag 11 leaves 7 to 10 unassigned here; such tags arriving from a peer end up in the unknown
     * fields.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String seq_info;

    public DestroyGroupReq(Integer app_id, Integer client_type, String user_id, ByteString user_name,
                           String device_id, String group_id, String seq_info) {
        this(app_id, client_type, user_id, user_name, device_id, group_id, seq_info, ByteString.EMPTY);
    }

    /**
     * Performs no required-field check, which only Builder.build() does, so callers of this
     * constructor must pass non-null app_id, client_type, user_id and group_id.
     */
    public DestroyGroupReq(Integer app_id, Integer client_type, String user_id, ByteString user_name,
                           String device_id, String group_id, String seq_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.client_type = client_type;
        this.user_id = user_id;
        this.user_name = user_name;
        this.device_id = device_id;
        this.group_id = group_id;
        this.seq_info = seq_info;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.client_type = client_type;
        builder.user_id = user_id;
        builder.user_name = user_name;
        builder.device_id = device_id;
        builder.group_id = group_id;
        builder.seq_info = seq_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DestroyGroupReq)) return false;
        DestroyGroupReq o = (DestroyGroupReq) other;
        // Calls equals directly on the four required fields, relying on them being non-null, while
        // optional fields use the null-tolerant Internal.equals; unknown bytes also take part.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && client_type.equals(o.client_type)
                && user_id.equals(o.user_id)
                && Internal.equals(user_name, o.user_name)
                && Internal.equals(device_id, o.device_id)
                && group_id.equals(o.group_id)
                && Internal.equals(seq_info, o.seq_info);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field, and a result of 0 is recomputed on every call; required
        // fields are hashed without null checks.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + app_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
            result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
            result = result * 37 + group_id.hashCode();
            result = result * 37 + (seq_info != null ? seq_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Required fields are appended unconditionally, so the buffer always starts with ",
        // app_id=", which replace turns into "DestroyGroupReq{app_id=".
        builder.append(", app_id=").append(app_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", user_id=").append(user_id);
        if (user_name != null) builder.append(", user_name=").append(user_name);
        if (device_id != null) builder.append(", device_id=").append(device_id);
        builder.append(", group_id=").append(group_id);
        if (seq_info != null) builder.append(", seq_info=").append(seq_info);
        return builder.replace(0, 2, "DestroyGroupReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DestroyGroupReq, Builder> {
        public Integer app_id;

        public Integer client_type;

        public String user_id;

        public ByteString user_name;

        public String device_id;

        public String group_id;

        public String seq_info;

        public Builder() {
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder user_name(ByteString user_name) {
            this.user_name = user_name;
            return this;
        }

        public Builder device_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder seq_info(String seq_info) {
            this.seq_info = seq_info;
            return this;
        }

        @Override
        public DestroyGroupReq build() {
            // Checked here, after all setters, so fields may be set in any order; an instance
            // coming from decode passes through this same check.
            if (app_id == null
                    || client_type == null
                    || user_id == null
                    || group_id == null) {
                // Reports the names of whichever of the four are null; for example, with only
                // group_id unset the message names group_id alone.
                throw Internal.missingRequiredFields(
                        app_id, "app_id",
                        client_type, "client_type",
                        user_id, "user_id",
                        group_id, "group_id");
            }
            return new DestroyGroupReq(app_id, client_type, user_id, user_name, device_id, group_id, seq_info, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DestroyGroupReq extends ProtoAdapter<DestroyGroupReq> {
        ProtoAdapter_DestroyGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, DestroyGroupReq.class);
        }

        @Override
        public int encodedSize(DestroyGroupReq value) {
            // Required fields are sized unconditionally and optional ones only when non-null, and
            // the total must equal what encode writes; tag 11 still needs only a one-byte key,
            // since (11 << 3) | 2 is 90.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
                    + (value.user_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.user_name) : 0)
                    + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_id)
                    + (value.seq_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.seq_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DestroyGroupReq value) throws IOException {
            // Fields go out in ascending tag order and the retained unknown bytes last, so unknown
            // tags follow the known ones in the output.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.user_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.user_name);
            if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id);
            if (value.seq_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.seq_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DestroyGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1; a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.user_name(ProtoAdapter.BYTES.decode(reader)); break;
                    case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.seq_info(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any tag other than 1 to 6 or 11 is decoded with the raw adapter for its
                        // wire type and kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if tag 1, 2, 3 or 6 never appeared, since build() validates the required
            // fields.
            return builder.build();
        }

        @Override
        public DestroyGroupReq redact(DestroyGroupReq value) {
            Builder builder = value.newBuilder();
            // Drops unknown fields only; build() reruns the required check, which the copied
            // fields already pass.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
