/*
 * Defines an immutable protobuf message built on the Wire library, carrying status fields, user
 * and session identifiers, a repeated list of IMMsg entries and several sequence and flag values
 * under tags 1 to 10. Data enters either through the Builder or through Adapter.decode, which
 * fills a Builder field by field; both paths end in build(), which calls the full constructor.
 * Adapter.encode and encodedSize walk the same tags in the same order and must agree byte for
 * byte. Tags this class does not know are kept as unknown fields, so decoding and then re-encoding
 * keeps them.
 */
package com.tencent.gpsproto.immsgsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Every scalar field may be null, and null means the field is absent: encode, encodedSize and
 * toString all skip null fields. msg_list is used without null checks in equals, hashCode,
 * toString and the adapter, so the constructor must receive a non-null list.
 */
public final class QueryUserUnGotedMessageRsp extends Message<QueryUserUnGotedMessageRsp, QueryUserUnGotedMessageRsp.Builder> {
    /**
     * Shared codec for this type, passed to the superclass in the constructor and used for all
     * wire reads and writes.
     */
    public static final ProtoAdapter<QueryUserUnGotedMessageRsp> ADAPTER = new Adapter();

    private static final long serialVersionUID = 0;

    /**
     * Decoding never applies these zero or empty defaults; a field missing from the input stays
     * null in the built message.
     */
    public static final Integer DEFAULT_RESULT = 0;
    
    public static final String DEFAULT_ERRMSG = "";
    
    public static final String DEFAULT_USER_ID = "";
    
    public static final Integer DEFAULT_CLIENT_TYPE = 0;
    
    public static final String DEFAULT_SESSION_ID = "";
    
    public static final Long DEFAULT_READED_MSG_SEQ = 0L;
    
    public static final Integer DEFAULT_HAS_MORE = 0;
    
    public static final Long DEFAULT_NEXT_START_SEQ = 0L;
    
    public static final String DEFAULT_EXT_MSG = "";
    
