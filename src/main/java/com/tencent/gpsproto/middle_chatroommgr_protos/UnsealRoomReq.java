/*
 * Defines an immutable protobuf request message with a business id and type, a room id and type,
 * an operating user as a number and as an optional string, an optional client type, and an
 * optional nested SigInfo. Instances come from Builder, whose build rejects any missing required
 * field. They also come from ADAPTER, which decodes bytes into a Builder and then calls build.
 * ADAPTER also sizes, encodes and redacts instances, writing tags 1 to 8 in order and carrying
 * unrecognized fields along as unknownFields so they survive a decode and re-encode.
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

public final class UnsealRoomReq extends Message<UnsealRoomReq, UnsealRoomReq.Builder> {
    /**
     * Shared singleton codec; the constructors hand it to the Message base, so encoding any
     * instance goes through ProtoAdapter_UnsealRoomReq.
     */
    public static final ProtoAdapter<UnsealRoomReq> ADAPTER = new ProtoAdapter_UnsealRoomReq();

    private static final long serialVersionUID = 0L;

    /**
     * Proto defaults for the scalar fields; neither build nor decode substitutes them, so an
     * absent optional field stays null rather than taking these values.
     */
    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final Long DEFAULT_OP_USER = 0L;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final String DEFAULT_STR_OP_USER = "";

    /**
     * Fields 1 to 5 are never null in instances made by Builder.build, which is why equals,
     * hashCode and the adapter dereference them without null checks. UINT32 values travel in a
     * Java Integer, so a wire value above 2147483647 reads back negative, e.g. 4294967295 becomes
     * -1; UINT64 values in a Long behave the same way.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer room_type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long op_user;

    /**
     * Fields 6 to 8 are optional; null means absent, and a null value is skipped by encode,
     * encodedSize and toString.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer client_type;

    @WireField(
            tag = 7,
            adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.SigInfo#ADAPTER"
    )
    public final SigInfo sig_info;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String str_op_user;

    /**
     * Convenience constructor with no unknown fields; unlike Builder.build, it performs no
     * required-field check.
     */
    public UnsealRoomReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Long op_user, Integer client_type, SigInfo sig_info, String str_op_user) {
        this(biz_id, biz_type, room_id, room_type, op_user, client_type, sig_info, str_op_user, ByteString.EMPTY);
    }

    public UnsealRoomReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Long op_user, Integer client_type, SigInfo sig_info, String str_op_user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.op_user = op_user;
        this.client_type = client_type;
        this.sig_info = sig_info;
        this.str_op_user = str_op_user;
    }

    /**
     * Copies every field plus the unknown fields into a fresh Builder, so a modified copy can be
     * built without touching this immutable instance; the sig_info reference is shared, not
     * cloned.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.op_user = op_user;
        builder.client_type = client_type;
        builder.sig_info = sig_info;
        builder.str_op_user = str_op_user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UnsealRoomReq)) return false;
        UnsealRoomReq o = (UnsealRoomReq)other;
        // Unknown fields take part in equality, so two requests with the same declared values but
        // different extra wire data compare unequal.
        return unknownFields().equals(o.unknownFields())
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && op_user.equals(o.op_user)
                && Internal.equals(client_type, o.client_type)
                && Internal.equals(sig_info, o.sig_info)
                && Internal.equals(str_op_user, o.str_op_user);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a state whose real hash is 0 is recomputed on each call. Each field is folded in with
        // the factor 37, and a null optional counts as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            result = result * 37 + op_user.hashCode();
            result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
            result = result * 37 + (sig_info != null ? sig_info.hashCode() : 0);
            result = result * 37 + (str_op_user != null ? str_op_user.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every segment starts with ", "; the final replace swaps the first two characters for the
        // class name, giving e.g. UnsealRoomReq{biz_id=1, biz_type=2, room_id=3, room_type=4,
        // op_user=5}.
        StringBuilder builder = new StringBuilder();
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        builder.append(", op_user=").append(op_user);
        if (client_type != null) builder.append(", client_type=").append(client_type);
        if (sig_info != null) builder.append(", sig_info=").append(sig_info);
        if (str_op_user != null) builder.append(", str_op_user=").append(str_op_user);
        return builder.replace(0, 2, "UnsealRoomReq{").append('}').toString();
    }

    /**
     * Mutable builder whose public fields can be set directly, as decode and redact do, or through
     * the chained setters that return this.
     */
    public static final class Builder extends Message.Builder<UnsealRoomReq, Builder> {
        public Integer biz_id;

        public Integer biz_type;

        public Long room_id;

        public Integer room_type;

        public Long op_user;

        public Integer client_type;

        public SigInfo sig_info;

        public String str_op_user;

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

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder room_type(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        public Builder op_user(Long op_user) {
            this.op_user = op_user;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder sig_info(SigInfo sig_info) {
            this.sig_info = sig_info;
            return this;
        }

        public Builder str_op_user(String str_op_user) {
            this.str_op_user = str_op_user;
            return this;
        }

        @Override
        public UnsealRoomReq build() {
            // If any of the five required fields is null, Internal.missingRequiredFields throws an
            // exception naming the null ones. A decoded message that lacked a required tag
            // therefore also fails here.
            if (biz_id == null
                    || biz_type == null
                    || room_id == null
                    || room_type == null
                    || op_user == null) {
                throw Internal.missingRequiredFields(biz_id, "biz_id",
                        biz_type, "biz_type",
                        room_id, "room_id",
                        room_type, "room_type",
                        op_user, "op_user");
            }
            // buildUnknownFields gathers everything added through addUnknownFields or
            // addUnknownField into the ByteString the instance keeps.
            return new UnsealRoomReq(biz_id, biz_type, room_id, room_type, op_user, client_type, sig_info, str_op_user, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UnsealRoomReq extends ProtoAdapter<UnsealRoomReq> {
        ProtoAdapter_UnsealRoomReq() {
            // LENGTH_DELIMITED because a message nests inside another as a length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, UnsealRoomReq.class);
        }

        @Override
        public int encodedSize(UnsealRoomReq value) {
            // Must agree byte for byte with encode: the same tags, the same null guards, plus the
            // raw unknown-field bytes. The total serves as the length prefix when this message is
            // written as a nested field.
            return UINT32.encodedSizeWithTag(1, value.biz_id)
                    + UINT32.encodedSizeWithTag(2, value.biz_type)
                    + UINT64.encodedSizeWithTag(3, value.room_id)
                    + UINT32.encodedSizeWithTag(4, value.room_type)
                    + UINT64.encodedSizeWithTag(5, value.op_user)
                    + (value.client_type != null ? UINT32.encodedSizeWithTag(6, value.client_type) : 0)
                    + (value.sig_info != null ? SigInfo.ADAPTER.encodedSizeWithTag(7, value.sig_info) : 0)
                    + (value.str_op_user != null ? STRING.encodedSizeWithTag(8, value.str_op_user) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UnsealRoomReq value) throws IOException {
            // Fields are written in tag order, and then the preserved unknown bytes are appended
            // verbatim.
            UINT32.encodeWithTag(writer, 1, value.biz_id);
            UINT32.encodeWithTag(writer, 2, value.biz_type);
            UINT64.encodeWithTag(writer, 3, value.room_id);
            UINT32.encodeWithTag(writer, 4, value.room_type);
            UINT64.encodeWithTag(writer, 5, value.op_user);
            if (value.client_type != null) UINT32.encodeWithTag(writer, 6, value.client_type);
            if (value.sig_info != null) SigInfo.ADAPTER.encodeWithTag(writer, 7, value.sig_info);
            if (value.str_op_user != null) STRING.encodeWithTag(writer, 8, value.str_op_user);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UnsealRoomReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the field loop, and nextTag yields -1 at the end
            // of the message. A repeated tag overwrites the earlier value, because each case
            // simply sets the builder field.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.biz_id(UINT32.decode(reader)); break;
                    case 2: builder.biz_type(UINT32.decode(reader)); break;
                    case 3: builder.room_id(UINT64.decode(reader)); break;
                    case 4: builder.room_type(UINT32.decode(reader)); break;
                    case 5: builder.op_user(UINT64.decode(reader)); break;
                    case 6: builder.client_type(UINT32.decode(reader)); break;
                    case 7: builder.sig_info(SigInfo.ADAPTER.decode(reader)); break;
                    case 8: builder.str_op_user(STRING.decode(reader)); break;
                    default: {
                        // Undeclared tags are read with the raw adapter for their wire type and
                        // stored, so encode can re-emit them unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any required tag never appeared in the input.
            return builder.build();
        }

        @Override
        public UnsealRoomReq redact(UnsealRoomReq value) {
            // Redaction recurses into sig_info through its own adapter and drops all unknown
            // fields, whose meaning cannot be inspected; the declared scalar fields are kept as
            // they are.
            Builder builder = value.newBuilder();
            if (builder.sig_info != null) builder.sig_info = SigInfo.ADAPTER.redact(builder.sig_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
