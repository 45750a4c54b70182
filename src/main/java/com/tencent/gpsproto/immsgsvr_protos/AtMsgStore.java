/*
 * Immutable protobuf message whose only field is a repeated list of AtMsg entries under tag 1,
 * each nested as a length-delimited AtMsg. Decoding appends one element per tag-1 entry to the
 * Builder's list in wire order and then builds, and the constructor stores an immutable copy of
 * that list. Encoding delegates element work to AtMsg.ADAPTER, and redaction cascades into each
 * element.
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

public final class AtMsgStore extends Message<AtMsgStore, AtMsgStore.Builder> {

    public static final ProtoAdapter<AtMsgStore> ADAPTER = new AtMsgStoreAdapter();
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.tencent.gpsproto.immsgsvr_protos.AtMsg#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<AtMsg> msglist;

    public AtMsgStore(final List<AtMsg> msglist) {
        this(msglist, ByteString.EMPTY);
    }

    public AtMsgStore(final List<AtMsg> msglist, final ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Copying into an immutable list means later changes to the caller's or builder's list do
        // not reach this message.
        this.msglist = Internal.immutableCopyOf("msglist", msglist);
    }

    @Override
    public Builder newBuilder() {
        AtMsgStore.Builder builder = new AtMsgStore.Builder();
        // The builder gets its own mutable copy, so edits there leave this message unchanged.
        builder.msglist = Internal.copyOf("msglist", msglist);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AtMsgStore)) {
            return false;
        }
        AtMsgStore that = (AtMsgStore) other;
        return Internal.equals(unknownFields(), that.unknownFields())
                && Internal.equals(msglist, that.msglist);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A List hash depends on element order and on each AtMsg hash, so the same entries in
            // another order hash differently.
            result = result * 37 + msglist.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // An empty list is omitted, so an empty store prints AtMsgStore{}.
        if (!msglist.isEmpty()) {
            builder.append(", msglist=").append(msglist);
        }
        return builder.replace(0, 2, "AtMsgStore{").append('}').toString();
    }

    public static final class Builder
            extends Message.Builder<AtMsgStore, AtMsgStore.Builder> {
        public List<AtMsg> msglist;

        public Builder() {
            // Starting with an empty mutable list lets decode append directly through
            // builder.msglist.
            msglist = Internal.newMutableList();
        }

        public AtMsgStore.Builder msglist(List<AtMsg> msglist) {
            // Null elements are rejected here, but the list is kept by reference; it is only
            // copied when build runs the constructor.
            Internal.checkElementsNotNull(msglist);
            this.msglist = msglist;
            return this;
        }

        @Override
        public AtMsgStore build() {
            return new AtMsgStore(msglist, super.buildUnknownFields());
        }
    }

    private static final class AtMsgStoreAdapter extends ProtoAdapter<AtMsgStore> {
        AtMsgStoreAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, AtMsgStore.class);
        }

        @Override
        public int encodedSize(final AtMsgStore value) {
            // Each element is its own tag-1 entry with key, length and body: an AtMsg with msg_seq
            // 1 and send_time 1 has a 4-byte body, so it costs 6 bytes; an empty list costs 0.
            return AtMsg.ADAPTER.asRepeated().encodedSizeWithTag(1, value.msglist)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(final ProtoWriter writer, final AtMsgStore value)
                throws IOException {
            AtMsg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.msglist);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AtMsgStore redact(final AtMsgStore value) {
            AtMsgStore.Builder builder = value.newBuilder();
            // Each element is replaced by its redacted form, which for AtMsg only strips its
            // unknown fields.
            Internal.redactElements(builder.msglist, AtMsg.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public AtMsgStore decode(final ProtoReader reader) throws IOException {
            AtMsgStore.Builder builder = new AtMsgStore.Builder();
            final long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        // Duplicates are kept: every tag-1 occurrence becomes one more element.
                        builder.msglist.add(AtMsg.ADAPTER.decode(reader));
                        break;
                    }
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
    }
}
