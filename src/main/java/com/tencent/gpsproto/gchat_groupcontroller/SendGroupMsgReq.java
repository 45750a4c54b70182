/*
 * Defines a Wire protobuf request message with three required fields and five optional ones. The
 * required fields are app_id, send_user and group_id at tags 1 to 3. The optional ones are msg as
 * raw bytes, msg_id, send_type, channel_id as UINT64, and msg_type. Builder gathers values and
 * builds only once the required three are set. The nested adapter encodes fields in tag order,
 * skipping null optionals, and decodes them in any order, keeping unrecognised tags as unknown
 * fields that it writes back after the known ones. Absent optional fields stay null, and equals,
 * hashCode and toString treat that null as a state distinct from any set value.
 */
package com.tencent.gpsproto.gchat_groupcontroller;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendGroupMsgReq extends Message<SendGroupMsgReq, SendGroupMsgReq.Builder> {
    public static final ProtoAdapter<SendGroupMsgReq> ADAPTER = new ProtoAdapter_SendGroupMsgReq();
    /**
     * decode() and build() do not apply these defaults: an optional field missing from the input
     * stays null rather than taking its default.
     */
    public static final Integer DEFAULT_APP_ID = 0;
    public static final Long DEFAULT_CHANNEL_ID = 0L;
    public static final String DEFAULT_GROUP_ID = "";
    public static final ByteString DEFAULT_MSG = ByteString.EMPTY;
    public static final Integer DEFAULT_MSG_ID = 0;
    public static final Integer DEFAULT_MSG_TYPE = 0;
    public static final Integer DEFAULT_SEND_TYPE = 0;
    public static final String DEFAULT_SEND_USER = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer app_id;
    /**
     * channel_id carries tag 7 although it is declared second. Fields are listed by name, while
     * tag numbers fix the order encode() writes them in.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 7)
    public final Long channel_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 3)
    public final String group_id;
    /**
     * msg is carried as opaque bytes, and this class never parses its content.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 4)
    public final ByteString msg;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer msg_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 8)
    public final Integer msg_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 6)
    public final Integer send_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, tag = 2)
    public final String send_user;
    
    /**
     * Parameters follow tag order 1 to 8, not the name order of the field declarations, so
     * positional callers must match that order.
     */
    public SendGroupMsgReq(Integer app_id, String send_user, String group_id, ByteString msg, Integer msg_id, Integer send_type, Long channel_id, Integer msg_type) {
        this(app_id, send_user, group_id, msg, msg_id, send_type, channel_id, msg_type, ByteString.EMPTY);
    }
    
    /**
     * unknownFields are stored as given and re-emitted by encode(). The shorter constructor passes
     * ByteString.EMPTY.
     */
    public SendGroupMsgReq(Integer app_id, String send_user, String group_id, ByteString msg, Integer msg_id, Integer send_type, Long channel_id, Integer msg_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.send_user = send_user;
        this.group_id = group_id;
        this.msg = msg;
        this.msg_id = msg_id;
        this.send_type = send_type;
        this.channel_id = channel_id;
        this.msg_type = msg_type;
    }
    
    /**
     * Copies every field and the unknown bytes, so calling build() on the copy yields a message
     * equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = this.app_id;
        builder.send_user = this.send_user;
        builder.group_id = this.group_id;
        builder.msg = this.msg;
        builder.msg_id = this.msg_id;
        builder.send_type = this.send_type;
        builder.channel_id = this.channel_id;
        builder.msg_type = this.msg_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendGroupMsgReq)) {
            return false;
        }
        SendGroupMsgReq o = (SendGroupMsgReq) other;
        // Required fields use equals() directly and assume non-null values. Optional ones go
        // through Internal.equals, which treats two nulls as equal and a null against a value as
        // different.
        if (!unknownFields().equals(o.unknownFields()) || !this.app_id.equals(o.app_id) || !this.send_user.equals(o.send_user) || !this.group_id.equals(o.group_id) || !Internal.equals(this.msg, o.msg) || !Internal.equals(this.msg_id, o.msg_id) || !Internal.equals(this.send_type, o.send_type) || !Internal.equals(this.channel_id, o.channel_id) || !Internal.equals(this.msg_type, o.msg_type)) {
            equal = false;
        }
        return equal;
    }
    
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int withAppId = (unknownFields().hashCode() * 37) + this.app_id.hashCode();
        // A null optional contributes 0 to the fold, so an unset msg_id and one set to 0 hash
        // alike even though equals tells them apart.
        int withMsg = (((((withAppId * 37) + this.send_user.hashCode()) * 37) + this.group_id.hashCode()) * 37) + (this.msg != null ? this.msg.hashCode() : 0);
        int withMsgId = (withMsg * 37) + (this.msg_id != null ? this.msg_id.hashCode() : 0);
        int withSendType = (withMsgId * 37) + (this.send_type != null ? this.send_type.hashCode() : 0);
        int withChannelId = (withSendType * 37) + (this.channel_id != null ? this.channel_id.hashCode() : 0);
        // Each step multiplies by 37 and adds the next field in tag order, wrapping on int
        // overflow.
        int computed = (withChannelId * 37) + (this.msg_type != null ? this.msg_type.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }
    
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", app_id=").append(this.app_id);
        builder.append(", send_user=").append(this.send_user);
        builder.append(", group_id=").append(this.group_id);
        // Optional fields are printed only when set, so the output shows which were present.
        // app_id is always appended first, so the leading ", " removed at the end always exists.
        if (this.msg != null) {
            builder.append(", msg=").append(this.msg);
        }
        if (this.msg_id != null) {
            builder.append(", msg_id=").append(this.msg_id);
        }
        if (this.send_type != null) {
            builder.append(", send_type=").append(this.send_type);
        }
        if (this.channel_id != null) {
            builder.append(", channel_id=").append(this.channel_id);
        }
        if (this.msg_type != null) {
            builder.append(", msg_type=").append(this.msg_type);
        }
        return builder.replace(0, 2, "SendGroupMsgReq{").append('}').toString();
    }
    
    private static final class ProtoAdapter_SendGroupMsgReq extends ProtoAdapter<SendGroupMsgReq> {
        ProtoAdapter_SendGroupMsgReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupMsgReq.class);
        }
        
        public int encodedSize(SendGroupMsgReq value) {
            // Required fields are always counted. A STRING costs a tag byte, a length varint and
            // its UTF-8 bytes, so a group_id of "abc" adds 5.
            int size = ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.send_user) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.group_id);
            int msgTypeSize = 0;
            // Each optional field adds nothing when null, matching encode(), which skips it. The
            // UINT64 channel_id varint can run to 10 bytes.
            int encodedSizeWithTag = size + (value.msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.msg) : 0) + (value.msg_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_id) : 0) + (value.send_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.send_type) : 0) + (value.channel_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.channel_id) : 0);
            if (value.msg_type != null) {
                msgTypeSize = ProtoAdapter.UINT32.encodedSizeWithTag(8, value.msg_type);
            }
            // The total must match what encode() writes, because it becomes the length prefix when
            // this message is nested as a length-delimited field.
            return encodedSizeWithTag + msgTypeSize + value.unknownFields().size();
        }
        
        public void encode(ProtoWriter writer, SendGroupMsgReq value) throws IOException {
            // Fields are written in tag order 1 to 8 regardless of declaration order, and the
            // required ones are written unconditionally.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.send_user);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.group_id);
            if (value.msg != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.msg);
            }
            if (value.msg_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_id);
            }
            if (value.send_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.send_type);
            }
            if (value.channel_id != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.channel_id);
            }
            if (value.msg_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.msg_type);
            }
            // Unknown fields always follow every known field.
            writer.writeBytes(value.unknownFields());
        }
        
        public SendGroupMsgReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            builder.app_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.send_user(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.group_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.msg(ProtoAdapter.BYTES.decode(reader));
                            break;
                        case 5:
                            builder.msg_id(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 6:
                            builder.send_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 7:
                            // UINT64 decodes to a Long, so values above Long.MAX_VALUE come out
                            // negative.
                            builder.channel_id(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 8:
                            builder.msg_type(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags are kept with their wire type, so the request
                            // re-encodes with them intact. A repeated known tag instead overwrites
                            // the earlier value, and the last one wins.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // build() throws if app_id, send_user or group_id never appeared, so a stream
                    // missing any of them fails to decode even when every optional field parsed.
                    return builder.build();
                }
            }
        }
        
        /**
         * Drops only the unknown fields. All eight known fields are copied, since none is marked
         * redacted.
         */
        public SendGroupMsgReq redact(SendGroupMsgReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    /**
     * Mutable holder whose fields stay null until set. Setters return this for chaining and accept
     * null, which clears an optional field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupMsgReq, Builder> {
        public Integer app_id;
        public Long channel_id;
        public String group_id;
        public ByteString msg;
        public Integer msg_id;
        public Integer msg_type;
        public Integer send_type;
        public String send_user;
        
        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }
        
        public Builder send_user(String send_user) {
            this.send_user = send_user;
            return this;
        }
        
        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }
        
        public Builder msg(ByteString msg) {
            this.msg = msg;
            return this;
        }
        
        public Builder msg_id(Integer msg_id) {
            this.msg_id = msg_id;
            return this;
        }
        
        public Builder send_type(Integer send_type) {
            this.send_type = send_type;
            return this;
        }
        
        public Builder channel_id(Long channel_id) {
            this.channel_id = channel_id;
            return this;
        }
        
        public Builder msg_type(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }
        
        public SendGroupMsgReq build() {
            // Only the three required fields are checked, and optionals may stay null. Unknown
            // fields collected through addUnknownField are carried into the message.
            if (this.app_id != null && this.send_user != null && this.group_id != null) {
                return new SendGroupMsgReq(this.app_id, this.send_user, this.group_id, this.msg, this.msg_id, this.send_type, this.channel_id, this.msg_type, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.app_id, "app_id", this.send_user, "send_user", this.group_id, "group_id");
        }
    }
}
