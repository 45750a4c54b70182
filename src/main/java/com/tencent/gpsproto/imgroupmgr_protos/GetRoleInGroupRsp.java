/*
 * Holds an immutable protobuf response made of a required unsigned result code, an optional
 * raw-bytes error message and a list of UserIdList entries, and converts it to and from the wire
 * format. Instances come from the Builder, whose build enforces the required field, or from the
 * nested adapter, whose decode fills a Builder tag by tag. encode and encodedSize walk tags 1 to 3
 * in order and then append any unknown fields, so those fields survive a round trip.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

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

public final class GetRoleInGroupRsp extends Message<GetRoleInGroupRsp, GetRoleInGroupRsp.Builder> {
    public static final ProtoAdapter<GetRoleInGroupRsp> ADAPTER = new ProtoAdapter_GetRoleInGroupRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Neither DEFAULT_ constant is applied by the Builder or the adapter, so a decoded message
     * with no tag 2 keeps error_msg null, not empty.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

    /**
     * Marked REQUIRED, so build rejects a null result, and equals, hashCode and toString treat it
     * as always present.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString error_msg;

    @WireField(
            tag = 3,
            adapter = "com.tencent.gpsproto.imgroupmgr_protos.UserIdList#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<UserIdList> user_id_list;

    public GetRoleInGroupRsp(Integer result, ByteString error_msg, List<UserIdList> user_id_list) {
        this(result, error_msg, user_id_list, ByteString.EMPTY);
    }

    public GetRoleInGroupRsp(Integer result, ByteString error_msg, List<UserIdList> user_id_list, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.error_msg = error_msg;
        // Stored as an immutable copy, so later changes to the caller's list or a Builder's list
        // do not show through.
        this.user_id_list = Internal.immutableCopyOf("user_id_list", user_id_list);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.error_msg = error_msg;
        // The Builder gets a mutable copy, so adding to it cannot touch this message's immutable
        // list.
        builder.user_id_list = Internal.copyOf("user_id_list", user_id_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoleInGroupRsp)) return false;
        GetRoleInGroupRsp o = (GetRoleInGroupRsp) other;
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(error_msg, o.error_msg)
                && user_id_list.equals(o.user_id_list);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the value, and 0 means not yet computed, so a
        // message whose real hash is 0 is recomputed on every call. Each field folds in as h*37+x.
        // For example, if the unknown fields hash to 1, with result 5, a null error_msg and an
        // empty list (hash 1), the result is ((1*37+5)*37+0)*37+1 = 57499.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            result = result * 37 + user_id_list.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        if (!user_id_list.isEmpty()) builder.append(", user_id_list=").append(user_id_list);
        // Every part starts with ", ", so replacing the first two characters gives for example
        // GetRoleInGroupRsp{result=0}. Because result is always appended, there are always two
        // characters to replace.
        return builder.replace(0, 2, "GetRoleInGroupRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRoleInGroupRsp, Builder> {
        public Integer result;

        public ByteString error_msg;

        public List<UserIdList> user_id_list;

        public Builder() {
            user_id_list = Internal.newMutableList();
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder error_msg(ByteString error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        /**
         * Keeps the given list itself, not a copy, after checking that it has no null elements.
         * build copies the list, so edits made after build do not reach the message.
         */
        public Builder user_id_list(List<UserIdList> user_id_list) {
            Internal.checkElementsNotNull(user_id_list);
            this.user_id_list = user_id_list;
            return this;
        }

        @Override
        public GetRoleInGroupRsp build() {
            // Only result is checked. This makes build throw when it is unset, and so decode also
            // fails on input that lacks tag 1.
            if (result == null) {
                throw Internal.missingRequiredFields(result, "result");
            }
            return new GetRoleInGroupRsp(result, error_msg, user_id_list, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetRoleInGroupRsp extends ProtoAdapter<GetRoleInGroupRsp> {
        ProtoAdapter_GetRoleInGroupRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoleInGroupRsp.class);
        }

        @Override
        public int encodedSize(GetRoleInGroupRsp value) {
            // Must match encode byte for byte. A null error_msg adds nothing, each list element
            // adds its own tag and length prefix, and unknown fields add their stored size.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
                    + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
                    + UserIdList.ADAPTER.asRepeated().encodedSizeWithTag(3, value.user_id_list)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoleInGroupRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
            UserIdList.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.user_id_list);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoleInGroupRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A scalar tag seen twice keeps its
            // last value, while each occurrence of tag 3 appends another entry.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.user_id_list.add(UserIdList.ADAPTER.decode(reader)); break;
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
        public GetRoleInGroupRsp redact(GetRoleInGroupRsp value) {
            Builder builder = value.newBuilder();
            // Replaces each nested entry with its redacted form and drops unknown fields, while
            // result and error_msg pass through unchanged.
            Internal.redactElements(builder.user_id_list, UserIdList.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
