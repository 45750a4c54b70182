/*
 * A protocol buffer request message with seven required unsigned-integer fields and one optional
 * string field. Callers fill a Builder, and build() rejects any null required field before calling
 * the constructor, which stores the values in final fields. The nested adapter encodes the fields
 * in tag order, followed by any unknown fields. Decoding feeds each tag into a fresh Builder and
 * ends with build(), so decoded messages pass the same required-field check. Instances never
 * change after construction; newBuilder() copies the values back out when a modified message is
 * needed.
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

import okio.ByteString;

public final class GetMembersByRangeReq extends Message<GetMembersByRangeReq, GetMembersByRangeReq.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<GetMembersByRangeReq> ADAPTER = new ProtoAdapter_GetMembersByRangeReq();

    /**
     * Zero-valued defaults for the numeric fields and an empty default for the string; build() and
     * decode() do not fill them in for missing fields.
     */
    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final Long DEFAULT_USER_ID = 0L;

    public static final Integer DEFAULT_OFFSET = 0;

    public static final Integer DEFAULT_COUNT = 0;

    public static final String DEFAULT_STR_ACCOUNT = "";

    /**
     * UINT32 values sit in a signed Integer, so a wire value above 2147483647 reads back as a
     * negative number. The same holds for the UINT64 fields stored as Long, above
     * 9223372036854775807.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer biz_type;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long room_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer room_type;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long user_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer offset;

    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer count;

    /**
     * This is the only optional field and may be null; when null it is left out of encodedSize,
     * encode, toString and hashCode.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String str_account;

    /**
     * Starts with no unknown fields, which suits messages built in code rather than decoded.
     */
    public GetMembersByRangeReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
            Long user_id, Integer offset, Integer count, String str_account) {
        this(biz_id, biz_type, room_id, room_type, user_id, offset, count, str_account, ByteString.EMPTY);
    }

    /**
     * This constructor does no null checks itself. The seven required fields must be non-null
     * here, because equals and hashCode call methods on them directly.
     */
    public GetMembersByRangeReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
            Long user_id, Integer offset, Integer count, String str_account, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.user_id = user_id;
        this.offset = offset;
        this.count = count;
        this.str_account = str_account;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMembersByRangeReq)) return false;
        GetMembersByRangeReq o = (GetMembersByRangeReq) other;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognized tags are not equal. str_account goes through Internal.equals
        // because it may be null.
        return unknownFields().equals(o.unknownFields())
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && user_id.equals(o.user_id)
                && offset.equals(o.offset)
                && count.equals(o.count)
                && Internal.equals(str_account, o.str_account);
    }

    @Override
    public int hashCode() {
        // The cached hashCode field is 0 until the first call computes the hash. A message whose
        // hash really comes out as 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash. For example, with
            // unknown-fields hash 0 and biz_id 5, the running value becomes 0*37+5 = 5 before
            // biz_type is added.
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + offset.hashCode();
            result = result * 37 + count.hashCode();
            result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", " so that the replace below can swap the first two characters
        // for the class prefix. For example, ", biz_id=1, biz_type=2" becomes
        // "GetMembersByRangeReq{biz_id=1, biz_type=2}".
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        builder.append(", user_id=").append(user_id);
        builder.append(", offset=").append(offset);
        builder.append(", count=").append(count);
        if (str_account != null) builder.append(", str_account=").append(str_account);
        return builder.replace(0, 2, "GetMembersByRangeReq{").append('}').toString();
    }

    @Override
    public GetMembersByRangeReq.Builder newBuilder() {
        Builder builder = new Builder();
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.user_id = user_id;
        builder.offset = offset;
        builder.count = count;
        builder.str_account = str_account;
        // Copying the unknown fields keeps tags this class does not know about when a message goes
        // through the builder and is built again.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * A mutable holder whose setters return this for chaining. Its fields are public, so they can
     * also be set directly before build().
     */
    public static final class Builder extends Message.Builder<GetMembersByRangeReq, GetMembersByRangeReq.Builder> {
        public Integer biz_id;

        public Integer biz_type;

        public Long room_id;

        public Integer room_type;

        public Long user_id;

        public Integer offset;

        public Integer count;

        public String str_account;

        public Builder() {
        }

        public GetMembersByRangeReq.Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        public GetMembersByRangeReq.Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        public GetMembersByRangeReq.Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        public GetMembersByRangeReq.Builder room_type(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        public GetMembersByRangeReq.Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public GetMembersByRangeReq.Builder offset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public GetMembersByRangeReq.Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public GetMembersByRangeReq.Builder str_account(String str_account) {
            this.str_account = str_account;
            return this;
        }

        @Override
        public GetMembersByRangeReq build() {
            // All seven required fields are checked together, so the thrown exception can name
            // every field that is still null rather than only the first one.
            if (biz_id == null
                    || biz_type == null
                    || room_id == null
                    || room_type == null
                    || user_id == null
                    || offset == null
                    || count == null) {
                throw Internal.missingRequiredFields(biz_id, "biz_id",
                        biz_type, "biz_type",
                        room_id, "room_id",
                        room_type, "room_type",
                        user_id, "user_id",
                        offset, "offset",
                        count, "count");
            }
            // buildUnknownFields collects whatever was added through addUnknownField during
            // decoding or copied by newBuilder.
            return new GetMembersByRangeReq(biz_id, biz_type, room_id, room_type, user_id, offset, count, str_account, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetMembersByRangeReq extends ProtoAdapter<GetMembersByRangeReq> {
        ProtoAdapter_GetMembersByRangeReq() {
            // LENGTH_DELIMITED is the wire type this message uses when it is embedded as a field
            // of another message.
            super(FieldEncoding.LENGTH_DELIMITED, GetMembersByRangeReq.class);
        }

        @Override
        public int encodedSize(GetMembersByRangeReq value) {
            // This sum must match exactly what encode writes, including the conditional string
            // field and the raw unknown-field bytes. Otherwise length prefixes computed from it
            // would disagree with the bytes written.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.offset)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(7, value.count)
                    + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.str_account) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMembersByRangeReq value)
                throws IOException {
            // Known fields are written in ascending tag order, and the unknown fields are appended
            // after them. Re-encoding a decoded message therefore puts unrecognized tags after tag
            // 8, whatever their position in the input.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.offset);
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.count);
            if (value.str_account != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.str_account);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMembersByRangeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage has to be passed to endMessage so the reader can return
            // to the enclosing message's bounds.
            long token = reader.beginMessage();
            // nextTag returns -1 once the message is exhausted. If a tag appears twice, the later
            // value replaces the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
                    case 7: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
                    case 8: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
                    // An unrecognized tag is read with the raw adapter for its wire encoding and
                    // kept, so re-encoding does not lose it.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Because decoding ends in build(), a payload that lacks any of tags 1 through 7 fails
            // with the missing-fields exception instead of yielding a partial message.
            return builder.build();
        }

        @Override
        public GetMembersByRangeReq redact(GetMembersByRangeReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
