/*
 * Holds one user's profile as an immutable protocol-buffer message on the Wire runtime: a required
 * string user_id, plus optional nickname and head-URL bytes, gender, grade and v_title. Callers
 * fill the nested Builder, whose build() rejects a missing user_id. The private adapter decodes
 * into that same Builder, so decoded input gets the same check. Tags the adapter does not know are
 * kept as unknown fields and written back unchanged on encode.
 */
package com.tencent.gpsproto.middle_room_broadcast_msg_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SybUserInfo extends Message<SybUserInfo, SybUserInfo.Builder> {
    /**
     * Shared codec instance, also passed to the superclass by the constructor so Message-level
     * serialization goes through it.
     */
    public static final ProtoAdapter<SybUserInfo> ADAPTER = new SybUserInfoAdapter();

    private static final long serialVersionUID = 0L;

    /**
     * None of the DEFAULT_ constants is applied by this class: a field left unset in the builder
     * or absent from decoded input stays null and is skipped when encoding.
     */
    public static final Integer DEFAULT_GENDER = 0;

    public static final ByteString DEFAULT_HEAD_URL = ByteString.EMPTY;

    public static final Integer DEFAULT_GRADE = 0;

    public static final ByteString DEFAULT_NICK_NAME = ByteString.EMPTY;

    public static final String DEFAULT_USER_ID = "";

    public static final String DEFAULT_V_TITLE = "";

    /**
     * Read as UINT32 into a signed Integer, so unsigned values above 2147483647 show up as
     * negative in Java.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer gender;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString head_url;

    /**
     * Signed INT32: a negative grade such as -1 is written as a sign-extended 10-byte varint, so
     * with its one-byte key it costs 11 bytes.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer grade;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString nick_name;

    /**
     * The only required field; build() throws when it is null, so decoded input without tag 1
     * fails instead of yielding an instance.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String user_id;

    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String v_title;

    /**
     * Parameters follow tag order 1 to 6, not the order the fields are declared in; this form
     * starts with no unknown fields.
     */
    public SybUserInfo(String user_id, ByteString nick_name, Integer gender, ByteString head_url, Integer grade, String v_title) {
        this(user_id, nick_name, gender, head_url, grade, v_title, ByteString.EMPTY);
    }

    public SybUserInfo(String user_id, ByteString nick_name, Integer gender, ByteString head_url, Integer grade, String v_title, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.nick_name = nick_name;
        this.gender = gender;
        this.head_url = head_url;
        this.grade = grade;
        this.v_title = v_title;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.nick_name = nick_name;
        builder.gender = gender;
        builder.head_url = head_url;
        builder.grade = grade;
        builder.v_title = v_title;
        // Unknown fields are copied too, so a newBuilder/build round trip keeps tags this class
        // does not recognise.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SybUserInfo)) return false;
        SybUserInfo o = (SybUserInfo) other;
        // user_id is compared with a direct equals call, while the optional fields go through
        // Internal.equals, which also treats two nulls as equal; unknown fields take part, so
        // messages differing only in unrecognised tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && user_id.equals(o.user_id)
                && Internal.equals(nick_name, o.nick_name)
                && Internal.equals(gender, o.gender)
                && Internal.equals(head_url, o.head_url)
                && Internal.equals(grade, o.grade)
                && Internal.equals(v_title, o.v_title);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field with 0 meaning not yet computed, so
        // a hash that happens to be 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + (nick_name != null ? nick_name.hashCode() : 0);
            result = result * 37 + (gender != null ? gender.hashCode() : 0);
            result = result * 37 + (head_url != null ? head_url.hashCode() : 0);
            result = result * 37 + (grade != null ? grade.hashCode() : 0);
            result = result * 37 + (v_title != null ? v_title.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", " and the first two characters are replaced by the class name
        // at the end; user_id is always appended, so that prefix is always there. Example: user_id
        // a and grade 3 give ", user_id=a, grade=3", which becomes "SybUserInfo{user_id=a,
        // grade=3}".
        builder.append(", user_id=").append(user_id);
        if (nick_name != null) builder.append(", nick_name=").append(nick_name);
        if (gender != null) builder.append(", gender=").append(gender);
        if (head_url != null) builder.append(", head_url=").append(head_url);
        if (grade != null) builder.append(", grade=").append(grade);
        if (v_title != null) builder.append(", v_title=").append(v_title);
        return builder.replace(0, 2, "SybUserInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SybUserInfo, Builder> {
        public Integer gender;

        public ByteString head_url;

        public Integer grade;

        public ByteString nick_name;

        public String user_id;

        public String v_title;

        public Builder() {
        }

        public Builder gender(Integer gender) {
            this.gender = gender;
            return this;
        }

        public Builder head_url(ByteString head_url) {
            this.head_url = head_url;
            return this;
        }

        public Builder grade(Integer grade) {
            this.grade = grade;
            return this;
        }

        public Builder nick_name(ByteString nick_name) {
            this.nick_name = nick_name;
            return this;
        }

        public Builder user_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder v_title(String v_title) {
            this.v_title = v_title;
            return this;
        }

        @Override
        public SybUserInfo build() {
            // missingRequiredFields builds the exception that names the absent field; the optional
            // fields and the collected unknown fields pass through unchanged.
            if (user_id == null) {
                throw Internal.missingRequiredFields(user_id, "user_id");
            }
            return new SybUserInfo(user_id, nick_name, gender, head_url, grade, v_title, super.buildUnknownFields());
        }
    }

    private static final class SybUserInfoAdapter extends ProtoAdapter<SybUserInfo> {
        SybUserInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, SybUserInfo.class);
        }

        @Override
        public int encodedSize(SybUserInfo value) {
            // Must agree with encode field for field: each optional field counts only when
            // non-null, mirroring the checks there. Example: user_id "ab" alone gives 1 key byte,
            // 1 length byte and 2 data bytes, 4 in all, plus the size of any unknown fields.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
                 +(value.nick_name != null?ProtoAdapter.BYTES.encodedSizeWithTag(2, value.nick_name):0)
                 +(value.gender != null?ProtoAdapter.UINT32.encodedSizeWithTag(3, value.gender):0)
                 +(value.head_url != null?ProtoAdapter.BYTES.encodedSizeWithTag(4, value.head_url):0)
                 +(value.grade != null?ProtoAdapter.INT32.encodedSizeWithTag(5, value.grade):0)
                 +(value.v_title != null?ProtoAdapter.STRING.encodedSizeWithTag(6, value.v_title):0)
                 +value.unknownFields().size();
        }

        @Override
        public SybUserInfo redact(SybUserInfo value) {
            // Only unknown fields are dropped; no field here is marked for redaction, so all known
            // values survive, and build() re-checks user_id on the copy.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public SybUserInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; a tag seen twice overwrites the
            // earlier value because each case calls a plain setter.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.nick_name(ProtoAdapter.BYTES.decode(reader)); break;
                    case 3: builder.gender(ProtoAdapter.UINT32.decode(reader)); break;
                    case 4: builder.head_url(ProtoAdapter.BYTES.decode(reader)); break;
                    case 5: builder.grade(ProtoAdapter.INT32.decode(reader)); break;
                    case 6: builder.v_title(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and stored as unknown fields, so encode re-emits them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            // Closes the scope opened by beginMessage; build() then applies the required-field
            // check to the decoded values.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, SybUserInfo value) throws IOException {
            // Fields are written in ascending tag order. user_id is always written and the rest
            // only when non-null. Unknown fields are appended last as raw bytes.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id);
            if (value.nick_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.nick_name);
            if (value.gender != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gender);
            if (value.head_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.head_url);
            if (value.grade != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.grade);
            if (value.v_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.v_title);
            writer.writeBytes(value.unknownFields());
        }
    }
}
