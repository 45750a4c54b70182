/*
 * Defines an immutable protobuf message of 23 numbered fields, seven required and sixteen
 * optional, along with the Wire adapter that turns it into bytes and back and a mutable builder
 * that assembles it. Decoding reads each tag from the wire, passes its value to a Builder setter,
 * and then calls build, which throws when any required field is missing. Encoding writes the
 * fields in tag order through the same adapter and skips null optional fields. Tags the adapter
 * does not know are kept as unknown fields and written back after the known ones, so they survive
 * a round trip. equals, hashCode and toString treat the required fields as always present.
 */
package com.tencent.gpsproto.middle_room_broadcast_msg_protos;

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
 * Every field is final and set only by the constructor, so an instance never changes after it is
 * built. Changes go through newBuilder and a fresh build.
 */
public final class MiddleRoomBroadcastMsg extends Message<MiddleRoomBroadcastMsg, MiddleRoomBroadcastMsg.Builder> {
    /**
     * This is the single shared codec. The constructor hands it to Message, so every serialization
     * of an instance runs through MiddleRoomBroadcastMsgAdapter below.
     */
    public static final ProtoAdapter<MiddleRoomBroadcastMsg> ADAPTER = new MiddleRoomBroadcastMsgAdapter();

    /**
     * These are per-field default values, but nothing in this class applies them. build passes an
     * unset optional field through as null, and encode then leaves that tag out, so code that
     * reads a field must fall back to these constants itself.
     */
    public static final Long DEFAULT_USER_ID = 0L;

    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final Integer DEFAULT_ONLINE_NUM = 0;

    public static final Long DEFAULT_ROOM_ADMIN = 0L;

    public static final ByteString DEFAULT_EXT_INFO = ByteString.EMPTY;

    public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

    public static final Long DEFAULT_THIRD_ID = 0L;

    public static final Integer DEFAULT_BROADCAST_SUBTYPE = 0;

    public static final ByteString DEFAULT_NICKNAME = ByteString.EMPTY;

    public static final Integer DEFAULT_VOICE_TYPE = 0;

    public static final Integer DEFAULT_TCLOUD_ID = 0;

    public static final Integer DEFAULT_TIMESTAMP = 0;

    public static final Integer DEFAULT_MSG_ID = 0;

    public static final String DEFAULT_STR_ADMIN = "";

    public static final String DEFAULT_STR_ACCOUNT = "";

    public static final ByteString DEFAULT_USER_INFO = ByteString.EMPTY;

    public static final ByteString DEFAULT_MSG_EXT_INFO = ByteString.EMPTY;

    public static final String DEFAULT_STR_ROOM_ID = "";

    public static final Integer DEFAULT_NEW_CLIENT_TYPE = 0;

    /**
     * Message is Java-serializable, and this pins the serialization version id for this class
     * layout.
     */
    private static final long serialVersionUID = 0L;

