/*
 * Models a reply holding a required unsigned result code and an optional error message as raw
 * bytes, in the Square Wire protobuf style. Immutable instances are made either by the nested
 * Builder, whose build() demands result, or by the Adapter's decode, which fills a Builder tag by
 * tag. Encoding writes result, then errmsg if set, then any preserved unknown-field bytes.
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

import okio.ByteString;

public final class SetAccountTokenRsp extends Message<SetAccountTokenRsp, SetAccountTokenRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<SetAccountTokenRsp> ADAPTER = new Adapter();
    /**
     * These defaults are not used by the shown code. Decoding a message without tag 2 leaves
     * errmsg null.
     */
    public static final Integer DEFAULT_RESULT = 0;
    public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer result;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 2
    )
    public final ByteString errmsg;

    public SetAccountTokenRsp(Integer result, ByteString errmsg) {
        this(result, errmsg, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of unrecognized tags. The shorter constructor supplies an
     * empty ByteString, and neither constructor validates result.
     */
    public SetAccountTokenRsp(Integer result, ByteString errmsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.errmsg = this.errmsg;
        // Carrying the unknown fields over lets a message be rebuilt unchanged. redact then strips
        // them from the copy.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean isEqual;
        if(other == this) {
            isEqual = true;
        } else if(!(other instanceof SetAccountTokenRsp)) {
            isEqual = false;
        } else {
            SetAccountTokenRsp o = (SetAccountTokenRsp)other;
            // The null-tolerant Internal.equals is used only for the optional errmsg. result is
            // dereferenced directly.
            isEqual = this.unknownFields().equals(o.unknownFields()) && this.result.equals(o.result) && Internal.equals(this.errmsg, o.errmsg);
        }
        return isEqual;
    }

    public int hashCode() {
        // A computed hash is stored for later calls, with zero meaning "not cached", so a
        // genuinely zero hash is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (this.errmsg != null?this.errmsg.hashCode():0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Output begins with ", result=", and the replace below turns that prefix into
        // "SetAccountTokenRsp{result=".
        builder.append(", result=").append(this.result);
        if(this.errmsg != null) {
            builder.append(", errmsg=").append(this.errmsg);
        }

        return builder.replace(0, 2, "SetAccountTokenRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SetAccountTokenRsp, Builder> {
        public Integer result;
        public ByteString errmsg;
        public Builder() {
        }

        public Builder errmsg(ByteString errmsg) {
            this.errmsg = errmsg;
            return this;
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public SetAccountTokenRsp build() {
            // A null result makes build throw instead of returning. This is also how decode
            // rejects input lacking tag 1.
            if(this.result == null) {
                Internal.missingRequiredFields(new Object[]{this.result, "result"});
                throw null;
            }

            return new SetAccountTokenRsp(this.result, this.errmsg, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<SetAccountTokenRsp> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetAccountTokenRsp.class);
        }

        public int encodedSize(SetAccountTokenRsp value) {
            // Example: result 300 needs a 2-byte varint plus one key byte, so 3 bytes. A null
            // errmsg adds nothing, so the total is 3 plus the unknown-field bytes.
            return UINT32.encodedSizeWithTag(1, value.result) + (value.errmsg != null?BYTES.encodedSizeWithTag(2, value.errmsg):0) + value.unknownFields().size();
        }

        public SetAccountTokenRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                // -1 marks the end of this message's bytes. Only then does endMessage run and the
                // Builder validate the required result.
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        builder.result(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.errmsg(BYTES.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded according to their wire encoding and kept,
                        // so encode can write them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public void encode(ProtoWriter writer, SetAccountTokenRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.result);
            // This condition mirrors the one in encodedSize. Both must agree or the length written
            // for an embedded message will not match its bytes.
            if(value.errmsg != null) {
                BYTES.encodeWithTag(writer, 2, value.errmsg);
            }

            writer.writeBytes(value.unknownFields());
        }

        public SetAccountTokenRsp redact(SetAccountTokenRsp value) {
            // Clears only the unknown fields, leaving result and errmsg intact.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
