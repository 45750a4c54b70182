/*
 * Holds two pairs of uint32 values, a has-more value and a start index, one pair for 1v1 sessions
 * and one for group sessions, as a Wire protobuf message under tags 1 to 4. A caller either fills
 * a Builder and calls build, or decodes bytes through ADAPTER, which reads each tag into a fresh
 * Builder and then builds. Every field is optional: null stands for "not on the wire", and encode,
 * encodedSize, equals, hashCode and toString all check for null before using a field. Bytes under
 * tags other than 1 to 4 are kept in the message as unknown fields, so re-encoding a decoded
 * Position gives back those tags as well.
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

public final class Position extends Message<Position, Position.Builder> {
    /**
     * Singleton adapter, created once per class and given to every instance through the base
     * constructor.
     */
    public static final ProtoAdapter<Position> ADAPTER = new PositionAdapter();

    public static final Integer DEFAULT_SESSION_1V1_HAS_MORE = 0;

    public static final Integer DEFAULT_SESSION_1V1_START_INDEX = 0;

    public static final Integer DEFAULT_SESSION_GROUP_HAS_MORE = 0;

    public static final Integer DEFAULT_SESSION_GROUP_START_INDEX = 0;

    private static final long serialVersionUID = 0L;

    /**
     * Although the name suggests a flag, the field is a full uint32; nothing here limits it to 0
     * or 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer session_1v1_has_more;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer session_1v1_start_index;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer session_group_has_more;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer session_group_start_index;

    /**
     * Convenience form for messages built in code; it starts with no unknown fields.
     */
    public Position(Integer session_1v1_has_more, Integer session_1v1_start_index, Integer session_group_has_more, Integer session_group_start_index) {
        this(session_1v1_has_more, session_1v1_start_index, session_group_has_more, session_group_start_index, ByteString.EMPTY);
    }

    /**
     * All four values are stored as given, nulls included; no range or consistency check links a
     * has_more value to its start index.
     */
    public Position(Integer session_1v1_has_more, Integer session_1v1_start_index, Integer session_group_has_more, Integer session_group_start_index, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.session_1v1_has_more = session_1v1_has_more;
        this.session_1v1_start_index = session_1v1_start_index;
        this.session_group_has_more = session_group_has_more;
        this.session_group_start_index = session_group_start_index;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.session_1v1_has_more = session_1v1_has_more;
        builder.session_1v1_start_index = session_1v1_start_index;
        builder.session_group_has_more = session_group_has_more;
        builder.session_group_start_index = session_group_start_index;
        // Without this call, a decode followed by newBuilder().build() would silently lose any
        // unrecognised tags.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Position)) return false;
        Position o = (Position) other;
        // Internal.equals treats two nulls as equal, so two messages that both leave a field unset
        // still compare equal on that field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(session_1v1_has_more, o.session_1v1_has_more)
                && Internal.equals(session_1v1_start_index, o.session_1v1_start_index)
                && Internal.equals(session_group_has_more, o.session_group_has_more)
                && Internal.equals(session_group_start_index, o.session_group_start_index);
    }

    @Override
    public int hashCode() {
        // The computed hash is stored in the inherited hashCode field; this is safe to repeat
        // because all fields are final and cannot change after construction.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null; int
            // overflow simply wraps.
            result = result * 37 + (session_1v1_has_more != null ? session_1v1_has_more.hashCode() : 0);
            result = result * 37 + (session_1v1_start_index != null ? session_1v1_start_index.hashCode() : 0);
            result = result * 37 + (session_group_has_more != null ? session_group_has_more.hashCode() : 0);
            result = result * 37 + (session_group_start_index != null ? session_group_start_index.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (session_1v1_has_more != null) builder.append(", session_1v1_has_more=").append(session_1v1_has_more);
        if (session_1v1_start_index != null) builder.append(", session_1v1_start_index=").append(session_1v1_start_index);
        if (session_group_has_more != null) builder.append(", session_group_has_more=").append(session_group_has_more);
        if (session_group_start_index != null) builder.append(", session_group_start_index=").append(session_group_start_index);
        // replace(0, 2, ...) removes the ", " added by the first field present, producing for
        // example "Position{session_1v1_start_index=5}"; when every field is null it gives
        // "Position{}".
        return builder.replace(0, 2, "Position{").append('}').toString();
    }

    private static final class PositionAdapter extends ProtoAdapter<Position> {
        PositionAdapter() {
            // LENGTH_DELIMITED lets a Position be nested inside another message as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, Position.class);
        }

        @Override
        public int encodedSize(Position value) {
            // Worked example: only session_1v1_start_index=300 is set, which needs a 1-byte key
            // plus a 2-byte varint (300 needs 9 bits, split into two 7-bit groups), so the size is
            // 3 plus the unknown-field bytes.
            return (value.session_1v1_has_more != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.session_1v1_has_more) : 0)
                    + (value.session_1v1_start_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.session_1v1_start_index) : 0)
                    + (value.session_group_has_more != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.session_group_has_more) : 0)
                    + (value.session_group_start_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.session_group_start_index) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public Position decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage, which checks that the reader
            // ended exactly at this message's boundary.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // Tags may arrive in any order; each case routes the value to its own builder
                // setter, so fields missing from the input stay null.
                switch (tag) {
                    case 1: builder.session_1v1_has_more(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.session_1v1_start_index(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.session_group_has_more(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.session_group_start_index(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // For a tag outside 1 to 4, the wire type is read first so the matching
                        // raw adapter can consume exactly that field's bytes.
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
        public void encode(ProtoWriter writer, Position value) throws IOException {
            // Known fields are written in tag order and only when non-null, which keeps the output
            // in step with encodedSize.
            if (value.session_1v1_has_more != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.session_1v1_has_more);
            if (value.session_1v1_start_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.session_1v1_start_index);
            if (value.session_group_has_more != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.session_group_has_more);
            if (value.session_group_start_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.session_group_start_index);
            // Unknown bytes are written last as they were stored, so encode followed by decode
            // gives an equal message.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Position redact(Position value) {
            // No field carries a redacted marker, so every value is kept and only the unknown
            // fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<Position, Builder> {
        /**
         * Public and mutable, so callers can assign it directly instead of calling the fluent
         * setter; null leaves the field absent.
         */
        public Integer session_1v1_has_more;

        public Integer session_1v1_start_index;

        public Integer session_group_has_more;

        public Integer session_group_start_index;

        public Builder() {
        }

        /**
         * Returns the same builder so calls can be chained; passing null clears a value set
         * earlier.
         */
        public Builder session_1v1_has_more(Integer session_1v1_has_more) {
            this.session_1v1_has_more = session_1v1_has_more;
            return this;
        }

        public Builder session_1v1_start_index(Integer session_1v1_start_index) {
            this.session_1v1_start_index = session_1v1_start_index;
            return this;
        }

        public Builder session_group_has_more(Integer session_group_has_more) {
            this.session_group_has_more = session_group_has_more;
            return this;
        }

        public Builder session_group_start_index(Integer session_group_start_index) {
            this.session_group_start_index = session_group_start_index;
            return this;
        }

        @Override
        public Position build() {
            // Copies the current values into a new immutable Position; the builder stays usable
            // and can build again.
            return new Position(session_1v1_has_more, session_1v1_start_index, session_group_has_more, session_group_start_index, super.buildUnknownFields());
        }
    }
}
