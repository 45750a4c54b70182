/*
 * Holds an immutable protobuf response with four optional fields: a numeric result, an error text,
 * a friendship flag and a time, serialized through the Wire library. The nested adapter writes
 * each non-null field under its fixed tag and then appends any unrecognised bytes kept from an
 * earlier decode. Decoding fills a Builder tag by tag and calls build(), so Builder is the path
 * from wire bytes to an instance. newBuilder copies an instance back into a Builder, and the
 * computed hash is cached in the inherited hashCode field.
 */
package com.tencent.gpsproto.imsnssvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CheckFriendShipRsp extends Message<CheckFriendShipRsp, CheckFriendShipRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<CheckFriendShipRsp> ADAPTER = new CheckFriendShipRspAdapter();

    /**
     * Absent fields decode to null, not to these constants, so a reader must fall back to a
     * DEFAULT_ value itself when a field is null.
     */
    public static final Integer DEFAULT_RESULT = Integer.valueOf(0);

    public static final String DEFAULT_ERRMSG = "";

    public static final Integer DEFAULT_IS_FRIEND = Integer.valueOf(0);

    public static final Integer DEFAULT_ADD_FRIEND_TIME = Integer.valueOf(0);

    /**
     * A null field is left off the wire, but a set value of 0 is still written, so null and 0 stay
     * distinct after a round trip. UINT32 values at or above 2^31 come back as negative Integers.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errmsg;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer is_friend;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer add_friend_time;

    public CheckFriendShipRsp(Integer result, String errmsg, Integer is_friend, Integer add_friend_time) {
        this(result, errmsg, is_friend, add_friend_time, ByteString.EMPTY);
    }

    /**
     * unknownFields holds raw tagged bytes for tags this class does not declare, and encode
     * re-emits them so a relayed message keeps them.
     */
    public CheckFriendShipRsp(Integer result, String errmsg, Integer is_friend, Integer add_friend_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
        this.is_friend = is_friend;
        this.add_friend_time = add_friend_time;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.errmsg = errmsg;
        builder.is_friend = is_friend;
        builder.add_friend_time = add_friend_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CheckFriendShipRsp)) return false;
        CheckFriendShipRsp o = (CheckFriendShipRsp) other;
        // Unknown bytes count toward equality, so two messages with the same four fields differ if
        // only one carried an extra tag.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(result, o.result)
                && Internal.equals(errmsg, o.errmsg)
                && Internal.equals(is_friend, o.is_friend)
                && Internal.equals(add_friend_time, o.add_friend_time);
    }

    public int hashCode() {
        // The local named result shadows the field, which is why the field is read as this.result
        // below. A computed hash of exactly 0 looks uncached and is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
            result = result * 37 + (is_friend != null ? is_friend.hashCode() : 0);
            result = result * 37 + (add_friend_time != null ? add_friend_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result != null) builder.append(", result=").append(result);
        if (errmsg != null) builder.append(", errmsg=").append(errmsg);
        if (is_friend != null) builder.append(", is_friend=").append(is_friend);
        if (add_friend_time != null) builder.append(", add_friend_time=").append(add_friend_time);
        // Each present field adds a leading ", ", and the first two characters are replaced by the
        // class name. With only errmsg "x" this gives "CheckFriendShipRsp{errmsg=x}". With no
        // field set the buffer is empty and the result is "CheckFriendShipRsp{}".
        return builder.replace(0, 2, "CheckFriendShipRsp{").append('}').toString();
    }

    private static final class CheckFriendShipRspAdapter extends ProtoAdapter<CheckFriendShipRsp> {
        CheckFriendShipRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, CheckFriendShipRsp.class);
        }

        @Override
        public int encodedSize(CheckFriendShipRsp value) {
            // Must count exactly the bytes encode writes. For result 0 and errmsg "ok", the first
            // field is one key byte plus one varint byte, which is 2. The second is a key byte, a
            // length byte and two characters, which is 4. The total is 6 plus the unknown bytes.
            return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
                    + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
                    + (value.is_friend != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.is_friend) : 0)
                    + (value.add_friend_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.add_friend_time) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CheckFriendShipRsp value) throws IOException {
            if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
            if (value.is_friend != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.is_friend);
            if (value.add_friend_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.add_friend_time);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CheckFriendShipRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag seen twice overwrites the
            // builder field, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.is_friend(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.add_friend_time(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unknown tag is read with the raw adapter for its wire type and
                        // stored, so its bytes survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CheckFriendShipRsp redact(CheckFriendShipRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<CheckFriendShipRsp, Builder> {
        public Integer result;

        public String errmsg;

        public Integer is_friend;

        public Integer add_friend_time;

        public Builder() {
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder errmsg(String errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        public Builder is_friend(Integer is_friend) {
            this.is_friend = is_friend;
            return this;
        }

        public Builder add_friend_time(Integer add_friend_time) {
            this.add_friend_time = add_friend_time;
            return this;
        }

        @Override
        public CheckFriendShipRsp build() {
            // No field is checked here, so a builder with every field null still builds.
            return new CheckFriendShipRsp(result, errmsg, is_friend, add_friend_time, super.buildUnknownFields());
        }
    }
}
