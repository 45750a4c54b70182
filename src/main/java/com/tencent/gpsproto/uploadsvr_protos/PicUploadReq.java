/*
 * Defines an immutable Wire protocol-buffer message for a picture upload request. It also defines
 * a mutable Builder and the ProtoAdapter that sizes, writes and reads the message. Callers fill a
 * Builder and call build(), which requires bizid and account_type to be set. The adapter then
 * writes the fields in ascending tag order, followed by any unknown fields kept from an earlier
 * decode. Decoding runs the other way: each tag read from the wire goes to the matching Builder
 * setter, unrecognised tags are stored as unknown fields, and build() produces the message.
 */
package com.tencent.gpsproto.uploadsvr_protos;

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
 * Instances are immutable because every field is final and assigned once in the constructor. To
 * change a value, call newBuilder(), edit the copy and build a new message. Field declarations are
 * sorted by name, not by tag, so the tag in each annotation fixes the wire layout, not the
 * position here.
 */
public final class PicUploadReq extends Message<PicUploadReq, PicUploadReq.Builder> {
    private static final long serialVersionUID = 0;
    /**
     * Optional fields such as this one are null when absent, and the adapter then skips them when
     * sizing and when writing. A null field and an empty ByteString therefore encode differently:
     * nothing versus a key plus a zero length byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 4)
    public final ByteString access_token;
    /**
     * This is one of the two required fields, and build() will not create a message without it.
     * equals() and hashCode() call its methods directly rather than through null-safe helpers, so
     * they rely on that guarantee.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer account_type;
    /**
     * bizid has tag 1 and is written first. As a UINT32 it travels as an unsigned varint, so wire
     * values from 2^31 up to 2^32-1 land in this Integer as negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer bizid;
    /**
     * custom uses tag 60, well above the other tags, so its key takes two bytes on the wire: (60
     * << 3) | 2 = 482 needs two varint bytes.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 60)
    public final ByteString custom;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 12)
    public final ByteString ext;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 13)
    public final ByteString filename;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 9)
    public final Integer filesize;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 11)
    public final Integer height;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 7)
    public final ByteString md5;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 6)
    public final ByteString sign;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 15)
    public final ByteString smps_auth_ticket;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 14)
    public final ByteString smps_email;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 8)
    public final ByteString type;
    /**
     * uin is the only 64-bit field and is encoded as an unsigned varint of up to ten bytes.
     * Unsigned values above Long.MAX_VALUE appear here as negative longs.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 5)
    public final Long uin;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 3)
    public final ByteString uuid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 10)
    public final Integer width;
    /**
     * A single stateless adapter is shared by all instances and passed to Message in the
     * constructor. Class initialization sets it before any instance can be built.
     */
    public static final ProtoAdapter<PicUploadReq> ADAPTER = new ProtoAdapter_PicUploadReq();
    /**
     * decode() and build() in this file never fill in these defaults, so a field missing from the
     * input stays null. Callers that want the default must apply it themselves, for example
     * value.filesize != null ? value.filesize : DEFAULT_FILESIZE.
     */
    public static final Integer DEFAULT_BIZID = 0;
    public static final Integer DEFAULT_ACCOUNT_TYPE = 0;
    public static final ByteString DEFAULT_UUID = ByteString.EMPTY;
    public static final ByteString DEFAULT_ACCESS_TOKEN = ByteString.EMPTY;
    public static final Long DEFAULT_UIN = 0L;
    public static final ByteString DEFAULT_SIGN = ByteString.EMPTY;
    public static final ByteString DEFAULT_MD5 = ByteString.EMPTY;
    public static final ByteString DEFAULT_TYPE = ByteString.EMPTY;
    public static final Integer DEFAULT_FILESIZE = 0;
    public static final Integer DEFAULT_WIDTH = 0;
    public static final Integer DEFAULT_HEIGHT = 0;
    public static final ByteString DEFAULT_EXT = ByteString.EMPTY;
    public static final ByteString DEFAULT_FILENAME = ByteString.EMPTY;
    public static final ByteString DEFAULT_SMPS_EMAIL = ByteString.EMPTY;
    public static final ByteString DEFAULT_SMPS_AUTH_TICKET = ByteString.EMPTY;
    public static final ByteString DEFAULT_CUSTOM = ByteString.EMPTY;