    /**
     * UINT32 values are held in a signed Integer, so a wire value above Integer.MAX_VALUE shows up
     * as a negative number.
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

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String user_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer client_type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String session_id;

    /**
     * Repeated field: each element is written as its own tag-6 record, and decode appends the
     * elements in the order they arrive.
     */
    @WireField(
            tag = 6,
            adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsg#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<IMMsg> msg_list;

    /**
     * INT64 is signed, so negative values take the full ten-byte varint on the wire.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long readed_msg_seq;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer has_more;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long next_start_seq;

    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String ext_msg;

    /**
     * Convenience form for callers that have no unknown fields to keep; it delegates with
     * ByteString.EMPTY.
     */
    public QueryUserUnGotedMessageRsp(Integer result, String errmsg, String user_id, Integer client_type, String session_id, List<IMMsg> msg_list, Long readed_msg_seq, Integer has_more, Long next_start_seq, String ext_msg) {
        this(result, errmsg, user_id, client_type, session_id, msg_list, readed_msg_seq, has_more, next_start_seq, ext_msg, ByteString.EMPTY);
    }

    /**
     * The constructor that build() uses; unknownFields holds raw bytes for tags outside 1 to 10.
     */
    public QueryUserUnGotedMessageRsp(Integer result, String errmsg, String user_id, Integer client_type, String session_id, List<IMMsg> msg_list, Long readed_msg_seq, Integer has_more, Long next_start_seq, String ext_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
        this.user_id = user_id;
        this.client_type = client_type;
        this.session_id = session_id;
        // Internal.immutableCopyOf stores msg_list in immutable form, so the message cannot be
        // changed through this field after it is built.
        this.msg_list = Internal.immutableCopyOf("msg_list", msg_list);
        this.readed_msg_seq = readed_msg_seq;
        this.has_more = has_more;
        this.next_start_seq = next_start_seq;
        this.ext_msg = ext_msg;
    }

    /**
     * Returns an editable Builder preloaded with every field and the unknown fields.
     * Internal.copyOf gives the builder a mutable list, so edits made through the builder leave
     * this message unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.errmsg = errmsg;
        builder.user_id = user_id;
        builder.client_type = client_type;
        builder.session_id = session_id;
        builder.msg_list = Internal.copyOf("msg_list", msg_list);
        builder.readed_msg_seq = readed_msg_seq;
        builder.has_more = has_more;
        builder.next_start_seq = next_start_seq;
        builder.ext_msg = ext_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QueryUserUnGotedMessageRsp)) return false;
        QueryUserUnGotedMessageRsp o = (QueryUserUnGotedMessageRsp) other;
        // Unknown fields are compared first, so two messages with equal known fields but different
        // unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(result, o.result)
                && Internal.equals(errmsg, o.errmsg)
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(client_type, o.client_type)
                && Internal.equals(session_id, o.session_id)
                && msg_list.equals(o.msg_list)
                && Internal.equals(readed_msg_seq, o.readed_msg_seq)
                && Internal.equals(has_more, o.has_more)
                && Internal.equals(next_start_seq, o.next_start_seq)
                && Internal.equals(ext_msg, o.ext_msg);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
        // message whose real hash is 0 is recomputed on every call, which is harmless because the
        // fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // this.result is needed here because the local variable result shadows the field.
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
            result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
            result = result * 37 + msg_list.hashCode();
            result = result * 37 + (readed_msg_seq != null ? readed_msg_seq.hashCode() : 0);
            result = result * 37 + (has_more != null ? has_more.hashCode() : 0);
            result = result * 37 + (next_start_seq != null ? next_start_seq.hashCode() : 0);
            result = result * 37 + (ext_msg != null ? ext_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field adds a ", " prefix; the replace on the last line turns the first
        // prefix into the class name.
        if (result != null) builder.append(", result=").append(result);
        if (errmsg != null) builder.append(", errmsg=").append(errmsg);
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (client_type != null) builder.append(", client_type=").append(client_type);
        if (session_id != null) builder.append(", session_id=").append(session_id);
        // An empty list is left out of the string in the same way a null scalar is.
        if (!msg_list.isEmpty()) builder.append(", msg_list=").append(msg_list);
        if (readed_msg_seq != null) builder.append(", readed_msg_seq=").append(readed_msg_seq);
        if (has_more != null) builder.append(", has_more=").append(has_more);
        if (next_start_seq != null) builder.append(", next_start_seq=").append(next_start_seq);
        if (ext_msg != null) builder.append(", ext_msg=").append(ext_msg);
        // Example: if only result=0 is set, the buffer holds ", result=0" and becomes
        // "QueryUserUnGotedMessageRsp{result=0}". If nothing is set, replace clamps to the empty
        // buffer and the result is "QueryUserUnGotedMessageRsp{}".
        return builder.replace(0, 2, "QueryUserUnGotedMessageRsp{").append('}').toString();
    }

    /**
     * Wire codec for this message. Its field set and tag numbers must stay in step with the
     * WireField annotations above.
     */
    private static final class Adapter extends ProtoAdapter<QueryUserUnGotedMessageRsp> {
        Adapter() {
            // LENGTH_DELIMITED because an embedded message of this type is written as a
            // length-prefixed byte run.
            super(FieldEncoding.LENGTH_DELIMITED, QueryUserUnGotedMessageRsp.class);
        }

        @Override
        public int encodedSize(QueryUserUnGotedMessageRsp value) {
            // Must equal the number of bytes encode writes, since the size is used for the length
            // prefix when this message is nested. A null field adds 0, an empty msg_list adds 0
            // through asRepeated, and the raw unknown bytes are counted as they are.
            return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
                    + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
                    + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
                    + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type) : 0)
                    + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.session_id) : 0)
                    + IMMsg.ADAPTER.asRepeated().encodedSizeWithTag(6, value.msg_list)
                    + (value.readed_msg_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.readed_msg_seq) : 0)
                    + (value.has_more != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.has_more) : 0)
                    + (value.next_start_seq != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.next_start_seq) : 0)
                    + (value.ext_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.ext_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryUserUnGotedMessageRsp value) throws IOException {
            // Known fields are written in ascending tag order, and the raw unknown-field bytes are
            // appended last.
            if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
            if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
            if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
            if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session_id);
            // No null guard is needed here: the repeated adapter writes nothing for an empty list.
            IMMsg.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.msg_list);
            if (value.readed_msg_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.readed_msg_seq);
            if (value.has_more != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.has_more);
            if (value.next_start_seq != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.next_start_seq);
            if (value.ext_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ext_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryUserUnGotedMessageRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks this message's bounds; the endMessage call below
            // must receive it after the loop reads every tag.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. When a scalar tag appears twice, the
            // later value wins because the setter overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
                    // Elements go straight into builder.msg_list, which the Builder constructor
                    // made mutable, so repeated tag-6 records accumulate.
                    case 6: builder.msg_list.add(IMMsg.ADAPTER.decode(reader)); break;
                    case 7: builder.readed_msg_seq(ProtoAdapter.INT64.decode(reader)); break;
                    case 8: builder.has_more(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.next_start_seq(ProtoAdapter.INT64.decode(reader)); break;
                    case 10: builder.ext_msg(ProtoAdapter.STRING.decode(reader)); break;
                    // An unrecognized tag is decoded in its raw form by its wire encoding and
                    // stored with that encoding, so encode can write it back unchanged.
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
        public QueryUserUnGotedMessageRsp redact(QueryUserUnGotedMessageRsp value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.msg_list, IMMsg.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object with public fields; decode writes into it directly and build()
     * performs no validation beyond what the constructor does.
     */
    public static final class Builder extends Message.Builder<QueryUserUnGotedMessageRsp, Builder> {
        public Integer result;

        public String errmsg;

        public String user_id;

        public Integer client_type;

        public String session_id;

        public List<IMMsg> msg_list;

        public Long readed_msg_seq;

        public Integer has_more;

        public Long next_start_seq;

        public String ext_msg;

        public Builder() {
            // Starts with an empty mutable list so that decode can append to it and build() never
            // receives null for msg_list.
            msg_list = Internal.newMutableList();
        }

        public Builder result(Integer result) {
            this.result = result;
            return this;
        }

        public Builder errmsg(String errmsg) {
            this.errmsg = errmsg;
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

        public Builder session_id(String session_id) {
            this.session_id = session_id;
            return this;
        }

        public Builder msg_list(List<IMMsg> msg_list) {
            // Only the elements are checked for null. The list itself is stored as given, so
            // changes the caller makes to it before build() are still seen by this builder.
            Internal.checkElementsNotNull(msg_list);
            this.msg_list = msg_list;
            return this;
        }

        public Builder readed_msg_seq(Long readed_msg_seq) {
            this.readed_msg_seq = readed_msg_seq;
            return this;
        }

        public Builder has_more(Integer has_more) {
            this.has_more = has_more;
            return this;
        }

        public Builder next_start_seq(Long next_start_seq) {
            this.next_start_seq = next_start_seq;
            return this;
        }

        public Builder ext_msg(String ext_msg) {
            this.ext_msg = ext_msg;
            return this;
        }

        @Override
        public QueryUserUnGotedMessageRsp build() {
            // buildUnknownFields turns any unknown fields added during decode or newBuilder into
            // the bytes the message keeps.
            return new QueryUserUnGotedMessageRsp(result, errmsg, user_id, client_type, session_id, msg_list, readed_msg_seq, has_more, next_start_seq, ext_msg, super.buildUnknownFields());
        }
    }
}
