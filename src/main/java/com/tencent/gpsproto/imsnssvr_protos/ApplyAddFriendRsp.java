/*
 * Holds a reply made of an unsigned 32-bit number under tag 1 and a text field under tag 2, and
 * converts it to and from protocol buffer bytes with Wire. The Builder gathers values for build().
 * The Adapter decodes bytes into a Builder and encodes a message field by field, followed by any
 * unknown tags it kept. Either field may be null, and a null field is left out of the output.
 */
package com.tencent.gpsproto.imsnssvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ApplyAddFriendRsp extends Message<ApplyAddFriendRsp, ApplyAddFriendRsp.Builder> {
    public static final ProtoAdapter<ApplyAddFriendRsp> ADAPTER = new Adapter();

    private static final long serialVersionUID = 0L;

    /**
     * Decoding does not fill this in, so a reply without tag 1 has a null result rather than 0.
     */
    public static final Integer DEFAULT_RESULT = Integer.valueOf(0);

    public static final String DEFAULT_ERRMSG = "";

    /**
     * Stored as a Java int, so a wire value above Integer.MAX_VALUE reads back as a negative
     * Integer and is written out again with the same bits.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 1
    )
    public final Integer result;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String errmsg;

    public ApplyAddFriendRsp(Integer result, String errmsg) {
        this(result, errmsg, ByteString.EMPTY);
    }

    public ApplyAddFriendRsp(Integer result, String errmsg, ByteString unknownFields) {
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
        if (!(other instanceof ApplyAddFriendRsp)) return false;
        ApplyAddFriendRsp o = (ApplyAddFriendRsp) other;
        // Compares unknown bytes first, then the two fields; null equals only null.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(result, o.result)
                && Internal.equals(errmsg, o.errmsg);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // this.result is needed here because the local hash variable shadows the field of the
            // same name.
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
        // With result 0 and errmsg "ok" this gives "ApplyAddFriendRsp{result=0, errmsg=ok}"; a
        // null field is left out entirely.
        return builder.replace(0, 2, "ApplyAddFriendRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ApplyAddFriendRsp, Builder> {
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
        public ApplyAddFriendRsp build() {
            return new ApplyAddFriendRsp(result, errmsg, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<ApplyAddFriendRsp> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ApplyAddFriendRsp.class);
        }

        @Override
        public int encodedSize(ApplyAddFriendRsp value) {
            // A null result adds nothing, while a result of 300 costs 3 bytes: one key byte plus a
            // two-byte varint.
            return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
                    + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ApplyAddFriendRsp value) throws IOException {
            if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ApplyAddFriendRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 or 2 arrives more than once, the last value wins.
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read raw in the encoding it arrived with and kept, so it is
                    // written back out by encode.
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
        public ApplyAddFriendRsp redact(ApplyAddFriendRsp value) {
            Builder builder = value.newBuilder();
            // Neither field is marked for redaction, so only unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
