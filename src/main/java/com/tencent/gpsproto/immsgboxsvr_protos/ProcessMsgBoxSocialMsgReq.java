/*
 * Defines an immutable Wire protobuf message with eight optional fields on tags 3 through 10:
 * three strings, one unsigned 64-bit id and four unsigned 32-bit values. It also keeps any
 * unrecognised fields as raw bytes. Instances are built through the nested Builder, either by
 * callers or by the adapter's decode loop, which sends each tag to the matching builder setter and
 * then calls build. The private adapter in ADAPTER writes each non-null field with its tag and
 * then appends the kept unknown bytes; its encodedSize must add up exactly what encode writes.
 * newBuilder copies every field out, so a changed copy goes instance, then builder, then new
 * instance.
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

public final class ProcessMsgBoxSocialMsgReq extends Message<ProcessMsgBoxSocialMsgReq, ProcessMsgBoxSocialMsgReq.Builder> {
    /**
     * One shared adapter; the constructor hands it to the Message superclass, which uses it
     * whenever this instance is encoded.
     */
    public static final ProtoAdapter<ProcessMsgBoxSocialMsgReq> ADAPTER = new ProtoAdapter_ProcessMsgBoxSocialMsgReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_USER_ID = "";

    /**
     * The constructor, builder and decoder shown here never substitute these DEFAULT_ values, so a
     * field missing from the input stays null and readers must handle null themselves.
     */
    public static final Long DEFAULT_MSG_ID = 0L;

    public static final String DEFAULT_MSG_SENDER_ID = "";

    public static final Integer DEFAULT_MSG_TYPE = 0;

    public static final Integer DEFAULT_MSG_SUBTYPE = 0;

    public static final String DEFAULT_JSON_CONTENT = "";

    public static final Integer DEFAULT_PROCESS_STATUS = 0;

    public static final Integer DEFAULT_ONLY_UPDATE_STATUS = 0;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    /**
     * The unsigned 64-bit wire value is held in a signed Long, so values of 2^63 or more appear as
     * negative numbers; the bits still round-trip unchanged.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long msg_id;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String msg_sender_id;

    /**
     * Unsigned 32-bit values above 2147483647 show up as negative Integers, here and in the other
     * UINT32 fields below.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_type;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer msg_subtype;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String json_content;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer process_status;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer only_update_status;

    public ProcessMsgBoxSocialMsgReq(String user_id, Long msg_id, String msg_sender_id, Integer msg_type, Integer msg_subtype, String json_content, Integer process_status, Integer only_update_status) {
        // Starts with no unknown fields; passing null for any argument means that field is absent
        // and will not be written.
        this(user_id, msg_id, msg_sender_id, msg_type, msg_subtype, json_content, process_status, only_update_status, ByteString.EMPTY);
    }

    public ProcessMsgBoxSocialMsgReq(String user_id, Long msg_id, String msg_sender_id, Integer msg_type, Integer msg_subtype, String json_content, Integer process_status, Integer only_update_status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.msg_id = msg_id;
        this.msg_sender_id = msg_sender_id;
        this.msg_type = msg_type;
        this.msg_subtype = msg_subtype;
        this.json_content = json_content;
        this.process_status = process_status;
        this.only_update_status = only_update_status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.msg_id = msg_id;
        builder.msg_sender_id = msg_sender_id;
        builder.msg_type = msg_type;
        builder.msg_subtype = msg_subtype;
        builder.json_content = json_content;
        builder.process_status = process_status;
        builder.only_update_status = only_update_status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProcessMsgBoxSocialMsgReq)) return false;
        ProcessMsgBoxSocialMsgReq o = (ProcessMsgBoxSocialMsgReq) other;
        // Unknown fields count toward equality, so two decoded messages with the same known values
        // but different unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(msg_id, o.msg_id)
                && Internal.equals(msg_sender_id, o.msg_sender_id)
                && Internal.equals(msg_type, o.msg_type)
                && Internal.equals(msg_subtype, o.msg_subtype)
                && Internal.equals(json_content, o.json_content)
                && Internal.equals(process_status, o.process_status)
                && Internal.equals(only_update_status, o.only_update_status);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache field inherited from Message, where 0 means not yet computed; a
        // message whose real hash is 0 simply recomputes the same value on each call, and the
        // final fields keep the cached value valid.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Folds each field in a fixed order with multiplier 37, with null adding 0, so the
            // order here must stay in step with equals.
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (msg_id != null ? msg_id.hashCode() : 0);
            result = result * 37 + (msg_sender_id != null ? msg_sender_id.hashCode() : 0);
            result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
            result = result * 37 + (msg_subtype != null ? msg_subtype.hashCode() : 0);
            result = result * 37 + (json_content != null ? json_content.hashCode() : 0);
            result = result * 37 + (process_status != null ? process_status.hashCode() : 0);
            result = result * 37 + (only_update_status != null ? only_update_status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (msg_id != null) builder.append(", msg_id=").append(msg_id);
        if (msg_sender_id != null) builder.append(", msg_sender_id=").append(msg_sender_id);
        if (msg_type != null) builder.append(", msg_type=").append(msg_type);
        if (msg_subtype != null) builder.append(", msg_subtype=").append(msg_subtype);
        if (json_content != null) builder.append(", json_content=").append(json_content);
        if (process_status != null) builder.append(", process_status=").append(process_status);
        if (only_update_status != null) builder.append(", only_update_status=").append(only_update_status);
        // Each present field adds ", name=value", and the first two characters are then swapped
        // for the class prefix: user_id="u1", msg_id=5 gives
        // "ProcessMsgBoxSocialMsgReq{user_id=u1, msg_id=5}", and all-null gives
        // "ProcessMsgBoxSocialMsgReq{}".
        return builder.replace(0, 2, "ProcessMsgBoxSocialMsgReq{").append('}').toString();
    }

    /**
     * Mutable builder with public fields and chaining setters that do no checking; build accepts
     * any mix of nulls.
     */
    public static final class Builder extends Message.Builder<ProcessMsgBoxSocialMsgReq, Builder> {
        public String user_id;

        public Long msg_id;

        public String msg_sender_id;

        public Integer msg_type;

        public Integer msg_subtype;

        public String json_content;

        public Integer process_status;

        public Integer only_update_status;

        public Builder() {
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder msg_id(Long msg_id) {
            this.msg_id = msg_id;
            return this;
        }

        public Builder msg_sender_id(String msg_sender_id) {
            this.msg_sender_id = msg_sender_id;
            return this;
        }

        public Builder msg_type(Integer msg_type) {
            this.msg_type = msg_type;
            return this;
        }

        public Builder msg_subtype(Integer msg_subtype) {
            this.msg_subtype = msg_subtype;
            return this;
        }

        public Builder json_content(String json_content) {
            this.json_content = json_content;
            return this;
        }

        public Builder process_status(Integer process_status) {
            this.process_status = process_status;
            return this;
        }

        public Builder only_update_status(Integer only_update_status) {
            this.only_update_status = only_update_status;
            return this;
        }

        @Override
        public ProcessMsgBoxSocialMsgReq build() {
            // Attaches the unknown-field bytes gathered through addUnknownField or
            // addUnknownFields; each call creates a fresh instance from the builder's current
            // values.
            return new ProcessMsgBoxSocialMsgReq(user_id, msg_id, msg_sender_id, msg_type, msg_subtype, json_content, process_status, only_update_status, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ProcessMsgBoxSocialMsgReq extends ProtoAdapter<ProcessMsgBoxSocialMsgReq> {
        ProtoAdapter_ProcessMsgBoxSocialMsgReq() {
            // As a length-delimited type, this message is written as a length-prefixed blob when
            // nested in another message, which is why encodedSize must be exact.
            super(FieldEncoding.LENGTH_DELIMITED, ProcessMsgBoxSocialMsgReq.class);
        }

        @Override
        public int encodedSize(ProcessMsgBoxSocialMsgReq value) {
            // Mirrors encode field for field, with the same null checks and tags. For example,
            // user_id "abc" on tag 3 costs 1 key byte, 1 length byte and 3 data bytes, 5 in all.
            return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
                    + (value.msg_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(4, value.msg_id) : 0)
                    + (value.msg_sender_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg_sender_id) : 0)
                    + (value.msg_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.msg_type) : 0)
                    + (value.msg_subtype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.msg_subtype) : 0)
                    + (value.json_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.json_content) : 0)
                    + (value.process_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.process_status) : 0)
                    + (value.only_update_status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.only_update_status) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ProcessMsgBoxSocialMsgReq value) throws IOException {
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.msg_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.msg_id);
            if (value.msg_sender_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg_sender_id);
            if (value.msg_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.msg_type);
            if (value.msg_subtype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.msg_subtype);
            if (value.json_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.json_content);
            if (value.process_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.process_status);
            if (value.only_update_status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.only_update_status);
            // Unknown fields are already in wire form and go after the known fields, so a
            // decode-then-encode cycle keeps fields this class does not know.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ProcessMsgBoxSocialMsgReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks the bounds of this message, and nextTag returns -1
            // at its end; endMessage must get that same token after the loop.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, each setter call overwrites the last, so
                    // the final value read wins.
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.msg_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.msg_sender_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.msg_subtype(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.json_content(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.process_status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 10: builder.only_update_status(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire type and
                        // stored with its tag, so encode can write it back out.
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
        public ProcessMsgBoxSocialMsgReq redact(ProcessMsgBoxSocialMsgReq value) {
            Builder builder = value.newBuilder();
            // No field here is marked for redaction, so the redacted copy keeps every known value
            // and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