    /**
     * 用户id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long user_id;

    /**
     * 业务id
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_id;

    /**
     * Required tag 3 is sent as an unsigned 32-bit varint but held in a signed Integer. A value
     * above 2147483647, such as 4294967295, therefore reads back as a negative number (-1).
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_type;

    /**
     * 房间id
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;

    /**
     * 房间类型
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer room_type;

    /**
     * 客户端类型
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    /**
     * 在线人数
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer online_num;

    /**
     * 房间管理员
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long room_admin;

    /**
     * 扩展信息
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString ext_info;

    /**
     * 广播内容
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString content;

    /**
     * Optional tag 11 is an unsigned 64-bit value held in a signed Long. When it is null it adds
     * nothing to the encoded size or output.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long third_id;

    /**
     * 子广播类型
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer broadcast_subtype;

    /**
     * 用户昵称
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString nickname;

    /**
     * Optional tag 14. Null means absent, and encode and encodedSize both skip it.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer voice_type;

    /**
     * Optional tag 15 uses the same uint32-in-Integer mapping as the other 32-bit numeric fields.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer tcloud_id;

    /**
     * Optional tag 16 is stored as uint32. A value past 2147483647 shows up negative in this
     * Integer, although its bits are kept when it is re-encoded.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer timestamp;

    /**
     * 消息ID
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_id;

    /**
     * 字符串类型的管理员
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String str_admin;

    /**
     * Optional tag 19 is written as a protobuf string, which is UTF-8 on the wire. toString prints
     * it as is when it is set.
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String str_account;

    /**
     * 用户信息
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString user_info;

    /**
     * 消息扩展字段
     */
    @WireField(
            tag = 21,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString msg_ext_info;

    /**
     * 字符串类型的房间id
     */
    @WireField(
            tag = 22,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String str_room_id;

    /**
     * 客户端类型
     */
    @WireField(
            tag = 23,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer new_client_type;

    /**
     * This convenience form carries no unknown fields: it delegates with ByteString.EMPTY, so a
     * message made this way encodes only its known tags. No required-field check runs here; only
     * Builder.build rejects null required values.
     */
    public MiddleRoomBroadcastMsg(Long user_id, Integer biz_id, Integer biz_type, Long room_id,
                                  Integer room_type, Integer client_type, Integer online_num, Long room_admin,
                                  ByteString ext_info, ByteString content, Long third_id,
                                  Integer broadcast_subtype, ByteString nickname, Integer voice_type,
                                  Integer tcloud_id, Integer timestamp, Integer msg_id, String str_admin,
                                  String str_account, ByteString user_info, ByteString msg_ext_info,
                                  String str_room_id, Integer new_client_type) {
        this(user_id, biz_id, biz_type, room_id, room_type, client_type, online_num, room_admin, ext_info, content, third_id, broadcast_subtype, nickname, voice_type, tcloud_id, timestamp, msg_id, str_admin, str_account, user_info, msg_ext_info, str_room_id, new_client_type, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build and therefore by decode. Arguments are stored exactly
     * as given, with no null checks. The unknownFields bytes go to Message, which later returns
     * them from unknownFields().
     */
    public MiddleRoomBroadcastMsg(Long user_id, Integer biz_id, Integer biz_type, Long room_id,
                                  Integer room_type, Integer client_type, Integer online_num, Long room_admin,
                                  ByteString ext_info, ByteString content, Long third_id,
                                  Integer broadcast_subtype, ByteString nickname, Integer voice_type,
                                  Integer tcloud_id, Integer timestamp, Integer msg_id, String str_admin,
                                  String str_account, ByteString user_info, ByteString msg_ext_info,
                                  String str_room_id, Integer new_client_type, ByteString unknownFields) {
        // The super call has to be the constructor's first statement. It registers the adapter and
        // the unknown-field bytes with the base Message before the final fields are assigned.
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.client_type = client_type;
        this.online_num = online_num;
        this.room_admin = room_admin;
        this.ext_info = ext_info;
        this.content = content;
        this.third_id = third_id;
        this.broadcast_subtype = broadcast_subtype;
        this.nickname = nickname;
        this.voice_type = voice_type;
        this.tcloud_id = tcloud_id;
        this.timestamp = timestamp;
        this.msg_id = msg_id;
        this.str_admin = str_admin;
        this.str_account = str_account;
        this.user_info = user_info;
        this.msg_ext_info = msg_ext_info;
        this.str_room_id = str_room_id;
        this.new_client_type = new_client_type;
    }

    /**
     * Copies every known field and the unknown-field bytes into a new Builder, so a caller can
     * change a few values and build a new message while the original stays untouched. ByteString
     * and String values are shared rather than duplicated, which works because both types are
     * immutable.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.client_type = client_type;
        builder.online_num = online_num;
        builder.room_admin = room_admin;
        builder.ext_info = ext_info;
        builder.content = content;
        builder.third_id = third_id;
        builder.broadcast_subtype = broadcast_subtype;
        builder.nickname = nickname;
        builder.voice_type = voice_type;
        builder.tcloud_id = tcloud_id;
        builder.timestamp = timestamp;
        builder.msg_id = msg_id;
        builder.str_admin = str_admin;
        builder.str_account = str_account;
        builder.user_info = user_info;
        builder.msg_ext_info = msg_ext_info;
        builder.str_room_id = str_room_id;
        builder.new_client_type = new_client_type;
        // Without this step, building again from the copy would drop every tag this class does not
        // recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is a quick exit. Any object that is not this message type is unequal, and null
        // fails the instanceof test.
        if (other == this) return true;
        if (!(other instanceof MiddleRoomBroadcastMsg)) return false;
        MiddleRoomBroadcastMsg o = (MiddleRoomBroadcastMsg) other;
        // Unknown fields are compared first, so two messages with equal known values but different
        // unrecognised tags are not equal. Required fields call equals directly and rely on build
        // having rejected nulls. Optional fields go through Internal.equals, which treats two
        // nulls as equal and a null against a value as unequal.
        return unknownFields().equals(o.unknownFields())
                && user_id.equals(o.user_id)
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && client_type.equals(o.client_type)
                && online_num.equals(o.online_num)
                && Internal.equals(room_admin, o.room_admin)
                && Internal.equals(ext_info, o.ext_info)
                && Internal.equals(content, o.content)
                && Internal.equals(third_id, o.third_id)
                && Internal.equals(broadcast_subtype, o.broadcast_subtype)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(voice_type, o.voice_type)
                && Internal.equals(tcloud_id, o.tcloud_id)
                && Internal.equals(timestamp, o.timestamp)
                && Internal.equals(msg_id, o.msg_id)
                && Internal.equals(str_admin, o.str_admin)
                && Internal.equals(str_account, o.str_account)
                && Internal.equals(user_info, o.user_info)
                && Internal.equals(msg_ext_info, o.msg_ext_info)
                && Internal.equals(str_room_id, o.str_room_id)
                && Internal.equals(new_client_type, o.new_client_type);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means "not computed yet".
        // Because the instance is immutable the cached value stays valid. A result that really is
        // 0 simply gets recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step is result*37 + fieldHash, and int overflow wraps silently. For example, if
            // the unknown fields hash to h and user_id is 5L (a Long hash of 5), the running value
            // is h*37+5 before biz_id is folded in.
            result = result * 37 + user_id.hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + online_num.hashCode();
            // A null optional field contributes 0. This matches equals, where two nulls count as
            // equal, so equal messages still get equal hashes.
            result = result * 37 + (room_admin != null ? room_admin.hashCode() : 0);
            result = result * 37 + (ext_info != null ? ext_info.hashCode() : 0);
            result = result * 37 + (content != null ? content.hashCode() : 0);
            result = result * 37 + (third_id != null ? third_id.hashCode() : 0);
            result = result * 37 + (broadcast_subtype != null ? broadcast_subtype.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (voice_type != null ? voice_type.hashCode() : 0);
            result = result * 37 + (tcloud_id != null ? tcloud_id.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
            result = result * 37 + (str_admin != null ? str_admin.hashCode() : 0);
            result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
            result = result * 37 + (user_info != null ? user_info.hashCode() : 0);
            result = result * 37 + (msg_ext_info != null ? msg_ext_info.hashCode() : 0);
            result = result * 37 + (str_room_id != null ? str_room_id.hashCode() : 0);
            result = result * 37 + (new_client_type != null ? new_client_type.hashCode() : 0);
            // The value is written to the cache only after the whole sum is finished.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every piece starts with a comma and a space. Required fields are always printed, while
        // optional fields are printed only when non-null.
        StringBuilder builder = new StringBuilder();
        builder.append(", user_id=").append(user_id);
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        builder.append(", client_type=").append(client_type);
        builder.append(", online_num=").append(online_num);
        if (room_admin != null) builder.append(", room_admin=").append(room_admin);
        // Bytes-typed fields print through ByteString's own toString, not as decoded text.
        if (ext_info != null) builder.append(", ext_info=").append(ext_info);
        if (content != null) builder.append(", content=").append(content);
        if (third_id != null) builder.append(", third_id=").append(third_id);
        if (broadcast_subtype != null) builder.append(", broadcast_subtype=").append(broadcast_subtype);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (voice_type != null) builder.append(", voice_type=").append(voice_type);
        if (tcloud_id != null) builder.append(", tcloud_id=").append(tcloud_id);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        if (msg_id != null) builder.append(", msg_id=").append(msg_id);
        if (str_admin != null) builder.append(", str_admin=").append(str_admin);
        if (str_account != null) builder.append(", str_account=").append(str_account);
        if (user_info != null) builder.append(", user_info=").append(user_info);
        if (msg_ext_info != null) builder.append(", msg_ext_info=").append(msg_ext_info);
        if (str_room_id != null) builder.append(", str_room_id=").append(str_room_id);
        if (new_client_type != null) builder.append(", new_client_type=").append(new_client_type);
        // user_id is always appended first, so characters 0 and 1 are always the leading ", "
        // separator. For example, ", user_id=5, biz_id=1" becomes
        // "MiddleRoomBroadcastMsg{user_id=5, biz_id=1", and a closing brace is added after the
        // last field.
        return builder.replace(0, 2, "MiddleRoomBroadcastMsg{").append('}').toString();
    }

    /**
     * Declares the message as length-delimited, which is the wire type it uses when nested as a
     * field of another message. The class argument ties this adapter to MiddleRoomBroadcastMsg.
     */
    private static final class MiddleRoomBroadcastMsgAdapter extends ProtoAdapter<MiddleRoomBroadcastMsg> {
        MiddleRoomBroadcastMsgAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MiddleRoomBroadcastMsg.class);
        }

        @Override
        public int encodedSize(MiddleRoomBroadcastMsg value) {
            // This must agree byte for byte with encode: the same tags, the same adapters, the
            // same null skips, plus the raw length of the unknown fields. An enclosing message
            // writes its length prefix from this number, so a mismatch would leave that prefix
            // wrong. For example, tag 1 with user_id 300 costs one key byte plus a two-byte
            // varint, three bytes in all.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.biz_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.room_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.client_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.online_num)
                    + (value.room_admin != null ? ProtoAdapter.UINT64.encodedSizeWithTag(8, value.room_admin) : 0)
                    + (value.ext_info != null ? ProtoAdapter.BYTES.encodedSizeWithTag(9, value.ext_info) : 0)
                    + (value.content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.content) : 0)
                    + (value.third_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(11, value.third_id) : 0)
                    + (value.broadcast_subtype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.broadcast_subtype) : 0)
                    + (value.nickname != null ? ProtoAdapter.BYTES.encodedSizeWithTag(13, value.nickname) : 0)
                    + (value.voice_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.voice_type) : 0)
                    + (value.tcloud_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.tcloud_id) : 0)
                    + (value.timestamp != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.timestamp) : 0)
                    + (value.msg_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(17, value.msg_id) : 0)
                    + (value.str_admin != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.str_admin) : 0)
                    + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.str_account) : 0)
                    + (value.user_info != null ? ProtoAdapter.BYTES.encodedSizeWithTag(20, value.user_info) : 0)
                    + (value.msg_ext_info != null ? ProtoAdapter.BYTES.encodedSizeWithTag(21, value.msg_ext_info) : 0)
                    + (value.str_room_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.str_room_id) : 0)
                    + (value.new_client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(23, value.new_client_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MiddleRoomBroadcastMsg value) throws IOException {
            // Required fields are written unconditionally, in tag order from 1 to 7.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.room_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.client_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.online_num);
            // Optional fields are written only when non-null. On the wire, an absent field and one
            // that was never set therefore look the same.
            if (value.room_admin != null) ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.room_admin);
            if (value.ext_info != null) ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.ext_info);
            if (value.content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.content);
            if (value.third_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.third_id);
            if (value.broadcast_subtype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.broadcast_subtype);
            if (value.nickname != null) ProtoAdapter.BYTES.encodeWithTag(writer, 13, value.nickname);
            if (value.voice_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.voice_type);
            if (value.tcloud_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.tcloud_id);
            if (value.timestamp != null) ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.timestamp);
            if (value.msg_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.msg_id);
            if (value.str_admin != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.str_admin);
            if (value.str_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.str_account);
            if (value.user_info != null) ProtoAdapter.BYTES.encodeWithTag(writer, 20, value.user_info);
            if (value.msg_ext_info != null) ProtoAdapter.BYTES.encodeWithTag(writer, 21, value.msg_ext_info);
            if (value.str_room_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 22, value.str_room_id);
            if (value.new_client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.new_client_type);
            // Unknown fields go last as the raw bytes they arrived in. This keeps unrecognised
            // tags intact across a decode and encode round trip, though their original position
            // among the known tags is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MiddleRoomBroadcastMsg decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token that endMessage must receive to close this message's
            // scope. Inside that scope, nextTag returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            // Tags may arrive in any order. Each value is passed to a builder setter, so if a tag
            // repeats, the later value overwrites the earlier one and the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.online_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.room_admin(ProtoAdapter.UINT64.decode(reader)); break;
                    case 9: builder.ext_info(ProtoAdapter.BYTES.decode(reader)); break;
                    case 10: builder.content(ProtoAdapter.BYTES.decode(reader)); break;
                    case 11: builder.third_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 12: builder.broadcast_subtype(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.nickname(ProtoAdapter.BYTES.decode(reader)); break;
                    case 14: builder.voice_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 15: builder.tcloud_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 16: builder.timestamp(ProtoAdapter.UINT32.decode(reader)); break;
                    case 17: builder.msg_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 18: builder.str_admin(ProtoAdapter.STRING.decode(reader)); break;
                    case 19: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
                    case 20: builder.user_info(ProtoAdapter.BYTES.decode(reader)); break;
                    case 21: builder.msg_ext_info(ProtoAdapter.BYTES.decode(reader)); break;
                    case 22: builder.str_room_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 23: builder.new_client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Any other tag is kept rather than dropped. Its wire encoding is peeked,
                        // the value is read with the matching raw adapter, and it is stored on the
                        // builder as an unknown field so encode writes it out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closing the scope with the same token lets the reader go on with whatever bytes of
            // an enclosing message follow.
            reader.endMessage(token);
            // Missing required tags are caught here. build throws and names each missing field, so
            // input that lacks, say, tag 4 (room_id) fails instead of producing a partial message.
            return builder.build();
        }

        @Override
        public MiddleRoomBroadcastMsg redact(MiddleRoomBroadcastMsg value) {
            // None of the fields here is annotated as redacted, so redaction only strips unknown
            // fields. Every known value, including content and nickname, is kept as it is.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable staging area with public fields. Calling a setter and assigning the field directly
     * have the same effect, and nothing is validated until build. build leaves the known fields in
     * place, so the same builder can produce further messages after more changes.
     */
    public static final class Builder extends Message.Builder<MiddleRoomBroadcastMsg, Builder> {
        /**
         * Every field stays null until it is set. A null in user_id through online_num makes build
         * throw; a null in any later field means that tag is left out.
         */
        public Long user_id;

        public Integer biz_id;

        public Integer biz_type;

        public Long room_id;

        public Integer room_type;

        public Integer client_type;

        public Integer online_num;

        public Long room_admin;

        public ByteString ext_info;

        public ByteString content;

        public Long third_id;

        public Integer broadcast_subtype;

        public ByteString nickname;

        public Integer voice_type;

        public Integer tcloud_id;

        public Integer timestamp;

        public Integer msg_id;

        public String str_admin;

        public String str_account;

        public ByteString user_info;

        public ByteString msg_ext_info;

        public String str_room_id;

        public Integer new_client_type;

        /**
         * Starts with every known field null.
         */
        public Builder() {
        }

        /**
         * 用户id
         */
        public Builder user_id(Long user_id) {
            // Overwrites any earlier value. Passing null clears it, and for this required field
            // that makes build fail.
            this.user_id = user_id;
            return this;
        }

        /**
         * 业务id
         */
        public Builder biz_id(Integer biz_id) {
            // Required tag 2. A null left here is reported by build under the name biz_id.
            this.biz_id = biz_id;
            return this;
        }

        /**
         * Required tag 3. decode calls this for each occurrence of the tag, so the last value read
         * is kept.
         */
        public Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        /**
         * 房间id
         */
        public Builder room_id(Long room_id) {
            // Required tag 4, a uint64. Decoded values above Long.MAX_VALUE arrive here as
            // negative longs.
            this.room_id = room_id;
            return this;
        }

        /**
         * 房间类型
         */
        public Builder room_type(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        /**
         * 客户端类型
         */
        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        /**
         * 在线人数
         */
        public Builder online_num(Integer online_num) {
            // Required tag 7. No range check is made here; any Integer, including a negative one,
            // is accepted and encoded as uint32.
            this.online_num = online_num;
            return this;
        }

        /**
         * 房间管理员
         */
        public Builder room_admin(Long room_admin) {
            // Passing null removes the optional value, so encode leaves tag 8 out.
            this.room_admin = room_admin;
            return this;
        }

        /**
         * 扩展信息
         */
        public Builder ext_info(ByteString ext_info) {
            // The bytes are stored by reference. Because ByteString is immutable, later changes
            // elsewhere cannot alter them.
            this.ext_info = ext_info;
            return this;
        }

        /**
         * 广播内容
         */
        public Builder content(ByteString content) {
            this.content = content;
            return this;
        }

        /**
         * Optional. Null leaves tag 11 out of the encoding.
         */
        public Builder third_id(Long third_id) {
            this.third_id = third_id;
            return this;
        }

        /**
         * 子广播类型
         */
        public Builder broadcast_subtype(Integer broadcast_subtype) {
            this.broadcast_subtype = broadcast_subtype;
            return this;
        }

        /**
         * 用户昵称
         */
        public Builder nickname(ByteString nickname) {
            this.nickname = nickname;
            return this;
        }

        /**
         * Optional tag 14. Setting it to null drops it from the output.
         */
        public Builder voice_type(Integer voice_type) {
            this.voice_type = voice_type;
            return this;
        }

        /**
         * Optional tag 15. Setting it to null drops it from the output.
         */
        public Builder tcloud_id(Integer tcloud_id) {
            this.tcloud_id = tcloud_id;
            return this;
        }

        /**
         * Optional tag 16. No conversion is done; the Integer is encoded as an unsigned 32-bit
         * varint.
         */
        public Builder timestamp(Integer timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * 消息ID
         */
        public Builder msg_id(Integer msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        /**
         * 字符串类型的管理员
         */
        public Builder str_admin(String str_admin) {
            this.str_admin = str_admin;
            return this;
        }

        /**
         * Optional tag 19. A null value omits the tag, while an empty string is still written as a
         * zero-length field.
         */
        public Builder str_account(String str_account) {
            this.str_account = str_account;
            return this;
        }

        /**
         * 用户信息
         */
        public Builder user_info(ByteString user_info) {
            this.user_info = user_info;
            return this;
        }

        /**
         * 消息扩展字段
         */
        public Builder msg_ext_info(ByteString msg_ext_info) {
            this.msg_ext_info = msg_ext_info;
            return this;
        }

        /**
         * 字符串类型的房间id
         */
        public Builder str_room_id(String str_room_id) {
            this.str_room_id = str_room_id;
            return this;
        }

        /**
         * 客户端类型
         */
        public Builder new_client_type(Integer new_client_type) {
            // Tag 23 is separate from client_type (tag 6). Setting one does not change the other,
            // and only client_type is required by build.
            this.new_client_type = new_client_type;
            return this;
        }

        @Override
        public MiddleRoomBroadcastMsg build() {
            // Only the seven required fields are checked; the optional fields may stay null.
            if (user_id == null
                    || biz_id == null
                    || biz_type == null
                    || room_id == null
                    || room_type == null
                    || client_type == null
                    || online_num == null) {
                // missingRequiredFields takes value and name pairs and reports the names whose
                // value is null. For example, if only biz_type and room_id are unset, the message
                // lists just those two, and the returned exception is thrown here.
                throw Internal.missingRequiredFields(user_id, "user_id",
                        biz_id, "biz_id",
                        biz_type, "biz_type",
                        room_id, "room_id",
                        room_type, "room_type",
                        client_type, "client_type",
                        online_num, "online_num");
            }
            // super.buildUnknownFields packs the unknown fields added by decode or
            // addUnknownFields into the bytes the new message keeps.
            return new MiddleRoomBroadcastMsg(user_id, biz_id, biz_type, room_id, room_type, client_type, online_num, room_admin, ext_info, content, third_id, broadcast_subtype, nickname, voice_type, tcloud_id, timestamp, msg_id, str_admin, str_account, user_info, msg_ext_info, str_room_id, new_client_type, super.buildUnknownFields());
        }
    }
}
