/*
 * Holds one immutable reply to a request to join a chat room and converts it to and from protobuf
 * bytes using the Wire runtime. A reply needs three fields: result, room_id and room_admin. The
 * other ten are optional and stay null when absent. Values are set on the nested Builder, and
 * build() rejects a missing required field. The private adapter encodes a reply in ascending tag
 * order and decodes it back through a fresh Builder. Tags it does not know are kept as unknown
 * fields, so they survive a decode, re-encode cycle.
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

/**
 * Field values come from the Builder, the decoder or a public constructor, and none of these paths
 * changes them afterward. The unknown-field bytes passed to super also take part in equality,
 * hashing and encoding.
 */
public final class JoinChatRoomRsp extends Message<JoinChatRoomRsp, JoinChatRoomRsp.Builder> {
    /**
     * The single adapter used for reading and writing this message; every constructor also hands
     * it to the Message superclass.
     */
    public static final ProtoAdapter<JoinChatRoomRsp> ADAPTER = new ProtoAdapter_JoinChatRoomRsp();

    public static final Long DEFAULT_ROOM_ADMIN = 0L;

    public static final Integer DEFAULT_MIC_POS = 0;

    public static final Integer DEFAULT_PORT = 0;

    public static final Integer DEFAULT_TCLOUD_ID = 0;

    public static final String DEFAULT_VOICE_TOKEN = "";

    public static final Integer DEFAULT_VOICE_TYPE = 0;

    public static final Integer DEFAULT_SVR_CURRENT_TIME = 0;

    public static final String DEFAULT_LOCAL_IP = "";

    public static final Integer DEFAULT_ROOM_CREATE_TIME = 0;

    public static final Integer DEFAULT_VOICE_STATE = 0;

    public static final String DEFAULT_ERR_MSG = "";

    public static final Integer DEFAULT_RESULT = 0;

    public static final Long DEFAULT_ROOM_ID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * 聊天房维护者
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_admin;

    /**
     * 麦位
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer mic_pos;

    /**
     * 语音ip端口
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer port;

    /**
     * tencloud房间
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tcloud_id;

    /**
     * 语音用回包中的token
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String voice_token;

    /**
     * 语音类型
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer voice_type;

    /**
     * 服务器时间
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer svr_current_time;

    /**
     * 自己的公网ip
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String local_ip;

    /**
     * 聊天房创建时间
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer room_create_time;

    /**
     * 通话状态
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer voice_state;

    /**
     * Optional text at tag 2. When it is null, encode and encodedSize skip it and toString leaves
     * it out.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    /**
     * Required uint32 at tag 1, held in a signed Integer. A wire value above Integer.MAX_VALUE
     * reads back negative; for example, 4294967295 arrives as -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    /**
     * Required uint64 at tag 3, held in a signed Long. Large unsigned values wrap negative in the
     * same way as the uint32 fields.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;

    /**
     * Arguments follow tag order 1 to 13, not the order the fields are declared in. Several
     * neighbouring arguments share a type, so swapped arguments still compile.
     */
    public JoinChatRoomRsp(Integer result, String err_msg, Long room_id, Long room_admin, Integer room_create_time, Integer svr_current_time, String local_ip, Integer port, String voice_token, Integer mic_pos, Integer voice_type, Integer tcloud_id, Integer voice_state) {
        this(result, err_msg, room_id, room_admin, room_create_time, svr_current_time, local_ip, port, voice_token, mic_pos, voice_type, tcloud_id, voice_state, ByteString.EMPTY);
    }

    /**
     * Nothing checks the arguments here. Callers must pass non-null result, room_id and
     * room_admin, because equals, hashCode and encode dereference those three without null checks.
     */
    public JoinChatRoomRsp(Integer result, String err_msg, Long room_id, Long room_admin, Integer room_create_time, Integer svr_current_time, String local_ip, Integer port, String voice_token, Integer mic_pos, Integer voice_type, Integer tcloud_id, Integer voice_state, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
        this.room_id = room_id;
        this.room_admin = room_admin;
        this.room_create_time = room_create_time;
        this.svr_current_time = svr_current_time;
        this.local_ip = local_ip;
        this.port = port;
        this.voice_token = voice_token;
        this.mic_pos = mic_pos;
        this.voice_type = voice_type;
        this.tcloud_id = tcloud_id;
        this.voice_state = voice_state;
    }

