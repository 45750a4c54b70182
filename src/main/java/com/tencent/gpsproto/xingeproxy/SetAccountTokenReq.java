/*
 * Models a request carrying a required unsigned client type, required account and token byte
 * strings, and an optional uuid byte string, following the Square Wire protobuf message pattern.
 * Values are set on the nested Builder, whose build() refuses to create a message unless all three
 * required fields are present. The private Adapter writes the fields in tag order 1 to 4 and reads
 * them back through a Builder. Unknown tags read during decode are stored and written back out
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

public final class SetAccountTokenReq extends Message<SetAccountTokenReq, SetAccountTokenReq.Builder> {
    private static final long serialVersionUID = 0L;
    public static final ProtoAdapter<SetAccountTokenReq> ADAPTER = new Adapter();
    /**
     * The Builder and decode never use these defaults. A missing uuid stays null, and a missing
     * required field makes build throw rather than falling back to a default.
     */
    public static final Integer DEFAULT_CLIENT_TYPE = 0;
    public static final ByteString DEFAULT_ACCOUNT = ByteString.EMPTY;
    public static final ByteString DEFAULT_TOKEN = ByteString.EMPTY;
    public static final ByteString DEFAULT_UUID = ByteString.EMPTY;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer client_type;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final ByteString account;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final ByteString token;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 4
    )
    public final ByteString uuid;

    public SetAccountTokenReq(Integer client_type, ByteString account, ByteString token, ByteString uuid) {
        this(client_type, account, token, uuid, ByteString.EMPTY);
    }

    /**
     * Neither constructor checks for null. Only Builder.build enforces the three required fields,
     * so a message built directly can hold nulls that equals, hashCode and the Adapter later
     * dereference.
     */
    public SetAccountTokenReq(Integer client_type, ByteString account, ByteString token, ByteString uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.client_type = client_type;
        this.account = account;
        this.token = token;
        this.uuid = uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.client_type = this.client_type;
        builder.account = this.account;
        builder.token = this.token;
        builder.uuid = this.uuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean isEqual;
        if(other == this) {
            isEqual = true;
        } else if(!(other instanceof SetAccountTokenReq)) {
            isEqual = false;
        } else {
            SetAccountTokenReq o = (SetAccountTokenReq)other;
            // The three required fields are compared with their own equals, and only the optional
            // uuid goes through the null-tolerant Internal.equals. The unknown fields also have to
            // match.
            isEqual = this.unknownFields().equals(o.unknownFields()) && this.client_type.equals(o.client_type) && this.account.equals(o.account) && this.token.equals(o.token) && Internal.equals(this.uuid, o.uuid);
        }
        return isEqual;
    }

    public int hashCode() {
        // A stored value of zero means "not yet computed". The hash folds in the unknown fields,
        // client_type, account, token and uuid, multiplying by 37 before each step, and a null
        // uuid contributes 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.client_type.hashCode();
            result = result * 37 + this.account.hashCode();
            result = result * 37 + this.token.hashCode();
            result = result * 37 + (this.uuid != null?this.uuid.hashCode():0);
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading ", " of the first part is later replaced by "SetAccountTokenReq{", so the
        // output starts directly with client_type.
        builder.append(", client_type=").append(this.client_type);
        builder.append(", account=").append(this.account);
        builder.append(", token=").append(this.token);
        if(this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }

        return builder.replace(0, 2, "SetAccountTokenReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SetAccountTokenReq, Builder> {
        public Integer client_type;
        public ByteString account;
        public ByteString token;
        public ByteString uuid;
        public Builder() {
        }

        public Builder account(ByteString account) {
            this.account = account;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder token(ByteString token) {
            this.token = token;
            return this;
        }

        public Builder uuid(ByteString uuid) {
            this.uuid = uuid;
            return this;
        }

        public SetAccountTokenReq build() {
            // Any one missing field out of client_type, account and token sends build to the
            // throwing branch. Its argument array pairs each value with its name. uuid may be
            // null.
            if(this.client_type != null && this.account != null && this.token != null) {
                return new SetAccountTokenReq(this.client_type, this.account, this.token, this.uuid, super.buildUnknownFields());
            } else {
                Internal.missingRequiredFields(new Object[]{this.client_type, "client_type", this.account, "account", this.token, "token"});
                throw null;
            }
        }

    }

    private static final class Adapter extends ProtoAdapter<SetAccountTokenReq> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SetAccountTokenReq.class);
        }

        public int encodedSize(SetAccountTokenReq value) {
            // Example: client_type 1 takes 2 bytes, a 3-byte account takes 5 (key, length,
            // payload), a 4-byte token takes 6, and a null uuid adds nothing, giving 13 plus the
            // unknown-field bytes.
            return UINT32.encodedSizeWithTag(1, value.client_type) + BYTES.encodedSizeWithTag(2, value.account) + BYTES.encodedSizeWithTag(3, value.token) + (value.uuid != null?BYTES.encodedSizeWithTag(4, value.uuid):0) + value.unknownFields().size();
        }

        public SetAccountTokenReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // This local token is the reader's nesting marker from beginMessage, unrelated to the
            // token field. It must be passed back to endMessage.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Fields may arrive in any order. A repeated tag replaces the earlier value, and
                // required fields are only checked once the end of the message is reached.
                switch(tag) {
                    case 1:
                        builder.client_type(UINT32.decode(reader));
                        break;
                    case 2:
                        builder.account(BYTES.decode(reader));
                        break;
                    case 3:
                        builder.token(BYTES.decode(reader));
                        break;
                    case 4:
                        builder.uuid(BYTES.decode(reader));
                        break;
                    default:
                        // The wire encoding of an unrecognized tag decides how its value is read,
                        // so it can be kept for re-encoding instead of being lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public void encode(ProtoWriter writer, SetAccountTokenReq value) throws IOException {
            UINT32.encodeWithTag(writer, 1, value.client_type);
            BYTES.encodeWithTag(writer, 2, value.account);
            BYTES.encodeWithTag(writer, 3, value.token);
            // uuid is written only when present, matching the conditional term in encodedSize. The
            // two must stay in step or the declared length will be wrong.
            if(value.uuid != null) {
                BYTES.encodeWithTag(writer, 4, value.uuid);
            }

            writer.writeBytes(value.unknownFields());
        }

        public SetAccountTokenReq redact(SetAccountTokenReq value) {
            // Removing the unknown fields is the only change. All four known fields pass through,
            // and build re-checks the required ones.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
