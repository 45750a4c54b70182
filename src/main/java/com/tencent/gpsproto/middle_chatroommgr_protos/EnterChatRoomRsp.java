/*
 * An immutable Wire protobuf message for the reply to a chat room entry request, with nine fields,
 * of which result (tag 1) and room_id (tag 3) are required. Values are gathered in the nested
 * Builder, and its build() rejects a message that lacks either required field. The private adapter
 * writes fields in ascending tag order, leaves out null optional fields, and then appends any
 * unknown fields. Decoding reads tags into a Builder and keeps unrecognized tags so they survive a
 * round trip. newBuilder() copies a message back into a Builder so it can be changed.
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

public final class EnterChatRoomRsp extends Message<EnterChatRoomRsp, EnterChatRoomRsp.Builder> {
    public static final ProtoAdapter<EnterChatRoomRsp> ADAPTER = new EnterChatRoomRspAdapter();

    /**
     * Each default comes to 0, 0L or the empty string. The later constants reuse earlier ones, so
     * they share the same boxed instances.
     */
    public static final Integer DEFAULT_RESULT = 0;
    public static final String DEFAULT_ERR_MSG = "";
    public static final Long DEFAULT_ROOM_ID = 0L;
    public static final Long DEFAULT_ROOM_ADMIN = DEFAULT_ROOM_ID;
    public static final Integer DEFAULT_ROOM_CREATE_TIME = DEFAULT_RESULT;
    public static final Integer DEFAULT_SVR_CURRENT_TIME = DEFAULT_ROOM_CREATE_TIME;
    public static final String DEFAULT_LOCAL_IP = "";
    public static final Integer DEFAULT_PORT = DEFAULT_SVR_CURRENT_TIME;
    public static final Integer DEFAULT_TCLOUD_ID = DEFAULT_PORT;

    /**
     * A protobuf uint32 is held in a signed Integer, so wire values above Integer.MAX_VALUE read
     * as negative numbers in Java while keeping the same bits.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * A uint64 is held in a signed Long in the same way. This field is required, so build()
     * refuses a null.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long room_admin;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer room_create_time;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer svr_current_time;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String local_ip;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer port;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tcloud_id;

    private static final long serialVersionUID = 0L;

    /**
     * Builds a message with no unknown fields. It is used when the caller has no preserved wire
     * data to carry along.
     */
    public EnterChatRoomRsp(Integer result, String err_msg, Long room_id, Long room_admin, Integer room_create_time, Integer svr_current_time, String local_ip, Integer port, Integer tcloud_id) {
        this(result, err_msg, room_id, room_admin, room_create_time, svr_current_time, local_ip, port, tcloud_id, ByteString.EMPTY);
    }

    /**
     * This constructor does not check for null required fields, so only Builder.build() enforces
     * them. equals, hashCode and the adapter dereference result and room_id directly.
     */
    public EnterChatRoomRsp(Integer result, String err_msg, Long room_id, Long room_admin, Integer room_create_time, Integer svr_current_time, String local_ip, Integer port, Integer tcloud_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
        this.room_id = room_id;
        this.room_admin = room_admin;
        this.room_create_time = room_create_time;
        this.svr_current_time = svr_current_time;
        this.local_ip = local_ip;
        this.port = port;
        this.tcloud_id = tcloud_id;
    }

    /**
     * Copies every field and the unknown fields, so calling build() on an unmodified builder gives
     * a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_msg = err_msg;
        builder.room_id = room_id;
        builder.room_admin = room_admin;
        builder.room_create_time = room_create_time;
        builder.svr_current_time = svr_current_time;
        builder.local_ip = local_ip;
        builder.port = port;
        builder.tcloud_id = tcloud_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EnterChatRoomRsp)) return false;
        EnterChatRoomRsp o = (EnterChatRoomRsp) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognized wire data are unequal.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_msg, o.err_msg)
                && room_id.equals(o.room_id)
                && Internal.equals(room_admin, o.room_admin)
                && Internal.equals(room_create_time, o.room_create_time)
                && Internal.equals(svr_current_time, o.svr_current_time)
                && Internal.equals(local_ip, o.local_ip)
                && Internal.equals(port, o.port)
                && Internal.equals(tcloud_id, o.tcloud_id);
    }

    @Override
    public int hashCode() {
        // The hashCode field comes from Message and is 0 until computed; caching is sound because
        // every field is final. A hash that truly works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + room_id.hashCode();
            result = result * 37 + (room_admin != null ? room_admin.hashCode() : 0);
            result = result * 37 + (room_create_time != null ? room_create_time.hashCode() : 0);
            result = result * 37 + (svr_current_time != null ? svr_current_time.hashCode() : 0);
            result = result * 37 + (local_ip != null ? local_ip.hashCode() : 0);
            result = result * 37 + (port != null ? port.hashCode() : 0);
            result = result * 37 + (tcloud_id != null ? tcloud_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each entry begins with ", ", and the first two characters are later replaced. For
        // example, result=0 and room_id=5 give ", result=0, room_id=5", which becomes
        // "EnterChatRoomRsp{result=0, room_id=5}".
        builder.append(", result=").append(result);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        builder.append(", room_id=").append(room_id);
        if (room_admin != null) builder.append(", room_admin=").append(room_admin);
        if (room_create_time != null) builder.append(", room_create_time=").append(room_create_time);
        if (svr_current_time != null) builder.append(", svr_current_time=").append(svr_current_time);
        if (local_ip != null) builder.append(", local_ip=").append(local_ip);
        if (port != null) builder.append(", port=").append(port);
        if (tcloud_id != null) builder.append(", tcloud_id=").append(tcloud_id);
        return builder.replace(0, 2, "EnterChatRoomRsp{").append('}').toString();
    }

    private static final class EnterChatRoomRspAdapter extends ProtoAdapter<EnterChatRoomRsp> {
        EnterChatRoomRspAdapter() {
            // A message embedded in another message is length-delimited on the wire.
            super(FieldEncoding.LENGTH_DELIMITED, EnterChatRoomRsp.class);
        }

        @Override
        public int encodedSize(EnterChatRoomRsp value) {
            // This must agree byte for byte with encode(), so a field added or changed in one
            // needs the same change in the other. For example, result=0 costs 1 tag byte plus 1
            // varint byte, and room_id=300 costs 1 plus 2. With no other fields and no unknown
            // fields the total is 5.
            int size = 0;
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result);
            if (value.err_msg != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg);
            size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id);
            if (value.room_admin != null) size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.room_admin);
            if (value.room_create_time != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.room_create_time);
            if (value.svr_current_time != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.svr_current_time);
            if (value.local_ip != null) size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.local_ip);
            if (value.port != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.port);
            if (value.tcloud_id != null) size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.tcloud_id);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, EnterChatRoomRsp value) throws IOException {
            // Required fields are written without a null check. Optional fields are written only
            // when set, so a null means the field is absent, not that it holds its default.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            if (value.room_admin != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.room_admin);
            if (value.room_create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.room_create_time);
            if (value.svr_current_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.svr_current_time);
            if (value.local_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.local_ip);
            if (value.port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.port);
            if (value.tcloud_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.tcloud_id);
            // Unknown fields are copied as raw bytes after the known ones, which keeps tags that
            // this class does not know about.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public EnterChatRoomRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage. nextTag() returns -1 at
            // the end of this message's bytes, not at the end of the whole stream.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag repeats, the setter overwrites the earlier value, so the last
                    // occurrence wins.
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.room_admin(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.room_create_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.svr_current_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.local_ip(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.port(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.tcloud_id(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognized tag is decoded with the raw adapter for its wire type,
                        // and its value is stored so that encode() can write it out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // If the input lacked tag 1 or tag 3, build() throws here, so decoding fails rather
            // than returning a partial message.
            return builder.build();
        }

        @Override
        public EnterChatRoomRsp redact(EnterChatRoomRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable holder whose setters return this so calls can be chained. Any field may be set to
     * null, and for optional fields that means the field is not encoded.
     */
    public static final class Builder extends Message.Builder<EnterChatRoomRsp, Builder> {
        public Integer result;

        public String err_msg;

        public Long room_id;

        public Long room_admin;

        public Integer room_create_time;

        public Integer svr_current_time;

        public String local_ip;

        public Integer port;

        public Integer tcloud_id;

        public Builder() {
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder room_admin(Long room_admin) {
            this.room_admin = room_admin;
            return this;
        }

        public Builder room_create_time(Integer room_create_time) {
            this.room_create_time = room_create_time;
            return this;
        }

        public Builder svr_current_time(Integer svr_current_time) {
            this.svr_current_time = svr_current_time;
            return this;
        }

        public Builder local_ip(String local_ip) {
            this.local_ip = local_ip;
            return this;
        }

        public Builder port(Integer port) {
            this.port = port;
            return this;
        }

        public Builder tcloud_id(Integer tcloud_id) {
            this.tcloud_id = tcloud_id;
            return this;
        }

        @Override
        public EnterChatRoomRsp build() {
            // Both required fields are checked together, so the exception can name every missing
            // field at once rather than only the first.
            if (result == null || room_id == null) {
                throw Internal.missingRequiredFields(result, "result",
                        room_id, "room_id");
            }
            // super.buildUnknownFields() collects whatever addUnknownField or addUnknownFields put
            // in, such as tags kept during decode or fields copied by newBuilder().
            return new EnterChatRoomRsp(result, err_msg, room_id, room_admin, room_create_time, svr_current_time, local_ip, port, tcloud_id, super.buildUnknownFields());
        }
    }
}