    /**
     * Copies every field and the unknown fields into a new Builder. Edits to that Builder produce
     * a new message and leave this one unchanged.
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
        builder.voice_token = voice_token;
        builder.mic_pos = mic_pos;
        builder.voice_type = voice_type;
        builder.tcloud_id = tcloud_id;
        builder.voice_state = voice_state;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof JoinChatRoomRsp)) return false;
        JoinChatRoomRsp o = (JoinChatRoomRsp) other;
        // Unknown fields are compared first. Two replies with identical known fields but different
        // preserved unknown bytes are therefore not equal. The required fields use a direct
        // equals, and the optional ones use a null-tolerant comparison.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_msg, o.err_msg)
                && room_id.equals(o.room_id)
                && room_admin.equals(o.room_admin)
                && Internal.equals(room_create_time, o.room_create_time)
                && Internal.equals(svr_current_time, o.svr_current_time)
                && Internal.equals(local_ip, o.local_ip)
                && Internal.equals(port, o.port)
                && Internal.equals(voice_token, o.voice_token)
                && Internal.equals(mic_pos, o.mic_pos)
                && Internal.equals(voice_type, o.voice_type)
                && Internal.equals(tcloud_id, o.tcloud_id)
                && Internal.equals(voice_state, o.voice_state);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field. The fields never change after
        // construction, so the cached value never goes stale.
        int hash = hashCode;
        // Zero means not yet computed. A message whose hash really comes out as 0 is rehashed on
        // every call, which is slower but still correct.
        if (hash == 0) {
            hash = unknownFields().hashCode();
            // Each step multiplies the running hash by 37 and adds the next field's hash, in tag
            // order. A null optional field adds 0.
            hash = hash * 37 + result.hashCode();
            hash = hash * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hash = hash * 37 + room_id.hashCode();
            hash = hash * 37 + room_admin.hashCode();
            hash = hash * 37 + (room_create_time != null ? room_create_time.hashCode() : 0);
            hash = hash * 37 + (svr_current_time != null ? svr_current_time.hashCode() : 0);
            hash = hash * 37 + (local_ip != null ? local_ip.hashCode() : 0);
            hash = hash * 37 + (port != null ? port.hashCode() : 0);
            hash = hash * 37 + (voice_token != null ? voice_token.hashCode() : 0);
            hash = hash * 37 + (mic_pos != null ? mic_pos.hashCode() : 0);
            hash = hash * 37 + (voice_type != null ? voice_type.hashCode() : 0);
            hash = hash * 37 + (tcloud_id != null ? tcloud_id.hashCode() : 0);
            hash = hash * 37 + (voice_state != null ? voice_state.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_admin=").append(room_admin);
        if (room_create_time != null) builder.append(", room_create_time=").append(room_create_time);
        if (svr_current_time != null) builder.append(", svr_current_time=").append(svr_current_time);
        if (local_ip != null) builder.append(", local_ip=").append(local_ip);
        if (port != null) builder.append(", port=").append(port);
        if (voice_token != null) builder.append(", voice_token=").append(voice_token);
        if (mic_pos != null) builder.append(", mic_pos=").append(mic_pos);
        if (voice_type != null) builder.append(", voice_type=").append(voice_type);
        if (tcloud_id != null) builder.append(", tcloud_id=").append(tcloud_id);
        if (voice_state != null) builder.append(", voice_state=").append(voice_state);
        // Every entry starts with ", " and result is always appended first, so swapping the first
        // two characters for the class name gives, e.g., ", result=0, room_id=5, room_admin=7"
        // becoming "JoinChatRoomRsp{result=0, room_id=5, room_admin=7}".
        return builder.replace(0, 2, "JoinChatRoomRsp{").append('}').toString();
    }

    /**
     * A mutable staging area for one reply. Its fields are public, so callers can set them
     * directly instead of through the chained setters, and build() checks them the same way either
     * way.
     */
    public static final class Builder extends Message.Builder<JoinChatRoomRsp, Builder> {
        /**
         * Starts null like the other Builder fields. Null on an optional field means it is left
         * off the wire, and null on a required field makes build() throw.
         */
        public Long room_admin;

        public Integer mic_pos;

        public Integer port;

        public Integer tcloud_id;

        public String voice_token;

        public Integer voice_type;

        public Integer svr_current_time;

        public String local_ip;

        public Integer room_create_time;

        public Integer voice_state;

        public String err_msg;

        public Integer result;

        public Long room_id;

        public Builder() {
        }

        /**
         * 聊天房维护者
         */
        public Builder room_admin(Long room_admin) {
            this.room_admin = room_admin;
            return this;
        }

        /**
         * 麦位
         */
        public Builder mic_pos(Integer mic_pos) {
            this.mic_pos = mic_pos;
            return this;
        }

        /**
         * 语音ip端口
         */
        public Builder port(Integer port) {
            this.port = port;
            return this;
        }

        /**
         * tencloud房间
         */
        public Builder tcloud_id(Integer tcloud_id) {
            this.tcloud_id = tcloud_id;
            return this;
        }

        /**
         * 语音用回包中的token
         */
        public Builder voice_token(String voice_token) {
            this.voice_token = voice_token;
            return this;
        }

