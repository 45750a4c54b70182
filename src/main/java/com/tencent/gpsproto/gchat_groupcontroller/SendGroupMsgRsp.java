/*
 * Defines a Wire protobuf response message holding a required signed result code at tag 1,
 * zigzag-encoded as SINT32, and an optional err_info string at tag 2. Builder refuses to build
 * without result. The adapter writes result, then err_info only when it is non-null, then any
 * unknown fields kept from decoding. Equality, hashing and printing all follow that same null
 * handling for err_info.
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

public final class SendGroupMsgRsp extends Message<SendGroupMsgRsp, SendGroupMsgRsp.Builder> {
    public static final ProtoAdapter<SendGroupMsgRsp> ADAPTER = new ProtoAdapter_SendGroupMsgRsp();
    public static final String DEFAULT_ERR_INFO = "";
    public static final Integer DEFAULT_RESULT = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String err_info;
    /**
     * SINT32 uses zigzag encoding, so small negative results stay short: -1 becomes 1 and takes
     * one varint byte, where plain int32 would take ten.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer result;
    
    public SendGroupMsgRsp(Integer result, String err_info) {
        this(result, err_info, ByteString.EMPTY);
    }
    
    public SendGroupMsgRsp(Integer result, String err_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_info = err_info;
    }
    
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.err_info = this.err_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SendGroupMsgRsp)) {
            return false;
        }
        SendGroupMsgRsp o = (SendGroupMsgRsp) other;
        // result is compared with equals() and so must be non-null, as build() ensures. err_info
        // may be null on either side.
        if (!unknownFields().equals(o.unknownFields()) || !this.result.equals(o.result) || !Internal.equals(this.err_info, o.err_info)) {
            equal = false;
        }
        return equal;
    }
    
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // For result=0 and a null err_info, the hash reduces to u*1369, where u is the
        // unknown-fields hash. A computed 0 is never cached and is recomputed on each call.
        int computed = (((unknownFields().hashCode() * 37) + this.result.hashCode()) * 37) + (this.err_info != null ? this.err_info.hashCode() : 0);
        this.hashCode = computed;
        return computed;
    }
    
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(this.result);
        if (this.err_info != null) {
            builder.append(", err_info=").append(this.err_info);
        }
        // With only result set, this yields e.g. SendGroupMsgRsp{result=0}.
        return builder.replace(0, 2, "SendGroupMsgRsp{").append('}').toString();
    }
    
    private static final class ProtoAdapter_SendGroupMsgRsp extends ProtoAdapter<SendGroupMsgRsp> {
        ProtoAdapter_SendGroupMsgRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, SendGroupMsgRsp.class);
        }
        
        public int encodedSize(SendGroupMsgRsp value) {
            // result=-1 with no err_info and no unknown fields gives 2 bytes: the key for tag 1
            // and the zigzag varint 1.
            return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result) + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0) + value.unknownFields().size();
        }
        
        public void encode(ProtoWriter writer, SendGroupMsgRsp value) throws IOException {
            // result is written unconditionally because it is required.
            ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_info != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
            }
            writer.writeBytes(value.unknownFields());
        }
        
        public SendGroupMsgRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        case 1:
                            // Reading tag 1 a second time replaces the earlier result.
                            builder.result(ProtoAdapter.SINT32.decode(reader));
                            break;
                        case 2:
                            builder.err_info(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Tags other than 1 and 2 are kept as unknown fields with their wire
                            // type, so re-encoding preserves them.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    // If tag 1 never appeared, build() throws, so a response missing its result
                    // cannot be decoded.
                    return builder.build();
                }
            }
        }
        
        /**
         * Only the unknown fields are dropped, and result and err_info are both kept.
         */
        public SendGroupMsgRsp redact(SendGroupMsgRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
    
    public static final class Builder extends com.squareup.wire.Message.Builder<SendGroupMsgRsp, Builder> {
        public String err_info;
        public Integer result;
        
        public Builder result(Integer result) {
            this.result = result;
            return this;
        }
        
        public Builder err_info(String err_info) {
            this.err_info = err_info;
            return this;
        }
        
        public SendGroupMsgRsp build() {
            // err_info may stay null; only result is checked before the message is built.
            if (this.result != null) {
                return new SendGroupMsgRsp(this.result, this.err_info, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.result, "result");
        }
    }
}
