/*
 * Wire protobuf message pairing a required RoomItem with a repeated list of MicPosItem entries.
 * Instances are immutable and built through the nested Builder. RoomMicInfoAdapter writes the room
 * under tag 1 and each list element under tag 2, and decodes by filling a Builder and calling
 * build(), which fails if no room arrived. Unknown tags are carried through as raw bytes.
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
import java.util.List;

import okio.ByteString;

public final class RoomMicInfo extends Message<RoomMicInfo, RoomMicInfo.Builder> {
    public static final ProtoAdapter<RoomMicInfo> ADAPTER = new RoomMicInfoAdapter();
    private static final long serialVersionUID = 0;
    /**
     * Declared ahead of room, but tags rather than declaration order set the wire layout: encode
     * writes tag 1 first.
     */
    @WireField(adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.MicPosItem#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<MicPosItem> mic_list;
    @WireField(adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.RoomItem#ADAPTER", label = WireField.Label.REQUIRED, tag = 1)
    public final RoomItem room;

    public RoomMicInfo(RoomItem room, List<MicPosItem> mic_list) {
        this(room, mic_list, ByteString.EMPTY);
    }

    public RoomMicInfo(RoomItem room, List<MicPosItem> mic_list, ByteString unknownFields) {
        super(RoomMicInfo.ADAPTER, unknownFields);
        this.room = room;
        // The constructor makes an unmodifiable copy, so a Builder's list can change afterwards
        // without affecting this message.
        this.mic_list = Internal.immutableCopyOf("mic_list", mic_list);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.room = this.room;
        builder.mic_list = Internal.copyOf("mic_list", this.mic_list);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RoomMicInfo)) {
            return false;
        }
        RoomMicInfo o = (RoomMicInfo) other;
        // room is dereferenced directly, relying on build() having refused a null room.
        return unknownFields().equals(o.unknownFields()) && this.room.equals(o.room) && this.mic_list.equals(o.mic_list);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // For unknown-field hash u, room hash r and list hash m the result is (u*37 + r)*37 + m; a
        // stored 0 is treated as not yet cached.
        result = (((unknownFields().hashCode() * 37) + this.room.hashCode()) * 37) + this.mic_list.hashCode();
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", room=");
        builder.append(this.room);
        // An empty mic_list is omitted, giving e.g. RoomMicInfo{room=RoomItem{room_id=7,
        // room_type=2}}.
        if (!this.mic_list.isEmpty()) {
            builder.append(", mic_list=");
            builder.append(this.mic_list);
        }
        StringBuilder replace = builder.replace(0, 2, "RoomMicInfo{");
        replace.append('}');
        return replace.toString();
    }

    private static final class RoomMicInfoAdapter extends ProtoAdapter<RoomMicInfo> {
        RoomMicInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RoomMicInfo.class);
        }

        public int encodedSize(RoomMicInfo value) {
            // Must match encode field for field; asRepeated sizes each element with its own tag 2.
            return (RoomItem.ADAPTER.encodedSizeWithTag(1, value.room) + MicPosItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.mic_list)) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RoomMicInfo value) throws IOException {
            RoomItem.ADAPTER.encodeWithTag(writer, 1, value.room);
            MicPosItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.mic_list);
            writer.writeBytes(value.unknownFields());
        }

        public RoomMicInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.room(RoomItem.ADAPTER.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.mic_list.add(MicPosItem.ADAPTER.decode(reader));
                }
            }
        }

        public RoomMicInfo redact(RoomMicInfo value) {
            Builder builder = value.newBuilder();
            // The nested room and every list element are redacted through their own adapters
            // before unknown bytes are dropped.
            builder.room = RoomItem.ADAPTER.redact(builder.room);
            Internal.redactElements(builder.mic_list, MicPosItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<RoomMicInfo, Builder> {
        public List<MicPosItem> mic_list = Internal.newMutableList();
        public RoomItem room;

        public Builder mic_list(List<MicPosItem> mic_list) {
            // Rejects null elements; the given list is stored as is until the message constructor
            // copies it.
            Internal.checkElementsNotNull(mic_list);
            this.mic_list = mic_list;
            return this;
        }

        public Builder room(RoomItem room) {
            this.room = room;
            return this;
        }

        public RoomMicInfo build() {
            // Only room is required; an empty mic_list is allowed.
            if (this.room != null) {
                return new RoomMicInfo(this.room, this.mic_list, super.buildUnknownFields());
            }
            throw Internal.missingRequiredFields(this.room, "room");
        }
    }

}
