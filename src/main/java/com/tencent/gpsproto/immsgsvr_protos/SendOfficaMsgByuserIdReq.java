/*
 * Holds a request made of a client type, an IM message and a list of account id strings, and turns
 * it into protobuf bytes and back with Wire. Builder gathers values and build makes the message,
 * while newBuilder starts a builder from an existing message. The adapter writes tag 3, tag 4, one
 * tag-5 record per list element, then unknown fields kept from decoding. decode appends each tag-5
 * string to the builder's list in arrival order. equals, hashCode, toString and the adapter all
 * read user_list without a null check, and the builder starts with an empty list.
 */
package com.tencent.gpsproto.immsgsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class SendOfficaMsgByuserIdReq extends Message<SendOfficaMsgByuserIdReq, SendOfficaMsgByuserIdReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<SendOfficaMsgByuserIdReq> ADAPTER = new ProtoAdapter_SendOfficaMsgByuserIdReq();

    /**
     * decode leaves client_type null when tag 3 is absent; this default is not applied.
     */
    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    /**
     * 客户端标识
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer client_type;

    /**
     * IM消息内容
     */
    @WireField(
            tag = 4,
            adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsg#ADAPTER"
    )
    public final IMMsg msg;

    /**
     * 账号id列表
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> user_list;

    public SendOfficaMsgByuserIdReq(Integer client_type, IMMsg msg, List<String> user_list) {
        this(client_type, msg, user_list, ByteString.EMPTY);
    }

    /**
     * unknownFields are the raw bytes of unrecognised tags, written back unchanged after the known
     * fields by encode.
     */
    public SendOfficaMsgByuserIdReq(Integer client_type, IMMsg msg, List<String> user_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.client_type = client_type;
        this.msg = msg;
        // The stored list is read without a null check by equals, hashCode, toString and the
        // adapter, so a message needs a non-null list here.
        this.user_list = Internal.immutableCopyOf("user_list", user_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.client_type = client_type;
        builder.msg = msg;
        builder.user_list = Internal.copyOf("user_list", user_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SendOfficaMsgByuserIdReq)) return false;
        SendOfficaMsgByuserIdReq o = (SendOfficaMsgByuserIdReq) other;
        // List equality compares element by element in order, so the same ids in a different order
        // make unequal messages.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(client_type, o.client_type)
                && Internal.equals(msg, o.msg)
                && user_list.equals(o.user_list);
    }

    @Override
    public int hashCode() {
        // Cached like the other messages, with zero meaning not yet computed. An empty list still
        // adds its List hash of 1. Example: unknown-field hash h, both scalars null and an empty
        // list give h*37*37*37+1.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + user_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (client_type != null) builder.append(", client_type=").append(client_type);
        if (msg != null) builder.append(", msg=").append(msg);
        // An empty list is left out of the text, as null scalars are, so a request with nothing
        // set prints SendOfficaMsgByuserIdReq{}.
        if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
        return builder.replace(0, 2, "SendOfficaMsgByuserIdReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SendOfficaMsgByuserIdReq, Builder> {
        public Integer client_type;

        public IMMsg msg;

        public List<String> user_list;

        public Builder() {
            // Starts with an empty mutable list so decode can add to it directly, and build gets a
            // list even if the setter is never called.
            user_list = Internal.newMutableList();
        }

        /**
         * 客户端标识
         */
        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        /**
         * IM消息内容
         */
        public Builder msg(IMMsg msg) {
            this.msg = msg;
            return this;
        }

        /**
         * 账号id列表
         */
        public Builder user_list(List<String> user_list) {
            Internal.checkElementsNotNull(user_list);
            // Stores the caller's list itself, so any change the caller makes to it before build
            // shows up in the built message.
            this.user_list = user_list;
            return this;
        }

        @Override
        public SendOfficaMsgByuserIdReq build() {
            // Reads user_list as it stands at this moment, including changes made through the
            // public field.
            return new SendOfficaMsgByuserIdReq(client_type, msg, user_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SendOfficaMsgByuserIdReq extends ProtoAdapter<SendOfficaMsgByuserIdReq> {
        public ProtoAdapter_SendOfficaMsgByuserIdReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SendOfficaMsgByuserIdReq.class);
        }

        @Override
        public int encodedSize(SendOfficaMsgByuserIdReq value) {
            // The repeated adapter sums one key and one length-prefixed string per element.
            // Example: ids "a" and "bc" cost (1+1+1)+(1+1+2)=7 bytes; an empty list costs 0.
            return (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type) : 0)
                    + (value.msg != null ? IMMsg.ADAPTER.encodedSizeWithTag(4, value.msg) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.user_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SendOfficaMsgByuserIdReq value) throws IOException {
            if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
            if (value.msg != null) IMMsg.ADAPTER.encodeWithTag(writer, 4, value.msg);
            // Strings cannot be packed, so each element becomes its own tag-5 record in list
            // order, and decode rebuilds that same order.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.user_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SendOfficaMsgByuserIdReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 3: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.msg(IMMsg.ADAPTER.decode(reader)); break;
                    // Each tag-5 record appends one element, so entries split by other tags in the
                    // stream still end up in arrival order.
                    case 5: builder.user_list.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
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
        public SendOfficaMsgByuserIdReq redact(SendOfficaMsgByuserIdReq value) {
            Builder builder = value.newBuilder();
            // Only msg is redacted and the unknown fields are dropped; client_type and the account
            // id list carry over unchanged.
            if (builder.msg != null) builder.msg = IMMsg.ADAPTER.redact(builder.msg);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
