/*
 * Holds a reply made of a required signed result code and an optional error text, and converts it
 * to and from protobuf bytes through the nested adapter. Decoding feeds each tag into a Builder,
 * and build() enforces the required result before a message exists. Encoding writes tag 1, then
 * tag 2 when present, then any preserved unknown bytes. Instances are immutable and cache their
 * hash in the inherited hashCode field.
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

public final class UserSwitchTopicRsp extends Message<UserSwitchTopicRsp, UserSwitchTopicRsp.Builder> {
    /**
     * One adapter instance is passed to every constructed message through super, so all encoding
     * and decoding of this type goes through UserSwitchTopicRspAdapter.
     */
    public static final ProtoAdapter<UserSwitchTopicRsp> ADAPTER = new UserSwitchTopicRspAdapter();

    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERR_INFO = "";

    private static final long serialVersionUID = 0L;

    /**
     * SINT32 uses zigzag encoding, so small negative codes stay short: -1 becomes varint 1, which
     * takes one value byte plus one tag byte.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#SINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer result;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_info;

    public UserSwitchTopicRsp(Integer result, String err_info) {
        this(result, err_info, ByteString.EMPTY);
    }

    public UserSwitchTopicRsp(Integer result, String err_info, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.err_info = err_info;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserSwitchTopicRsp)) return false;
        UserSwitchTopicRsp o = (UserSwitchTopicRsp) other;
        // result is dereferenced directly because build() rejects a null result. err_info is
        // optional and is compared null-safely.
        return unknownFields().equals(o.unknownFields())
                && result.equals(o.result)
                && Internal.equals(err_info, o.err_info);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and stored in the inherited field. A stored 0 means not yet
        // computed, so a message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.result.hashCode();
            result = result * 37 + (err_info != null ? err_info.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.err_info = err_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", result=").append(result);
        if (err_info != null) builder.append(", err_info=").append(err_info);
        // Each field is appended with a leading ", ". Replacing the first two characters turns
        // that separator into the class prefix, so result 0 with no err_info gives
        // UserSwitchTopicRsp{result=0}.
        return builder.replace(0, 2, "UserSwitchTopicRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UserSwitchTopicRsp, Builder> {
        public Integer result;

        public String err_info;

        public Builder() {
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder err_info(String err_info) {
            this.err_info = err_info;
            return this;
        }

        @Override
        public UserSwitchTopicRsp build() {
            // result is the only required field. When it is null, missingRequiredFields throws
            // with the field name, so the statement after it is never reached.
            if (result == null) {
                Internal.missingRequiredFields(result, "result");
                throw null;
            }
            return new UserSwitchTopicRsp(result, err_info, super.buildUnknownFields());
        }
    }

    private static final class UserSwitchTopicRspAdapter extends ProtoAdapter<UserSwitchTopicRsp> {
        UserSwitchTopicRspAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, UserSwitchTopicRsp.class);
        }

        @Override
        public int encodedSize(UserSwitchTopicRsp value) {
            return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
                    + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UserSwitchTopicRsp value) throws IOException {
            ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
            if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UserSwitchTopicRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
            // value, because the setters simply assign.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
                    case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 and 2 are read with the raw adapter for their wire
                        // type and kept as unknown fields. encode then writes them back after the
                        // known fields.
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
        public UserSwitchTopicRsp redact(UserSwitchTopicRsp value) {
            // Only the unknown fields are dropped. result and err_info are copied over unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
