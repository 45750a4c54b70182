/*
 * Holds a protobuf request message that carries a status value together with user, business, room
 * and client identifiers, plus an optional third id, extra-info string and account string.
 * Instances are immutable and are made through Builder, whose build() refuses to finish while any
 * of the seven required fields is null. The nested adapter converts between instances and protobuf
 * bytes. decode feeds each tagged value into a Builder and then calls build(), and encode writes
 * the fields in tag order. Tags it does not recognise are kept as unknown fields, so they survive
 * a decode-then-encode round trip, while redact drops them.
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

public final class SetMicrophoneStatusReq extends Message<SetMicrophoneStatusReq, SetMicrophoneStatusReq.Builder> {
    private static final long serialVersionUID = 0L;
    /**
     * Single shared codec used by the constructor's super call and by anyone reading or writing
     * this message on the wire.
     */
    public static final ProtoAdapter<SetMicrophoneStatusReq> ADAPTER = new SetMicrophoneStatusReqAdapter();
    public static final String DEFAULT_EXT_INFO = "";
    public static final Integer DEFAULT_BIZ_ID = 0;
    public static final Integer DEFAULT_BIZ_TYPE = 0;
    public static final Integer DEFAULT_CLIENT_TYPE = 0;
    public static final String DEFAULT_STR_ACCOUNT = "";
    public static final Integer DEFAULT_STATUS = 0;
    public static final Long DEFAULT_USER_ID = 0L;
    public static final Long DEFAULT_THIRD_ID = 0L;
    public static final Long DEFAULT_ROOM_ID = 0L;
    public static final Integer DEFAULT_ROOM_TYPE = 0;
    /**
     * Field declarations are alphabetical, but wire order follows the tag numbers; encode and
     * decode go by tag, so reordering these declarations changes nothing on the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer biz_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer biz_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 6)
    public final Integer client_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 9)
    public final String ext_info;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 4)
    public final Long room_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 5)
    public final Integer room_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 7)
    public final Integer status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 10)
    public final String str_account;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 8)
    public final Long third_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long user_id;

    /**
     * Mutable staging area for a message: setters overwrite and return this for chaining, and
     * nothing is checked until build().
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SetMicrophoneStatusReq, Builder> {
        public Integer biz_id;
        public Integer biz_type;
        public Integer client_type;
        public String ext_info;
        public Long room_id;
        public Integer room_type;
        public Integer status;
        public String str_account;
        public Long third_id;
        public Long user_id;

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

        public Builder ext_info(String ext_info) {
            this.ext_info = ext_info;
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

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder str_account(String str_account) {
            this.str_account = str_account;
            return this;
        }

        public Builder third_id(Long third_id) {
            this.third_id = third_id;
            return this;
        }

        public Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public SetMicrophoneStatusReq build() {
            // All seven REQUIRED fields must be non-null; the three optional ones (third_id,
            // ext_info, str_account) may stay null and are then simply omitted when encoding.
            if (this.user_id == null || this.biz_id == null || this.biz_type == null || this.room_id == null || this.room_type == null || this.client_type == null || this.status == null) {
                // missingRequiredFields is given every required value with its name, so the thrown
                // error can list exactly which fields are absent, for example both user_id and
                // status.
                throw Internal.missingRequiredFields(this.user_id, "user_id", this.biz_id, "biz_id", this.biz_type, "biz_type", this.room_id, "room_id", this.room_type, "room_type", this.client_type, "client_type", this.status, "status");
            }
            // Argument order here is tag order (user_id tag 1 first), not the Builder's
            // declaration order, and must match the constructor's parameter list.
            return new SetMicrophoneStatusReq(this.user_id, this.biz_id, this.biz_type, this.room_id, this.room_type, this.client_type, this.status, this.third_id, this.ext_info, this.str_account, super.buildUnknownFields());
        }
    }

    private static final class SetMicrophoneStatusReqAdapter extends ProtoAdapter<SetMicrophoneStatusReq> {
        SetMicrophoneStatusReqAdapter() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SetMicrophoneStatusReq.class);
        }

        /**
         * Computes the exact byte count encode will produce, so it must be changed whenever encode
         * is changed.
         */
        public int encodedSize(SetMicrophoneStatusReq value) {
            int i;
            // Each term is key bytes plus value bytes; for example biz_id = 300 at tag 2 costs one
            // key byte (2<<3 = 16) plus a two-byte varint, 3 bytes in all. Optional fields add 0
            // when null, matching encode skipping them.
            int encodedSizeWithTag = ((((((((ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_id)) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.biz_type)) + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.room_id)) + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.room_type)) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.client_type)) + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.status)) + (value.third_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.third_id) : 0)) + (value.ext_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.ext_info) : 0));
            if (value.str_account != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(10, value.str_account);
            } else {
                i = 0;
            }
            encodedSizeWithTag += i;
            // Unknown fields are written back verbatim, so their raw length is added unchanged.
            return encodedSizeWithTag + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SetMicrophoneStatusReq value) throws IOException {
            // Required fields are written unconditionally, since build() guarantees they are
            // non-null.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.room_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.client_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.status);
            // Optional fields are written only when set, so an absent value and an explicit
            // default stay distinguishable to the receiver.
            if (value.third_id != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.third_id);
            }
            if (value.ext_info != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.ext_info);
            }
            if (value.str_account != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.str_account);
            }
            // Re-emits tags this class did not recognise, so passing a message through unchanged
            // loses no data.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Returns a copy with unknown fields removed; build() runs again, which is safe because
         * the copy keeps all required values.
         */
        public SetMicrophoneStatusReq redact(SetMicrophoneStatusReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        public SetMicrophoneStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage below so the reader can
            // check it consumed exactly this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                // -1 signals the end of this message's bytes. Fields may arrive in any order, and
                // a repeated tag overwrites the earlier value in the Builder.
                int nextTag = reader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.user_id(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.biz_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.biz_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 4:
                            builder.room_id(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 5:
                            builder.room_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.client_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 7:
                            builder.status(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 8:
                            builder.third_id(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 9:
                            builder.ext_info(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            builder.str_account(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // Unrecognised tag: its encoding is peeked so the raw value can be
                            // read and stored with that encoding, keeping the bytes intact for
                            // encode.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // If the input lacked a required tag, build() throws here, so a decode of
                    // incomplete data fails rather than returning a partial message.
                    return builder.build();
                }
            }
        }
    }

    /**
     * Convenience constructor for messages with no unknown fields.
     */
    public SetMicrophoneStatusReq(Long user_id, Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Integer client_type, Integer status, Long third_id, String ext_info, String str_account) {
        this(user_id, biz_id, biz_type, room_id, room_type, client_type, status, third_id, ext_info, str_account, ByteString.EMPTY);
    }

    public SetMicrophoneStatusReq(Long user_id, Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Integer client_type, Integer status, Long third_id, String ext_info, String str_account, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.client_type = client_type;
        this.status = status;
        this.third_id = third_id;
        this.ext_info = ext_info;
        this.str_account = str_account;
    }

    /**
     * Copies every field and the unknown bytes, so build() on the result gives an equal message
     * unless a setter is called first.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = this.user_id;
        builder.biz_id = this.biz_id;
        builder.biz_type = this.biz_type;
        builder.room_id = this.room_id;
        builder.room_type = this.room_type;
        builder.client_type = this.client_type;
        builder.status = this.status;
        builder.third_id = this.third_id;
        builder.ext_info = this.ext_info;
        builder.str_account = this.str_account;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetMicrophoneStatusReq)) {
            return false;
        }
        SetMicrophoneStatusReq o = (SetMicrophoneStatusReq) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different extra tags are not equal. Optional fields go through Internal.equals because
        // they may be null.
        if (!(unknownFields().equals(o.unknownFields()) && this.user_id.equals(o.user_id) && this.biz_id.equals(o.biz_id) && this.biz_type.equals(o.biz_type) && this.room_id.equals(o.room_id) && this.room_type.equals(o.room_type) && this.client_type.equals(o.client_type) && this.status.equals(o.status) && Internal.equals(this.third_id, o.third_id) && Internal.equals(this.ext_info, o.ext_info) && Internal.equals(this.str_account, o.str_account))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int hashCode = this.hashCode;
        // The hash is cached in the inherited hashCode field. 0 means not yet computed, so a real
        // hash of 0 is just recomputed each time.
        if (hashCode != 0) {
            return hashCode;
        }
        int hashCode2;
        // Same 37-multiplier chain over unknown fields and then each field in tag order; optional
        // fields contribute 0 when null.
        int result = ((((((((((((((unknownFields().hashCode() * 37) + this.user_id.hashCode()) * 37) + this.biz_id.hashCode()) * 37) + this.biz_type.hashCode()) * 37) + this.room_id.hashCode()) * 37) + this.room_type.hashCode()) * 37) + this.client_type.hashCode()) * 37) + this.status.hashCode());
        int hashCode3 = (result * 37) + (this.third_id != null ? this.third_id.hashCode() : 0);
        int i = hashCode3 * 37;
        if (this.ext_info != null) {
            hashCode2 = this.ext_info.hashCode();
        } else {
            hashCode2 = 0;
        }
        i += hashCode2;
        i *= 37;
        if (this.str_account != null) {
            hashCode2 = this.str_account.hashCode();
        } else {
            hashCode2 = 0;
        }
        result = i + hashCode2;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", user_id=").append(this.user_id);
        builder.append(", biz_id=").append(this.biz_id);
        builder.append(", biz_type=").append(this.biz_type);
        builder.append(", room_id=").append(this.room_id);
        builder.append(", room_type=").append(this.room_type);
        builder.append(", client_type=").append(this.client_type);
        builder.append(", status=").append(this.status);
        if (this.third_id != null) {
            builder.append(", third_id=").append(this.third_id);
        }
        if (this.ext_info != null) {
            builder.append(", ext_info=").append(this.ext_info);
        }
        if (this.str_account != null) {
            builder.append(", str_account=").append(this.str_account);
        }
        // Each field is appended with a leading ", ", so the first two characters are replaced by
        // the class name and brace, e.g. ", user_id=5, ..." becomes
        // "SetMicrophoneStatusReq{user_id=5, ...}".
        return builder.replace(0, 2, "SetMicrophoneStatusReq{").append('}').toString();
    }
}
