/*
 * Defines an immutable Wire protobuf message with ten required fields (tags 1 to 10) and one
 * optional field (tag 11), plus any unknown fields kept as raw bytes. Callers fill a Builder,
 * whose build() throws if any required field is null; newBuilder() copies an instance back into a
 * Builder so it can be edited and rebuilt. The nested adapter, exposed as ADAPTER, turns instances
 * into protobuf bytes and back. Its decode feeds each tag into a Builder and ends with build(), so
 * decoding input that lacks a required field fails the same way. encodedSize and encode must cover
 * the same fields under the same conditions, or the computed size will not match the bytes
 * written.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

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
     * Shared codec for this type; each constructor hands it to the Message base class, which uses
     * it to serialize that instance.
     */
    public static final ProtoAdapter<ProcessMsgBoxSocialMsgReq> ADAPTER = new ProtoAdapter_ProcessMsgBoxSocialMsgReq();

    private static final long serialVersionUID = 0L;

    /**
     * Zero or empty defaults for each field. The Builder starts with every field null and build()
     * does not fall back to these values; a missing required field makes it throw instead.
     */
    public static final Integer DEFAULT_APP_ID = 0;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final Long DEFAULT_MSG_ID = 0L;

    public static final String DEFAULT_MSG_SENDER_ID = "";

    public static final Integer DEFAULT_MSG_APP_ID = 0;

    public static final Integer DEFAULT_MSG_TYPE = 0;

    public static final Integer DEFAULT_MSG_SUBTYPE = 0;

    public static final ByteString DEFAULT_JSON_CONTENT = ByteString.EMPTY;

    public static final Integer DEFAULT_PROCESS_STATUS = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final Integer DEFAULT_ONLY_UPDATE_STATUE = 0;

    /**
     * UINT32 values are held in a signed Integer, so wire values above 2147483647 read back as
     * negative numbers; 4294967295, for example, decodes to -1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer app_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer client_type;

    /**
     * UINT64 is held in a signed Long in the same way, so values of 2^63 and above appear
     * negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long msg_id;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String msg_sender_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer msg_app_id;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer msg_type;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer msg_subtype;

    /**
     * Raw bytes kept as a ByteString; nothing here parses them as JSON or as text.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED
    )
    public final ByteString json_content;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer process_status;

    /**
     * The only optional field, so it may be null; the null checks in equals, hashCode, toString,
     * encodedSize and encode all exist for this field alone.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer only_update_statue;

    /**
     * Convenience constructor for a message with no unknown fields. Neither constructor checks for
     * nulls; only Builder.build() enforces the required fields.
     */
    public ProcessMsgBoxSocialMsgReq(Integer app_id, String user_id, Integer client_type, Long msg_id,
            String msg_sender_id, Integer msg_app_id, Integer msg_type, Integer msg_subtype, ByteString json_content,
            Integer process_status, Integer only_update_statue) {
        this(app_id, user_id, client_type, msg_id, msg_sender_id, msg_app_id, msg_type, msg_subtype, json_content, process_status, only_update_statue, ByteString.EMPTY);
    }

    public ProcessMsgBoxSocialMsgReq(Integer app_id, String user_id, Integer client_type, Long msg_id,
            String msg_sender_id, Integer msg_app_id, Integer msg_type, Integer msg_subtype, ByteString json_content,
            Integer process_status, Integer only_update_statue, ByteString unknownFields) {
        // unknownFields holds the raw bytes of tags not declared here, so that they survive a
        // decode and re-encode round trip.
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.user_id = user_id;
        this.client_type = client_type;
        this.msg_id = msg_id;
        this.msg_sender_id = msg_sender_id;
        this.msg_app_id = msg_app_id;
        this.msg_type = msg_type;
        this.msg_subtype = msg_subtype;
        this.json_content = json_content;
        this.process_status = process_status;
        this.only_update_statue = only_update_statue;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a fresh Builder, so a caller can change
        // some values and build a new instance while this one stays unchanged.
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.user_id = user_id;
        builder.client_type = client_type;
        builder.msg_id = msg_id;
        builder.msg_sender_id = msg_sender_id;
        builder.msg_app_id = msg_app_id;
        builder.msg_type = msg_type;
        builder.msg_subtype = msg_subtype;
        builder.json_content = json_content;
        builder.process_status = process_status;
        builder.only_update_statue = only_update_statue;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProcessMsgBoxSocialMsgReq)) return false;
        ProcessMsgBoxSocialMsgReq o = (ProcessMsgBoxSocialMsgReq) other;
        // Required fields are compared with plain equals(), which relies on them being non-null as
        // build() ensures; the optional field goes through Internal.equals, which treats two nulls
        // as equal.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && user_id.equals(o.user_id)
                && client_type.equals(o.client_type)
                && msg_id.equals(o.msg_id)
                && msg_sender_id.equals(o.msg_sender_id)
                && msg_app_id.equals(o.msg_app_id)
                && msg_type.equals(o.msg_type)
                && msg_subtype.equals(o.msg_subtype)
                && json_content.equals(o.json_content)
                && process_status.equals(o.process_status)
                && Internal.equals(only_update_statue, o.only_update_statue);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really comes out as 0 is simply recomputed on each call, giving the
        // same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash in tag
            // order, so swapping two field values changes the result.
            result = result * 37 + app_id.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + msg_id.hashCode();
            result = result * 37 + msg_sender_id.hashCode();
            result = result * 37 + msg_app_id.hashCode();
            result = result * 37 + msg_type.hashCode();
            result = result * 37 + msg_subtype.hashCode();
            result = result * 37 + json_content.hashCode();
            result = result * 37 + process_status.hashCode();
            // A null optional field contributes 0 here, matching how equals treats two nulls as
            // equal.
            result = result * 37 + (only_update_statue != null ? only_update_statue.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every entry is appended with a leading ", ". The final replace swaps the first two
        // characters for the type name and opening brace, so ", app_id=1, user_id=u..." becomes
        // "ProcessMsgBoxSocialMsgReq{app_id=1, user_id=u...}".
        StringBuilder builder = new StringBuilder();
        builder.append(", app_id=").append(app_id);
        builder.append(", user_id=").append(user_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", msg_id=").append(msg_id);
        builder.append(", msg_sender_id=").append(msg_sender_id);
        builder.append(", msg_app_id=").append(msg_app_id);
        builder.append(", msg_type=").append(msg_type);
        builder.append(", msg_subtype=").append(msg_subtype);
        builder.append(", json_content=").append(json_content);
        builder.append(", process_status=").append(process_status);
        // The optional field is left out of the text entirely when it is null.
        if (only_update_statue != null) builder.append(", only_update_statue=").append(only_update_statue);
        return builder.replace(0, 2, "ProcessMsgBoxSocialMsgReq{").append('}').toString();
    }

    /**
     * Mutable holder with public fields and chainable setters that return the same Builder; all
     * fields start null and nothing is validated until build().
     */
    public static final class Builder extends Message.Builder<ProcessMsgBoxSocialMsgReq, Builder> {
        public Integer app_id;

        public String user_id;

        public Integer client_type;

        public Long msg_id;

        public String msg_sender_id;

        public Integer msg_app_id;

        public Integer msg_type;

        public Integer msg_subtype;

        public ByteString json_content;

        public Integer process_status;

        public Integer only_update_statue;

        public Builder() {
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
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

        public Builder msg_app_id(Integer msg_app_id) {
            this.msg_app_id = msg_app_id;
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

        public Builder json_content(ByteString json_content) {
            this.json_content = json_content;
            return this;
        }

        public Builder process_status(Integer process_status) {
            this.process_status = process_status;
            return this;
        }

        public Builder only_update_statue(Integer only_update_statue) {
            this.only_update_statue = only_update_statue;
            return this;
        }

        @Override
        public ProcessMsgBoxSocialMsgReq build() {
            // Checks only the ten required fields; only_update_statue may stay null.
            if (app_id == null
                    || user_id == null
                    || client_type == null
                    || msg_id == null
                    || msg_sender_id == null
                    || msg_app_id == null
                    || msg_type == null
                    || msg_subtype == null
                    || json_content == null
                    || process_status == null) {
                // Receives value and name pairs and builds an exception that names each field
                // whose value is null, so the message lists every missing field at once.
                throw Internal.missingRequiredFields(app_id, "app_id",
                        user_id, "user_id",
                        client_type, "client_type",
                        msg_id, "msg_id",
                        msg_sender_id, "msg_sender_id",
                        msg_app_id, "msg_app_id",
                        msg_type, "msg_type",
                        msg_subtype, "msg_subtype",
                        json_content, "json_content",
                        process_status, "process_status");
            }
            // buildUnknownFields() gathers the unknown fields added by decode or copied by
            // newBuilder into one ByteString for the new instance.
            return new ProcessMsgBoxSocialMsgReq(app_id, user_id, client_type, msg_id, msg_sender_id, msg_app_id, msg_type, msg_subtype, json_content, process_status, only_update_statue, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ProcessMsgBoxSocialMsgReq extends ProtoAdapter<ProcessMsgBoxSocialMsgReq> {
        ProtoAdapter_ProcessMsgBoxSocialMsgReq() {
            // LENGTH_DELIMITED is the wire type this message uses when it is nested as a field
            // inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, ProcessMsgBoxSocialMsgReq.class);
        }

        @Override
        public int encodedSize(ProcessMsgBoxSocialMsgReq value) {
            // Sums each field's tag plus value size, then adds the raw unknown bytes. The optional
            // field adds 0 when null because encode skips it too; any mismatch with encode would
            // make a length prefix wrong.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.msg_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg_sender_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.msg_app_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.msg_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(8, value.msg_subtype)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(9, value.json_content)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(10, value.process_status)
                    + (value.only_update_statue != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.only_update_statue) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ProcessMsgBoxSocialMsgReq value) throws IOException {
            // Fields are written in ascending tag order, the required ones unconditionally.
            // Unknown fields are appended last as the raw bytes they were read as.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.msg_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg_sender_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.msg_app_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.msg_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.msg_subtype);
            ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.json_content);
            ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.process_status);
            if (value.only_update_statue != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.only_update_statue);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ProcessMsgBoxSocialMsgReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage after the loop has
            // consumed every field of this message, which keeps nested reads aligned.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag appears twice, the later
            // value wins, because each case overwrites the builder field.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.msg_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 5: builder.msg_sender_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.msg_app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.msg_subtype(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.json_content(ProtoAdapter.BYTES.decode(reader)); break;
                    case 10: builder.process_status(ProtoAdapter.UINT32.decode(reader)); break;
                    case 11: builder.only_update_statue(ProtoAdapter.UINT32.decode(reader)); break;
                    // Tags not declared here are read with their raw encoding and stored as
                    // unknown fields, so encoding the result writes them back.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if the input lacked any required field, rather than returning a partial
            // message.
            return builder.build();
        }

        @Override
        public ProcessMsgBoxSocialMsgReq redact(ProcessMsgBoxSocialMsgReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
