/*
 * Carries an immutable protobuf notification of five optional fields under tags 1 to 5: two
 * unsigned integers and three strings. It converts this notification to and from the wire format.
 * Any field may be null, because the Builder sets no defaults and build checks nothing. The
 * adapter writes only the non-null fields and reads back only the tags that are present. Unknown
 * tags read by decode are kept and written out again after the known fields, so a message can pass
 * through unchanged even if it holds fields this class does not name.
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

import okio.ByteString;

public final class GroupAdminOperationNofity extends Message<GroupAdminOperationNofity, GroupAdminOperationNofity.Builder> {
    public static final ProtoAdapter<GroupAdminOperationNofity> ADAPTER = new ProtoAdapter_GroupAdminOperationNofity();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are never applied here, so an absent field decodes to null, and callers that
     * want 0 or "" must substitute it themselves.
     */
    public static final Integer DEFAULT_APP_ID = 0;

    public static final String DEFAULT_GROUP_ID = "";

    public static final Integer DEFAULT_OPERATION_TYPE = 0;

    public static final String DEFAULT_OPERATOR_ACCOUNT = "";

    public static final String DEFAULT_MEMBER_ACCOUNT = "";

    /**
     * Wire's UINT32 writes the int's bits as an unsigned varint, so a negative Integer here stands
     * for a value above 2147483647 and takes five payload bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer app_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer operation_type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String operator_account;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String member_account;

    public GroupAdminOperationNofity(Integer app_id, String group_id, Integer operation_type, String operator_account, String member_account) {
        this(app_id, group_id, operation_type, operator_account, member_account, ByteString.EMPTY);
    }

    /**
     * Every value is stored as given, with null meaning the field is absent.
     */
    public GroupAdminOperationNofity(Integer app_id, String group_id, Integer operation_type, String operator_account, String member_account, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.group_id = group_id;
        this.operation_type = operation_type;
        this.operator_account = operator_account;
        this.member_account = member_account;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.group_id = group_id;
        builder.operation_type = operation_type;
        builder.operator_account = operator_account;
        builder.member_account = member_account;
        // Carries the unknown fields over, so building the returned Builder unchanged gives an
        // equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupAdminOperationNofity)) return false;
        GroupAdminOperationNofity o = (GroupAdminOperationNofity) other;
        // Null-safe Internal.equals means two messages are equal only when the same fields are
        // null, the others match, and their unknown bytes match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(app_id, o.app_id)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(operation_type, o.operation_type)
                && Internal.equals(operator_account, o.operator_account)
                && Internal.equals(member_account, o.member_account);
    }

    @Override
    public int hashCode() {
        // Same cache scheme as the inherited hashCode field, with 0 meaning not yet computed, and
        // null fields fold in as 0. For example, if the unknown fields hash to 1 and only app_id 7
        // is set, the result is (1*37+7)*37^4 = 44*1874161 = 82463084.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
            result = result * 37 + (operator_account != null ? operator_account.hashCode() : 0);
            result = result * 37 + (member_account != null ? member_account.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields appear. If every field is null the builder stays empty, replace(0,
        // 2, ...) clamps its end to the length, and the output is GroupAdminOperationNofity{}.
        StringBuilder builder = new StringBuilder();
        if (app_id != null) builder.append(", app_id=").append(app_id);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (operation_type != null) builder.append(", operation_type=").append(operation_type);
        if (operator_account != null) builder.append(", operator_account=").append(operator_account);
        if (member_account != null) builder.append(", member_account=").append(member_account);
        return builder.replace(0, 2, "GroupAdminOperationNofity{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GroupAdminOperationNofity, Builder> {
        public Integer app_id;

        public String group_id;

        public Integer operation_type;

        public String operator_account;

        public String member_account;

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder operation_type(Integer operation_type) {
            this.operation_type = operation_type;
            return this;
        }

        public Builder operator_account(String operator_account) {
            this.operator_account = operator_account;
            return this;
        }

        public Builder member_account(String member_account) {
            this.member_account = member_account;
            return this;
        }

        @Override
        public GroupAdminOperationNofity build() {
            // No field is required, so build never throws, and an all-null Builder yields a
            // message that encodes to its unknown fields alone.
            return new GroupAdminOperationNofity(app_id, group_id, operation_type, operator_account, member_account, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupAdminOperationNofity extends ProtoAdapter<GroupAdminOperationNofity> {
        ProtoAdapter_GroupAdminOperationNofity() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupAdminOperationNofity.class);
        }

        @Override
        public int encodedSize(GroupAdminOperationNofity value) {
            // A null field adds nothing, which matches what encode skips. For example, with only
            // group_id "ab" set, the size is 1 key byte + 1 length byte + 2 = 4, plus the unknown
            // bytes.
            return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
                    + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id) : 0)
                    + (value.operation_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.operation_type) : 0)
                    + (value.operator_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.operator_account) : 0)
                    + (value.member_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.member_account) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupAdminOperationNofity value) throws IOException {
            if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
            if (value.operation_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.operation_type);
            if (value.operator_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.operator_account);
            if (value.member_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.member_account);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupAdminOperationNofity decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Fields may arrive in any order. A repeated tag keeps its last value, and a tag never
            // seen leaves that Builder field null.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.operation_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.operator_account(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.member_account(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with a raw adapter chosen by its wire
                        // encoding and stored, so encode can write it back after the known fields.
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
        public GroupAdminOperationNofity redact(GroupAdminOperationNofity value) {
            // No field here is marked for redaction, so redaction only drops unknown fields and
            // keeps all five values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
