/*
 * Carries a request made of a user id, client type, biz id, biz type, tcloud appid, priv_key and
 * an optional str_account as an immutable protobuf message, encoded and decoded through the Wire
 * library. The Builder gathers the values, and build() throws unless all six fields from user_id
 * to priv_key are set. The adapter's decode fills a Builder from the tags and ends with build(),
 * so input that lacks any of those six fails. Encoding writes tags 1 to 7 in order, leaves
 * str_account out when it is null, and appends unknown fields kept from decoding. redact only
 * drops those unknown fields.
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

public final class GetTCloudUserSigReq extends Message<GetTCloudUserSigReq, GetTCloudUserSigReq.Builder> {
    public static final ProtoAdapter<GetTCloudUserSigReq> ADAPTER = new TCloudUserSigReqAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * These defaults are not used by build() or decode; a missing required field throws rather
     * than falling back to zero or an empty string.
     */
    public static final Long DEFAULT_USER_ID = 0L;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Integer DEFAULT_TCLOUD_APPID = 0;

    public static final String DEFAULT_PRIV_KEY = "";

    public static final String DEFAULT_STR_ACCOUNT = "";

    /**
     * UINT64 treats the Long as unsigned, so a negative user_id is written as a large unsigned
     * value that takes ten varint bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long user_id;

    /**
     * Like the other UINT32 fields, a negative Integer is sent as its unsigned 32-bit value, five
     * bytes long.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer client_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Integer biz_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Integer biz_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final Integer tcloud_appid;

    /**
     * Required string: only null fails build(), and an empty string counts as set and is still
     * encoded with tag 6.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            tag = 6
    )
    public final String priv_key;

    /**
     * The only optional field here: when it is null it is omitted from encoding, size, hashCode
     * and toString.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String str_account;

    /**
     * Creates the message with no unknown fields, for requests built in code.
     */
    public GetTCloudUserSigReq(Long user_id, Integer client_type, Integer biz_id, Integer biz_type, Integer tcloud_appid, String priv_key, String str_account) {
        this(user_id, client_type, biz_id, biz_type, tcloud_appid, priv_key, str_account, ByteString.EMPTY);
    }

    public GetTCloudUserSigReq(Long user_id, Integer client_type, Integer biz_id, Integer biz_type, Integer tcloud_appid, String priv_key, String str_account, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.client_type = client_type;
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.tcloud_appid = tcloud_appid;
        this.priv_key = priv_key;
        // Nothing is checked here; equals and hashCode dereference the six required fields, so a
        // direct caller must pass them non-null, as build() does.
        this.str_account = str_account;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.client_type = client_type;
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.tcloud_appid = tcloud_appid;
        builder.priv_key = priv_key;
        builder.str_account = str_account;
        // Carries the unknown fields across, so a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetTCloudUserSigReq)) return false;
        GetTCloudUserSigReq o = (GetTCloudUserSigReq) other;
        // Unknown fields take part in equality, and only str_account gets a null-aware comparison
        // because it is the only field build() allows to be null.
        return unknownFields().equals(o.unknownFields())
                && user_id.equals(o.user_id)
                && client_type.equals(o.client_type)
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && tcloud_appid.equals(o.tcloud_appid)
                && priv_key.equals(o.priv_key)
                && Internal.equals(str_account, o.str_account);
    }

    @Override
    public int hashCode() {
        // The base class caches the hash, with 0 meaning not yet computed; a true hash of 0 is
        // simply computed again each time.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + tcloud_appid.hashCode();
            result = result * 37 + priv_key.hashCode();
            // A null str_account adds 0, which keeps the hash consistent with the null-aware
            // equals.
            result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part begins with ", ", and the first two characters are later replaced, so
        // user_id=7 first gives ", user_id=7", and the result becomes
        // GetTCloudUserSigReq{user_id=7, ...}.
        builder.append(", user_id=").append(user_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", tcloud_appid=").append(tcloud_appid);
        builder.append(", priv_key=").append(priv_key);
        if (str_account != null) builder.append(", str_account=").append(str_account);
        return builder.replace(0, 2, "GetTCloudUserSigReq{").append('}').toString();
    }

    /**
     * With no explicit constructor every field starts null, so build() fails until all six
     * required setters have been called.
     */
    public static final class Builder extends Message.Builder<GetTCloudUserSigReq, Builder> {
        public Long user_id;

        public Integer client_type;

        public Integer biz_id;

        public Integer biz_type;

        public Integer tcloud_appid;

        public String priv_key;

        public String str_account;

        public Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        public Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        public Builder tcloud_appid(Integer tcloud_appid) {
            this.tcloud_appid = tcloud_appid;
            return this;
        }

        public Builder priv_key(String priv_key) {
            this.priv_key = priv_key;
            return this;
        }

        public Builder str_account(String str_account) {
            this.str_account = str_account;
            return this;
        }

        @Override
        public GetTCloudUserSigReq build() {
            // Each required field is checked for null; the range of the values is not checked.
            if (user_id == null
                    || client_type == null
                    || biz_id == null
                    || biz_type == null
                    || tcloud_appid == null
                    || priv_key == null) {
                // Value and name are passed in pairs, so the error lists every required field that
                // is still null.
                throw Internal.missingRequiredFields(user_id, "user_id", client_type, "client_type", biz_id, "biz_id", biz_type, "biz_type", tcloud_appid, "tcloud_appid", priv_key, "priv_key");
            }
            // Passes on the unknown fields gathered during decoding, so they are encoded again
            // later.
            return new GetTCloudUserSigReq(user_id, client_type, biz_id, biz_type, tcloud_appid, priv_key, str_account, super.buildUnknownFields());
        }
    }

    private static final class TCloudUserSigReqAdapter extends ProtoAdapter<GetTCloudUserSigReq> {
        TCloudUserSigReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetTCloudUserSigReq.class);
        }

        @Override
        public int encodedSize(GetTCloudUserSigReq value) {
            // Each field costs one key byte, since tags up to 15 fit in one byte, plus its value
            // bytes; for example, user_id=1 adds 2. The sum must match what encode writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.biz_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.biz_type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.tcloud_appid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(6, value.priv_key)
                    + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.str_account) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetTCloudUserSigReq value) throws IOException {
            // The fields are written in tag order, and the unknown bytes come last.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.biz_type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tcloud_appid);
            ProtoAdapter.STRING.encodeWithTag(writer, 6, value.priv_key);
            if (value.str_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.str_account);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetTCloudUserSigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reading stops when nextTag returns -1; if a tag repeats, its last value replaces the
            // earlier ones in the builder.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.tcloud_appid(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.priv_key(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // A tag outside 1 to 7 is decoded by its wire type and kept as an unknown
                        // field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // The required-field check runs only here, after endMessage, so the tags may arrive in
            // any order.
            return builder.build();
        }

        @Override
        public GetTCloudUserSigReq redact(GetTCloudUserSigReq value) {
            // All seven declared fields are kept and only unknown fields are dropped, so the
            // result still passes the required checks in build().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