    /**
     * This constructor is for messages with no unknown fields. It passes ByteString.EMPTY so that
     * unknownFields() is non-null and encode() appends no extra bytes.
     */
    public PicUploadReq(Integer bizid, Integer account_type, ByteString uuid, ByteString access_token, Long uin, ByteString sign, ByteString md5, ByteString type, Integer filesize, Integer width, Integer height, ByteString ext, ByteString filename, ByteString smps_email, ByteString smps_auth_ticket, ByteString custom) {
        this(bizid, account_type, uuid, access_token, uin, sign, md5, type, filesize, width, height, ext, filename, smps_email, smps_auth_ticket, custom, ByteString.EMPTY);
    }

    public PicUploadReq(Integer bizid, Integer account_type, ByteString uuid, ByteString access_token, Long uin, ByteString sign, ByteString md5, ByteString type, Integer filesize, Integer width, Integer height, ByteString ext, ByteString filename, ByteString smps_email, ByteString smps_auth_ticket, ByteString custom, ByteString unknownFields) {
        // Message keeps the adapter and unknown fields; they back unknownFields() and the
        // equality, hash and encoding code below.
        super(ADAPTER, unknownFields);
        this.bizid = bizid;
        this.account_type = account_type;
        this.uuid = uuid;
        this.access_token = access_token;
        this.uin = uin;
        this.sign = sign;
        this.md5 = md5;
        this.type = type;
        this.filesize = filesize;
        this.width = width;
        this.height = height;
        this.ext = ext;
        this.filename = filename;
        this.smps_email = smps_email;
        this.smps_auth_ticket = smps_auth_ticket;
        this.custom = custom;
    }

