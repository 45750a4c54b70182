/*
 * Defines an immutable protobuf message built on the Wire runtime, with a required UINT32 result
 * and an optional err_msg string and next_hello_timespan integer. Values are assembled in a
 * Builder, whose build() rejects a null result. The nested adapter encodes the fields in tag order
 * plus any unrecognised bytes, and decodes tag by tag into a Builder, so a decoded message always
 * carries a result.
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

public final class ChatRoomHelloRsp extends Message<ChatRoomHelloRsp, ChatRoomHelloRsp.Builder> {

    /**
     * Shared codec for this type, passed to the superclass by both constructors; callers use it to
     * encode and decode this type.
     */
    public static final ProtoAdapter<ChatRoomHelloRsp> ADAPTER = new ProtoAdapter_ChatRoomHelloRsp();
    public static final Integer DEFAULT_RESULT = 0;
    public static final String DEFAULT_ERR_MSG = "";
    public static final Integer DEFAULT_NEXT_HELLO_TIMESPAN = 0;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1 is the only required field; equals, hashCode, encodedSize and encode dereference it
     * without a null check, relying on build().
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;
    /**
     * Tags 2 and 3 are optional: null means absent and is skipped on encode and in toString.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer next_hello_timespan;

    public ChatRoomHelloRsp(Integer result, String err_msg, Integer next_hello_timespan) {
        this(result, err_msg, next_hello_timespan, ByteString.EMPTY);
    }

    /**
     * Stores its arguments without validation; unknownFields carries bytes of unrecognised tags to
     * be written back after the known fields.
     */
    public ChatRoomHelloRsp(Integer result, String err_msg, Integer next_hello_timespan, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_msg = err_msg;
        this.next_hello_timespan = next_hello_timespan;
    }

    @Override
    public Builder newBuilder() {
        // Copies the fields and the unknown bytes, so an edit-and-rebuild round trip keeps fields
        // this class does not know.
        Builder builder = new Builder();
        builder.result = this.result;
        builder.err_msg = this.err_msg;
        builder.next_hello_timespan = this.next_hello_timespan;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ChatRoomHelloRsp)) {
            return false;
        } else {
            ChatRoomHelloRsp o = (ChatRoomHelloRsp)other;
            // Unknown bytes and result must match exactly; the optional fields use
            // Internal.equals, so two nulls compare equal.
            return !this.unknownFields().equals(o.unknownFields())?false:(!this.result.equals(o.result)?false:(!Internal.equals(this.err_msg, o.err_msg)?false:Internal.equals(this.next_hello_timespan, o.next_hello_timespan)));
        }
    }

    @Override
    public int hashCode() {
        // Caches the hash in the inherited field, with 0 meaning not yet computed; if result were
        // 7 and the rest contributed 0, the hash would be 0*37+7 = 7, then 7*37 = 259, then 259*37
        // = 9583.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (this.err_msg != null?this.err_msg.hashCode():0);
            result = result * 37 + (this.next_hello_timespan != null?this.next_hello_timespan.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // result is always appended first, so the replace below always removes its leading ", ",
        // giving for example ChatRoomHelloRsp{result=0, err_msg=ok}.
        builder.append(", result=").append(this.result);
        if(this.err_msg != null) {
            builder.append(", err_msg=").append(this.err_msg);
        }

        if(this.next_hello_timespan != null) {
            builder.append(", next_hello_timespan=").append(this.next_hello_timespan);
        }

        return builder.replace(0, 2, "ChatRoomHelloRsp{").append('}').toString();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ChatRoomHelloRsp, Builder> {
        public Integer result;
        public String err_msg;
        public Integer next_hello_timespan;

        public Builder() {
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        public Builder next_hello_timespan(Integer next_hello_timespan) {
            this.next_hello_timespan = next_hello_timespan;
            return this;
        }

        @Override
        public ChatRoomHelloRsp build() {
            // missingRequiredFields throws an exception naming result, so the following throw is
            // never reached; it only tells the compiler this path cannot return.
            if(this.result == null) {
                Internal.missingRequiredFields(this.result, "result");
                throw null;
            } else {
                return new ChatRoomHelloRsp(this.result, this.err_msg, this.next_hello_timespan, this.buildUnknownFields());
            }
        }
    }

    private static final class ProtoAdapter_ChatRoomHelloRsp extends ProtoAdapter<ChatRoomHelloRsp> {
        ProtoAdapter_ChatRoomHelloRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ChatRoomHelloRsp.class);
        }

        @Override
        public int encodedSize(ChatRoomHelloRsp value) {
            // result=0 costs 2 bytes (key plus a one-byte varint), and err_msg "ab" costs 4 (key,
            // length byte and two UTF-8 bytes), giving 6 plus any unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) + (value.err_msg != null?ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg):0) + (value.next_hello_timespan != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.next_hello_timespan):0) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ChatRoomHelloRsp value) throws IOException {
            // Writes in ascending tag order and then appends the unknown bytes unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if(value.err_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
            }

            if(value.next_hello_timespan != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.next_hello_timespan);
            }

            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ChatRoomHelloRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag;
                do {
                    // -1 marks the end of this message's bytes; endMessage(token) closes the
                    // bounds opened by beginMessage before build() checks that result was present.
                    if((tag = reader.nextTag()) == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // wins.
                            builder.result(ProtoAdapter.UINT32.decode(reader));
                            break;
                        case 2:
                            builder.err_msg(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.next_hello_timespan(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are read with the raw adapter for their wire type
                            // and kept on the builder, so a later encode reproduces them.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } while(true);
            }
        }

        @Override
        public ChatRoomHelloRsp redact(ChatRoomHelloRsp value) {
            // Drops only the unknown fields, since no declared field is marked for redaction;
            // build() still requires result.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
