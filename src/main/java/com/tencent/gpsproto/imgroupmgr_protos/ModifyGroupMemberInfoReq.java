/*
 * Defines an immutable protobuf message of eleven fields: an app and client type, the calling
 * user, a group and a member account, plus optional role, flag, name-card bytes and a repeated
 * list of AppMemberDefinedData entries. Values are assembled in the Builder, whose build() refuses
 * to finish while any of the five REQUIRED fields is null. The shared static ADAPTER handles
 * sizing, encoding, decoding and redaction, and every instance passes it to Message. Decoding
 * fills a fresh Builder tag by tag and ends in that same build() check. Tags the adapter does not
 * recognise are kept as unknownFields and written back out on encode.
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

public final class ModifyGroupMemberInfoReq extends Message<ModifyGroupMemberInfoReq, ModifyGroupMemberInfoReq.Builder> {

    public static final String DEFAULT_DEVICE_ID = "";

    public static final String DEFAULT_GROUP_ID = "";

    public static final String DEFAULT_MEMBER_ACCOUNT = "";

    public static final String DEFAULT_MSG_FLAG = "";

    public static final String DEFAULT_ROLE = "";

    public static final String DEFAULT_USER_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * Single adapter shared by all instances; it is created before any instance can exist, so the
     * constructor can always pass it to Message.
     */
    public static final ProtoAdapter<ModifyGroupMemberInfoReq> ADAPTER = new ModifyGroupMemberInfoReqAdapter();

    public static final Integer DEFAULT_APP_ID = 0;

    /**
     * Reuses the Integer from DEFAULT_APP_ID, so both defaults are the same boxed 0.
     */
    public static final Integer DEFAULT_CLIENT_TYPE = DEFAULT_APP_ID;

    public static final ByteString DEFAULT_USER_NAME = ByteString.EMPTY;

    /**
     * Shares DEFAULT_USER_NAME, so both byte defaults are ByteString.EMPTY.
     */
    public static final ByteString DEFAULT_NAME_CARD = DEFAULT_USER_NAME;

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
        label = WireField.Label.REQUIRED
    )
    public final String member_account;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String role;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg_flag;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString name_card;

    /**
     * REPEATED: after construction this list is never null, only possibly empty, and it keeps the
     * order in which entries were added or decoded.
     */
    @WireField(
        tag = 11,
        adapter = "com.tencent.gpsproto.imgroupmgr_protos.AppMemberDefinedData#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<AppMemberDefinedData> app_member_defined_data;

    public ModifyGroupMemberInfoReq(Integer app_id, Integer client_type, String user_id, ByteString user_name, String device_id, String group_id, String member_account, String role, String msg_flag, ByteString name_card, List<AppMemberDefinedData> app_member_defined_data) {
        // Convenience form with no unknown fields, for messages built in code rather than decoded.
        this(app_id, client_type, user_id, user_name, device_id, group_id, member_account, role, msg_flag, name_card, app_member_defined_data, ByteString.EMPTY);
    }

    public ModifyGroupMemberInfoReq(Integer app_id, Integer client_type, String user_id, ByteString user_name, String device_id, String group_id, String member_account, String role, String msg_flag, ByteString name_card, List<AppMemberDefinedData> app_member_defined_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.client_type = client_type;
        this.user_id = user_id;
        this.user_name = user_name;
        this.device_id = device_id;
        this.group_id = group_id;
        this.member_account = member_account;
        this.role = role;
        this.msg_flag = msg_flag;
        this.name_card = name_card;
        // Wire's immutableCopyOf stores an unmodifiable copy, so later changes to the caller's
        // list (for example a Builder's list) do not reach this message.
        this.app_member_defined_data = Internal.immutableCopyOf("app_member_defined_data", app_member_defined_data);
    }

    @Override
    public Builder newBuilder() {
        // Copies every field back into a new Builder so a modified message can be derived without
        // touching this one.
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.client_type = client_type;
        builder.user_id = user_id;
        builder.user_name = user_name;
        builder.device_id = device_id;
        builder.group_id = group_id;
        builder.member_account = member_account;
        builder.role = role;
        builder.msg_flag = msg_flag;
        builder.name_card = name_card;
        // A mutable copy is needed because the stored list is unmodifiable and Builder callers may
        // add to it.
        builder.app_member_defined_data = Internal.copyOf("app_member_defined_data", app_member_defined_data);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ModifyGroupMemberInfoReq)) return false;
        ModifyGroupMemberInfoReq o = (ModifyGroupMemberInfoReq) other;
        // Required fields are compared with equals() directly, while optional fields go through
        // Internal.equals, which treats two nulls as equal; unknown fields take part, so two
        // messages differing only in preserved unknown tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && client_type.equals(o.client_type)
                && user_id.equals(o.user_id)
                && Internal.equals(user_name, o.user_name)
                && Internal.equals(device_id, o.device_id)
                && group_id.equals(o.group_id)
                && member_account.equals(o.member_account)
                && Internal.equals(role, o.role)
                && Internal.equals(msg_flag, o.msg_flag)
                && Internal.equals(name_card, o.name_card)
                && app_member_defined_data.equals(o.app_member_defined_data);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message; 0 means not yet computed, so a
        // message whose hash really comes out as 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // field order matters; null optionals contribute 0.
            result = unknownFields().hashCode();
            result = result * 37 + app_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
            result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
            result = result * 37 + group_id.hashCode();
            result = result * 37 + member_account.hashCode();
            result = result * 37 + (role != null ? role.hashCode() : 0);
            result = result * 37 + (msg_flag != null ? msg_flag.hashCode() : 0);
            result = result * 37 + (name_card != null ? name_card.hashCode() : 0);
            result = result * 37 + app_member_defined_data.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every part is written with a leading ", ", and app_id is always written first, so the
        // string always starts with ", ".
        StringBuilder builder = new StringBuilder();
        builder.append(", app_id=").append(app_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", user_id=").append(user_id);
        if (user_name != null) builder.append(", user_name=").append(user_name);
        if (device_id != null) builder.append(", device_id=").append(device_id);
        builder.append(", group_id=").append(group_id);
        builder.append(", member_account=").append(member_account);
        if (role != null) builder.append(", role=").append(role);
        if (msg_flag != null) builder.append(", msg_flag=").append(msg_flag);
        if (name_card != null) builder.append(", name_card=").append(name_card);
        if (!app_member_defined_data.isEmpty()) builder.append(", app_member_defined_data=").append(app_member_defined_data);
        // Swaps the first two characters for the type name, e.g. ", app_id=1, client_type=2"
        // becomes "ModifyGroupMemberInfoReq{app_id=1, client_type=2}".
        return builder.replace(0, 2, "ModifyGroupMemberInfoReq{").append('}').toString();
    }

    /**
     * Mutable, non-thread-safe collector of field values; fields are public and setters return
     * this for chaining, and nothing is checked until build().
     */
    public static final class Builder extends Message.Builder<ModifyGroupMemberInfoReq, Builder> {
        public Integer app_id;

        public Integer client_type;

        public String user_id;

        public ByteString user_name;

        public String device_id;

        public String group_id;

        public String member_account;

        public String role;

        public String msg_flag;

        public ByteString name_card;

        public List<AppMemberDefinedData> app_member_defined_data;

        public Builder() {
            // Starts with an empty mutable list so decode can append repeated entries directly
            // without a null check.
            app_member_defined_data = Internal.newMutableList();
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

        public Builder member_account(String member_account) {
            this.member_account = member_account;
            return this;
        }

        public Builder role(String role) {
            this.role = role;
            return this;
        }

        public Builder msg_flag(String msg_flag) {
            this.msg_flag = msg_flag;
            return this;
        }

        public Builder name_card(ByteString name_card) {
            this.name_card = name_card;
            return this;
        }

        public Builder app_member_defined_data(List<AppMemberDefinedData> app_member_defined_data) {
            // Rejects a list containing null elements up front; the list itself is stored by
            // reference and only copied when build() runs the constructor.
            Internal.checkElementsNotNull(app_member_defined_data);
            this.app_member_defined_data = app_member_defined_data;
            return this;
        }

        @Override
        public ModifyGroupMemberInfoReq build() {
            // Only the five REQUIRED fields are checked; the optional ones and an empty list are
            // allowed.
            if (app_id == null
                    || client_type == null
                    || user_id == null
                    || group_id == null
                    || member_account == null) {
                // Wire builds an exception naming each of the listed fields whose value is null,
                // e.g. only "group_id" if that alone is missing.
                throw Internal.missingRequiredFields(app_id, "app_id",
                        client_type, "client_type",
                        user_id, "user_id",
                        group_id, "group_id",
                        member_account, "member_account");
            }
            // buildUnknownFields() passes along any unknown tags collected by decode or
            // newBuilder.
            return new ModifyGroupMemberInfoReq(app_id, client_type, user_id, user_name, device_id, group_id, member_account, role, msg_flag, name_card, app_member_defined_data, super.buildUnknownFields());
        }
    }

    /**
     * Knows the tag, wire type and null rule of every field; encodedSize and encode apply the same
     * null checks, which keeps the computed length in step with the bytes written.
     */
    private static final class ModifyGroupMemberInfoReqAdapter extends ProtoAdapter<ModifyGroupMemberInfoReq> {
        ModifyGroupMemberInfoReqAdapter() {
            // LENGTH_DELIMITED because a nested message of this type is written as a
            // length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, ModifyGroupMemberInfoReq.class);
        }

        @Override
        public int encodedSize(ModifyGroupMemberInfoReq value) {
            // Required fields are always counted, optional ones only when non-null; the repeated
            // adapter sums one tagged entry per list element and returns 0 for an empty list.
            return UINT32.encodedSizeWithTag(1, value.app_id)
                    + UINT32.encodedSizeWithTag(2, value.client_type)
                    + STRING.encodedSizeWithTag(3, value.user_id)
                    + (value.user_name != null ? BYTES.encodedSizeWithTag(4, value.user_name) : 0)
                    + (value.device_id != null ? STRING.encodedSizeWithTag(5, value.device_id) : 0)
                    + STRING.encodedSizeWithTag(6, value.group_id)
                    + STRING.encodedSizeWithTag(7, value.member_account)
                    + (value.role != null ? STRING.encodedSizeWithTag(8, value.role) : 0)
                    + (value.msg_flag != null ? STRING.encodedSizeWithTag(9, value.msg_flag) : 0)
                    + (value.name_card != null ? BYTES.encodedSizeWithTag(10, value.name_card) : 0)
                    + AppMemberDefinedData.ADAPTER.asRepeated().encodedSizeWithTag(11, value.app_member_defined_data)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyGroupMemberInfoReq value) throws IOException {
            // Writes fields in ascending tag order; the required ones are written unconditionally.
            UINT32.encodeWithTag(writer, 1, value.app_id);
            UINT32.encodeWithTag(writer, 2, value.client_type);
            STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.user_name != null) BYTES.encodeWithTag(writer, 4, value.user_name);
            if (value.device_id != null) STRING.encodeWithTag(writer, 5, value.device_id);
            STRING.encodeWithTag(writer, 6, value.group_id);
            STRING.encodeWithTag(writer, 7, value.member_account);
            if (value.role != null) STRING.encodeWithTag(writer, 8, value.role);
            if (value.msg_flag != null) STRING.encodeWithTag(writer, 9, value.msg_flag);
            if (value.name_card != null) BYTES.encodeWithTag(writer, 10, value.name_card);
            AppMemberDefinedData.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.app_member_defined_data);
            // Raw bytes of unrecognised tags go last, exactly as they were stored, so a decode
            // followed by encode does not lose them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModifyGroupMemberInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage/endMessage bound the read to this message's length, and the token pairs
            // the two calls.
            long token = reader.beginMessage();
            // nextTag() returns -1 at the end of this message; fields may arrive in any order, and
            // when a non-repeated tag appears twice the later value replaces the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.app_id(UINT32.decode(reader)); break;
                    case 2: builder.client_type(UINT32.decode(reader)); break;
                    case 3: builder.user_id(STRING.decode(reader)); break;
                    case 4: builder.user_name(BYTES.decode(reader)); break;
                    case 5: builder.device_id(STRING.decode(reader)); break;
                    case 6: builder.group_id(STRING.decode(reader)); break;
                    case 7: builder.member_account(STRING.decode(reader)); break;
                    case 8: builder.role(STRING.decode(reader)); break;
                    case 9: builder.msg_flag(STRING.decode(reader)); break;
                    case 10: builder.name_card(BYTES.decode(reader)); break;
                    // Each occurrence of tag 11 decodes one entry and appends it, so repeated
                    // entries keep their wire order.
                    case 11: builder.app_member_defined_data.add(AppMemberDefinedData.ADAPTER.decode(reader)); break;
                    // An unknown tag is decoded with the raw adapter for its wire type so the
                    // reader advances past it, and the value is kept for re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if a required field never appeared in the input.
            return builder.build();
        }

        /**
         * Produces a copy safe to log: each list entry is redacted by its own adapter and unknown
         * fields are dropped; this message's own scalar fields pass through unchanged.
         */
        @Override
        public ModifyGroupMemberInfoReq redact(ModifyGroupMemberInfoReq value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.app_member_defined_data, AppMemberDefinedData.ADAPTER);
            // Unknown fields are dropped because their contents cannot be inspected for redaction.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
