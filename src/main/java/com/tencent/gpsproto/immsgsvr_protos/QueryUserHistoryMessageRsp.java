/*
 * Carries a reply made of a status code, a text message, a repeated list of IMMsg entries, an
 * unsigned 32-bit flag and an unsigned 64-bit sequence number as an immutable Wire message. There
 * are no builder setters: the adapter's decode() assigns the builder's public fields directly and
 * appends list entries. build() then hands everything to the constructor, which freezes the list.
 * newBuilder() reverses that by giving back a mutable copy.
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
 * Reply to QueryUserHistoryMessageReq: a page of a session's messages, whether more remain and where
 * the next page starts. The recovered sources do not hold this file: its field numbers are this
 * project's own, and the server replacement must use the same.
 */
public final class QueryUserHistoryMessageRsp extends Message<QueryUserHistoryMessageRsp, QueryUserHistoryMessageRsp.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<QueryUserHistoryMessageRsp> ADAPTER = new ProtoAdapter_QueryUserHistoryMessageRsp();

    /**
     * None of these defaults is applied when encoding, decoding or building; an absent scalar
     * stays null.
     */
    public static final Integer DEFAULT_RESULT = 0;

    public static final String DEFAULT_ERRMSG = "";

    public static final Integer DEFAULT_HAS_MORE = 0;

    public static final Long DEFAULT_NEXT_START_SEQ = 0L;

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer result;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String errmsg;

    /**
     * A repeated message field: on the wire, every element is a separate tag-3 record, and list
     * order is record order.
     */
    @WireField(tag = 3, adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsg#ADAPTER", label = WireField.Label.REPEATED)
    public final List<IMMsg> msg_list;

    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    public final Integer has_more;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    public final Long next_start_seq;

    public QueryUserHistoryMessageRsp(Integer result, String errmsg, List<IMMsg> msg_list, Integer has_more,
            Long next_start_seq, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.result = result;
        this.errmsg = errmsg;
        // Freezes the list so that the message cannot change after build(). Wire's immutableCopyOf
        // fails on a null list or a null element, so a Builder whose msg_list was set to null
        // cannot build.
        this.msg_list = Internal.immutableCopyOf("msg_list", msg_list);
        this.has_more = has_more;
        this.next_start_seq = next_start_seq;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.result = result;
        builder.errmsg = errmsg;
        // A mutable copy, so adding to or clearing the builder's list leaves this message
        // untouched.
        builder.msg_list = Internal.copyOf("msg_list", msg_list);
        builder.has_more = has_more;
        builder.next_start_seq = next_start_seq;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<QueryUserHistoryMessageRsp, Builder> {
        public Integer result;

        public String errmsg;

        /**
         * Starts as an empty mutable list, so decode() can append without a null check and a reply
         * without tag 3 builds with an empty, non-null list.
         */
        public List<IMMsg> msg_list = Internal.newMutableList();

        public Integer has_more;

        public Long next_start_seq;

        @Override
        public QueryUserHistoryMessageRsp build() {
            return new QueryUserHistoryMessageRsp(result, errmsg, msg_list, has_more, next_start_seq, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_QueryUserHistoryMessageRsp extends ProtoAdapter<QueryUserHistoryMessageRsp> {
        ProtoAdapter_QueryUserHistoryMessageRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryUserHistoryMessageRsp.class);
        }

        @Override
        public int encodedSize(QueryUserHistoryMessageRsp value) {
            // An empty msg_list adds nothing, while each element adds its own key, a length varint
            // and the element's encoded size. A next_start_seq of 300 costs 1 key byte plus 2
            // varint bytes. A negative Long is taken as a large unsigned value and costs 10 varint
            // bytes.
            return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
                    + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
                    + IMMsg.ADAPTER.asRepeated().encodedSizeWithTag(3, value.msg_list)
                    + (value.has_more != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.has_more) : 0)
                    + (value.next_start_seq != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.next_start_seq) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, QueryUserHistoryMessageRsp value) throws IOException {
            if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
            if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
            // Writes one tag-3 record per element, in list order, and nothing at all for an empty
            // list.
            IMMsg.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.msg_list);
            if (value.has_more != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.has_more);
            if (value.next_start_seq != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.next_start_seq);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public QueryUserHistoryMessageRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.result = ProtoAdapter.UINT32.decode(reader); break;
                    case 2: builder.errmsg = ProtoAdapter.STRING.decode(reader); break;
                    // Each tag-3 record adds one entry, so two records in the input give a
                    // two-element list in the same order. A repeated scalar tag instead
                    // overwrites, and the last value wins.
                    case 3: builder.msg_list.add(IMMsg.ADAPTER.decode(reader)); break;
                    case 4: builder.has_more = ProtoAdapter.UINT32.decode(reader); break;
                    case 5: builder.next_start_seq = ProtoAdapter.UINT64.decode(reader); break;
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
        public QueryUserHistoryMessageRsp redact(QueryUserHistoryMessageRsp value) {
            Builder builder = value.newBuilder();
            // No field is marked for redaction, so this only drops the unknown fields. msg_list is
            // kept as it is, without redacting its elements.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
