/*
 * Immutable Wire protocol-buffer message with four optional fields: an unsigned 32-bit value under
 * tag 1, two strings under tags 2 and 3, and an unsigned 32-bit value under tag 11. Any fields it
 * does not recognise are kept as raw bytes. The Builder gathers values and build() creates an
 * instance, while newBuilder() copies an instance back into a Builder. The nested adapter, held in
 * ADAPTER, does the encoding, decoding, sizing and redaction. A null field is left out of the wire
 * form and of toString.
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

public final class CreateGroupNotify extends Message<CreateGroupNotify, CreateGroupNotify.Builder> {
    /**
     * Each constructor hands this adapter to the Message superclass, so every instance serializes
     * through it.
     */
    public static final ProtoAdapter<CreateGroupNotify> ADAPTER = new CreateGroupNotifyAdapter();

    /**
     * 常量
     */
    public static final Integer DEFAULT_APP_ID = 0;
    public static final String DEFAULT_GROUP_ID = "";
    public static final String DEFAULT_OWNER_ACCOUNT = "";
    public static final Integer DEFAULT_IS_GREY_GROUP_ID = 0;
    private static final long serialVersionUID = 0L;

    /**
     *  AppId
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer app_id;

    /**
     *  群id号
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String group_id;

    /**
     * Tags 4 through 10 are not declared here, so a field arriving with one of those numbers is
     * decoded into unknownFields.
     */
    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String owner_account;

    /**
     *  是否是灰度群
     */
    @WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer is_grey_group_id;

    /**
     * Uses ByteString.EMPTY, so an instance built this way carries no unknown fields.
     */
    public CreateGroupNotify(Integer app_id, String group_id, String owner_account, Integer is_grey_group_id) {
        this(app_id, group_id, owner_account, is_grey_group_id, ByteString.EMPTY);
    }

    public CreateGroupNotify(Integer app_id, String group_id, String owner_account, Integer is_grey_group_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.group_id = group_id;
        this.owner_account = owner_account;
        this.is_grey_group_id = is_grey_group_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.group_id = group_id;
        builder.owner_account = owner_account;
        builder.is_grey_group_id = is_grey_group_id;
        // Copying the unknown fields means a decode, rebuild and encode cycle keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateGroupNotify)) return false;
        CreateGroupNotify o = (CreateGroupNotify)other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different extra bytes are unequal; Internal.equals counts two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(app_id, o.app_id)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(owner_account, o.owner_account)
                && Internal.equals(is_grey_group_id, o.is_grey_group_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // hash that really is 0 is recomputed on each call. Each step is result * 37 plus the next
        // field's hash, with 0 for a null field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (owner_account != null ? owner_account.hashCode() : 0);
            result = result * 37 + (is_grey_group_id != null ? is_grey_group_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (app_id != null) builder.append(", app_id=").append(app_id);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (owner_account != null) builder.append(", owner_account=").append(owner_account);
        if (is_grey_group_id != null) builder.append(", is_grey_group_id=").append(is_grey_group_id);
        // Each appended part starts with ", ", and replace(0, 2, ...) swaps the first separator
        // for the prefix. For example, with only group_id "g1", ", group_id=g1" becomes
        // "CreateGroupNotify{group_id=g1}", and with every field null the empty builder yields
        // "CreateGroupNotify{}".
        return builder.replace(0, 2, "CreateGroupNotify{").append('}').toString();
    }

    /**
     * No field is required and build() does no checks, so any field may stay null.
     */
    public static final class Builder extends Message.Builder<CreateGroupNotify, Builder> {
        public Integer app_id;
        public String group_id;
        public String owner_account;
        public Integer is_grey_group_id;

        public Builder() {
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        public Builder owner_account(String owner_account) {
            this.owner_account = owner_account;
            return this;
        }

        public Builder is_grey_group_id(Integer is_grey_group_id) {
            this.is_grey_group_id = is_grey_group_id;
            return this;
        }

        @Override
        public CreateGroupNotify build() {
            // buildUnknownFields() collects whatever addUnknownField or addUnknownFields placed in
            // this builder.
            return new CreateGroupNotify(app_id, group_id, owner_account, is_grey_group_id, super.buildUnknownFields());
        }
    }

    private static final class CreateGroupNotifyAdapter extends ProtoAdapter<CreateGroupNotify> {
        CreateGroupNotifyAdapter() {
            // LENGTH_DELIMITED is the wire type used whenever this message is nested inside
            // another.
            super(FieldEncoding.LENGTH_DELIMITED, CreateGroupNotify.class);
        }

        @Override
        public int encodedSize(CreateGroupNotify value) {
            int _size = 0;
            // encodedSizeWithTag counts the key varint together with the value. For example,
            // app_id 5 gives key byte 8 plus value byte 5, so 2 bytes.
            _size += value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0;
            _size += value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id) : 0;
            _size += value.owner_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.owner_account) : 0;
            _size += value.is_grey_group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.is_grey_group_id) : 0;
            // Unknown fields are already encoded bytes, so their byte count is added as it is.
            _size += value.unknownFields().size();
            return _size;
        }

        @Override
        public CreateGroupNotify redact(CreateGroupNotify value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; no field is marked for redaction, so every known
            // value passes through unchanged.
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public CreateGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be given back to endMessage so the reader can close
            // this message's length limit.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message. If a tag repeats, the later value
            // overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.owner_account(ProtoAdapter.STRING.decode(reader)); break;
                    case 11: builder.is_grey_group_id(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored, so it can be written out again.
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
        public void encode(ProtoWriter writer, CreateGroupNotify value) throws IOException {
            // Known fields are written in ascending tag order and unknown fields after them, so
            // re-encoding can move unknown fields that originally came before known ones.
            if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
            if (value.owner_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.owner_account);
            if (value.is_grey_group_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.is_grey_group_id);
            writer.writeBytes(value.unknownFields());
        }
    }
}
