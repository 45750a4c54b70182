/*
 * Holds an immutable response message with a required unsigned 32-bit result, an optional err_msg
 * and a repeated list of UserRoomInfo messages, and converts it to and from protobuf bytes with
 * Wire. Each list element is a nested message, so sizing, encoding, decoding and redaction of this
 * response all hand each element to UserRoomInfo.ADAPTER. Builder.build() insists only on result,
 * so a response with no err_msg and an empty room list is still valid.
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
import java.util.List;

import okio.ByteString;

public final class GetUserRoomInfoRsp extends Message<GetUserRoomInfoRsp, GetUserRoomInfoRsp.Builder> {
    /**
     * One shared codec handed to the superclass, so every instance serialises through
     * ProtoAdapter_GetUserRoomInfoRsp.
     */
    public static final ProtoAdapter<GetUserRoomInfoRsp> ADAPTER = new ProtoAdapter_GetUserRoomInfoRsp();

    private static final long serialVersionUID = 0;

    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERR_MSG = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OPTIONAL
    )
    public final String err_msg;

    @WireField(
            tag = 3,
            adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.UserRoomInfo#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserRoomInfo> user_room_list;

    public GetUserRoomInfoRsp(Integer result, String err_msg, List<UserRoomInfo> user_room_list) {
        this(result, err_msg, user_room_list, ByteString.EMPTY);
    }

    public GetUserRoomInfoRsp(Integer result, String err_msg, List<UserRoomInfo> user_room_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
        // Keeps an unmodifiable copy, so later edits to the Builder's list or any other source
        // list do not reach this message.
        this.user_room_list = Internal.immutableCopyOf("user_room_list", user_room_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_msg = err_msg;
        builder.user_room_list = Internal.copyOf("user_room_list", user_room_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetUserRoomInfoRsp)) return false;
        GetUserRoomInfoRsp o = (GetUserRoomInfoRsp) other;
        // The room lists compare element by element in order using UserRoomInfo.equals, so the
        // same rooms in another order are unequal.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_msg, o.err_msg)
                && user_room_list.equals(o.user_room_list);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds fields in as running * 37 + fieldHash; the list hash already combines each
            // UserRoomInfo hash in order.
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            result = result * 37 + user_room_list.hashCode();
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // An empty list is left out, so result 0 with no err_msg and no rooms prints
        // "GetUserRoomInfoRsp{result=0}".
        if (!user_room_list.isEmpty()) builder.append(", user_room_list=").append(user_room_list);
        return builder.replace(0, 2, "GetUserRoomInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUserRoomInfoRsp, Builder> {
        public Integer result;

        public String err_msg;

        public List<UserRoomInfo> user_room_list;

        /**
         * Starts with an empty list so decode can append entries at once and build() never passes
         * a null list.
         */
        public Builder() {
            user_room_list = Internal.newMutableList();
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder user_room_list(List<UserRoomInfo> user_room_list) {
            // Rejects a list containing a null element; the list is stored as given and copied
            // only when build() creates the message.
            Internal.checkElementsNotNull(user_room_list);
            this.user_room_list = user_room_list;
            return this;
        }

        @Override
        public GetUserRoomInfoRsp build() {
            // Only result is required; if it is missing the exception names "result", whatever
            // err_msg and the list hold.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new GetUserRoomInfoRsp(result, err_msg, user_room_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetUserRoomInfoRsp extends ProtoAdapter<GetUserRoomInfoRsp> {
        public ProtoAdapter_GetUserRoomInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserRoomInfoRsp.class);
        }

        @Override
        public int encodedSize(GetUserRoomInfoRsp value) {
            int size = 0;
            size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result);
            if (value.err_msg != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg);
            // Each UserRoomInfo is sized by its own adapter together with its tag-3 key, so the
            // total grows with every room in the list.
            size += UserRoomInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.user_room_list);
            size += value.unknownFields().size();
            return size;
        }

        @Override
        public void encode(ProtoWriter writer, GetUserRoomInfoRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            // Each element becomes its own tag-3 field, written in list order after result and
            // err_msg.
            UserRoomInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.user_room_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserRoomInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-3 entry is decoded as one nested UserRoomInfo and appended, so two
                    // entries give a two-element list in wire order.
                    case 3: builder.user_room_list.add(UserRoomInfo.ADAPTER.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unknown tags are read by their wire type and kept so that encode writes
                        // them back unchanged.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() runs the required check, so input without tag 1 makes decode throw.
            return builder.build();
        }

        @Override
        public GetUserRoomInfoRsp redact(GetUserRoomInfoRsp value) {
            Builder builder = value.newBuilder();
            // Redacts every nested UserRoomInfo through its own adapter before the unknown fields
            // are cleared, so whatever redaction UserRoomInfo defines also applies inside the
            // list.
            Internal.redactElements(builder.user_room_list, UserRoomInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
