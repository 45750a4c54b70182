/*
 * Defines an immutable Wire protobuf request message with four required fields (unsigned 32-bit
 * integers at tags 1 and 2, strings at tags 3 and 6), two optional fields (bytes at tag 4, string
 * at tag 5) and a repeated string list at tag 7. Messages are assembled with the nested Builder,
 * whose build() rejects any missing required field. The private adapter published as ADAPTER
 * converts them to and from wire bytes. Its decode feeds each field read into a fresh Builder and
 * finishes with build(), so incoming bytes get the same required-field check as hand-built
 * messages. Unrecognised tags are kept as unknown fields and re-emitted on encode.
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

public final class GetRoleInGroupReq extends Message<GetRoleInGroupReq, GetRoleInGroupReq.Builder> {
    public static final ProtoAdapter<GetRoleInGroupReq> ADAPTER = new GetRoleInGroupReqAdapter();

    /**
     * Defaults available to callers; decoding and build() never fill them in, so an absent
     * optional field remains null.
     */
    public static final Integer DEFAULT_APP_ID = 0;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final ByteString DEFAULT_USER_NAME = ByteString.EMPTY;

    public static final String DEFAULT_DEVICE_ID = "";

    public static final String DEFAULT_GROUP_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer app_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString user_name;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String device_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String group_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> user_account;

    public GetRoleInGroupReq(Integer app_id, Integer client_type, String user_id, ByteString user_name,
            String device_id, String group_id, List<String> user_account) {
        this(app_id, client_type, user_id, user_name, device_id, group_id, user_account, ByteString.EMPTY);
    }

    public GetRoleInGroupReq(Integer app_id, Integer client_type, String user_id, ByteString user_name,
            String device_id, String group_id, List<String> user_account, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.client_type = client_type;
        this.user_id = user_id;
        this.user_name = user_name;
        this.device_id = device_id;
        this.group_id = group_id;
        // Freezes user_account so the message cannot change after construction, even if the source
        // list does.
        this.user_account = Internal.immutableCopyOf("user_account", user_account);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.client_type = client_type;
        builder.user_id = user_id;
        builder.user_name = user_name;
        builder.device_id = device_id;
        builder.group_id = group_id;
        // Mutable copy for the builder, because the message's own list is immutable.
        builder.user_account = Internal.copyOf("user_account", user_account);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetRoleInGroupReq)) return false;
        GetRoleInGroupReq o = (GetRoleInGroupReq) other;
        // The four required fields are compared with equals() directly, relying on build() having
        // rejected nulls; the two optional ones use Internal.equals, where null equals null.
        // Unknown fields count too, so messages with the same known fields but different extra
        // tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && client_type.equals(o.client_type)
                && user_id.equals(o.user_id)
                && Internal.equals(user_name, o.user_name)
                && Internal.equals(device_id, o.device_id)
                && group_id.equals(o.group_id)
                && user_account.equals(o.user_account);
    }

    @Override
    public int hashCode() {
        // Computed once and cached in the base class's hashCode field; every field is folded in
        // with the multiplier 37, with 0 standing for a null optional, and a true hash of 0 is
        // recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + app_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
            result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
            result = result * 37 + group_id.hashCode();
            result = result * 37 + user_account.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", app_id=").append(app_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", user_id=").append(user_id);
        // Optional fields and an empty user_account are left out of the text, while required
        // fields always appear.
        if (user_name != null) builder.append(", user_name=").append(user_name);
        if (device_id != null) builder.append(", device_id=").append(device_id);
        builder.append(", group_id=").append(group_id);
        if (!user_account.isEmpty()) builder.append(", user_account=").append(user_account);
        // Drops the leading ", " of the first part, so app_id=1 and client_type=2 give
        // "GetRoleInGroupReq{app_id=1, client_type=2, ...}".
        return builder.replace(0, 2, "GetRoleInGroupReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetRoleInGroupReq, Builder> {
        public Integer app_id;

        public Integer client_type;

        public String user_id;

        public ByteString user_name;

        public String device_id;

        public String group_id;

        public List<String> user_account;

        public Builder() {
            user_account = Internal.newMutableList();
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder user_name(ByteString user_name) {
            this.user_name = user_name;
            return this;
        }

        public Builder device_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * Keeps the given list itself after checking that no element is null; the copy happens
         * only when build() calls the constructor.
         */
        public Builder user_account(List<String> user_account) {
            Internal.checkElementsNotNull(user_account);
            this.user_account = user_account;
            return this;
        }

        @Override
        public GetRoleInGroupReq build() {
            // All four required fields are checked together so the exception names every missing
            // one; for example, a builder with only app_id and group_id set reports client_type
            // and user_id.
            if (app_id == null
                    || client_type == null
                    || user_id == null
                    || group_id == null) {
                throw Internal.missingRequiredFields(app_id, "app_id",
                        client_type, "client_type",
                        user_id, "user_id",
                        group_id, "group_id");
            }
            return new GetRoleInGroupReq(app_id, client_type, user_id, user_name, device_id, group_id, user_account, super.buildUnknownFields());
        }
    }

    private static final class GetRoleInGroupReqAdapter extends ProtoAdapter<GetRoleInGroupReq> {
        GetRoleInGroupReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetRoleInGroupReq.class);
        }

        @Override
        public int encodedSize(GetRoleInGroupReq value) {
            // Mirrors encode(): required tags 1, 2, 3 and 6 always count, null optionals add
            // nothing, and the list adds one tagged entry per string. For example, user_id "abc"
            // takes 5 bytes: one key byte, one length byte and three bytes of UTF-8.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
                    + (value.user_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.user_name) : 0)
                    + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_id)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.user_account)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetRoleInGroupReq value) throws IOException {
            // Writes known fields in tag order, with tag 6 after the optional 4 and 5, then
            // appends the unknown-field bytes captured at decode.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.user_name != null) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.user_name);
            }
            if (value.device_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
            }
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id);
            // Each account string goes out as its own tag-7 entry in list order; an empty list
            // writes nothing.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.user_account);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetRoleInGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag() returns -1 at the message end; a scalar tag seen twice keeps
            // its last value, while tag 7 values accumulate in the order read.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.user_name(ProtoAdapter.BYTES.decode(reader)); break;
                    case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.user_account.add(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Steps over tags this class does not define by decoding them with the raw
                        // adapter for their wire type, and records them so they are re-encoded
                        // later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // A payload missing any of tags 1, 2, 3 or 6 makes build() throw here rather than
            // return a partial request.
            return builder.build();
        }

        @Override
        public GetRoleInGroupReq redact(GetRoleInGroupReq value) {
            // Strings and integers hold no nested messages to redact, so only unknown fields are
            // dropped; all known fields, user_id and device_id included, pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
