/*
 * Defines an immutable Wire protobuf response with an optional unsigned 32-bit result on tag 1 and
 * an optional errmsg string on tag 2, and it keeps any unrecognised fields as raw bytes. It works
 * like the request class: callers or the decode loop fill the Builder tag by tag, and build
 * creates the instance. encode writes the non-null fields and then the raw unknown bytes, and
 * encodedSize adds up exactly those pieces.
 */
package com.tencent.gpsproto.immsgboxsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ProcessMsgBoxSocialMsgRsp extends Message<ProcessMsgBoxSocialMsgRsp, ProcessMsgBoxSocialMsgRsp.Builder> {
    public static final ProtoAdapter<ProcessMsgBoxSocialMsgRsp> ADAPTER = new ProtoAdapter_ProcessMsgBoxSocialMsgRsp();

    private static final long serialVersionUID = 0L;

    /**
     * Neither the constructor, the builder nor decode applies these defaults; a missing result or
     * errmsg stays null.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERRMSG = "";

    /**
     * The unsigned 32-bit value sits in a signed Integer, so wire values above 2147483647 read as
     * negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String errmsg;

    public ProcessMsgBoxSocialMsgRsp(Integer result, String errmsg) {
        this(result, errmsg, ByteString.EMPTY);
    }

    public ProcessMsgBoxSocialMsgRsp(Integer result, String errmsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.errmsg = errmsg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProcessMsgBoxSocialMsgRsp)) return false;
        ProcessMsgBoxSocialMsgRsp o = (ProcessMsgBoxSocialMsgRsp) other;
        // Unrecognised bytes take part in equality along with both known fields; a null matches
        // only another null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(result, o.result)
                && Internal.equals(errmsg, o.errmsg);
    }

    @Override
    public int hashCode() {
        // The local result shadows the result field, which is why the field is read as this.result
        // below; 0 in the inherited cache means the hash is not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (result != null) builder.append(", result=").append(result);
        if (errmsg != null) builder.append(", errmsg=").append(errmsg);
        // With result=0 and errmsg="ok" the output is "ProcessMsgBoxSocialMsgRsp{result=0,
        // errmsg=ok}"; with both null it is "ProcessMsgBoxSocialMsgRsp{}".
        return builder.replace(0, 2, "ProcessMsgBoxSocialMsgRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ProcessMsgBoxSocialMsgRsp, Builder> {
        public Integer result;

        public String errmsg;

        public Builder() {
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder errmsg(String errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        @Override
        public ProcessMsgBoxSocialMsgRsp build() {
            return new ProcessMsgBoxSocialMsgRsp(result, errmsg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ProcessMsgBoxSocialMsgRsp extends ProtoAdapter<ProcessMsgBoxSocialMsgRsp> {
        ProtoAdapter_ProcessMsgBoxSocialMsgRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ProcessMsgBoxSocialMsgRsp.class);
        }

        @Override
        public int encodedSize(ProcessMsgBoxSocialMsgRsp value) {
            // For example, result=1 takes 2 bytes (key and one varint byte) and errmsg "ok" takes
            // 4 (key, length, two bytes), so the total is 6 plus any unknown bytes.
            return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
                    + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ProcessMsgBoxSocialMsgRsp value) throws IOException {
            if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ProcessMsgBoxSocialMsgRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; a repeated tag overwrites the earlier value, and
            // unknown tags are kept for re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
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
        public ProcessMsgBoxSocialMsgRsp redact(ProcessMsgBoxSocialMsgRsp value) {
            // Neither field is marked for redaction, so this returns a copy with only the unknown
            // fields removed.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
