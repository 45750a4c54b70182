/*
 * Models a reply that carries a required unsigned result code and an optional raw-bytes error
 * message, following the Square Wire protobuf message pattern. Instances are immutable. The nested
 * Builder collects field values, and build() insists on result. The private Adapter converts to
 * and from the wire format, and decode sends every field through the Builder. Tags the Adapter
 * does not know are kept as unknown fields, so a decode followed by an encode carries them along
 * after the known fields.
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

public final class SetAccountTokenNewRsp extends Message<SetAccountTokenNewRsp, SetAccountTokenNewRsp.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<SetAccountTokenNewRsp> ADAPTER = new Adapter();
    /**
     * The constructors, the Builder and decode never apply these DEFAULT_ constants. A message
     * decoded without tag 2 therefore has a null errmsg, not an empty one.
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
    public SetAccountTokenNewRsp(Integer result, ByteString errmsg) {
        this(result, errmsg, ByteString.EMPTY);
    }
    public SetAccountTokenNewRsp(Integer result, ByteString errmsg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
    }
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = this.result;
        builder.errmsg = this.errmsg;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }
    public boolean equals(Object other) {
        boolean isEqual;
        if(other == this) {
            isEqual = true;
        } else if(!(other instanceof SetAccountTokenNewRsp)) {
            isEqual = false;
        } else {
            SetAccountTokenNewRsp o = (SetAccountTokenNewRsp)other;
            // errmsg goes through Internal.equals because it may be null, while result is compared
            // directly. Unknown fields also count, so two messages with the same known fields but
            // different extra tags are unequal.
            isEqual = this.unknownFields().equals(o.unknownFields()) && this.result.equals(o.result) && Internal.equals(this.errmsg, o.errmsg);
        }
        return isEqual;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where zero means "not computed yet",
        // so a hash that really is zero is recomputed on each call. The value is (u*37+r)*37+e,
        // where u, r and e are the hashes of the unknown fields, result and errmsg (e is 0 when
        // errmsg is null).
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
        // Each part starts with ", ", and the final replace swaps those first two characters for
        // the class name. For example, result 0 with no errmsg gives
        // "SetAccountTokenNewRsp{result=0}".
        builder.append(", result=").append(this.result);
        if(this.errmsg != null) {
            builder.append(", errmsg=").append(this.errmsg);
        }

        return builder.replace(0, 2, "SetAccountTokenNewRsp{").append('}').toString();
    }
    public static final class Builder extends Message.Builder<SetAccountTokenNewRsp, Builder> {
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

        public SetAccountTokenNewRsp build() {
            // build throws instead of returning when the required result is unset. Decoding input
            // that lacks tag 1 ends up here.
            if(this.result == null) {
                Internal.missingRequiredFields(new Object[]{this.result, "result"});
                throw null;
            }

            return new SetAccountTokenNewRsp(this.result, this.errmsg, super.buildUnknownFields());
        }
    }

    private static final class Adapter extends ProtoAdapter<SetAccountTokenNewRsp> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetAccountTokenNewRsp.class);
        }

        public int encodedSize(SetAccountTokenNewRsp value) {
            int result = 0;

            Integer resultField = value.result;
            // Tag 1 is always counted. Result 0 takes 2 bytes (one key byte and one varint byte),
            // and a 5-byte errmsg adds 7 (key, length, payload).
            result += UINT32.encodedSizeWithTag(1, resultField);
            if (value.errmsg != null) {
                result += BYTES.encodedSizeWithTag(2, value.errmsg);
            }

            result += value.unknownFields().size();
            return result;
        }

        public SetAccountTokenNewRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once the message's bytes are used up. A tag that appears
                // twice overwrites the earlier value through the setter.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.result(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.errmsg(BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public void encode(ProtoWriter writer, SetAccountTokenNewRsp value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.result);

            if (value.errmsg != null) {
                BYTES.encodeWithTag(writer, 2, value.errmsg);
            }
            writer.writeBytes(value.unknownFields());
        }

        public SetAccountTokenNewRsp redact(SetAccountTokenNewRsp value) {
            // Only the unknown fields are dropped; result and errmsg are kept unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
