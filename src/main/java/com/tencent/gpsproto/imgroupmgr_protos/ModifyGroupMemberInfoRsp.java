/*
 * Defines an immutable two-field protobuf message: a required unsigned result code and an optional
 * raw-bytes error_msg, with a Builder and a Wire adapter. Construction normally goes through the
 * Builder, whose build() throws while result is unset. decode fills a Builder tag by tag and
 * finishes with that same check. encode and encodedSize handle tag 1, then tag 2 only when
 * present, then any unknown fields kept from decoding.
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

public final class ModifyGroupMemberInfoRsp extends Message<ModifyGroupMemberInfoRsp, ModifyGroupMemberInfoRsp.Builder> {

    private static final long serialVersionUID = 0L;

    /**
     * Shared adapter passed to Message by every instance; all wire conversion goes through it.
     */
    public static final ProtoAdapter<ModifyGroupMemberInfoRsp> ADAPTER = new ModifyGroupMemberInfoRspAdapter();

    public static final Integer DEFAULT_RESULT = 0;

    public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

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

    public ModifyGroupMemberInfoRsp(Integer result, ByteString error_msg) {
        // Convenience constructor for messages made in code, which carry no unknown fields.
        this(result, error_msg, ByteString.EMPTY);
    }

    public ModifyGroupMemberInfoRsp(Integer result, ByteString error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.error_msg = error_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.error_msg = error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ModifyGroupMemberInfoRsp)) return false;
        ModifyGroupMemberInfoRsp o = (ModifyGroupMemberInfoRsp) other;
        // result is required, so it is compared directly; error_msg may be null and uses the
        // null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(error_msg, o.error_msg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached value of 0 counts as not yet computed, so a hash that really equals 0 is
        // recomputed each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            // this.result is needed because the local variable named result shadows the field.
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // Removes the leading ", " that result always contributes, giving e.g.
        // "ModifyGroupMemberInfoRsp{result=0}".
        return builder.replace(0, 2, "ModifyGroupMemberInfoRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ModifyGroupMemberInfoRsp, Builder> {
        public Integer result;

        public ByteString error_msg;

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder error_msg(ByteString error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        @Override
        public ModifyGroupMemberInfoRsp build() {
            if (result == null) {
                // Wire builds an exception naming "result" as the missing required field.
                throw Internal.missingRequiredFields(result, "result");
            }
            return new ModifyGroupMemberInfoRsp(result, error_msg, super.buildUnknownFields());
        }
    }

    /**
     * encodedSize and encode use the same null check on error_msg, keeping the computed length in
     * step with the bytes actually written.
     */
    private static final class ModifyGroupMemberInfoRspAdapter extends ProtoAdapter<ModifyGroupMemberInfoRsp> {
        ModifyGroupMemberInfoRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ModifyGroupMemberInfoRsp.class);
        }

        @Override
        public int encodedSize(ModifyGroupMemberInfoRsp value) {
            // Example: result 0 with no error_msg and no unknown fields is one tag byte plus one
            // varint byte, 2 bytes in all.
            return UINT32.encodedSizeWithTag(1, value.result)
                    + (value.error_msg != null ? BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ModifyGroupMemberInfoRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.result);
            if (value.error_msg != null) BYTES.encodeWithTag(writer, 2, value.error_msg);
            // Unrecognised tags collected on decode are written back unchanged after the known
            // fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ModifyGroupMemberInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag() reports -1 at the end of this message; a repeated tag
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(UINT32.decode(reader)); break;
                    case 2: builder.error_msg(BYTES.decode(reader)); break;
                    // Unknown tags are decoded by wire type so the reader moves past them, and
                    // they are stored for re-encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws if tag 1 never appeared, so a response without a result code cannot
            // be decoded.
            return builder.build();
        }

        @Override
        public ModifyGroupMemberInfoRsp redact(ModifyGroupMemberInfoRsp value) {
            // Neither field needs redaction, so only unknown fields are removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
