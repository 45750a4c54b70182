/*
 * Defines a Wire protobuf message holding three required unsigned 32-bit values: conn_ip, flow and
 * srctype, at tags 1 to 3. Instances come from Builder, which refuses to build while any field is
 * null. The nested adapter turns instances into bytes and back. It keeps tags it does not
 * recognise as unknown fields, so they survive a decode-then-encode round trip. equals, hashCode
 * and toString all read the same three fields, and equals and hashCode also include those unknown
 * bytes.
 */
package com.tencent.gpsproto.gchat_groupcontroller;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class OnlineInfo extends Message<OnlineInfo, OnlineInfo.Builder> {
    public static final ProtoAdapter<OnlineInfo> ADAPTER = new ProtoAdapter_OnlineInfo();
    public static final Integer DEFAULT_CONN_IP = 0;
    public static final Integer DEFAULT_FLOW = 0;
    public static final Integer DEFAULT_SRCTYPE = 0;
    private static final long serialVersionUID = 0;
    /**
     * Marked REQUIRED, so build(), and with it decode(), fails when tag 1 is absent. UINT32 values
     * at or above 2^31 are held as negative Integers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer conn_ip;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 2)
    public final Integer flow;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 3)
    public final Integer srctype;
    
    public OnlineInfo(Integer conn_ip, Integer flow, Integer srctype) {
        this(conn_ip, flow, srctype, ByteString.EMPTY);
    }
    
    public OnlineInfo(Integer conn_ip, Integer flow, Integer srctype, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.conn_ip = conn_ip;
        this.flow = flow;
        this.srctype = srctype;
    }
    
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.conn_ip = this.conn_ip;
        builder.flow = this.flow;
        builder.srctype = this.srctype;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof OnlineInfo)) {
            return false;
        }
        OnlineInfo o = (OnlineInfo) other;
        // Required fields are compared with equals() directly, which assumes they are non-null, as
        // build() guarantees. Two instances that differ only in unknown fields are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !this.conn_ip.equals(o.conn_ip) || !this.flow.equals(o.flow) || !this.srctype.equals(o.srctype)) {
            equal = false;
        }
        return equal;
    }
    
    public int hashCode() {
        // hashCode is the cache field inherited from Message, and zero means not yet computed. A
        // message whose hash really is zero is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Base-37 fold in tag order. For conn_ip=1, flow=2 and srctype=3 it gives u*50653 + 1446,
        // where u is the unknown-fields hash, wrapping on int overflow.
        int computed = (((((unknownFields().hashCode() * 37) + this.conn_ip.hashCode()) * 37) + this.flow.hashCode()) * 37) + this.srctype.hashCode();
        this.hashCode = computed;
        return computed;
    }
    
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", conn_ip=").append(this.conn_ip);
        builder.append(", flow=").append(this.flow);
        builder.append(", srctype=").append(this.srctype);
        // Each field adds a leading ", ", and the first two characters are then swapped for the
        // prefix, giving e.g. OnlineInfo{conn_ip=1, flow=2, srctype=3}.
        return builder.replace(0, 2, "OnlineInfo{").append('}').toString();
    }
    
    private static final class ProtoAdapter_OnlineInfo extends ProtoAdapter<OnlineInfo> {
        ProtoAdapter_OnlineInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, OnlineInfo.class);
        }
        
        public int encodedSize(OnlineInfo value) {
            // Must equal the bytes encode() writes, because the adapter is length-delimited and
            // this size becomes the length prefix when the message is nested. Each field costs one
            // tag byte plus a 1-to-5-byte varint, so values 1, 2, 3 give 6 bytes plus any unknown
            // bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.conn_ip) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.flow) + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.srctype) + value.unknownFields().size();
        }
        
        public void encode(ProtoWriter writer, OnlineInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.conn_ip);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.flow);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.srctype);
            // Unknown fields are appended raw after the known ones, so their original position
            // among the fields is not kept.
            writer.writeBytes(value.unknownFields());
        }
        
        public OnlineInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // nextTag() returns -1 once the bytes bounded by beginMessage() are used up.
                // endMessage(token) must then run before build().
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.conn_ip(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.flow(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 3:
                            builder.srctype(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags are read with the raw adapter for their wire type
                            // and kept, so fields this class does not know pass through unchanged.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }
        
        /**
         * No field here is marked redacted, so only the unknown fields are dropped.
         */
        public OnlineInfo redact(OnlineInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    public static final class Builder extends com.squareup.wire.Message.Builder<OnlineInfo, Builder> {
        public Integer conn_ip;
        public Integer flow;
        public Integer srctype;
        
        public Builder conn_ip(Integer conn_ip) {
            this.conn_ip = conn_ip;
            return this;
        }
        
        public Builder flow(Integer flow) {
            this.flow = flow;
            return this;
        }
        
        public Builder srctype(Integer srctype) {
            this.srctype = srctype;
            return this;
        }
        
        public OnlineInfo build() {
            // All three required fields must be set. Otherwise missingRequiredFields builds an
            // exception naming the ones still null.
            if (this.conn_ip != null && this.flow != null && this.srctype != null) {
                return new OnlineInfo(this.conn_ip, this.flow, this.srctype, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.conn_ip, "conn_ip", this.flow, "flow", this.srctype, "srctype");
        }
    }
}
