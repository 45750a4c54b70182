/*
 * Defines an immutable Wire protobuf message with a required unsigned 32-bit result at tag 1 and
 * an optional string errmsg at tag 2, together with its codec. The Builder collects both values,
 * and build() refuses to create an instance without result, so decoding a payload that lacks tag 1
 * fails. ADAPTER writes result unconditionally, writes errmsg only when it is set, and then
 * appends any unknown-field bytes kept from an earlier decode.
 */
package com.tencent.gpsproto.channel_video_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChannelVideoOperateRsp extends Message<ChannelVideoOperateRsp, ChannelVideoOperateRsp.Builder> {
    public static final ProtoAdapter<ChannelVideoOperateRsp> ADAPTER = new OperateRspAdapter();
    public static final String DEFAULT_ERRMSG = "";
    public static final Integer DEFAULT_RESULT = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String errmsg;
    /**
     * Because of the REQUIRED label, build() rejects a null result. encode, encodedSize, equals
     * and hashCode all read result without checking for null, so they depend on it being set.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.REQUIRED, tag = 1)
    public final Integer result;

    public static final class Builder extends com.squareup.wire.Message.Builder<ChannelVideoOperateRsp, Builder> {
        public String errmsg;
        public Integer result;

        /**
         * Internal.missingRequiredFields creates an exception naming "result", and it is thrown
         * here. A Builder that has only errmsg set therefore cannot be built.
         */
        public ChannelVideoOperateRsp build() {
            if (this.result != null) {
                return new ChannelVideoOperateRsp(this.result, this.errmsg, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.result, "result");
        }

        public Builder errmsg(String errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }
    }

    private static final class OperateRspAdapter extends ProtoAdapter<ChannelVideoOperateRsp> {
        OperateRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelVideoOperateRsp.class);
        }

        /**
         * Tag 1 fills result, tag 2 fills errmsg, and any other tag is kept as unknown bytes. The
         * final build() applies the required check, so a payload without tag 1 throws instead of
         * returning a message. When a tag repeats, the last value wins.
         */
        public ChannelVideoOperateRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        builder.errmsg(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.result(ProtoAdapter.UINT32.decode(protoReader));
                }
            }
        }

        /**
         * result is written even when it is 0, which costs 2 bytes (a tag byte and a varint 0).
         * errmsg is skipped only when it is null.
         */
        public void encode(ProtoWriter protoWriter, ChannelVideoOperateRsp channelVideoOperateRsp) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(protoWriter, 1, channelVideoOperateRsp.result);
            if (channelVideoOperateRsp.errmsg != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, channelVideoOperateRsp.errmsg);
            }
            protoWriter.writeBytes(channelVideoOperateRsp.unknownFields());
        }

        /**
         * This must match encode exactly. For example, result 0 with errmsg "x" gives 2 + (1 tag
         * byte + 1 length byte + 1 byte) = 5, plus the size of any unknown fields.
         */
        public int encodedSize(ChannelVideoOperateRsp channelVideoOperateRsp) {
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, channelVideoOperateRsp.result) + (channelVideoOperateRsp.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, channelVideoOperateRsp.errmsg) : 0)) + channelVideoOperateRsp.unknownFields().size();
        }

        /**
         * Both declared fields are kept and only the unknown bytes are dropped. The build() inside
         * succeeds as long as the instance has a result.
         */
        public ChannelVideoOperateRsp redact(ChannelVideoOperateRsp channelVideoOperateRsp) {
            Builder newBuilder = channelVideoOperateRsp.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public ChannelVideoOperateRsp(Integer result, String errmsg) {
        this(result, errmsg, ByteString.EMPTY);
    }

    public ChannelVideoOperateRsp(Integer result, String errmsg, ByteString byteString) {
        super(ADAPTER, byteString);
        this.result = result;
        this.errmsg = errmsg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.errmsg = this.errmsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelVideoOperateRsp)) {
            return false;
        }
        ChannelVideoOperateRsp channelVideoOperateRsp = (ChannelVideoOperateRsp) obj;
        return unknownFields().equals(channelVideoOperateRsp.unknownFields()) && this.result.equals(channelVideoOperateRsp.result) && Internal.equals(this.errmsg, channelVideoOperateRsp.errmsg);
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Starting from the unknown fields' hash, the code multiplies by 37 and adds result's
        // hash, then multiplies by 37 again and adds errmsg's hash (0 when errmsg is null). The
        // result is cached in the inherited field, and a value of 0 is recomputed on each call.
        int hashCode = ((unknownFields().hashCode() * 37) + this.result.hashCode()) * 37;
        i = this.errmsg != null ? this.errmsg.hashCode() : 0;
        i += hashCode;
        this.hashCode = i;
        return i;
    }

    /**
     * result is appended unconditionally, so the buffer always begins with ", result=". The
     * replace then turns that leading ", " into the class name and an opening brace.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(", result=");
        stringBuilder.append(this.result);
        if (this.errmsg != null) {
            stringBuilder.append(", errmsg=");
            stringBuilder.append(this.errmsg);
        }
        StringBuilder replace = stringBuilder.replace(0, 2, "ChannelVideoOperateRsp{");
        replace.append('}');
        return replace.toString();
    }
}
