/*
 * A protobuf request message built on Wire, with five required unsigned numbers (biz_id, biz_type,
 * room_id, room_type, user_id) and two optional strings. The nested adapter writes fields in tag
 * order 1 through 7 and then appends any preserved unknown bytes; encodedSize computes the same
 * layout. Decoding feeds each tag into a Builder whose build() throws unless all five required
 * fields arrived. Fields are final; newBuilder copies them and the unknown bytes into a mutable
 * Builder. equals, hashCode and toString all read the same seven fields, and equals and hashCode
 * also read the unknown fields.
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

public final class SetRoomAdminReq extends Message<SetRoomAdminReq, SetRoomAdminReq.Builder> {
    /**
     * Assigned in the static block below, which runs before any constructor can pass it to the
     * Message superclass.
     */
    public static final ProtoAdapter<SetRoomAdminReq> ADAPTER;
    public static final Integer DEFAULT_BIZ_ID;
    public static final Integer DEFAULT_BIZ_TYPE;
    public static final Long DEFAULT_ROOM_ID;
    public static final Integer DEFAULT_ROOM_TYPE;
    public static final String DEFAULT_STR_ACCOUNT = "";
    public static final String DEFAULT_STR_OP_USER = "";
    public static final Long DEFAULT_USER_ID;
    private static final long serialVersionUID = 0;
    /**
     * The tag is the protobuf field number written on the wire. Fields labelled REQUIRED are
     * checked for null by Builder.build, and equals and hashCode call methods on them directly, so
     * they rely on that check.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer biz_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer biz_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 3)
    public final Long room_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 4)
    public final Integer room_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String str_account;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String str_op_user;
    /**
     * Declared after tags 6 and 7, but the adapter writes it fifth, so the order of field
     * declarations has no effect on the bytes produced.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 5)
    public final Long user_id;

    private static final class ProtoAdapterImpl extends ProtoAdapter<SetRoomAdminReq> {
        ProtoAdapterImpl() {
            // LENGTH_DELIMITED means that when this message is nested in another, it is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SetRoomAdminReq.class);
        }

        @Override
        public int encodedSize(SetRoomAdminReq value) {
            // Each term is the field key plus the varint value. For example, biz_id=300 has a
            // one-byte key for tag 1 and a two-byte varint, giving 3 bytes.
            int size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.user_id);
            ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
            String account = value.str_account;
            int i = 0;
            // An absent optional string adds 0, which matches encode skipping it. The variable i
            // is reused below for str_op_user.
            int encodedSizeWithTag = (account != null ? protoAdapter.encodedSizeWithTag(6, account) : 0) + size;
            ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
            String opUser = value.str_op_user;
            if (opUser != null) {
                i = protoAdapter2.encodedSizeWithTag(7, opUser);
            }
            // This must equal the byte count encode writes, because a length-delimited writer uses
            // it as the prefix. The unknown bytes are counted at their raw length.
            return encodedSizeWithTag + i + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetRoomAdminReq value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.user_id);
            // Null optional strings are left off the wire entirely rather than written as empty.
            if (value.str_account != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.str_account);
            }
            if (value.str_op_user != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.str_op_user);
            }
            // Unknown fields captured during decode are re-emitted verbatim after the known ones,
            // so a decode-then-encode round trip keeps fields this class does not declare.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetRoomAdminReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // the end of this message's bytes.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // A tag of -1 marks the end of the message. build() then throws if any required
                // tag never appeared.
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // If a tag repeats, the setter overwrites the earlier value, so the last
                // occurrence wins.
                switch (tag) {
                    case 1:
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
                        builder.user_id(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 6:
                        builder.str_account(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 7:
                        builder.str_op_user(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag, the wire encoding is peeked so the raw value
                        // can be read and stored in the Builder for re-emission by encode.
                        FieldEncoding peekFieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        @Override
        public SetRoomAdminReq redact(SetRoomAdminReq value) {
            // No field is marked redacted, so every declared field is kept and only the unknown
            // bytes are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Convenience form that records no unknown fields.
     */
    public SetRoomAdminReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Long user_id, String str_account, String str_op_user) {
        this(biz_id, biz_type, room_id, room_type, user_id, str_account, str_op_user, ByteString.EMPTY);
    }

    public SetRoomAdminReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Long user_id, String str_account, String str_op_user, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.user_id = user_id;
        this.str_account = str_account;
        this.str_op_user = str_op_user;
    }

    static {
        // The numeric defaults are all zero. build() does not read them, so a missing required
        // field still fails instead of falling back to 0.
        ProtoAdapterImpl protoAdapterImpl = new ProtoAdapterImpl();
        ADAPTER = protoAdapterImpl;
        DEFAULT_BIZ_ID = 0;
        DEFAULT_BIZ_TYPE = 0;
        DEFAULT_ROOM_ID = 0L;
        DEFAULT_ROOM_TYPE = 0;
        DEFAULT_USER_ID = 0L;
    }

    @Override
    public Builder newBuilder() {
        // Copies all seven fields and the unknown bytes, so calling build() on the result gives a
        // message equal to this one.
        Builder builder = new Builder();
        builder.biz_id = this.biz_id;
        builder.biz_type = this.biz_type;
        builder.room_id = this.room_id;
        builder.room_type = this.room_type;
        builder.user_id = this.user_id;
        builder.str_account = this.str_account;
        builder.str_op_user = this.str_op_user;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SetRoomAdminReq)) {
            return false;
        }
        SetRoomAdminReq o = (SetRoomAdminReq) other;
        // Unknown fields are compared first. Required fields use equals directly, while the
        // optional strings go through Internal.equals so that two nulls count as equal.
        if (!unknownFields().equals(o.unknownFields()) || !this.biz_id.equals(o.biz_id) || !this.biz_type.equals(o.biz_type) || !this.room_id.equals(o.room_id) || !this.room_type.equals(o.room_type) || !this.user_id.equals(o.user_id) || !Internal.equals(this.str_account, o.str_account) || !Internal.equals(this.str_op_user, o.str_op_user)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose hash really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each field folds in as result*37+fieldHash, in tag order 1 to 5. A null optional string
        // below adds 0 before the next multiply.
        int hashCode = ((((((((((unknownFields().hashCode() * 37) + this.biz_id.hashCode()) * 37) + this.biz_type.hashCode()) * 37) + this.room_id.hashCode()) * 37) + this.room_type.hashCode()) * 37) + this.user_id.hashCode()) * 37;
        int i = 0;
        int accountHash;
        if (this.str_account != null) {
            accountHash = this.str_account.hashCode();
        } else {
            accountHash = 0;
        }
        int i2 = (hashCode + accountHash) * 37;
        if (this.str_op_user != null) {
            i = this.str_op_user.hashCode();
        }
        int hashCode2 = i2 + i;
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        // Each entry starts with ", ", and the first two characters are then replaced by the class
        // name. For example, ", biz_id=1, biz_type=2" becomes "SetRoomAdminReq{biz_id=1,
        // biz_type=2". The biz_id entry is always appended, so there are always two characters to
        // replace.
        StringBuilder builder = new StringBuilder();
        builder.append(", biz_id=");
        builder.append(this.biz_id);
        builder.append(", biz_type=");
        builder.append(this.biz_type);
        builder.append(", room_id=");
        builder.append(this.room_id);
        builder.append(", room_type=");
        builder.append(this.room_type);
        builder.append(", user_id=");
        builder.append(this.user_id);
        if (this.str_account != null) {
            builder.append(", str_account=");
            builder.append(this.str_account);
        }
        if (this.str_op_user != null) {
            builder.append(", str_op_user=");
            builder.append(this.str_op_user);
        }
        StringBuilder replace = builder.replace(0, 2, "SetRoomAdminReq{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable holder with public fields and chainable setters. Nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<SetRoomAdminReq, Builder> {
        public Integer biz_id;
        public Integer biz_type;
        public Long room_id;
        public Integer room_type;
        public String str_account;
        public String str_op_user;
        public Long user_id;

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

        public Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder str_account(String str_account) {
            this.str_account = str_account;
            return this;
        }

        public Builder str_op_user(String str_op_user) {
            this.str_op_user = str_op_user;
            return this;
        }

        @Override
        public SetRoomAdminReq build() {
            Integer bizType;
            Long roomId;
            Integer roomType;
            Long userId;
            Integer bizId = this.biz_id;
            // The assignments inside the condition run left to right and stop at the first null
            // required field, so the locals are only used once all five are set.
            if (bizId != null && (bizType = this.biz_type) != null && (roomId = this.room_id) != null && (roomType = this.room_type) != null && (userId = this.user_id) != null) {
                SetRoomAdminReq setRoomAdminReq = new SetRoomAdminReq(bizId, bizType, roomId, roomType, userId, this.str_account, this.str_op_user, super.buildUnknownFields());
                return setRoomAdminReq;
            }
            // This call throws, naming each required field that is still null, so the following
            // throw is never reached and only keeps the method from ending without a return.
            Internal.missingRequiredFields(this.biz_id, "biz_id", this.biz_type, "biz_type", this.room_id, "room_id", this.room_type, "room_type", this.user_id, "user_id");
            throw null;
        }
    }
}
