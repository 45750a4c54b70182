/*
 * Defines an immutable Wire protobuf message with seven optional fields (five strings and two
 * unsigned 32-bit integers), together with its codec. Values are set on the mutable Builder, fixed
 * by build(), and read back through the public final fields. ADAPTER turns an instance into wire
 * bytes through encode, with encodedSize supplying the byte count first, and turns bytes back into
 * an instance through decode, which fills a Builder one tag at a time. Tags it does not recognise
 * are kept as unknown-field bytes, so a decode followed by an encode does not lose them; only
 * redact drops them.
 */
package com.tencent.gpsproto.channel_video_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChannelVideoOperateReq extends Message<ChannelVideoOperateReq, ChannelVideoOperateReq.Builder> {
    /**
     * One codec instance serves every message of this type. The constructor hands it to the
     * Message superclass, which routes encoding through it.
     */
    public static final ProtoAdapter<ChannelVideoOperateReq> ADAPTER = new OperateReqAdapter();
    /**
     * None of the DEFAULT_ constants are applied anywhere in this class. A field that was never
     * set or never decoded stays null after build() and after decode; it does not become "" or 0.
     */
    public static final String DEFAULT_ALTER_VID = "";
    public static final String DEFAULT_CHANNEL_ID = "";
    public static final String DEFAULT_GUILD_ID = "";
    public static final Integer DEFAULT_OP_TYPE = 0;
    public static final String DEFAULT_OP_USERID = "";
    public static final Integer DEFAULT_PROGRESS = 0;
    public static final String DEFAULT_VID = "";
    private static final long serialVersionUID = 0;
    /**
     * Each annotation's tag must match the literal tag used in encode, decode and encodedSize. The
     * fields are declared in a different order from their tags (alter_vid is tag 7 but listed
     * first); the order on the wire comes from encode, not from the declaration order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String alter_vid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String channel_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String guild_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer op_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String op_userid;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer progress;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String vid;

    /**
     * Every setter stores its value as given, including null, and returns this for chaining.
     * Nothing is validated, so build() succeeds even when all seven fields are null.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<ChannelVideoOperateReq, Builder> {
        public String alter_vid;
        public String channel_id;
        public String guild_id;
        public Integer op_type;
        public String op_userid;
        public Integer progress;
        public String vid;

        public Builder alter_vid(String alter_vid) {
            this.alter_vid = alter_vid;
            return this;
        }

        public Builder channel_id(String channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        public Builder guild_id(String guild_id) {
            this.guild_id = guild_id;
            return this;
        }

        /**
         * The values are passed in the constructor's positional order: channel_id, guild_id,
         * op_type, op_userid, vid, progress, alter_vid. Several neighbouring parameters share a
         * type, so reordering either side would swap values silently instead of failing to
         * compile.
         */
        public ChannelVideoOperateReq build() {
            return new ChannelVideoOperateReq(this.channel_id, this.guild_id, this.op_type, this.op_userid, this.vid, this.progress, this.alter_vid, super.buildUnknownFields());
        }

        public Builder op_type(Integer op_type) {
            this.op_type = op_type;
            return this;
        }

        public Builder op_userid(String op_userid) {
            this.op_userid = op_userid;
            return this;
        }

        public Builder progress(Integer progress) {
            this.progress = progress;
            return this;
        }

        public Builder vid(String vid) {
            this.vid = vid;
            return this;
        }
    }

    /**
     * The codec uses LENGTH_DELIMITED because an embedded instance is written as a length prefix
     * followed by its bytes; encodedSize supplies that length.
     */
    private static final class OperateReqAdapter extends ProtoAdapter<ChannelVideoOperateReq> {
        OperateReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelVideoOperateReq.class);
        }

        public ChannelVideoOperateReq decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage needs. nextTag returns -1 once the
            // current message's bytes are used up, which is the only way out of the loop.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 7) {
                    switch (nextTag) {
                        case 1:
                            builder.channel_id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 2:
                            builder.guild_id(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 3:
                            builder.op_type(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        case 4:
                            builder.op_userid(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 5:
                            builder.vid(ProtoAdapter.STRING.decode(protoReader));
                            break;
                        case 6:
                            builder.progress(ProtoAdapter.UINT32.decode(protoReader));
                            break;
                        default:
                            // peekFieldEncoding reports the wire type of the pending field, so its
                            // raw adapter reads exactly that field's bytes. The builder keeps
                            // those bytes, and they come back out through unknownFields().
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    builder.alter_vid(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * Fields are written in ascending tag order from 1 to 7, skipping only null ones, and the
         * preserved unknown bytes are appended unchanged at the end. An empty string is not null,
         * so it is still written, costing 2 bytes: one tag byte and a zero length byte.
         */
        public void encode(ProtoWriter protoWriter, ChannelVideoOperateReq channelVideoOperateReq) throws IOException {
            if (channelVideoOperateReq.channel_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, channelVideoOperateReq.channel_id);
            }
            if (channelVideoOperateReq.guild_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, channelVideoOperateReq.guild_id);
            }
            if (channelVideoOperateReq.op_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, channelVideoOperateReq.op_type);
            }
            if (channelVideoOperateReq.op_userid != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, channelVideoOperateReq.op_userid);
            }
            if (channelVideoOperateReq.vid != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, channelVideoOperateReq.vid);
            }
            if (channelVideoOperateReq.progress != null) {
                ProtoAdapter.UINT32.encodeWithTag(protoWriter, 6, channelVideoOperateReq.progress);
            }
            if (channelVideoOperateReq.alter_vid != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 7, channelVideoOperateReq.alter_vid);
            }
            protoWriter.writeBytes(channelVideoOperateReq.unknownFields());
        }

        /**
         * The result must equal exactly what encode writes, field for field, because it becomes
         * the length prefix. For example, channel_id "ab" costs 1 tag byte + 1 length byte + 2
         * bytes = 4, and op_type 5 costs 1 tag byte + 1 varint byte = 2. With everything else null
         * and no unknown fields, the total is 6.
         */
        public int encodedSize(ChannelVideoOperateReq channelVideoOperateReq) {
            int i = 0;
            int encodedSizeWithTag = (channelVideoOperateReq.op_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, channelVideoOperateReq.op_type) : 0) + ((channelVideoOperateReq.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, channelVideoOperateReq.channel_id) : 0) + (channelVideoOperateReq.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, channelVideoOperateReq.guild_id) : 0));
            int encodedSizeWithTag2 = channelVideoOperateReq.op_userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, channelVideoOperateReq.op_userid) : 0;
            int encodedSizeWithTag3 = channelVideoOperateReq.vid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, channelVideoOperateReq.vid) : 0;
            int encodedSizeWithTag4 = channelVideoOperateReq.progress != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, channelVideoOperateReq.progress) : 0;
            if (channelVideoOperateReq.alter_vid != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(7, channelVideoOperateReq.alter_vid);
            }
            return (i + (encodedSizeWithTag4 + (encodedSizeWithTag3 + (encodedSizeWithTag2 + encodedSizeWithTag)))) + channelVideoOperateReq.unknownFields().size();
        }

        /**
         * Only the unknown fields are dropped. All seven declared values are copied through
         * newBuilder and kept as they are.
         */
        public ChannelVideoOperateReq redact(ChannelVideoOperateReq channelVideoOperateReq) {
            Builder newBuilder = channelVideoOperateReq.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * This overload creates the message with no unknown fields.
     */
    public ChannelVideoOperateReq(String channel_id, String guild_id, Integer op_type, String op_userid, String vid, Integer progress, String alter_vid) {
        this(channel_id, guild_id, op_type, op_userid, vid, progress, alter_vid, ByteString.EMPTY);
    }

    /**
     * byteString holds the unknown-field bytes. The superclass keeps them and returns them from
     * unknownFields(). The parameter order is the same one that build() relies on.
     */
    public ChannelVideoOperateReq(String channel_id, String guild_id, Integer op_type, String op_userid, String vid, Integer progress, String alter_vid, ByteString byteString) {
        super(ADAPTER, byteString);
        this.channel_id = channel_id;
        this.guild_id = guild_id;
        this.op_type = op_type;
        this.op_userid = op_userid;
        this.vid = vid;
        this.progress = progress;
        this.alter_vid = alter_vid;
    }

    /**
     * References are copied into a new builder, so later setter calls on it leave this instance
     * unchanged. The unknown fields are carried over, so a rebuilt message encodes them again.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.channel_id = this.channel_id;
        builder.guild_id = this.guild_id;
        builder.op_type = this.op_type;
        builder.op_userid = this.op_userid;
        builder.vid = this.vid;
        builder.progress = this.progress;
        builder.alter_vid = this.alter_vid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in the comparison, so two messages whose seven fields all match but
     * whose unknown bytes differ are not equal. Internal.equals treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelVideoOperateReq)) {
            return false;
        }
        ChannelVideoOperateReq channelVideoOperateReq = (ChannelVideoOperateReq) obj;
        return unknownFields().equals(channelVideoOperateReq.unknownFields()) && Internal.equals(this.channel_id, channelVideoOperateReq.channel_id) && Internal.equals(this.guild_id, channelVideoOperateReq.guild_id) && Internal.equals(this.op_type, channelVideoOperateReq.op_type) && Internal.equals(this.op_userid, channelVideoOperateReq.op_userid) && Internal.equals(this.vid, channelVideoOperateReq.vid) && Internal.equals(this.progress, channelVideoOperateReq.progress) && Internal.equals(this.alter_vid, channelVideoOperateReq.alter_vid);
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
     * message whose real hash is 0 is therefore recomputed on every call. Starting from the
     * unknown fields, each step multiplies by 37 and adds the next field's hash, or 0 for null, in
     * tag order.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2 = 0;
        int hashCode2 = ((((((((((((unknownFields().hashCode() * 37) + (this.channel_id != null ? this.channel_id.hashCode() : 0)) * 37) + (this.guild_id != null ? this.guild_id.hashCode() : 0)) * 37) + (this.op_type != null ? this.op_type.hashCode() : 0)) * 37) + (this.op_userid != null ? this.op_userid.hashCode() : 0)) * 37) + (this.vid != null ? this.vid.hashCode() : 0)) * 37) + (this.progress != null ? this.progress.hashCode() : 0)) * 37;
        if (this.alter_vid != null) {
            i2 = this.alter_vid.hashCode();
        }
        i2 = hashCode2 + i2;
        this.hashCode = i2;
        return i2;
    }

    /**
     * Each non-null field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
     * ", " for the class name and an opening brace. When every field is null the buffer is empty,
     * replace clamps its end to the length, and the result is "ChannelVideoOperateReq{}". Values
     * are printed exactly as stored.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.channel_id != null) {
            stringBuilder.append(", channel_id=");
            stringBuilder.append(this.channel_id);
        }
        if (this.guild_id != null) {
            stringBuilder.append(", guild_id=");
            stringBuilder.append(this.guild_id);
        }
        if (this.op_type != null) {
            stringBuilder.append(", op_type=");
            stringBuilder.append(this.op_type);
        }
        if (this.op_userid != null) {
            stringBuilder.append(", op_userid=");
            stringBuilder.append(this.op_userid);
        }
        if (this.vid != null) {
            stringBuilder.append(", vid=");
            stringBuilder.append(this.vid);
        }
        if (this.progress != null) {
            stringBuilder.append(", progress=");
            stringBuilder.append(this.progress);
        }
        if (this.alter_vid != null) {
            stringBuilder.append(", alter_vid=");
            stringBuilder.append(this.alter_vid);
        }
        StringBuilder replace = stringBuilder.replace(0, 2, "ChannelVideoOperateReq{");
        replace.append('}');
        return replace.toString();
    }
}
