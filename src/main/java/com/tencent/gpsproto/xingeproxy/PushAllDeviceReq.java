/*
 * Defines an immutable protobuf push-request message holding a repeated list of unsigned
 * client-type codes, a source code, a nested PushPayload, raw send-time bytes, and loop count and
 * interval values. Instances come from the Builder or from the nested adapter's decode, which
 * fills a Builder tag by tag and then calls build. newBuilder goes the other way, for edits. The
 * private adapter, exposed as ADAPTER, sizes, encodes, decodes and redacts the message, writing
 * tags 1 to 6 in order and then any unknown fields kept from decoding. Every scalar field is
 * nullable and is left off the wire when null.
 */
package com.tencent.gpsproto.xingeproxy;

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

public final class PushAllDeviceReq extends Message<PushAllDeviceReq, PushAllDeviceReq.Builder> {
    /**
     * Handed to the Message superclass by every instance, so serialization through the base class
     * routes to ProtoAdapter_PushAllDeviceReq.
     */
    public static final ProtoAdapter<PushAllDeviceReq> ADAPTER = new ProtoAdapter_PushAllDeviceReq();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are only published; neither the constructor nor decode substitutes them, so
     * an absent field stays null rather than 0 or empty.
     */
    public static final Integer DEFAULT_SOURCE = 0;

    public static final ByteString DEFAULT_SEND_TIME = ByteString.EMPTY;

    public static final Integer DEFAULT_LOOP_TIMES = 0;

    public static final Integer DEFAULT_LOOP_INTERVAL = 0;

