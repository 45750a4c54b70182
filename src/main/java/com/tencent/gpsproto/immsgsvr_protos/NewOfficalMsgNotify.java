/*
 * Defines an immutable protobuf message with two optional fields, a uint32 app_id under tag 1 and
 * a string account_id under tag 2, built on the Wire runtime. The nested adapter turns the message
 * into wire bytes and back, the Builder collects values and produces instances, and newBuilder
 * turns an instance back into a Builder for edits. A null field means the field is absent, so it
 * is skipped when encoding and left out of toString. Tags the adapter does not recognise are kept
 * as raw unknown-field bytes and written out again, so the message can pass through unchanged.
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

import okio.ByteString;

public final class NewOfficalMsgNotify extends Message<NewOfficalMsgNotify, NewOfficalMsgNotify.Builder> {
    /**
     * Shared adapter that performs all encoding, decoding and size calculation; the constructor
     * passes it to the Message base class.
     */
    public static final ProtoAdapter<NewOfficalMsgNotify> ADAPTER = new NewOfficalMsgNotifyAdapter();

    public static final Integer DEFAULT_APP_ID = 0;

    public static final String DEFAULT_ACCOUNT_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * A uint32 on the wire is held in a Java Integer, so a value above Integer.MAX_VALUE reads
     * back as a negative number.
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
    public final String account_id;

    public NewOfficalMsgNotify(Integer app_id, String account_id) {
        this(app_id, account_id, ByteString.EMPTY);
    }

    /**
     * Keeps the unknown-field bytes exactly as given, so tags read by decode and not modelled here
     * are written out again by encode.
     */
    public NewOfficalMsgNotify(Integer app_id, String account_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.account_id = account_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.account_id = account_id;
        // Copies the unknown fields as well, so a message changed through its builder keeps any
        // extra tags it was decoded with.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof NewOfficalMsgNotify)) return false;
        NewOfficalMsgNotify o = (NewOfficalMsgNotify) other;
        // Unknown bytes count toward equality: two messages with the same app_id and account_id
        // but different leftover tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(app_id, o.app_id)
                && Internal.equals(account_id, o.account_id);
    }

    @Override
    public int hashCode() {
        // The base class caches the hash in hashCode, and 0 means "not yet computed"; a hash that
        // really comes out as 0 is simply recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
            result = result * 37 + (account_id != null ? account_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (app_id != null) builder.append(", app_id=").append(app_id);
        if (account_id != null) builder.append(", account_id=").append(account_id);
        // Each present field adds a leading ", ", and the first two characters are then swapped
        // for the class name; with both fields null the builder is empty, replace just inserts the
        // name, and the result is "NewOfficalMsgNotify{}".
        return builder.replace(0, 2, "NewOfficalMsgNotify{").append('}').toString();
    }

    private static final class NewOfficalMsgNotifyAdapter extends ProtoAdapter<NewOfficalMsgNotify> {
        NewOfficalMsgNotifyAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, NewOfficalMsgNotify.class);
        }

        @Override
        public int encodedSize(NewOfficalMsgNotify value) {
            // Worked example: app_id=1 costs a 1-byte key plus a 1-byte varint (2), and
            // account_id="ab" costs a key, a 1-byte length and 2 bytes (4), so the size is 6 plus
            // the unknown bytes.
            return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
                    + (value.account_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public NewOfficalMsgNotify decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bounds; if a tag repeats, the later
            // value overwrites the earlier one through the builder setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.account_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Reads an unrecognised field with the raw adapter for its wire type, so
                        // it is consumed and stored instead of breaking the loop.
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
        public void encode(ProtoWriter writer, NewOfficalMsgNotify value) throws IOException {
            if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            if (value.account_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id);
            // Unknown fields are written after the known ones, whatever their tag numbers.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public NewOfficalMsgNotify redact(NewOfficalMsgNotify value) {
            // Redaction only drops the unknown fields, because neither field is marked redacted;
            // app_id and account_id come through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<NewOfficalMsgNotify, Builder> {
        public Integer app_id;

        public String account_id;

        public Builder() {
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder account_id(String account_id) {
            this.account_id = account_id;
            return this;
        }

        @Override
        public NewOfficalMsgNotify build() {
            // Both fields may still be null here; build performs no required-field check.
            return new NewOfficalMsgNotify(app_id, account_id, super.buildUnknownFields());
        }
    }
}