    /**
     * Returns a Builder holding the same values, including unknown fields, so calling build() on
     * an untouched copy gives a message equal to this one. Okio ByteStrings are immutable, so
     * sharing the references is enough.
     */
    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.bizid = this.bizid;
        builder.account_type = this.account_type;
        builder.uuid = this.uuid;
        builder.access_token = this.access_token;
        builder.uin = this.uin;
        builder.sign = this.sign;
        builder.md5 = this.md5;
        builder.type = this.type;
        builder.filesize = this.filesize;
        builder.width = this.width;
        builder.height = this.height;
        builder.ext = this.ext;
        builder.filename = this.filename;
        builder.smps_email = this.smps_email;
        builder.smps_auth_ticket = this.smps_auth_ticket;
        builder.custom = this.custom;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // com.squareup.wire.Message
    public boolean equals(Object other) {
        // This is a fast path for the same reference. The instanceof test below also rejects null,
        // because instanceof is false for null.
        if (other == this) {
            return true;
        }
        if (!(other instanceof PicUploadReq)) {
            return false;
        }
        PicUploadReq o = (PicUploadReq) other;
        // Unknown fields are compared first, so messages with identical declared fields but
        // different leftover decoded bytes are unequal. Internal.equals treats two nulls as equal,
        // so an absent field matches only another absent field.
        return unknownFields().equals(o.unknownFields()) && this.bizid.equals(o.bizid) && this.account_type.equals(o.account_type) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.access_token, o.access_token) && Internal.equals(this.uin, o.uin) && Internal.equals(this.sign, o.sign) && Internal.equals(this.md5, o.md5) && Internal.equals(this.type, o.type) && Internal.equals(this.filesize, o.filesize) && Internal.equals(this.width, o.width) && Internal.equals(this.height, o.height) && Internal.equals(this.ext, o.ext) && Internal.equals(this.filename, o.filename) && Internal.equals(this.smps_email, o.smps_email) && Internal.equals(this.smps_auth_ticket, o.smps_auth_ticket) && Internal.equals(this.custom, o.custom);
    }

    @Override // com.squareup.wire.Message
    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, where 0 means not yet
        // computed. If the computed hash happens to be 0, it is recomputed on each call and gives
        // the same answer.
        int result = this.hashCode;
        if (result == 0) {
            // Fields are folded in with a multiplier of 37. For an unknown-field hash u, bizid 1
            // and account_type 2, this line yields ((u*37+1)*37+2)*37 before uuid is added. An
            // absent field adds 0 but the multiply still happens, so field order affects the
            // result. Overflow wraps silently.
            int result2 = ((((unknownFields().hashCode() * 37) + this.bizid.hashCode()) * 37) + this.account_type.hashCode()) * 37;
            ByteString byteString = this.uuid;
            int i = 0;
            int hashCode = (result2 + (byteString != null ? byteString.hashCode() : 0)) * 37;
            ByteString byteString2 = this.access_token;
            int hashCode2 = (hashCode + (byteString2 != null ? byteString2.hashCode() : 0)) * 37;
            Long l = this.uin;
            int hashCode3 = (hashCode2 + (l != null ? l.hashCode() : 0)) * 37;
            ByteString byteString3 = this.sign;
            int hashCode4 = (hashCode3 + (byteString3 != null ? byteString3.hashCode() : 0)) * 37;
            ByteString byteString4 = this.md5;
            int hashCode5 = (hashCode4 + (byteString4 != null ? byteString4.hashCode() : 0)) * 37;
            ByteString byteString5 = this.type;
            int hashCode6 = (hashCode5 + (byteString5 != null ? byteString5.hashCode() : 0)) * 37;
            Integer num = this.filesize;
            int hashCode7 = (hashCode6 + (num != null ? num.hashCode() : 0)) * 37;
            Integer num2 = this.width;
            int hashCode8 = (hashCode7 + (num2 != null ? num2.hashCode() : 0)) * 37;
            Integer num3 = this.height;
            int hashCode9 = (hashCode8 + (num3 != null ? num3.hashCode() : 0)) * 37;
            ByteString byteString6 = this.ext;
            int hashCode10 = (hashCode9 + (byteString6 != null ? byteString6.hashCode() : 0)) * 37;
            ByteString byteString7 = this.filename;
            int hashCode11 = (hashCode10 + (byteString7 != null ? byteString7.hashCode() : 0)) * 37;
            ByteString byteString8 = this.smps_email;
            int hashCode12 = (hashCode11 + (byteString8 != null ? byteString8.hashCode() : 0)) * 37;
            ByteString byteString9 = this.smps_auth_ticket;
            int hashCode13 = (hashCode12 + (byteString9 != null ? byteString9.hashCode() : 0)) * 37;
            ByteString byteString10 = this.custom;
            // The last field is added without a trailing multiply, so result = hashCode13 +
            // (custom's hash or 0).
            if (byteString10 != null) {
                i = byteString10.hashCode();
            }
            result = hashCode13 + i;
            // Concurrent callers compute the same value from the final fields, so the repeated int
            // write stores the same number.
            this.hashCode = result;
        }
        return result;
    }

    @Override // com.squareup.wire.Message
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part, including the first, starts with ", " so that optional parts can be appended
        // the same way; the leading two characters are replaced at the end. Required fields are
        // always printed, optional ones only when non-null.
        builder.append(", bizid=");
        builder.append(this.bizid);
        builder.append(", account_type=");
        builder.append(this.account_type);
        if (this.uuid != null) {
            builder.append(", uuid=");
            builder.append(this.uuid);
        }
        if (this.access_token != null) {
            builder.append(", access_token=");
            builder.append(this.access_token);
        }
        if (this.uin != null) {
            builder.append(", uin=");
            builder.append(this.uin);
        }
        if (this.sign != null) {
            builder.append(", sign=");
            builder.append(this.sign);
        }
        if (this.md5 != null) {
            builder.append(", md5=");
            builder.append(this.md5);
        }
        if (this.type != null) {
            builder.append(", type=");
            builder.append(this.type);
        }
        if (this.filesize != null) {
            builder.append(", filesize=");
            builder.append(this.filesize);
        }
        if (this.width != null) {
            builder.append(", width=");
            builder.append(this.width);
        }
        if (this.height != null) {
            builder.append(", height=");
            builder.append(this.height);
        }
        if (this.ext != null) {
            builder.append(", ext=");
            builder.append(this.ext);
        }
        if (this.filename != null) {
            builder.append(", filename=");
            builder.append(this.filename);
        }
        if (this.smps_email != null) {
            builder.append(", smps_email=");
            builder.append(this.smps_email);
        }
        if (this.smps_auth_ticket != null) {
            builder.append(", smps_auth_ticket=");
            builder.append(this.smps_auth_ticket);
        }
        if (this.custom != null) {
            builder.append(", custom=");
            builder.append(this.custom);
        }
        // replace(0, 2, ...) swaps the first ", " for the class name and brace. With only bizid 1
        // and account_type 2 set, the output is PicUploadReq{bizid=1, account_type=2}. ByteString
        // values print through ByteString.toString, not as decoded text.
        StringBuilder replace = builder.replace(0, 2, "PicUploadReq{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * The Builder is mutable and not synchronized. Setters accept null, which clears a field, and
     * nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<PicUploadReq, Builder> {
        /**
         * Fields are public and can also be assigned directly. They start null, so a fresh Builder
         * fails build() until both required fields are given.
         */
        public ByteString access_token;
        public Integer account_type;
        public Integer bizid;
        public ByteString custom;
        public ByteString ext;
        public ByteString filename;
        public Integer filesize;
        public Integer height;
        public ByteString md5;
        public ByteString sign;
        public ByteString smps_auth_ticket;
        public ByteString smps_email;
        public ByteString type;
        public Long uin;
        public ByteString uuid;
        public Integer width;

        /**
         * Each setter returns this so that calls can be chained, for example new
         * Builder().bizid(1).account_type(2).build().
         */
        public Builder bizid(Integer bizid) {
            this.bizid = bizid;
            return this;
        }

        public Builder account_type(Integer account_type) {
            this.account_type = account_type;
            return this;
        }

        public Builder uuid(ByteString uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder access_token(ByteString access_token) {
            this.access_token = access_token;
            return this;
        }

        public Builder uin(Long uin) {
            this.uin = uin;
            return this;
        }

        public Builder sign(ByteString sign) {
            this.sign = sign;
            return this;
        }

        public Builder md5(ByteString md5) {
            this.md5 = md5;
            return this;
        }

        public Builder type(ByteString type) {
            this.type = type;
            return this;
        }

        public Builder filesize(Integer filesize) {
            this.filesize = filesize;
            return this;
        }

        public Builder width(Integer width) {
            this.width = width;
            return this;
        }

        public Builder height(Integer height) {
            this.height = height;
            return this;
        }

        public Builder ext(ByteString ext) {
            this.ext = ext;
            return this;
        }

        public Builder filename(ByteString filename) {
            this.filename = filename;
            return this;
        }

        public Builder smps_email(ByteString smps_email) {
            this.smps_email = smps_email;
            return this;
        }

        public Builder smps_auth_ticket(ByteString smps_auth_ticket) {
            this.smps_auth_ticket = smps_auth_ticket;
            return this;
        }

        public Builder custom(ByteString custom) {
            this.custom = custom;
            return this;
        }

        /**
         * Combines the current values with the unknown fields gathered by addUnknownField, as
         * returned by buildUnknownFields(). Later setter calls on this Builder do not change a
         * message already built.
         */
        @Override // com.squareup.wire.Message.Builder
        public PicUploadReq build() {
            Integer num;
            Integer num2 = this.bizid;
            // Both required fields must be non-null. Because && short-circuits, the assignment to
            // num inside the condition runs only when bizid is present.
            if (num2 != null && (num = this.account_type) != null) {
                return new PicUploadReq(num2, num, this.uuid, this.access_token, this.uin, this.sign, this.md5, this.type, this.filesize, this.width, this.height, this.ext, this.filename, this.smps_email, this.smps_auth_ticket, this.custom, super.buildUnknownFields());
            }
            // Reached when either required field is null. Internal.missingRequiredFields throws
            // IllegalStateException naming each missing field: bizid, account_type or both.
            Internal.missingRequiredFields(num2, "bizid", this.account_type, "account_type");
            throw null;
        }
    }

    /**
     * Converts between PicUploadReq and protobuf wire bytes. encodedSize, encode and decode must
     * agree on tags and types. encodedSize must equal the byte count encode actually writes,
     * because an enclosing message uses it as this message's length prefix.
     */
    private static final class ProtoAdapter_PicUploadReq extends ProtoAdapter<PicUploadReq> {
        ProtoAdapter_PicUploadReq() {
            // LENGTH_DELIMITED means that when this message is a field of another message, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PicUploadReq.class);
        }

        @Override
        public int encodedSize(PicUploadReq value) {
            // Each term is a field's key plus its payload. For example, bizid 300 costs one key
            // byte (1 << 3 = 8) plus a two-byte varint, 3 bytes in all. A 3-byte custom value
            // costs two key bytes, one length byte and 3 data bytes, 6 in all. Null optional
            // fields add 0.
            int size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.bizid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.account_type);
            ByteString byteString = value.uuid;
            int size2 = size + (byteString != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, byteString) : 0);
            ByteString byteString2 = value.access_token;
            int size3 = size2 + (byteString2 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, byteString2) : 0);
            Long l = value.uin;
            int size4 = size3 + (l != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, l) : 0);
            ByteString byteString3 = value.sign;
            int size5 = size4 + (byteString3 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, byteString3) : 0);
            ByteString byteString4 = value.md5;
            int size6 = size5 + (byteString4 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, byteString4) : 0);
            ByteString byteString5 = value.type;
            int size7 = size6 + (byteString5 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, byteString5) : 0);
            Integer num = value.filesize;
            int size8 = size7 + (num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, num) : 0);
            Integer num2 = value.width;
            int size9 = size8 + (num2 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, num2) : 0);
            Integer num3 = value.height;
            int size10 = size9 + (num3 != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, num3) : 0);
            ByteString byteString6 = value.ext;
            int size11 = size10 + (byteString6 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(12, byteString6) : 0);
            ByteString byteString7 = value.filename;
            int size12 = size11 + (byteString7 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(13, byteString7) : 0);
            ByteString byteString8 = value.smps_email;
            int size13 = size12 + (byteString8 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(14, byteString8) : 0);
            ByteString byteString9 = value.smps_auth_ticket;
            int size14 = size13 + (byteString9 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(15, byteString9) : 0);
            ByteString byteString10 = value.custom;
            // The raw unknown-field bytes are counted last, matching encode(), which appends them
            // unchanged after the known fields.
            return size14 + (byteString10 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(60, byteString10) : 0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PicUploadReq value) throws IOException {
            // The required fields go out first and unconditionally. Fields follow in ascending tag
            // order with custom (tag 60) last, so equal messages always produce the same bytes.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.bizid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.account_type);
            ByteString byteString = value.uuid;
            if (byteString != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, byteString);
            }
            ByteString byteString2 = value.access_token;
            if (byteString2 != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, byteString2);
            }
            Long l = value.uin;
            if (l != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, l);
            }
            ByteString byteString3 = value.sign;
            if (byteString3 != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 6, byteString3);
            }
            ByteString byteString4 = value.md5;
            if (byteString4 != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 7, byteString4);
            }
            ByteString byteString5 = value.type;
            if (byteString5 != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 8, byteString5);
            }
            Integer num = value.filesize;
            if (num != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, num);
            }
            Integer num2 = value.width;
            if (num2 != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, num2);
            }
            Integer num3 = value.height;
            if (num3 != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, num3);
            }
            ByteString byteString6 = value.ext;
            if (byteString6 != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 12, byteString6);
            }
            ByteString byteString7 = value.filename;
            if (byteString7 != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 13, byteString7);
            }
            ByteString byteString8 = value.smps_email;
            if (byteString8 != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 14, byteString8);
            }
            ByteString byteString9 = value.smps_auth_ticket;
            if (byteString9 != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 15, byteString9);
            }
            ByteString byteString10 = value.custom;
            if (byteString10 != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 60, byteString10);
            }
            // Unknown fields kept from a previous decode are written back as they were read. A
            // message decoded and re-encoded here therefore keeps tags this class does not know.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PicUploadReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage so the reader can check
            // this message's bounds and resume the enclosing message.
            long token = reader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which leads to the
                // exit branch.
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // Setters overwrite, so if a tag appears twice, the last value read
                            // wins.
                            builder.bizid(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.account_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.uuid(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 4:
                            builder.access_token(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 5:
                            builder.uin(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 6:
                            builder.sign(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 7:
                            builder.md5(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 8:
                            builder.type(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 9:
                            builder.filesize(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 10:
                            builder.width(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 11:
                            builder.height(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 12:
                            builder.ext(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 13:
                            builder.filename(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 14:
                            builder.smps_email(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 15:
                            builder.smps_auth_ticket(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 60:
                            builder.custom(ProtoAdapter.BYTES.decode(reader));
                            break;
                        default:
                            // Any other tag is kept rather than dropped. Its wire encoding is
                            // peeked, and the raw value is read with the matching adapter and
                            // stored so that encode() can write it back.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // If the input lacked bizid or account_type, build() throws here, so
                    // incomplete wire data never yields a message.
                    return builder.build();
                }
            }
        }

        @Override
        public PicUploadReq redact(PicUploadReq value) {
            // Copies every declared field, since none is marked for redaction, then removes only
            // the unknown fields. Values such as access_token and sign are kept unchanged in the
            // result.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
