/*
 * Represents a response message with a required unsigned result and an optional err_msg string,
 * serialized with Wire protobuf. Builder.build() refuses a null result. DelHistoryMsgRspAdapter's
 * decode routes every tag into a Builder and ends with build(), so a payload without tag 1 fails
 * to decode. Tags other than 1 and 2 are kept as unknown fields and written back after the known
 * ones.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DelHistoryMsgRsp extends Message<DelHistoryMsgRsp, DelHistoryMsgRsp.Builder> {
    public static final ProtoAdapter<DelHistoryMsgRsp> ADAPTER;
    /**
     * Neither build() nor decode() applies these defaults, so an absent err_msg stays null.
     */
    public static final String DEFAULT_ERR_MSG;
    public static final Integer DEFAULT_RESULT;
    private static final long serialVersionUID = 0;
    /**
     * Optional: when null it is left out of size, encoding and toString, and it adds 0 to
     * hashCode.
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String err_msg;
    /**
     * Read into a Java Integer, so an unsigned value of 2^31 or more appears negative.
     */
    @WireField(tag = 1, label = WireField.Label.REQUIRED, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer result;

    public static final class Builder extends com.squareup.wire.Message.Builder<DelHistoryMsgRsp, Builder> {
        public String err_msg;
        public Integer result;

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        /**
         * Throws an exception naming result when result is unset; err_msg may stay null.
         */
        public DelHistoryMsgRsp build() {
            if (this.result != null) {
                return new DelHistoryMsgRsp(this.result, this.err_msg, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.result, "result");
        }
    }

    private static final class DelHistoryMsgRspAdapter extends ProtoAdapter<DelHistoryMsgRsp> {
        DelHistoryMsgRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, DelHistoryMsgRsp.class);
        }

        /**
         * Must equal what encode() writes. For example, result=0 and err_msg="ok" give 2 bytes for
         * tag 1 (key plus varint; 0 is still written because only null is skipped) and 4 for tag 2
         * (key, length byte and two characters), 6 in all.
         */
        public int encodedSize(DelHistoryMsgRsp value) {
            return (ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, DelHistoryMsgRsp value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            }
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Tag 1 is handled by the outer else branch and tag 2 by the switch, which behaves like a
         * single switch. A repeated tag overwrites the earlier value through the setter.
         */
        public DelHistoryMsgRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                if (nextTag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (nextTag != 1) {
                    switch (nextTag) {
                        case 2:
                            builder.err_msg(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    builder.result(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        /**
         * Only unknown fields are removed; result and err_msg stay, and build() still requires
         * result.
         */
        public DelHistoryMsgRsp redact(DelHistoryMsgRsp value) {
            com.squareup.wire.Message.Builder<DelHistoryMsgRsp, Builder> builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public DelHistoryMsgRsp(Integer result, String err_msg) {
        this(result, err_msg, ByteString.EMPTY);
    }

    public DelHistoryMsgRsp(Integer result, String err_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.err_msg = this.err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DelHistoryMsgRsp)) {
            return false;
        }
        DelHistoryMsgRsp o = (DelHistoryMsgRsp) other;
        // result is compared with equals(), so it must be non-null, which build() ensures but the
        // public constructors do not check.
        if (unknownFields().equals(o.unknownFields()) && this.result.equals(o.result) && Internal.equals(this.err_msg, o.err_msg)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is cached in the inherited field with 0 meaning unset, so a true hash of 0 is
     * recomputed on each call.
     */
    public int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        int result = (((unknownFields().hashCode() * 37) + this.result.hashCode()) * 37) + (this.err_msg != null ? this.err_msg.hashCode() : 0);
        this.hashCode = result;
        return result;
    }

    /**
     * For example, result=0 with a null err_msg prints DelHistoryMsgRsp{result=0}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=");
        builder.append(this.result);
        if (this.err_msg != null) {
            builder.append(", err_msg=");
            builder.append(this.err_msg);
        }
        return builder.replace(0, 2, "DelHistoryMsgRsp{").append('}').toString();
    }

    static {
        ADAPTER = new DelHistoryMsgRspAdapter();
        DEFAULT_RESULT = Integer.valueOf(0);
        DEFAULT_ERR_MSG = "";
    }
}
