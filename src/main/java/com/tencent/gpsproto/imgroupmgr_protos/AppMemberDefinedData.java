/*
 * Carries one per-member key/value pair as an immutable Wire protobuf message, with the key as a
 * string under tag 1 and the value as raw bytes under tag 2. The layout mirrors AppDefinedData.
 * ADAPTER.decode collects fields into a Builder and then calls build, and newBuilder copies a
 * message back into a Builder for edits. encodedSize must stay in step with encode. Any tag other
 * than 1 or 2 is preserved as unknownFields and written back out on encode.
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

public final class AppMemberDefinedData extends Message<AppMemberDefinedData, AppMemberDefinedData.Builder> {
    public static final ProtoAdapter<AppMemberDefinedData> ADAPTER = new ProtoAdapter_AppMemberDefinedData();

    private static final long serialVersionUID = 0L;

    /**
     * These are the proto defaults. Neither constructor applies them, so a missing key or value is
     * held as null rather than "" or empty bytes.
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

    public AppMemberDefinedData(String key, ByteString value) {
        this(key, value, ByteString.EMPTY);
    }

    /**
     * A null field means the field is unset. encode skips it and encodedSize counts it as 0 bytes.
     */
    public AppMemberDefinedData(String key, ByteString value, ByteString unknownFields) {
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
        if (!(other instanceof AppMemberDefinedData)) return false;
        AppMemberDefinedData o = (AppMemberDefinedData) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(key, o.key)
                && Internal.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        // The result is memoised in the inherited hashCode field, where 0 means it has not been
        // computed yet. A true hash of 0 is therefore recomputed on every call.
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
        // Each non-null field adds ", name=value", and replace(0, 2, ...) turns the first ", "
        // into the prefix. With a key of "k" and a null value this gives
        // "AppMemberDefinedData{key=k}", and with both null it gives "AppMemberDefinedData{}".
        return builder.replace(0, 2, "AppMemberDefinedData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<AppMemberDefinedData, Builder> {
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
        public AppMemberDefinedData build() {
            return new AppMemberDefinedData(key, value, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AppMemberDefinedData extends ProtoAdapter<AppMemberDefinedData> {
        ProtoAdapter_AppMemberDefinedData() {
            super(FieldEncoding.LENGTH_DELIMITED, AppMemberDefinedData.class);
        }

        @Override
        public int encodedSize(AppMemberDefinedData value) {
            // The sum must equal the bytes encode produces. For example, a 3-byte value adds 1 tag
            // byte, 1 length byte and 3 data bytes, which is 5.
            return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
                    + (value.value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AppMemberDefinedData value) throws IOException {
            if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            if (value.value != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AppMemberDefinedData decode(ProtoReader reader) throws IOException {
            AppMemberDefinedData.Builder builder = new AppMemberDefinedData.Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1 at the end of this message. A repeated tag 1
            // or 2 overwrites the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.key(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
                    default: {
                        // The field's encoding is peeked first so the matching raw adapter can
                        // consume it. It is then kept as an unknown field for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // This closes the nested message opened by beginMessage, using the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AppMemberDefinedData redact(AppMemberDefinedData value) {
            // Only unknown fields are cleared, since neither key nor value is marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
