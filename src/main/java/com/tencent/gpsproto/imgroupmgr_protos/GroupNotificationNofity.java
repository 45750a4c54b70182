/*
 * Defines an immutable wire message for a group notification with four required fields: an
 * unsigned app id, a group id, a type string and raw content bytes. Instances come either from the
 * Builder, whose build() rejects any unset field, or from ADAPTER, which decodes bytes into a
 * Builder and then builds. Encoding writes tags 1 to 4 in order, then any unknown fields kept from
 * decoding, so unrecognized data survives a decode and re-encode. newBuilder() copies the state
 * back into a Builder for edits.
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

/**
 * 群通知
 */
public final class GroupNotificationNofity extends Message<GroupNotificationNofity, GroupNotificationNofity.Builder> {
    /**
     * Shared codec for this type; it is handed to the superclass in the constructor so each
     * message can serialize itself through it.
     */
    public static final ProtoAdapter<GroupNotificationNofity> ADAPTER = new ProtoAdapter_GroupNotificationNofity();

    private static final long serialVersionUID = 0L;

    /**
     * The shown build() never falls back to these defaults; an unset field makes it throw instead.
     */
    public static final Integer DEFAULT_APP_ID = 0;

    public static final String DEFAULT_GROUP_ID = "";

    public static final String DEFAULT_TYPE = "";

    public static final ByteString DEFAULT_NOTIFICATION_CONTENT = ByteString.EMPTY;

    /**
     * app_id is uint32 on the wire but held as a Java Integer, so wire values above 2147483647
     * read back as negative numbers.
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
    public final String group_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String type;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            label = WireField.Label.REQUIRED
    )
    public final ByteString notification_content;

    public GroupNotificationNofity(Integer app_id, String group_id, String type,
                                   ByteString notification_content) {
        // Convenience constructor for messages that carry no unknown fields.
        this(app_id, group_id, type, notification_content, ByteString.EMPTY);
    }

    public GroupNotificationNofity(Integer app_id, String group_id, String type,
                                   ByteString notification_content, ByteString unknownFields) {
        // The superclass keeps unknownFields, and encode writes those bytes after the known
        // fields.
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.group_id = group_id;
        this.type = type;
        this.notification_content = notification_content;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.group_id = group_id;
        builder.type = type;
        builder.notification_content = notification_content;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the unknown fields first, then each field with equals(); this relies on every
        // field being non-null, which build() guarantees.
        if (other == this) return true;
        if (!(other instanceof GroupNotificationNofity)) return false;
        GroupNotificationNofity o = (GroupNotificationNofity) other;
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && group_id.equals(o.group_id)
                && type.equals(o.type)
                && notification_content.equals(o.notification_content);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose hash is 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + app_id.hashCode();
            result = result * 37 + group_id.hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + notification_content.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", app_id=").append(app_id);
        builder.append(", group_id=").append(group_id);
        builder.append(", type=").append(type);
        builder.append(", notification_content=").append(notification_content);
        // Each field is appended with a leading ", ", and replacing the first two characters swaps
        // that prefix for the class name, e.g. ", app_id=7, ..." becomes
        // "GroupNotificationNofity{app_id=7, ...}".
        return builder.replace(0, 2, "GroupNotificationNofity{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GroupNotificationNofity, Builder> {
        public Integer app_id;

        public String group_id;

        public String type;

        public ByteString notification_content;

        public Builder() {
        }

        public Builder app_id(Integer app_id) {
            this.app_id = app_id;
            return this;
        }

        /**
         * 群id
         */
        public Builder group_id(String group_id) {
            this.group_id = group_id;
            return this;
        }

        /**
         * 消息类型
         */
        public Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * 消息内容
         */
        public Builder notification_content(ByteString notification_content) {
            this.notification_content = notification_content;
            return this;
        }

        @Override
        public GroupNotificationNofity build() {
            // All four fields are required, and a null in any of them throws an exception that
            // names the missing ones.
            if (app_id == null
                    || group_id == null
                    || type == null
                    || notification_content == null) {
                throw Internal.missingRequiredFields(app_id, "app_id",
                        group_id, "group_id",
                        type, "type",
                        notification_content, "notification_content");
            }
            // buildUnknownFields() hands over the unknown fields gathered during decode or copied
            // in by newBuilder().
            return new GroupNotificationNofity(app_id, group_id, type, notification_content, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GroupNotificationNofity extends ProtoAdapter<GroupNotificationNofity> {
        ProtoAdapter_GroupNotificationNofity() {
            super(FieldEncoding.LENGTH_DELIMITED, GroupNotificationNofity.class);
        }

        @Override
        public int encodedSize(GroupNotificationNofity value) {
            // The size must match exactly what encode writes: the four tagged fields plus the raw
            // unknown-field bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
                    + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.notification_content)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GroupNotificationNofity value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type);
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.notification_content);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GroupNotificationNofity decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the length-delimited body, and nextTag returns
            // -1 when that body ends.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // If a tag repeats in the input, each setter call overwrites the earlier
                    // value, so the last occurrence wins.
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.type(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.notification_content(ProtoAdapter.BYTES.decode(reader)); break;
                    // An unrecognized tag is read with the raw adapter for its wire type and kept,
                    // so encode emits it again.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // If the input lacked any required tag, build() throws here, so decoding fails rather
            // than returning a partial message.
            return builder.build();
        }

        @Override
        public GroupNotificationNofity redact(GroupNotificationNofity value) {
            // Only the unknown fields are dropped; the known fields, including
            // notification_content, are copied unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