        /**
         * 语音类型
         */
        public Builder voice_type(Integer voice_type) {
            this.voice_type = voice_type;
            return this;
        }

        /**
         * 服务器时间
         */
        public Builder svr_current_time(Integer svr_current_time) {
            this.svr_current_time = svr_current_time;
            return this;
        }

        /**
         * 自己的公网ip
         */
        public Builder local_ip(String local_ip) {
            this.local_ip = local_ip;
            return this;
        }

        /**
         * 聊天房创建时间
         */
        public Builder room_create_time(Integer room_create_time) {
            this.room_create_time = room_create_time;
            return this;
        }

        /**
         * 通话状态
         */
        public Builder voice_state(Integer voice_state) {
            this.voice_state = voice_state;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        /**
         * The value set here must be non-null before build(), or build() throws. A later call
         * overwrites an earlier one.
         */
        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        @Override
        public JoinChatRoomRsp build() {
            // Only the three required fields are checked. Optional fields may stay null, and null
            // for them means absent rather than a default value.
            if (result == null
                    || room_id == null
                    || room_admin == null) {
                // Internal.missingRequiredFields builds an exception listing the names of the
                // fields that are null, and this line throws it.
                throw Internal.missingRequiredFields(result, "result",
                        room_id, "room_id",
                        room_admin, "room_admin");
            }
            // super.buildUnknownFields() gathers any unknown fields added during decoding or
            // copied in by newBuilder into one ByteString for the new message.
            return new JoinChatRoomRsp(result, err_msg, room_id, room_admin, room_create_time, svr_current_time, local_ip, port, voice_token, mic_pos, voice_type, tcloud_id, voice_state, super.buildUnknownFields());
        }
    }

    /**
     * Serialises this message by explicit tag numbers. Its encodedSize and encode must list the
     * same fields under the same null conditions so the reported size matches the bytes written.
     */
    private static final class ProtoAdapter_JoinChatRoomRsp extends ProtoAdapter<JoinChatRoomRsp> {
        ProtoAdapter_JoinChatRoomRsp() {
            // LENGTH_DELIMITED means that when this message is nested inside another one, it is
            // written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, JoinChatRoomRsp.class);
        }

        @Override
        public int encodedSize(JoinChatRoomRsp value) {
            // The size adds each present field's tag-plus-value length. The three required fields
            // are always counted, optional fields count only when non-null, and the raw
            // unknown-field bytes are added as they are.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.room_admin)
                    + (value.room_create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.room_create_time) : 0)
                    + (value.svr_current_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.svr_current_time) : 0)
                    + (value.local_ip != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.local_ip) : 0)
                    + (value.port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.port) : 0)
                    + (value.voice_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.voice_token) : 0)
                    + (value.mic_pos != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.mic_pos) : 0)
                    + (value.voice_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.voice_type) : 0)
                    + (value.tcloud_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.tcloud_id) : 0)
                    + (value.voice_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.voice_state) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JoinChatRoomRsp value) throws IOException {
            // Fields are written in ascending tag order, 1 to 13. The three required tags are
            // written without a null check, which relies on build() having rejected nulls.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.room_admin);
            if (value.room_create_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.room_create_time);
            if (value.svr_current_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.svr_current_time);
            if (value.local_ip != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.local_ip);
            if (value.port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.port);
            if (value.voice_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.voice_token);
            if (value.mic_pos != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.mic_pos);
            if (value.voice_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.voice_type);
            if (value.tcloud_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.tcloud_id);
            if (value.voice_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.voice_state);
            // Unknown fields are written as raw bytes after every known tag, which keeps them
            // exactly as they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public JoinChatRoomRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed back to endMessage, which lets the reader
            // finish this message's bytes even when it is nested inside another message.
            long token = reader.beginMessage();
            // nextTag returns -1 when the message's bytes are used up. If a tag repeats, each
            // occurrence calls the setter again, so the last value read wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.room_admin(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.room_create_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.svr_current_time(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.local_ip(ProtoAdapter.STRING.decode(reader)); break;
                    case 8: builder.port(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.voice_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.mic_pos(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.voice_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.tcloud_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.voice_state(ProtoAdapter.UINT32.decode(reader)); break;
                    // For a tag this code does not know, the wire type is peeked and the value is
                    // read with the matching raw adapter. It is then kept as an unknown field
                    // instead of being dropped.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Decoding goes through build(), so input missing tag 1, 3 or 4 fails with the
            // missing-required-fields exception rather than returning a partial reply.
            return builder.build();
        }

        @Override
        public JoinChatRoomRsp redact(JoinChatRoomRsp value) {
            // The copy keeps all thirteen known fields as they are and drops only the unknown
            // fields. Because the copied required fields are non-null, build() succeeds.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
