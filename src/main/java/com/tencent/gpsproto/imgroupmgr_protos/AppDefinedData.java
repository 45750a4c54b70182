/*
 * Holds one key/value pair as an immutable Wire protobuf message: a string key under tag 1 and a
 * raw byte value under tag 2. ADAPTER.decode fills a Builder field by field and build turns it
 * into a message, while newBuilder goes the other way so a message can be edited. ADAPTER's
 * encodedSize and encode must agree byte for byte. Fields with any other tag are kept as
 * unknownFields, so they survive a decode and re-encode.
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

public final class AppDefinedData extends Message<AppDefinedData, AppDefinedData.Builder> {
    public static final ProtoAdapter<AppDefinedData> ADAPTER = new ProtoAdapter_AppDefinedData();

    private static final long serialVersionUID = 0L;

    /**
     * These are the proto defaults for the two fields. The constructors do not substitute them, so
     * a field absent on the wire stays null in the message.
     */
    public static final String DEFAULT_KEY = "";

    public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString value;

    public AppDefinedData(String key, ByteString value) {
        this(key, value, ByteString.EMPTY);
    }

    /**
     * Either field may be null, meaning not set. Null fields are skipped by encode and count as
     * zero bytes in encodedSize.
     */
    public AppDefinedData(String key, ByteString value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.value = value;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.key = key;
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AppDefinedData)) return false;
        AppDefinedData o = (AppDefinedData) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(key, o.key)
                && Internal.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // message whose real hash is 0 simply recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (key != null ? key.hashCode() : 0);
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (key != null) builder.append(", key=").append(key);
        if (value != null) builder.append(", value=").append(value);
        // Each present field appends with a leading ", " and replace(0, 2, ...) swaps the first
        // one for the class prefix. For example, key "a" alone gives "AppDefinedData{key=a}"; with
        // both fields null the builder is empty and the result is "AppDefinedData{}".
        return builder.replace(0, 2, "AppDefinedData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppDefinedData, Builder> {
        public String key;

        public ByteString value;

        public Builder() {
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(ByteString value) {
            this.value = value;
            return this;
        }

        @Override
        public AppDefinedData build() {
            return new AppDefinedData(key, value, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppDefinedData extends ProtoAdapter<AppDefinedData> {
        ProtoAdapter_AppDefinedData() {
            super(FieldEncoding.LENGTH_DELIMITED, AppDefinedData.class);
        }

        @Override
        public int encodedSize(AppDefinedData value) {
            // This must match what encode writes. For key "ab" that is one tag byte, one length
            // byte and two data bytes, 4 in all, plus the value field and the unknown-field bytes.
            return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
                    + (value.value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppDefinedData value) throws IOException {
            if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            if (value.value != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppDefinedData decode(ProtoReader reader) throws IOException {
            AppDefinedData.Builder builder = new AppDefinedData.Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If tag 1 or 2 appears more than once,
            // the later value replaces the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // An unknown tag is read with the raw adapter for its wire encoding and
                        // stored, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed back here to close this nested message
            // before the builder is built.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AppDefinedData redact(AppDefinedData value) {
            // Redaction only drops unknown fields, because neither field is marked redacted, so
            // key and value are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
