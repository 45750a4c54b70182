/*
 * Holds a record as an immutable Wire protobuf message, with room_name, business_id, open_id and
 * role_type as required fields and business_key, ip, net_type and time as optional ones. The
 * Builder gathers values, and build() refuses to create an instance while any required field is
 * null. The nested Adapter decodes tags 1 to 8 into a Builder and finishes through that same
 * build(). It encodes by writing present fields in tag order, followed by retained unknown fields.
 * equals, hashCode and toString treat the four required fields as non-null and null-guard the
 * optional ones.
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

public final class SigItem extends Message<SigItem, SigItem.Builder> {
    public static final ProtoAdapter<SigItem> ADAPTER = new Adapter();

    /**
     * Neither build() nor decode applies these defaults: an absent optional field stays null and
     * an absent required one makes build() throw.
     */
    public static final String DEFAULT_IP = "";

    public static final String DEFAULT_BUSINESS_KEY = "";

    public static final Integer DEFAULT_NET_TYPE = 0;

    public static final Integer DEFAULT_TIME = 0;

    public static final Integer DEFAULT_ROLE_TYPE = 0;

    public static final String DEFAULT_ROOM_NAME = "";

    public static final String DEFAULT_BUSINESS_ID = "";

    public static final String DEFAULT_OPEN_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Required, so after build() this is non-null, which is why equals and hashCode call methods
     * on it directly.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final String room_name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final String business_id;

    /**
     * 选填字段
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String business_key;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final String open_id;

    /**
     * 选填字段
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String ip;

    /**
     * 选填字段
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 6
    )
    public final Integer net_type;

    /**
     * 选填字段
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 7
    )
    public final Integer time;

    /**
     * Required UINT32 read into a signed Integer, so wire values above Integer.MAX_VALUE come back
     * negative.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 8
    )
    public final Integer role_type;

    /**
     * Adds no unknown fields and, like the full constructor, performs no null checks, so a caller
     * bypassing the Builder must supply the four required fields itself.
     */
    public SigItem(String room_name, String business_id, String business_key,
            String open_id, String ip, Integer net_type, Integer time, Integer role_type) {
        this(room_name, business_id, business_key, open_id, ip, net_type, time, role_type, ByteString.EMPTY);
    }

    public SigItem(String room_name, String business_id, String business_key,
            String open_id, String ip, Integer net_type, Integer time, Integer role_type,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.room_name = room_name;
        this.business_id = business_id;
        this.business_key = business_key;
        this.open_id = open_id;
        this.ip = ip;
        this.net_type = net_type;
        this.time = time;
        this.role_type = role_type;
    }

    /**
     * Copies all eight fields and the unknown bytes; redact depends on this copy being complete
     * before it strips the unknowns.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room_name = room_name;
        builder.business_id = business_id;
        builder.business_key = business_key;
        builder.open_id = open_id;
        builder.ip = ip;
        builder.net_type = net_type;
        builder.time = time;
        builder.role_type = role_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SigItem)) return false;
        SigItem o = (SigItem) other;
        // Required fields are compared with equals directly, while optional ones go through
        // Internal.equals, so two nulls match and a null never matches a non-null; unknown fields
        // count too.
        return unknownFields().equals(o.unknownFields())
                && room_name.equals(o.room_name)
                && business_id.equals(o.business_id)
                && Internal.equals(business_key, o.business_key)
                && open_id.equals(o.open_id)
                && Internal.equals(ip, o.ip)
                && Internal.equals(net_type, o.net_type)
                && Internal.equals(time, o.time)
                && role_type.equals(o.role_type);
    }

    @Override
    public int hashCode() {
        // A cached 0 means "not yet computed". Each field folds in as result*37 plus its hash,
        // with 0 used for a null optional field, so an absent ip and an ip whose hash is 0
        // contribute alike.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + room_name.hashCode();
            result = result * 37 + business_id.hashCode();
            result = result * 37 + (business_key != null ? business_key.hashCode() : 0);
            result = result * 37 + open_id.hashCode();
            result = result * 37 + (ip != null ? ip.hashCode() : 0);
            result = result * 37 + (net_type != null ? net_type.hashCode() : 0);
            result = result * 37 + (time != null ? time.hashCode() : 0);
            result = result * 37 + role_type.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Null optional fields are left out. With only the required fields set, the leading ", "
        // is replaced to give "SigItem{room_name=r, business_id=b, open_id=o, role_type=1}".
        StringBuilder builder = new StringBuilder();
        builder.append(", room_name=").append(room_name);
        builder.append(", business_id=").append(business_id);
        if (business_key != null) builder.append(", business_key=").append(business_key);
        builder.append(", open_id=").append(open_id);
        if (ip != null) builder.append(", ip=").append(ip);
        if (net_type != null) builder.append(", net_type=").append(net_type);
        if (time != null) builder.append(", time=").append(time);
        builder.append(", role_type=").append(role_type);
        return builder.replace(0, 2, "SigItem{").append('}').toString();
    }

    /**
     * Setters store whatever they get, null included. newBuilder preloads this from an existing
     * message, and build() is the only place the required fields are checked.
     */
    public static final class Builder extends Message.Builder<SigItem, Builder> {
        public String room_name;

        public String business_id;

        public String business_key;

        public String open_id;

        public String ip;

        public Integer net_type;

        public Integer time;

        public Integer role_type;

        public Builder room_name(String room_name) {
            this.room_name = room_name;
            return this;
        }

        public Builder business_id(String business_id) {
            this.business_id = business_id;
            return this;
        }

        /**
         * 选填字段
         */
        public Builder business_key(String business_key) {
            this.business_key = business_key;
            return this;
        }

        public Builder open_id(String open_id) {
            this.open_id = open_id;
            return this;
        }

        /**
         * 选填字段
         */
        public Builder ip(String ip) {
            this.ip = ip;
            return this;
        }

        /**
         * 选填字段
         */
        public Builder net_type(Integer net_type) {
            this.net_type = net_type;
            return this;
        }

        /**
         * 选填字段
         */
        public Builder time(Integer time) {
            this.time = time;
            return this;
        }

        public Builder role_type(Integer role_type) {
            this.role_type = role_type;
            return this;
        }

        @Override
        public SigItem build() {
            // The check covers exactly the four fields marked REQUIRED in the annotations, and the
            // thrown exception lists which of them are missing.
            if (room_name == null
                    || business_id == null
                    || open_id == null
                    || role_type == null) {
                throw Internal.missingRequiredFields(room_name, "room_name",
                        business_id, "business_id",
                        open_id, "open_id",
                        role_type, "role_type");
            }
            // buildUnknownFields collects any unknown tags added during decoding or carried over
            // by newBuilder.
            return new SigItem(room_name, business_id, business_key, open_id, ip, net_type, time, role_type, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<SigItem> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SigItem.class);
        }

        @Override
        public int encodedSize(SigItem value) {
            // Has to match encode byte for byte because it becomes the length prefix when nested.
            // Optional fields add 0 when null: room_name "r" costs 1 key + 1 length + 1 data = 3
            // bytes, while a null ip adds nothing.
            int size = 0;
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_name);
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.business_id);
            size += value.business_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.business_key) : 0;
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.open_id);
            size += value.ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ip) : 0;
            size += value.net_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.net_type) : 0;
            size += value.time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.time) : 0;
            size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.role_type);
            size += value.unknownFields().size();
            return size;
        }

        /**
         * Writes fields in ascending tag order and skips null optional fields. The required fields
         * are written unconditionally, relying on build() having ensured they are non-null.
         */
        @Override
        public void encode(ProtoWriter writer, SigItem value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_name);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.business_id);
            if (value.business_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.business_key);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.open_id);
            if (value.ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ip);
            if (value.net_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.net_type);
            if (value.time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.time);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.role_type);
            // Unknown fields go last as raw bytes, so tags this class does not know survive a
            // decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SigItem decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag signals the end of this message with -1. Fields may arrive in
            // any order, and a repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.room_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.business_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.business_key(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.open_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.ip(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.net_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.role_type(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // The wire type is peeked so the matching raw adapter consumes exactly
                        // this field's bytes, keeping the reader aligned for the next tag; the
                        // value is stored rather than dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // A message missing any required tag fails here, after the whole message has been
            // read, with build()'s exception.
            return builder.build();
        }

        @Override
        public SigItem redact(SigItem value) {
            // No field is marked redacted, so the result keeps all eight known fields and loses
            // only unknown fields. Because it goes through build(), the required fields must still
            // be present.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
