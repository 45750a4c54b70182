/*
 * Defines an immutable Wire protobuf message with three optional fields and its codec: a string at
 * tag 1, a boolean at tag 2 and a string at tag 3. The Builder stores values, and build() creates
 * an instance that carries any unknown-field bytes. ADAPTER decodes tag by tag into a Builder and
 * encodes the non-null fields in tag order, followed by the preserved unknown bytes. No field is
 * required, so an empty payload decodes to an instance whose three fields are all null.
 */
package com.tencent.gpsproto.channel_video_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class ChannelVideoStatus extends Message<ChannelVideoStatus, ChannelVideoStatus.Builder> {
    public static final ProtoAdapter<ChannelVideoStatus> ADAPTER = new StatusAdapter();
    public static final String DEFAULT_CHANNEL_ID = "";
    /**
     * This default is never applied, so an absent is_play stays null rather than becoming false.
     * null and Boolean.FALSE stay distinct: equals treats them as different, and encode writes
     * FALSE but skips null.
     */
    public static final Boolean DEFAULT_IS_PLAY = Boolean.valueOf(false);
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String channel_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean is_play;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String name;

    public static final class Builder extends com.squareup.wire.Message.Builder<ChannelVideoStatus, Builder> {
        public String channel_id;
        public Boolean is_play;
        public String name;

        /**
         * build() never throws, because every field is optional and no check is made.
         */
        public ChannelVideoStatus build() {
            return new ChannelVideoStatus(this.channel_id, this.is_play, this.name, super.buildUnknownFields());
        }

        public Builder channel_id(String channel_id) {
            this.channel_id = channel_id;
            return this;
        }

        public Builder is_play(Boolean is_play) {
            this.is_play = is_play;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }

    private static final class StatusAdapter extends ProtoAdapter<ChannelVideoStatus> {
        StatusAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, ChannelVideoStatus.class);
        }

        /**
         * Tags are tested in sequence: 1 goes to channel_id, 2 to is_play, anything other than 3
         * becomes unknown bytes, and 3 goes to name. A repeated tag overwrites the earlier value,
         * because each branch calls the setter again.
         */
        public ChannelVideoStatus decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag == 1) {
                    builder.channel_id(ProtoAdapter.STRING.decode(protoReader));
                } else if (nextTag == 2) {
                    builder.is_play(ProtoAdapter.BOOL.decode(protoReader));
                } else if (nextTag != 3) {
                    // The wire type of the pending field selects a raw adapter that reads exactly
                    // that field. Its bytes are kept on the builder so a later encode writes them
                    // back out.
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.name(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        /**
         * A false is_play is still written, costing 2 bytes (tag byte and varint 0), because only
         * null fields are skipped. The unknown bytes always come last.
         */
        public void encode(ProtoWriter protoWriter, ChannelVideoStatus channelVideoStatus) throws IOException {
            if (channelVideoStatus.channel_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, channelVideoStatus.channel_id);
            }
            if (channelVideoStatus.is_play != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 2, channelVideoStatus.is_play);
            }
            if (channelVideoStatus.name != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, channelVideoStatus.name);
            }
            protoWriter.writeBytes(channelVideoStatus.unknownFields());
        }

        /**
         * The result must match what encode writes. For example, channel_id "c1" costs 1 + 1 + 2 =
         * 4, is_play true costs 2, and a null name costs 0, giving 6 plus the size of the unknown
         * fields.
         */
        public int encodedSize(ChannelVideoStatus channelVideoStatus) {
            int i = 0;
            int encodedSizeWithTag = channelVideoStatus.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, channelVideoStatus.channel_id) : 0;
            int encodedSizeWithTag2 = channelVideoStatus.is_play != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, channelVideoStatus.is_play) : 0;
            if (channelVideoStatus.name != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(3, channelVideoStatus.name);
            }
            return (encodedSizeWithTag + encodedSizeWithTag2) + i + channelVideoStatus.unknownFields().size();
        }

        /**
         * All three declared fields are kept and only the unknown bytes are removed.
         */
        public ChannelVideoStatus redact(ChannelVideoStatus channelVideoStatus) {
            Builder newBuilder = channelVideoStatus.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public ChannelVideoStatus(String channel_id, Boolean is_play, String name) {
        this(channel_id, is_play, name, ByteString.EMPTY);
    }

    public ChannelVideoStatus(String channel_id, Boolean is_play, String name, ByteString byteString) {
        super(ADAPTER, byteString);
        this.channel_id = channel_id;
        this.is_play = is_play;
        this.name = name;
    }

    /**
     * Field references and unknown fields are copied into a new builder. Changes made through the
     * builder leave this instance untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.channel_id = this.channel_id;
        builder.is_play = this.is_play;
        builder.name = this.name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in the comparison. Internal.equals compares the Boolean by value
     * and treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelVideoStatus)) {
            return false;
        }
        ChannelVideoStatus channelVideoStatus = (ChannelVideoStatus) obj;
        return unknownFields().equals(channelVideoStatus.unknownFields()) && Internal.equals(this.channel_id, channelVideoStatus.channel_id) && Internal.equals(this.is_play, channelVideoStatus.is_play) && Internal.equals(this.name, channelVideoStatus.name);
    }

    /**
     * The cached value is reused unless it is 0. Otherwise the hash is built from the unknown
     * fields, channel_id, is_play and name, multiplying by 37 between terms and using 0 for each
     * null.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        i = ((((((unknownFields().hashCode() * 37) + (this.channel_id != null ? this.channel_id.hashCode() : 0)) * 37) + (this.is_play != null ? this.is_play.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0));
        this.hashCode = i;
        return i;
    }

    /**
     * The leading ", " of the first present field is replaced by the class name and an opening
     * brace. With nothing set the buffer is empty, so the output is "ChannelVideoStatus{}".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.channel_id != null) {
            stringBuilder.append(", channel_id=");
            stringBuilder.append(this.channel_id);
        }
        if (this.is_play != null) {
            stringBuilder.append(", is_play=");
            stringBuilder.append(this.is_play);
        }
        if (this.name != null) {
            stringBuilder.append(", name=");
            stringBuilder.append(this.name);
        }
        StringBuilder replace = stringBuilder.replace(0, 2, "ChannelVideoStatus{");
        replace.append('}');
        return replace.toString();
    }
}
