/*
 * Carries a notice that a group was destroyed: an app id, a group id and the account that
 * destroyed it, all optional. Instances are immutable, and changes go through Builder, obtained
 * empty or from newBuilder(), whose build() never rejects input. The nested adapter converts an
 * instance to protobuf bytes and back: encodedSize and encode cover only non-null fields in tag
 * order 1, 2, 3, followed by any retained unknown bytes, and decode collects tags into a Builder
 * before building. Unknown tags survive a decode-encode round trip unless redact strips them.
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

public final class DestroyGroupNotify extends Message<DestroyGroupNotify, DestroyGroupNotify.Builder> {
    /**
     * Single shared codec for this message; the constructors pass it to Message so every instance
     * encodes through it.
     */
    public static final ProtoAdapter<DestroyGroupNotify> ADAPTER = new ProtoAdapter_DestroyGroupNotify();

    /**
     * Proto defaults; decode leaves an absent field null instead of filling in these values.
     */
    public static final Integer DEFAULT_APP_ID = 0;

    public static final String DEFAULT_GROUP_ID = "";

    public static final String DEFAULT_DESTROY_ACCOUNT = "";

    private static final long serialVersionUID = 0L;

    /**
     * UINT32 on the wire is held in a signed Integer, so wire values above 2147483647 read back
     * negative, for example 4294967295 as -1.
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
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String destroy_account;

    public DestroyGroupNotify(Integer app_id, String group_id, String destroy_account) {
        // Starts with no unknown fields, so a message built this way encodes only its three known
        // fields.
        this(app_id, group_id, destroy_account, ByteString.EMPTY);
    }

    public DestroyGroupNotify(Integer app_id, String group_id, String destroy_account,
                              ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.group_id = group_id;
        this.destroy_account = destroy_account;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.group_id = group_id;
        builder.destroy_account = destroy_account;
        // Copies the retained unknown fields too, so a modified copy still re-encodes tags this
        // class does not know.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DestroyGroupNotify)) return false;
        DestroyGroupNotify o = (DestroyGroupNotify) other;
        // Unknown fields count toward equality, so two messages with the same three fields differ
        // if one carries extra tags; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(app_id, o.app_id)
                && Internal.equals(group_id, o.group_id)
                && Internal.equals(destroy_account, o.destroy_account);
    }

    @Override
    public int hashCode() {
        // Caches in the inherited hashCode field; a computed hash of 0 cannot be told apart from
        // not yet computed, so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
            result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
            result = result * 37 + (destroy_account != null ? destroy_account.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (app_id != null) builder.append(", app_id=").append(app_id);
        if (group_id != null) builder.append(", group_id=").append(group_id);
        if (destroy_account != null) builder.append(", destroy_account=").append(destroy_account);
        // Each present field adds a leading ", "; replace swaps the first two characters for the
        // class name and brace, and with all fields null the empty buffer still yields
        // DestroyGroupNotify{}.
        return builder.replace(0, 2, "DestroyGroupNotify{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<DestroyGroupNotify, Builder> {
        public Integer app_id;

        public String group_id;

        public String destroy_account;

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

        public Builder destroy_account(String destroy_account) {
            this.destroy_account = destroy_account;
            return this;
        }

        @Override
        public DestroyGroupNotify build() {
            return new DestroyGroupNotify(app_id, group_id, destroy_account, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_DestroyGroupNotify extends ProtoAdapter<DestroyGroupNotify> {
        ProtoAdapter_DestroyGroupNotify() {
            super(FieldEncoding.LENGTH_DELIMITED, DestroyGroupNotify.class);
        }

        @Override
        public int encodedSize(DestroyGroupNotify value) {
            // Must match encode byte for byte: null fields add 0, and unknown bytes are counted at
            // their raw size.
            return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
                    + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id) : 0)
                    + (value.destroy_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.destroy_account) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, DestroyGroupNotify value) throws IOException {
            if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
            if (value.destroy_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.destroy_account);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public DestroyGroupNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes; a repeated tag calls the
            // setter again, so the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.destroy_account(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unlisted tags are read with the raw adapter for their wire type and
                        // kept, so encode writes them out again.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage; the token must be the one that call
            // returned.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public DestroyGroupNotify redact(DestroyGroupNotify value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; all three known fields are kept as they are.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
