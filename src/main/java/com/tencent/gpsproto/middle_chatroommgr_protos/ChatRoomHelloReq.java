/*
 * Defines an immutable protobuf message built on the Wire runtime, with six required numeric
 * fields (biz_id, biz_type, user_id, client_type, room_id, room_type) and three optional ones
 * (screen_text, str_account, user_extinfo). Callers fill a Builder, and build() refuses to create
 * the message while any required field is null. The nested adapter writes the fields in tag order
 * followed by any unrecognised bytes. Decoding reads tags into a fresh Builder and ends with the
 * same build() check, so a decoded message always has its required fields set. Tag numbers and
 * wire types must stay in step across the annotations, encodedSize, encode and decode.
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

public final class ChatRoomHelloReq extends Message<ChatRoomHelloReq, ChatRoomHelloReq.Builder> {

    /**
     * Shared codec for this type, handed to the Message superclass by both constructors; callers
     * use it to encode and decode this type.
     */
    public static final ProtoAdapter<ChatRoomHelloReq> ADAPTER = new ProtoAdapter_ChatRoomHelloReq();
    public static final Integer DEFAULT_BIZ_ID = 0;
    public static final Integer DEFAULT_BIZ_TYPE = 0;
    public static final Long DEFAULT_USER_ID = 0L;
    public static final Integer DEFAULT_CLIENT_TYPE = 0;
    public static final Long DEFAULT_ROOM_ID = 0L;
    public static final Integer DEFAULT_ROOM_TYPE = 0;
    public static final Integer DEFAULT_SCREEN_TEXT = 0;
    public static final String DEFAULT_STR_ACCOUNT = "";
    public static final String DEFAULT_USER_EXTINFO = "";
    private static final long serialVersionUID = 0L;
    /**
     * Tags 1 to 6 are required: build() rejects null for any of them, and equals, hashCode,
     * encodedSize and encode read them with no null check. A UINT32 value is held in a Java
     * Integer, so a wire value above 2147483647 shows up here as negative.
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
     * UINT64 values are held in a Long, so a wire value above Long.MAX_VALUE shows up here as
     * negative.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long user_id;
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer room_type;
    /**
     * Tags 7 to 9 are optional: null means absent, and encode, encodedSize and toString all skip a
     * null field.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer screen_text;
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String str_account;
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_extinfo;

    public ChatRoomHelloReq(Integer biz_id, Integer biz_type, Long user_id, Integer client_type, Long room_id, Integer room_type, Integer screen_text, String str_account, String user_extinfo) {
        this(biz_id, biz_type, user_id, client_type, room_id, room_type, screen_text, str_account, user_extinfo, ByteString.EMPTY);
    }

    /**
     * Stores the arguments without checking them; only Builder.build() enforces the required
     * fields. unknownFields holds the raw bytes of unrecognised tags collected while decoding, and
     * encode writes them back unchanged after the known fields.
     */
    public ChatRoomHelloReq(Integer biz_id, Integer biz_type, Long user_id, Integer client_type, Long room_id, Integer room_type, Integer screen_text, String str_account, String user_extinfo, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.user_id = user_id;
        this.client_type = client_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.screen_text = screen_text;
        this.str_account = str_account;
        this.user_extinfo = user_extinfo;
    }

    @Override
    public Builder newBuilder() {
        // Copies all nine fields and the unknown bytes, so a message that is turned into a
        // builder, edited and rebuilt keeps fields this class does not know.
        Builder builder = new Builder();
        builder.biz_id = this.biz_id;
        builder.biz_type = this.biz_type;
        builder.user_id = this.user_id;
        builder.client_type = this.client_type;
        builder.room_id = this.room_id;
        builder.room_type = this.room_type;
        builder.screen_text = this.screen_text;
        builder.str_account = this.str_account;
        builder.user_extinfo = this.user_extinfo;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ChatRoomHelloReq)) {
            return false;
        } else {
            ChatRoomHelloReq o = (ChatRoomHelloReq)other;
            // Compares unknown bytes first, then each field in tag order, stopping at the first
            // difference. The required fields are dereferenced directly, relying on build() having
            // rejected nulls. Optional fields go through Internal.equals, which counts two nulls
            // as equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.biz_id.equals(o.biz_id)?false:(!this.biz_type.equals(o.biz_type)?false:(!this.user_id.equals(o.user_id)?false:(!this.client_type.equals(o.client_type)?false:(!this.room_id.equals(o.room_id)?false:(!this.room_type.equals(o.room_type)?false:(!Internal.equals(this.screen_text, o.screen_text)?false:(!Internal.equals(this.str_account, o.str_account)?false:Internal.equals(this.user_extinfo, o.user_extinfo)))))))));
        }
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 recomputes it on every call. Unknown bytes count, so two
        // messages differing only there hash differently.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash; for example, if the
            // unknown-bytes hash were 1 and biz_id were 2, this step would give 1*37+2 = 39.
            result = result * 37 + this.biz_id.hashCode();
            result = result * 37 + this.biz_type.hashCode();
            result = result * 37 + this.user_id.hashCode();
            result = result * 37 + this.client_type.hashCode();
            result = result * 37 + this.room_id.hashCode();
            result = result * 37 + this.room_type.hashCode();
            result = result * 37 + (this.screen_text != null?this.screen_text.hashCode():0);
            result = result * 37 + (this.str_account != null?this.str_account.hashCode():0);
            result = result * 37 + (this.user_extinfo != null?this.user_extinfo.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        // Every part starts with ", "; the final replace turns the leading separator into the
        // class-name prefix, giving for example ChatRoomHelloReq{biz_id=5, biz_type=1, ...}.
        // Optional fields that are null are left out.
        StringBuilder builder = new StringBuilder();
        builder.append(", biz_id=").append(this.biz_id);
        builder.append(", biz_type=").append(this.biz_type);
        builder.append(", user_id=").append(this.user_id);
        builder.append(", client_type=").append(this.client_type);
        builder.append(", room_id=").append(this.room_id);
        builder.append(", room_type=").append(this.room_type);
        if(this.screen_text != null) {
            builder.append(", screen_text=").append(this.screen_text);
        }

        if(this.str_account != null) {
            builder.append(", str_account=").append(this.str_account);
        }

        if(this.user_extinfo != null) {
            builder.append(", user_extinfo=").append(this.user_extinfo);
        }

        return builder.replace(0, 2, "ChatRoomHelloReq{").append('}').toString();
    }

    /**
     * Mutable, chainable holder for the fields; it can be filled in any order, and it collects
     * unknown fields during decoding.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ChatRoomHelloReq, Builder> {
        public Integer biz_id;
        public Integer biz_type;
        public Long user_id;
        public Integer client_type;
        public Long room_id;
        public Integer room_type;
        public Integer screen_text;
        public String str_account;
        public String user_extinfo;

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

        public Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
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

        public Builder screen_text(Integer screen_text) {
            this.screen_text = screen_text;
            return this;
        }

        public Builder str_account(String str_account) {
            this.str_account = str_account;
            return this;
        }

        public Builder user_extinfo(String user_extinfo) {
            this.user_extinfo = user_extinfo;
            return this;
        }

        @Override
        public ChatRoomHelloReq build() {
            // Builds only when all six required fields are non-null. The optional fields and the
            // unknown bytes pass through as they are.
            if(this.biz_id != null && this.biz_type != null && this.user_id != null && this.client_type != null && this.room_id != null && this.room_type != null) {
                return new ChatRoomHelloReq(this.biz_id, this.biz_type, this.user_id, this.client_type, this.room_id, this.room_type, this.screen_text, this.str_account, this.user_extinfo, this.buildUnknownFields());
            } else {
                // missingRequiredFields throws an exception naming each required field that is
                // null, so control never reaches the next line; the throw only tells the compiler
                // that the method cannot fall through without returning.
                Internal.missingRequiredFields(this.biz_id, "biz_id", this.biz_type, "biz_type", this.user_id, "user_id", this.client_type, "client_type", this.room_id, "room_id", this.room_type, "room_type");
                throw null;
            }
        }
    }

    private static final class ProtoAdapter_ChatRoomHelloReq extends ProtoAdapter<ChatRoomHelloReq> {
        ProtoAdapter_ChatRoomHelloReq() {
            // LENGTH_DELIMITED marks how a message of this type is framed when it is nested as a
            // field inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ChatRoomHelloReq.class);
        }

        @Override
        public int encodedSize(ChatRoomHelloReq value) {
            // Must equal the number of bytes encode writes. Each term is key plus value, so
            // biz_id=1 costs 2 bytes (a one-byte key and a one-byte varint), while biz_id=300
            // costs 3 because 300 needs a two-byte varint. A null optional field adds 0 and the
            // unknown bytes add their raw length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.user_id) + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type) + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.room_id) + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.room_type) + (value.screen_text != null?ProtoAdapter.UINT32.encodedSizeWithTag(7, value.screen_text):0) + (value.str_account != null?ProtoAdapter.STRING.encodedSizeWithTag(8, value.str_account):0) + (value.user_extinfo != null?ProtoAdapter.STRING.encodedSizeWithTag(9, value.user_extinfo):0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChatRoomHelloReq value) throws IOException {
            // Fields are written in ascending tag order; the required ones are written with no
            // null check.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.room_type);
            if(value.screen_text != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.screen_text);
            }

            if(value.str_account != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.str_account);
            }

            if(value.user_extinfo != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.user_extinfo);
            }

            // Unknown bytes go last, exactly as they were captured during decoding.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChatRoomHelloReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds within the reader; endMessage(token) must be
            // called once nextTag reports the end before build() is called.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                do {
                    // A tag of -1 means no fields remain, and build() then throws if the input
                    // lacked a required tag.
                    if((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            // Each setter overwrites the value, so if a tag appears twice the last
                            // value read wins.
                            builder.biz_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.biz_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.user_id(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 4:
                            builder.client_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 5:
                            builder.room_id(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 6:
                            builder.room_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 7:
                            builder.screen_text(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 8:
                            builder.str_account(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 9:
                            builder.user_extinfo(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is decoded with the raw adapter for its wire
                            // type and stored on the builder, so a later encode reproduces it
                            // rather than dropping it.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } while(true);
            }
        }

        @Override
        public ChatRoomHelloReq redact(ChatRoomHelloReq value) {
            // Only the unknown fields are removed, because none of the declared fields is marked
            // for redaction; build() still requires the six required fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
