/*
 * Carries a request with six required fields and two optional ones, and converts it to and from
 * protobuf bytes through the nested adapter. Decoding reads tags in any order into the Builder and
 * finishes with build(), which throws if any required field was absent. Encoding writes tags 1 to
 * 8 in order, skips null optional fields, and appends preserved unknown bytes. equals, hashCode
 * and toString treat the six required fields as non-null and check only pre_channel_id and
 * pre_guild_id for null. Redacting keeps every declared field and drops only unknown ones.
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

public final class VoiceSwitchTopicReq extends Message<VoiceSwitchTopicReq, VoiceSwitchTopicReq.Builder> {
    /**
     * One shared adapter is handed to each constructed message through super, so encoding,
     * decoding and redaction of this type all go through VoiceSwitchTopicReqAdapter.
     */
    public static final ProtoAdapter<VoiceSwitchTopicReq> ADAPTER = new VoiceSwitchTopicReqAdapter();

    public static final Integer DEFAULT_APP_ID = 0;

    public static final String DEFAULT_USER_ID = "";

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final Integer DEFAULT_SWITCH_TYPE = 0;

    public static final Long DEFAULT_CUR_CHANNEL_ID = 0L;

    public static final String DEFAULT_CUR_GUILD_ID = "";

    public static final Long DEFAULT_PRE_CHANNEL_ID = 0L;

    public static final String DEFAULT_PRE_GUILD_ID = "";

    private static final long serialVersionUID = 0L;

    /**
     * UINT32 treats the 32 bits as unsigned on the wire. A wire value above 2147483647 therefore
     * shows up in this Integer as a negative number.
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

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer switch_type;

    /**
     * UINT64 into a Long follows the same rule: wire values above Long.MAX_VALUE appear as
     * negative Longs.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long cur_channel_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String cur_guild_id;

    /**
     * Optional: stays null when the tag is absent, and is then neither counted in encodedSize nor
     * written by encode.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long pre_channel_id;

    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String pre_guild_id;

    public VoiceSwitchTopicReq(Integer app_id, String user_id, Integer client_type, Integer switch_type,
            Long cur_channel_id, String cur_guild_id, Long pre_channel_id, String pre_guild_id) {
        this(app_id, user_id, client_type, switch_type, cur_channel_id, cur_guild_id, pre_channel_id, pre_guild_id, ByteString.EMPTY);
    }

    public VoiceSwitchTopicReq(Integer app_id, String user_id, Integer client_type, Integer switch_type,
            Long cur_channel_id, String cur_guild_id, Long pre_channel_id, String pre_guild_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.user_id = user_id;
        this.client_type = client_type;
        this.switch_type = switch_type;
        this.cur_channel_id = cur_channel_id;
        this.cur_guild_id = cur_guild_id;
        this.pre_channel_id = pre_channel_id;
        this.pre_guild_id = pre_guild_id;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof VoiceSwitchTopicReq)) return false;
        VoiceSwitchTopicReq o = (VoiceSwitchTopicReq) other;
        // The six required fields are dereferenced directly, since build() refuses null for them.
        // The two optional ones go through Internal.equals, which accepts null on either side.
        return unknownFields().equals(o.unknownFields())
                && app_id.equals(o.app_id)
                && user_id.equals(o.user_id)
                && client_type.equals(o.client_type)
                && switch_type.equals(o.switch_type)
                && cur_channel_id.equals(o.cur_channel_id)
                && cur_guild_id.equals(o.cur_guild_id)
                && Internal.equals(pre_channel_id, o.pre_channel_id)
                && Internal.equals(pre_guild_id, o.pre_guild_id);
    }

    @Override
    public int hashCode() {
        // The hash is computed once and cached in the inherited field, with 0 meaning not yet
        // computed. Each step multiplies the running value by 37 before adding the next field's
        // hash, so field order matters and null optional fields add 0. For example, if the unknown
        // fields hash to u and app_id is 7, the first step gives u*37+7.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + this.app_id.hashCode();
            result = result * 37 + this.user_id.hashCode();
            result = result * 37 + this.client_type.hashCode();
            result = result * 37 + this.switch_type.hashCode();
            result = result * 37 + this.cur_channel_id.hashCode();
            result = result * 37 + this.cur_guild_id.hashCode();
            result = result * 37 + (pre_channel_id != null ? pre_channel_id.hashCode() : 0);
            result = result * 37 + (pre_guild_id != null ? pre_guild_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public Builder newBuilder() {
        // Copies every declared field plus the unknown fields, so calling build() on the unchanged
        // builder yields a message equal to this one.
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.user_id = user_id;
        builder.client_type = client_type;
        builder.switch_type = switch_type;
        builder.cur_channel_id = cur_channel_id;
        builder.cur_guild_id = cur_guild_id;
        builder.pre_channel_id = pre_channel_id;
        builder.pre_guild_id = pre_guild_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Required fields are always printed and optional ones only when non-null. Every entry
        // starts with ", ", and the replace below swaps the first of these for the class prefix,
        // producing VoiceSwitchTopicReq{app_id=..., ...}.
        builder.append(", app_id=").append(app_id);
        builder.append(", user_id=").append(user_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", switch_type=").append(switch_type);
        builder.append(", cur_channel_id=").append(cur_channel_id);
        builder.append(", cur_guild_id=").append(cur_guild_id);
        if (pre_channel_id != null) builder.append(", pre_channel_id=").append(pre_channel_id);
        if (pre_guild_id != null) builder.append(", pre_guild_id=").append(pre_guild_id);
        return builder.replace(0, 2, "VoiceSwitchTopicReq{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<VoiceSwitchTopicReq, Builder> {
        public Integer app_id;

        public String user_id;

        public Integer client_type;

        public Integer switch_type;

        public Long cur_channel_id;

        public String cur_guild_id;

        public Long pre_channel_id;

        public String pre_guild_id;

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

        public Builder switch_type(Integer switch_type) {
            this.switch_type = switch_type;
            return this;
        }

        public Builder cur_channel_id(Long cur_channel_id) {
            this.cur_channel_id = cur_channel_id;
            return this;
        }

        public Builder cur_guild_id(String cur_guild_id) {
            this.cur_guild_id = cur_guild_id;
            return this;
        }

        public Builder pre_channel_id(Long pre_channel_id) {
            this.pre_channel_id = pre_channel_id;
            return this;
        }

        public Builder pre_guild_id(String pre_guild_id) {
            this.pre_guild_id = pre_guild_id;
            return this;
        }

        @Override
        public VoiceSwitchTopicReq build() {
            // All six required fields are tested in one condition. missingRequiredFields receives
            // every value-name pair and throws, naming each absent field rather than only the
            // first.
            if (app_id == null
                    || user_id == null
                    || client_type == null
                    || switch_type == null
                    || cur_channel_id == null
                    || cur_guild_id == null) {
                Internal.missingRequiredFields(app_id, "app_id",
                        user_id, "user_id",
                        client_type, "client_type",
                        switch_type, "switch_type",
                        cur_channel_id, "cur_channel_id",
                        cur_guild_id, "cur_guild_id");
                throw null;
            }
            // pre_channel_id and pre_guild_id may still be null here and are passed through as
            // they are.
            return new VoiceSwitchTopicReq(app_id, user_id, client_type, switch_type, cur_channel_id, cur_guild_id, pre_channel_id, pre_guild_id, super.buildUnknownFields());
        }
    }

    private static final class VoiceSwitchTopicReqAdapter extends ProtoAdapter<VoiceSwitchTopicReq> {
        VoiceSwitchTopicReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, VoiceSwitchTopicReq.class);
        }

        @Override
        public int encodedSize(VoiceSwitchTopicReq value) {
            // Sums the tag-plus-value size of each field and must match exactly what encode
            // writes, so any change to one null rule must be made in both. For example, app_id 1
            // takes one tag byte and one value byte, 2 bytes in total.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.switch_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.cur_channel_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.cur_guild_id)
                    + (value.pre_channel_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(7, value.pre_channel_id) : 0)
                    + (value.pre_guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.pre_guild_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, VoiceSwitchTopicReq value) throws IOException {
            // Required fields are written unconditionally because build() guarantees them. Unknown
            // bytes follow last, unchanged.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.switch_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.cur_channel_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cur_guild_id);
            if (value.pre_channel_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.pre_channel_id);
            if (value.pre_guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.pre_guild_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public VoiceSwitchTopicReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each case sets one builder field, so the order of tags on the wire does not matter.
            // A tag that occurs twice keeps its last value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.switch_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.cur_channel_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.cur_guild_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.pre_channel_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 8: builder.pre_guild_id(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any tag outside 1 to 8 is read with the raw adapter for its wire type
                        // and kept as an unknown field. This lets encode emit it again after the
                        // known fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() throws here if any of tags 1 to 6 never arrived, so a message lacking a
            // required field fails to decode instead of yielding a partly filled request.
            return builder.build();
        }

        @Override
        public VoiceSwitchTopicReq redact(VoiceSwitchTopicReq value) {
            // Only the unknown fields are cleared. Every declared field, required or optional, is
            // kept, and build() succeeds because the source message already had all required
            // values.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
