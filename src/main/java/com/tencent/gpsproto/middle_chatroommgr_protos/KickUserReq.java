/*
 * Holds one immutable protobuf message of thirteen fields and converts it to and from the wire
 * format through the Wire library. Values are collected in the nested Builder, whose build()
 * rejects the message when any of the nine required fields is null, so every instance made that
 * way carries them. The private adapter writes fields in tag order 1 to 13, skips the four
 * optional ones when null, and appends any unknown fields kept from decoding. decode() feeds the
 * reader's tags into a Builder and ends with build(), so bytes missing a required tag fail to
 * decode.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;

import java.io.IOException;

import okio.ByteString;

public final class KickUserReq extends com.squareup.wire.Message<KickUserReq, KickUserReq.Builder> {
    /**
     * Single shared codec for this type, also handed to the Message base class by the constructor.
     */
    public static final ProtoAdapter<KickUserReq> ADAPTER = new ProtoAdapter_KickUserReq();

    /**
     * Defaults of zero or empty for each field. Nothing here applies them, so an optional field
     * left unset stays null in the built message rather than taking its default.
     */
    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final Long DEFAULT_OP_USER_ID = 0L;

    public static final Long DEFAULT_DST_USER_ID = 0L;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final Integer DEFAULT_IS_NOTICE = 0;

    public static final Integer DEFAULT_KICK_TYPE = 0;

    public static final Integer DEFAULT_FORBID_TIME = 0;

    public static final String DEFAULT_STR_OP_USER = "";

    public static final String DEFAULT_STR_DST_USER = "";

    /**
     * Fixed at zero for Java serialization of the message.
     */
    private static final long serialVersionUID = 0L;

    /**
     * UINT32 values are held in a signed Integer, so a wire value of 2^31 or more reads back
     * negative: 3000000000 decodes as -1294967296. Because the field is required, build() never
     * lets it be null.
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

    /**
     * UINT64 is held in a signed Long, so values at or above 2^63 appear negative in Java.
     */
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
    public final Long op_user_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long dst_user_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    /**
     * The fields from here through tag 11 are optional and may be null. A null one is left out of
     * encoding, hashes as 0 and is omitted from toString.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer is_notice;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer kick_type;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer forbid_time;

    /**
     * This nested message is encoded with its own adapter, and its content is defined by SigInfo,
     * not here.
     */
    @WireField(
            tag = 11,
            adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.SigInfo#ADAPTER"
    )
    public final SigInfo sig_info;

    /**
     * Required string. An empty string is accepted and still written; build() rejects only null.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String str_op_user;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String str_dst_user;

    /**
     * Convenience constructor with no unknown fields. Neither constructor checks required fields
     * for null; only Builder.build() does.
     */
    public KickUserReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
                       Long op_user_id, Long dst_user_id, Integer client_type, Integer is_notice,
                       Integer kick_type, Integer forbid_time, SigInfo sig_info, String str_op_user,
                       String str_dst_user) {
        this(biz_id, biz_type, room_id, room_type, op_user_id, dst_user_id, client_type, is_notice, kick_type, forbid_time, sig_info, str_op_user, str_dst_user, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not know, so a decoded message
     * re-encodes them unchanged.
     */
    public KickUserReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
                       Long op_user_id, Long dst_user_id, Integer client_type, Integer is_notice,
                       Integer kick_type, Integer forbid_time, SigInfo sig_info, String str_op_user,
                       String str_dst_user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.op_user_id = op_user_id;
        this.dst_user_id = dst_user_id;
        this.client_type = client_type;
        this.is_notice = is_notice;
        this.kick_type = kick_type;
        this.forbid_time = forbid_time;
        this.sig_info = sig_info;
        this.str_op_user = str_op_user;
        this.str_dst_user = str_dst_user;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder. Editing the builder leaves
     * this message unchanged, and build() on it runs the required-field check again.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.op_user_id = op_user_id;
        builder.dst_user_id = dst_user_id;
        builder.client_type = client_type;
        builder.is_notice = is_notice;
        builder.kick_type = kick_type;
        builder.forbid_time = forbid_time;
        builder.sig_info = sig_info;
        builder.str_op_user = str_op_user;
        builder.str_dst_user = str_dst_user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Compares the unknown bytes and all thirteen fields. Required fields are dereferenced
     * directly, assuming they are non-null as build() ensures. Optional ones use a null-tolerant
     * comparison, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof KickUserReq)) return false;
        KickUserReq o = (KickUserReq) other;
        return unknownFields().equals(o.unknownFields())
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && op_user_id.equals(o.op_user_id)
                && dst_user_id.equals(o.dst_user_id)
                && client_type.equals(o.client_type)
                && com.squareup.wire.internal.Internal.equals(is_notice, o.is_notice)
                && com.squareup.wire.internal.Internal.equals(kick_type, o.kick_type)
                && com.squareup.wire.internal.Internal.equals(forbid_time, o.forbid_time)
                && com.squareup.wire.internal.Internal.equals(sig_info, o.sig_info)
                && str_op_user.equals(o.str_op_user)
                && str_dst_user.equals(o.str_dst_user);
    }

    /**
     * Memoized in the inherited hashCode field, where 0 means not computed yet; a hash that truly
     * comes to 0 is simply recomputed on each call. Fields are mixed with factor 37 in tag order,
     * with 0 for a null optional field, which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            result = result * 37 + op_user_id.hashCode();
            result = result * 37 + dst_user_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + (is_notice != null ? is_notice.hashCode() : 0);
            result = result * 37 + (kick_type != null ? kick_type.hashCode() : 0);
            result = result * 37 + (forbid_time != null ? forbid_time.hashCode() : 0);
            result = result * 37 + (sig_info != null ? sig_info.hashCode() : 0);
            result = result * 37 + str_op_user.hashCode();
            result = result * 37 + str_dst_user.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * Each part begins with ", ", and the first two characters are then swapped for the class
     * prefix. For example, ", biz_id=1, biz_type=2..." becomes "KickUserReq{biz_id=1,
     * biz_type=2...}". Null optional fields are omitted, and unknown fields are not shown.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        builder.append(", op_user_id=").append(op_user_id);
        builder.append(", dst_user_id=").append(dst_user_id);
        builder.append(", client_type=").append(client_type);
        if (is_notice != null) builder.append(", is_notice=").append(is_notice);
        if (kick_type != null) builder.append(", kick_type=").append(kick_type);
        if (forbid_time != null) builder.append(", forbid_time=").append(forbid_time);
        if (sig_info != null) builder.append(", sig_info=").append(sig_info);
        builder.append(", str_op_user=").append(str_op_user);
        builder.append(", str_dst_user=").append(str_dst_user);
        return builder.replace(0, 2, "KickUserReq{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED means that when this message is nested in another, it is written with a
     * byte-length prefix.
     */
    private static final class ProtoAdapter_KickUserReq extends ProtoAdapter<KickUserReq> {
        ProtoAdapter_KickUserReq() {
            super(FieldEncoding.LENGTH_DELIMITED, KickUserReq.class);
        }

        /**
         * Must count exactly the bytes encode() writes, field by field and with the same null
         * skips, because the length prefix of an enclosing message is taken from this figure.
         */
        @Override
        public int encodedSize(KickUserReq value) {
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.op_user_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.dst_user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.client_type)
                    + (value.is_notice != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.is_notice) : 0)
                    + (value.kick_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.kick_type) : 0)
                    + (value.forbid_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.forbid_time) : 0)
                    + (value.sig_info != null ? SigInfo.ADAPTER.encodedSizeWithTag(11, value.sig_info) : 0)
                    + ProtoAdapter.STRING.encodedSizeWithTag(12, value.str_op_user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(13, value.str_dst_user)
                    + value.unknownFields().size();
        }

        /**
         * Writes tags in ascending order, then appends the preserved unknown bytes verbatim at the
         * end.
         */
        @Override
        public void encode(ProtoWriter writer, KickUserReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.op_user_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.dst_user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.client_type);
            if (value.is_notice != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.is_notice);
            if (value.kick_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.kick_type);
            if (value.forbid_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.forbid_time);
            if (value.sig_info != null) SigInfo.ADAPTER.encodeWithTag(writer, 11, value.sig_info);
            ProtoAdapter.STRING.encodeWithTag(writer, 12, value.str_op_user);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.str_dst_user);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * beginMessage returns a token that endMessage must receive to close the same nesting
         * level. nextTag() returns -1 at the end of this message's bytes.
         */
        @Override
        public KickUserReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag calls the setter again, so the last occurrence wins. This also
            // applies to sig_info, which is replaced rather than merged.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.op_user_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.dst_user_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 7: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.is_notice(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.kick_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.forbid_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.sig_info(SigInfo.ADAPTER.decode(reader)); break;
                    case 12: builder.str_op_user(ProtoAdapter.STRING.decode(reader)); break;
                    case 13: builder.str_dst_user(ProtoAdapter.STRING.decode(reader)); break;
                    // For an unknown tag, the encoding is peeked so the raw value can be read and
                    // kept for re-encoding instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if any required tag was absent from the input.
            return builder.build();
        }

        /**
         * No field here is marked redacted, so only the nested sig_info goes through its own
         * redact, and unknown fields are dropped. Required fields remain, so build() still
         * succeeds.
         */
        @Override
        public KickUserReq redact(KickUserReq value) {
            Builder builder = value.newBuilder();
            if (builder.sig_info != null) builder.sig_info = SigInfo.ADAPTER.redact(builder.sig_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable collector with public fields and chaining setters; nothing is validated until
     * build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<KickUserReq, Builder> {
        public Integer biz_id;

        public Integer biz_type;

        public Long room_id;

        public Integer room_type;

        public Long op_user_id;

        public Long dst_user_id;

        public Integer client_type;

        public Integer is_notice;

        public Integer kick_type;

        public Integer forbid_time;

        public SigInfo sig_info;

        public String str_op_user;

        public String str_dst_user;

        public Builder() {
        }

        /**
         * Each setter stores its value, null included, and returns this for chaining.
         */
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

        public Builder op_user_id(Long op_user_id) {
            this.op_user_id = op_user_id;
            return this;
        }

        public Builder dst_user_id(Long dst_user_id) {
            this.dst_user_id = dst_user_id;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder is_notice(Integer is_notice) {
            this.is_notice = is_notice;
            return this;
        }

        public Builder kick_type(Integer kick_type) {
            this.kick_type = kick_type;
            return this;
        }

        public Builder forbid_time(Integer forbid_time) {
            this.forbid_time = forbid_time;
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

        public Builder str_dst_user(String str_dst_user) {
            this.str_dst_user = str_dst_user;
            return this;
        }

        /**
         * missingRequiredFields takes value/name pairs and produces the exception naming the ones
         * that are null. The four optional fields are not checked.
         */
        @Override
        public KickUserReq build() {
            if (biz_id == null
                    || biz_type == null
                    || room_id == null
                    || room_type == null
                    || op_user_id == null
                    || dst_user_id == null
                    || client_type == null
                    || str_op_user == null
                    || str_dst_user == null) {
                throw com.squareup.wire.internal.Internal.missingRequiredFields(biz_id, "biz_id", biz_type, "biz_type", room_id, "room_id", room_type, "room_type", op_user_id, "op_user_id", dst_user_id, "dst_user_id", client_type, "client_type", str_op_user, "str_op_user", str_dst_user, "str_dst_user");
            }
            return new KickUserReq(biz_id, biz_type, room_id, room_type, op_user_id, dst_user_id, client_type, is_notice, kick_type, forbid_time, sig_info, str_op_user, str_dst_user, super.buildUnknownFields());
        }
    }
}