    /**
     * Uses the non-packed repeated adapter, so each element is its own tag-1 entry, and an empty
     * list writes nothing.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED
    )
    public final List<Integer> client_type_list;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer source;

    @WireField(
            tag = 3,
            adapter = "com.tencent.gpsproto.xingeproxy.PushPayload#ADAPTER"
    )
    public final PushPayload payload;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString send_time;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer loop_times;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer loop_interval;

    public PushAllDeviceReq(List<Integer> client_type_list, Integer source, PushPayload payload, ByteString send_time, Integer loop_times, Integer loop_interval) {
        this(client_type_list, source, payload, send_time, loop_times, loop_interval, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the bytes of tags this class does not recognize, kept from decode so
     * that re-encoding reproduces them. client_type_list is turned into an unmodifiable list by
     * immutableCopyOf. The other fields are stored as given, null included.
     */
    public PushAllDeviceReq(List<Integer> client_type_list, Integer source, PushPayload payload, ByteString send_time, Integer loop_times, Integer loop_interval, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.client_type_list = Internal.immutableCopyOf("client_type_list", client_type_list);
        this.source = source;
        this.payload = payload;
        this.send_time = send_time;
        this.loop_times = loop_times;
        this.loop_interval = loop_interval;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The builder gets a mutable list of its own, so adding elements there leaves this
        // message's list untouched.
        builder.client_type_list = Internal.copyOf("client_type_list", client_type_list);
        builder.source = source;
        builder.payload = payload;
        builder.send_time = send_time;
        builder.loop_times = loop_times;
        builder.loop_interval = loop_interval;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PushAllDeviceReq)) return false;
        PushAllDeviceReq o = (PushAllDeviceReq) other;
        // The list is compared without a null guard because the constructor always sets it; the
        // other fields may be null, hence Internal.equals. Unknown fields take part, so two
        // messages that differ only in unrecognized tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && client_type_list.equals(o.client_type_list)
                && Internal.equals(source, o.source)
                && Internal.equals(payload, o.payload)
                && Internal.equals(send_time, o.send_time)
                && Internal.equals(loop_times, o.loop_times)
                && Internal.equals(loop_interval, o.loop_interval);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
        // message whose real hash is 0 just recomputes the same value each call, since all fields
        // are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + client_type_list.hashCode();
            result = result * 37 + (source != null ? source.hashCode() : 0);
            result = result * 37 + (payload != null ? payload.hashCode() : 0);
            result = result * 37 + (send_time != null ? send_time.hashCode() : 0);
            result = result * 37 + (loop_times != null ? loop_times.hashCode() : 0);
            result = result * 37 + (loop_interval != null ? loop_interval.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", ", and the final replace swaps the first two characters for the
        // class prefix. For example, only source=3 set gives "PushAllDeviceReq{source=3}", and
        // with nothing set the empty buffer becomes "PushAllDeviceReq{}".
        if (!client_type_list.isEmpty()) builder.append(", client_type_list=").append(client_type_list);
        if (source != null) builder.append(", source=").append(source);
        if (payload != null) builder.append(", payload=").append(payload);
        if (send_time != null) builder.append(", send_time=").append(send_time);
        if (loop_times != null) builder.append(", loop_times=").append(loop_times);
        if (loop_interval != null) builder.append(", loop_interval=").append(loop_interval);
        return builder.replace(0, 2, "PushAllDeviceReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PushAllDeviceReq, Builder> {
        public List<Integer> client_type_list;

        public Integer source;

        public PushPayload payload;

        public ByteString send_time;

        public Integer loop_times;

        public Integer loop_interval;

        public Builder() {
            // Starts with an empty mutable list, so decode can append to it directly, one element
            // per tag-1 entry.
            client_type_list = Internal.newMutableList();
        }

        public Builder client_type_list(List<Integer> client_type_list) {
            // Throws on a null element; the list itself is then held by reference until build.
            Internal.checkElementsNotNull(client_type_list);
            this.client_type_list = client_type_list;
            return this;
        }

        public Builder source(Integer source) {
            this.source = source;
            return this;
        }

        public Builder payload(PushPayload payload) {
            this.payload = payload;
            return this;
        }

        public Builder send_time(ByteString send_time) {
            this.send_time = send_time;
            return this;
        }

        public Builder loop_times(Integer loop_times) {
            this.loop_times = loop_times;
            return this;
        }

        public Builder loop_interval(Integer loop_interval) {
            this.loop_interval = loop_interval;
            return this;
        }

        @Override
        public PushAllDeviceReq build() {
            // Unset fields pass through as null; no field here is required, so build does not fail
            // on missing values.
            return new PushAllDeviceReq(client_type_list, source, payload, send_time, loop_times, loop_interval, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PushAllDeviceReq extends ProtoAdapter<PushAllDeviceReq> {
        ProtoAdapter_PushAllDeviceReq() {
            // LENGTH_DELIMITED because, when nested, the whole message is written as one
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, PushAllDeviceReq.class);
        }

        @Override
        public int encodedSize(PushAllDeviceReq value) {
            // The total must match byte for byte what encode writes, or length prefixes computed
            // from it will be wrong. For example, source=300 costs 1 tag byte plus a 2-byte
            // varint, 3 in all, and client_type_list [1, 2] costs 2 bytes per element, 4 in all.
            return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.client_type_list)
                    + (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.source) : 0)
                    + (value.payload != null ? PushPayload.ADAPTER.encodedSizeWithTag(3, value.payload) : 0)
                    + (value.send_time != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.send_time) : 0)
                    + (value.loop_times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.loop_times) : 0)
                    + (value.loop_interval != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.loop_interval) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PushAllDeviceReq value) throws IOException {
            // Fields go out in ascending tag order with nulls omitted; unknown fields are appended
            // raw after all known tags.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.client_type_list);
            if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.source);
            if (value.payload != null) PushPayload.ADAPTER.encodeWithTag(writer, 3, value.payload);
            if (value.send_time != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.send_time);
            if (value.loop_times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.loop_times);
            if (value.loop_interval != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.loop_interval);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PushAllDeviceReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token bounds this message, so nextTag returns -1 at its end; endMessage must
            // receive the same token to return to the enclosing message.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // For the repeated tag, each occurrence appends an element. For single-valued
                    // tags, a later occurrence overwrites the earlier one through its setter.
                    case 1: builder.client_type_list.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.source(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.payload(PushPayload.ADAPTER.decode(reader)); break;
                    case 4: builder.send_time(ProtoAdapter.BYTES.decode(reader)); break;
                    case 5: builder.loop_times(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.loop_interval(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unrecognized tags are read with the raw adapter for their wire encoding
                        // and kept, so they survive a decode followed by an encode.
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
        public PushAllDeviceReq redact(PushAllDeviceReq value) {
            Builder builder = value.newBuilder();
            // Redaction reaches into the nested payload through that type's own adapter, leaves
            // this message's other fields unchanged, and drops unknown fields.
            if (builder.payload != null) builder.payload = PushPayload.ADAPTER.redact(builder.payload);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
