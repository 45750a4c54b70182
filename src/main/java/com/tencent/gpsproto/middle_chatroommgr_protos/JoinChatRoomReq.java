/*
 * Holds a protobuf message of 23 tagged fields, six of them required (tags 1 to 6), together with
 * a mutable Builder and a private adapter published as ADAPTER. Incoming bytes go through the
 * adapter's decode, which feeds each tag into Builder setters and then calls build(); build()
 * rejects the message if any required field is still null. Outgoing messages go through encode,
 * which writes known tags in ascending order and then any unknown fields kept from decoding.
 * newBuilder() turns a message back into a Builder, and redact() uses that path to scrub sig_info
 * and drop unknown fields before rebuilding.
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

/**
 * Extends the Wire Message base, which keeps the unknown-field bytes returned by unknownFields()
 * and the inherited hashCode field that hashCode() below uses as a cache.
 */
public final class JoinChatRoomReq extends Message<JoinChatRoomReq, JoinChatRoomReq.Builder> {
    public static final ProtoAdapter<JoinChatRoomReq> ADAPTER = new ProtoAdapter_JoinChatRoomReq();

    /**
     * DEFAULT_ constants follow the pattern DEFAULT_ plus the upper-cased field name. Decoding
     * never writes them into a message: a field absent from the bytes stays null, so callers that
     * need a value must test for null themselves.
     */
    public static final Integer DEFAULT_BIZ_ID = 0;

    public static final Integer DEFAULT_BIZ_TYPE = 0;

    public static final Long DEFAULT_USER_ID = 0L;

    public static final Integer DEFAULT_CLIENT_TYPE = 0;

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final Integer DEFAULT_ROOM_TYPE = 0;

    public static final Integer DEFAULT_MAX_NUM = 0;

    public static final String DEFAULT_USER_EXTINFO = "";

    public static final Long DEFAULT_THIRD_ID = 0L;

    public static final Integer DEFAULT_IS_ALLOW_MULTIROOM = 0;

    public static final Integer DEFAULT_IS_NOTICE = 0;

    public static final String DEFAULT_NICKNAME = "";

    public static final Integer DEFAULT_IS_ENCRYPT = 0;

    public static final String DEFAULT_SIG_FOR_TOKEN = "";

    public static final Integer DEFAULT_VOICE_TYPE = 0;

    public static final Integer DEFAULT_TCLOUD_ID = 0;

    public static final Integer DEFAULT_MIC_RESTORE = 0;

    public static final Integer DEFAULT_ACCOUNT_TYPE = 0;

    public static final String DEFAULT_STR_ACCOUNT = "";

    public static final String DEFAULT_GUILD_ID = "";

    public static final Integer DEFAULT_IS_PERSONAL = 0;

    /**
     * Pinned so Java serialization does not compute a version id from the class structure, which
     * would change whenever a field is added.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Tags 1 to 6 carry the REQUIRED label: Builder.build() throws when any of them is null, and
     * encode, equals, hashCode and toString use them without null checks.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Integer biz_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 2
    )
    public final Integer biz_type;

    /**
     * UINT64 values are held in a signed Long, so values above Long.MAX_VALUE show up as negative
     * numbers; for example, 2^64 - 1 on the wire reads back as -1.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 3
    )
    public final Long user_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 4
    )
    public final Integer client_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 5
    )
    public final Long room_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED,
            tag = 6
    )
    public final Integer room_type;

    /**
     * The only field holding a nested message, and the only known field that redact() alters.
     */
    @WireField(
            adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.SigInfo#ADAPTER",
            tag = 7
    )
    public final SigInfo sig_info;

    /**
     * UINT32 values are held in a signed Integer, so 4294967295 on the wire reads back as -1; any
     * value from 0 to 2^32 - 1 can arrive, because nothing here restricts the range.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 8
    )
    public final Integer max_num;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String user_extinfo;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 10
    )
    public final Long third_id;

    /**
     * Although named like a flag, this field and the other is_ fields are plain UINT32 numbers,
     * not booleans, so values other than 0 and 1 are accepted and kept as they are.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 11
    )
    public final Integer is_allow_multiroom;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 12
    )
    public final Integer is_notice;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 13
    )
    public final String nickname;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 14
    )
    public final Integer is_encrypt;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 15
    )
    public final String sig_for_token;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 16
    )
    public final Integer voice_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 17
    )
    public final Integer tcloud_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 18
    )
    public final Integer mic_restore;

    /**
     * The only REPEATED field. Unlike the others, it is never null in a built message: the
     * constructor passes it through Internal.immutableCopyOf, and an absent tag 19 leaves it as an
     * empty list.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REPEATED,
            tag = 19
    )
    public final List<Integer> support_voice_types;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 20
    )
    public final Integer account_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 21
    )
    public final String str_account;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 22
    )
    public final String guild_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 23
    )
    public final Integer is_personal;

    /**
     * Convenience form that passes ByteString.EMPTY, giving a message with no unknown fields. It
     * does no required-field check of its own, so callers must pass non-null values for the first
     * six arguments.
     */
    public JoinChatRoomReq(Integer biz_id, Integer biz_type, Long user_id, Integer client_type, Long room_id, Integer room_type, SigInfo sig_info, Integer max_num, String user_extinfo, Long third_id, Integer is_allow_multiroom, Integer is_notice, String nickname, Integer is_encrypt, String sig_for_token, Integer voice_type, Integer tcloud_id, Integer mic_restore, List<Integer> support_voice_types, Integer account_type, String str_account, String guild_id, Integer is_personal) {
        this(biz_id, biz_type, user_id, client_type, room_id, room_type, sig_info, max_num, user_extinfo, third_id, is_allow_multiroom, is_notice, nickname, is_encrypt, sig_for_token, voice_type, tcloud_id, mic_restore, support_voice_types, account_type, str_account, guild_id, is_personal, ByteString.EMPTY);
    }

    public JoinChatRoomReq(Integer biz_id, Integer biz_type, Long user_id, Integer client_type, Long room_id, Integer room_type, SigInfo sig_info, Integer max_num, String user_extinfo, Long third_id, Integer is_allow_multiroom, Integer is_notice, String nickname, Integer is_encrypt, String sig_for_token, Integer voice_type, Integer tcloud_id, Integer mic_restore, List<Integer> support_voice_types, Integer account_type, String str_account, String guild_id, Integer is_personal, ByteString unknownFields) {
        // The base class stores the adapter and the unknown-field bytes, which unknownFields()
        // later returns for equals, hashCode and encode.
        super(ADAPTER, unknownFields);
        this.biz_id = biz_id;
        this.biz_type = biz_type;
        this.user_id = user_id;
        this.client_type = client_type;
        this.room_id = room_id;
        this.room_type = room_type;
        this.sig_info = sig_info;
        this.max_num = max_num;
        this.user_extinfo = user_extinfo;
        this.third_id = third_id;
        this.is_allow_multiroom = is_allow_multiroom;
        this.is_notice = is_notice;
        this.nickname = nickname;
        this.is_encrypt = is_encrypt;
        this.sig_for_token = sig_for_token;
        this.voice_type = voice_type;
        this.tcloud_id = tcloud_id;
        this.mic_restore = mic_restore;
        // Routed through Internal.immutableCopyOf rather than assigned directly. The rest of the
        // class relies on this list being non-null: equals, hashCode, toString and the adapter all
        // call methods on it without a null check.
        this.support_voice_types = Internal.immutableCopyOf("support_voice_types", support_voice_types);
        this.account_type = account_type;
        this.str_account = str_account;
        this.guild_id = guild_id;
        this.is_personal = is_personal;
    }

    /**
     * Copies every field into a fresh Builder so a changed copy can be built. The message itself,
     * whose fields are final, stays as it was.
     */
    @Override
    public JoinChatRoomReq.Builder newBuilder() {
        JoinChatRoomReq.Builder builder = new JoinChatRoomReq.Builder();
        builder.biz_id = biz_id;
        builder.biz_type = biz_type;
        builder.user_id = user_id;
        builder.client_type = client_type;
        builder.room_id = room_id;
        builder.room_type = room_type;
        builder.sig_info = sig_info;
        builder.max_num = max_num;
        builder.user_extinfo = user_extinfo;
        builder.third_id = third_id;
        builder.is_allow_multiroom = is_allow_multiroom;
        builder.is_notice = is_notice;
        builder.nickname = nickname;
        builder.is_encrypt = is_encrypt;
        builder.sig_for_token = sig_for_token;
        builder.voice_type = voice_type;
        builder.tcloud_id = tcloud_id;
        builder.mic_restore = mic_restore;
        // Uses Internal.copyOf rather than handing the message's own list to the builder, so the
        // builder holds a list obtained from Wire's copy helper.
        builder.support_voice_types = Internal.copyOf("support_voice_types", support_voice_types);
        builder.account_type = account_type;
        builder.str_account = str_account;
        builder.guild_id = guild_id;
        builder.is_personal = is_personal;
        // Carries the unknown bytes across, so a message rebuilt from this builder still encodes
        // tags this class does not know, unless they are cleared first as redact() does.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: a message always equals itself, and this skips comparing all 23
        // fields plus the unknown bytes.
        if (other == this) {
            return true;
        }
        if (!(other instanceof JoinChatRoomReq)) {
            return false;
        }
        JoinChatRoomReq o = (JoinChatRoomReq) other;
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different unknown bytes are unequal. Required fields are compared with .equals directly,
        // which relies on them being non-null. Optional fields use Internal.equals, which also
        // handles nulls, but null and zero are different values here: a message with max_num null
        // does not equal one with max_num 0.
        return unknownFields().equals(o.unknownFields())
                && biz_id.equals(o.biz_id)
                && biz_type.equals(o.biz_type)
                && user_id.equals(o.user_id)
                && client_type.equals(o.client_type)
                && room_id.equals(o.room_id)
                && room_type.equals(o.room_type)
                && Internal.equals(sig_info, o.sig_info)
                && Internal.equals(max_num, o.max_num)
                && Internal.equals(user_extinfo, o.user_extinfo)
                && Internal.equals(third_id, o.third_id)
                && Internal.equals(is_allow_multiroom, o.is_allow_multiroom)
                && Internal.equals(is_notice, o.is_notice)
                && Internal.equals(nickname, o.nickname)
                && Internal.equals(is_encrypt, o.is_encrypt)
                && Internal.equals(sig_for_token, o.sig_for_token)
                && Internal.equals(voice_type, o.voice_type)
                && Internal.equals(tcloud_id, o.tcloud_id)
                && Internal.equals(mic_restore, o.mic_restore)
                && support_voice_types.equals(o.support_voice_types)
                && Internal.equals(account_type, o.account_type)
                && Internal.equals(str_account, o.str_account)
                && Internal.equals(guild_id, o.guild_id)
                && Internal.equals(is_personal, o.is_personal);
    }

    @Override
    public int hashCode() {
        // Reads the cache in the inherited hashCode field. A value of 0 means not yet computed, so
        // a message whose real hash is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            // Starts from the unknown bytes' hash and then folds in each field in tag order with
            // multiplier 37. If the running value is 5 and biz_id is 3, Integer.hashCode gives 3
            // and the next value is 5 * 37 + 3 = 188. Overflow simply wraps in int arithmetic.
            result = unknownFields().hashCode();
            result = result * 37 + biz_id.hashCode();
            result = result * 37 + biz_type.hashCode();
            result = result * 37 + user_id.hashCode();
            result = result * 37 + client_type.hashCode();
            result = result * 37 + room_id.hashCode();
            result = result * 37 + room_type.hashCode();
            // A null optional field contributes 0 to the hash, which matches Internal.equals
            // treating two nulls as equal.
            result = result * 37 + (sig_info != null ? sig_info.hashCode() : 0);
            result = result * 37 + (max_num != null ? max_num.hashCode() : 0);
            result = result * 37 + (user_extinfo != null ? user_extinfo.hashCode() : 0);
            result = result * 37 + (third_id != null ? third_id.hashCode() : 0);
            result = result * 37 + (is_allow_multiroom != null ? is_allow_multiroom.hashCode() : 0);
            result = result * 37 + (is_notice != null ? is_notice.hashCode() : 0);
            result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
            result = result * 37 + (is_encrypt != null ? is_encrypt.hashCode() : 0);
            result = result * 37 + (sig_for_token != null ? sig_for_token.hashCode() : 0);
            result = result * 37 + (voice_type != null ? voice_type.hashCode() : 0);
            result = result * 37 + (tcloud_id != null ? tcloud_id.hashCode() : 0);
            result = result * 37 + (mic_restore != null ? mic_restore.hashCode() : 0);
            // No null guard here because the list is never null; an empty list still contributes
            // its own hash value.
            result = result * 37 + support_voice_types.hashCode();
            result = result * 37 + (account_type != null ? account_type.hashCode() : 0);
            result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
            result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
            result = result * 37 + (is_personal != null ? is_personal.hashCode() : 0);
            // Stores the result for later calls. Two threads computing it at the same moment both
            // arrive at the same value, since the fields are final.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry, the first included, starts with ", ". Because biz_id is always appended
        // first, the text always begins with that separator, and the final replace swaps it for
        // the class name.
        builder.append(", biz_id=").append(biz_id);
        builder.append(", biz_type=").append(biz_type);
        builder.append(", user_id=").append(user_id);
        builder.append(", client_type=").append(client_type);
        builder.append(", room_id=").append(room_id);
        builder.append(", room_type=").append(room_type);
        // Optional fields appear only when non-null, and the repeated list only when non-empty, so
        // an absent field and a field set to a value can be told apart in the output. Values are
        // printed as they are, including the contents of sig_info, sig_for_token and str_account.
        if (sig_info != null) builder.append(", sig_info=").append(sig_info);
        if (max_num != null) builder.append(", max_num=").append(max_num);
        if (user_extinfo != null) builder.append(", user_extinfo=").append(user_extinfo);
        if (third_id != null) builder.append(", third_id=").append(third_id);
        if (is_allow_multiroom != null) builder.append(", is_allow_multiroom=").append(is_allow_multiroom);
        if (is_notice != null) builder.append(", is_notice=").append(is_notice);
        if (nickname != null) builder.append(", nickname=").append(nickname);
        if (is_encrypt != null) builder.append(", is_encrypt=").append(is_encrypt);
        if (sig_for_token != null) builder.append(", sig_for_token=").append(sig_for_token);
        if (voice_type != null) builder.append(", voice_type=").append(voice_type);
        if (tcloud_id != null) builder.append(", tcloud_id=").append(tcloud_id);
        if (mic_restore != null) builder.append(", mic_restore=").append(mic_restore);
        if (!support_voice_types.isEmpty()) builder.append(", support_voice_types=").append(support_voice_types);
        if (account_type != null) builder.append(", account_type=").append(account_type);
        if (str_account != null) builder.append(", str_account=").append(str_account);
        if (guild_id != null) builder.append(", guild_id=").append(guild_id);
        if (is_personal != null) builder.append(", is_personal=").append(is_personal);
        // replace(0, 2, ...) overwrites the leading ", " with the class name and brace. For
        // example, ", biz_id=1, biz_type=2" becomes "JoinChatRoomReq{biz_id=1, biz_type=2}".
        return builder.replace(0, 2, "JoinChatRoomReq{").append('}').toString();
    }

    /**
     * Mutable staging area for a message. Setters return this for chaining, and the fields are
     * public, so code may also assign them directly, as redact() does with sig_info.
     */
    public static final class Builder extends Message.Builder<JoinChatRoomReq, JoinChatRoomReq.Builder> {
        public Integer biz_id;

        public Integer biz_type;

        public Long user_id;

        public Integer client_type;

        public Long room_id;

        public Integer room_type;

        public SigInfo sig_info;

        public Integer max_num;

        public String user_extinfo;

        public Long third_id;

        public Integer is_allow_multiroom;

        public Integer is_notice;

        public String nickname;

        public Integer is_encrypt;

        public String sig_for_token;

        public Integer voice_type;

        public Integer tcloud_id;

        public Integer mic_restore;

        public List<Integer> support_voice_types;

        public Integer account_type;

        public String str_account;

        public String guild_id;

        public Integer is_personal;

        public Builder() {
            // Starts with a mutable empty list because decode appends to support_voice_types one
            // element at a time through add() and never calls the list setter.
            support_voice_types = Internal.newMutableList();
        }

        /**
         * Setters store their argument without checks; passing null leaves the field unset again.
         * Required-field checks happen only in build().
         */
        public JoinChatRoomReq.Builder biz_id(Integer biz_id) {
            this.biz_id = biz_id;
            return this;
        }

        public JoinChatRoomReq.Builder biz_type(Integer biz_type) {
            this.biz_type = biz_type;
            return this;
        }

        public JoinChatRoomReq.Builder user_id(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public JoinChatRoomReq.Builder client_type(Integer client_type) {
            this.client_type = client_type;
            return this;
        }

        public JoinChatRoomReq.Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        public JoinChatRoomReq.Builder room_type(Integer room_type) {
            this.room_type = room_type;
            return this;
        }

        public JoinChatRoomReq.Builder sig_info(SigInfo sig_info) {
            this.sig_info = sig_info;
            return this;
        }

        public JoinChatRoomReq.Builder max_num(Integer max_num) {
            this.max_num = max_num;
            return this;
        }

        public JoinChatRoomReq.Builder user_extinfo(String user_extinfo) {
            this.user_extinfo = user_extinfo;
            return this;
        }

        public JoinChatRoomReq.Builder third_id(Long third_id) {
            this.third_id = third_id;
            return this;
        }

        public JoinChatRoomReq.Builder is_allow_multiroom(Integer is_allow_multiroom) {
            this.is_allow_multiroom = is_allow_multiroom;
            return this;
        }

        public JoinChatRoomReq.Builder is_notice(Integer is_notice) {
            this.is_notice = is_notice;
            return this;
        }

        public JoinChatRoomReq.Builder nickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public JoinChatRoomReq.Builder is_encrypt(Integer is_encrypt) {
            this.is_encrypt = is_encrypt;
            return this;
        }

        public JoinChatRoomReq.Builder sig_for_token(String sig_for_token) {
            this.sig_for_token = sig_for_token;
            return this;
        }

        public JoinChatRoomReq.Builder voice_type(Integer voice_type) {
            this.voice_type = voice_type;
            return this;
        }

        public JoinChatRoomReq.Builder tcloud_id(Integer tcloud_id) {
            this.tcloud_id = tcloud_id;
            return this;
        }

        public JoinChatRoomReq.Builder mic_restore(Integer mic_restore) {
            this.mic_restore = mic_restore;
            return this;
        }

        public JoinChatRoomReq.Builder support_voice_types(List<Integer> support_voice_types) {
            // Rejects the list if it contains null elements, but stores the caller's list itself.
            // Later changes the caller makes to it before build() are therefore seen by the built
            // message's constructor.
            Internal.checkElementsNotNull(support_voice_types);
            this.support_voice_types = support_voice_types;
            return this;
        }

        public JoinChatRoomReq.Builder account_type(Integer account_type) {
            this.account_type = account_type;
            return this;
        }

        public JoinChatRoomReq.Builder str_account(String str_account) {
            this.str_account = str_account;
            return this;
        }

        public JoinChatRoomReq.Builder guild_id(String guild_id) {
            this.guild_id = guild_id;
            return this;
        }

        public JoinChatRoomReq.Builder is_personal(Integer is_personal) {
            this.is_personal = is_personal;
            return this;
        }

        @Override
        public JoinChatRoomReq build() {
            // Checks only the six REQUIRED fields. Optional fields and an empty
            // support_voice_types list are allowed through.
            if (biz_id == null
                    || biz_type == null
                    || user_id == null
                    || client_type == null
                    || room_id == null
                    || room_type == null) {
                // Pairs each value with its field name so the exception can name exactly the
                // fields that are null. For example, if only room_id was never set, room_id is the
                // one reported.
                throw Internal.missingRequiredFields(biz_id, "biz_id",
                biz_type, "biz_type",
                user_id, "user_id",
                client_type, "client_type",
                room_id, "room_id",
                room_type, "room_type");
            }
            // buildUnknownFields() packages the unknown fields collected by addUnknownField during
            // decode, or carried in by newBuilder(), into the bytes the message keeps.
            return new JoinChatRoomReq(biz_id, biz_type, user_id, client_type, room_id, room_type, sig_info, max_num, user_extinfo, third_id, is_allow_multiroom, is_notice, nickname, is_encrypt, sig_for_token, voice_type, tcloud_id, mic_restore, support_voice_types, account_type, str_account, guild_id, is_personal, super.buildUnknownFields());
        }
    }

    /**
     * Converts messages to and from protobuf bytes. encodedSize and encode must agree field by
     * field, because callers size buffers from encodedSize.
     */
    private static final class ProtoAdapter_JoinChatRoomReq extends ProtoAdapter<JoinChatRoomReq> {
        ProtoAdapter_JoinChatRoomReq() {
            // LENGTH_DELIMITED is the wire type used when this message is nested inside another,
            // where it is written as a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, JoinChatRoomReq.class);
        }

        @Override
        public int encodedSize(JoinChatRoomReq value) {
            // Adds up the size of each field together with its tag key, using the same null
            // conditions that encode uses, so the total matches the bytes written. For example,
            // biz_id = 5 costs 2 bytes: the key (1 << 3 | 0) = 8 fits in one varint byte, and so
            // does 5. From tag 16 on, the key is 128 or more and needs 2 bytes. The repeated list
            // adds nothing when empty, and the unknown bytes are counted at their raw length.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.user_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.room_type)
                    + (value.sig_info != null ? SigInfo.ADAPTER.encodedSizeWithTag(7, value.sig_info) : 0)
                    + (value.max_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.max_num) : 0)
                    + (value.user_extinfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.user_extinfo) : 0)
                    + (value.third_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(10, value.third_id) : 0)
                    + (value.is_allow_multiroom != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.is_allow_multiroom) : 0)
                    + (value.is_notice != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.is_notice) : 0)
                    + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.nickname) : 0)
                    + (value.is_encrypt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(14, value.is_encrypt) : 0)
                    + (value.sig_for_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.sig_for_token) : 0)
                    + (value.voice_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.voice_type) : 0)
                    + (value.tcloud_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(17, value.tcloud_id) : 0)
                    + (value.mic_restore != null ? ProtoAdapter.UINT32.encodedSizeWithTag(18, value.mic_restore) : 0)
                    + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(19, value.support_voice_types)
                    + (value.account_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(20, value.account_type) : 0)
                    + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(21, value.str_account) : 0)
                    + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, value.guild_id) : 0)
                    + (value.is_personal != null ? ProtoAdapter.UINT32.encodedSizeWithTag(23, value.is_personal) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, JoinChatRoomReq value) throws IOException {
            // Required fields are written without null checks. build() guarantees they are
            // present, while a message made straight through the constructor with a null here
            // depends on ProtoAdapter's own handling.
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.user_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.room_type);
            // Optional fields are written only when non-null. An unset field and a field set to 0
            // therefore differ on the wire: the first writes nothing, the second writes its tag
            // and a zero value.
            if (value.sig_info != null) {
                SigInfo.ADAPTER.encodeWithTag(writer, 7, value.sig_info);
            }
            if (value.max_num != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.max_num);
            }
            if (value.user_extinfo != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.user_extinfo);
            }
            if (value.third_id != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.third_id);
            }
            if (value.is_allow_multiroom != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.is_allow_multiroom);
            }
            if (value.is_notice != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.is_notice);
            }
            if (value.nickname != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.nickname);
            }
            if (value.is_encrypt != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.is_encrypt);
            }
            if (value.sig_for_token != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.sig_for_token);
            }
            if (value.voice_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.voice_type);
            }
            if (value.tcloud_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.tcloud_id);
            }
            if (value.mic_restore != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 18, value.mic_restore);
            }
            // asRepeated() writes each element as its own tag-19 entry, not as a single packed
            // block. An empty list writes nothing.
            ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 19, value.support_voice_types);
            if (value.account_type != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.account_type);
            }
            if (value.str_account != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.str_account);
            }
            if (value.guild_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 22, value.guild_id);
            }
            if (value.is_personal != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 23, value.is_personal);
            }
            // Unknown fields are appended as raw bytes after all known tags. Their order relative
            // to known fields in the original input is not preserved, but their content is.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public JoinChatRoomReq decode(ProtoReader reader) throws IOException {
            JoinChatRoomReq.Builder builder = new JoinChatRoomReq.Builder();
            // The token from beginMessage must be passed back to endMessage, which uses it to
            // close the message's bounds in the reader.
            long token = reader.beginMessage();
            int tag;
            // nextTag() returns -1 when the message's bytes are used up, which ends the loop.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // Scalar fields go through setters that overwrite, so if a tag appears twice
                    // the last value wins. For example, tag 8 carrying 3 and then 5 leaves max_num
                    // at 5.
                    case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 3: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
                    // A second tag 7 replaces the earlier SigInfo entirely; the two are not
                    // merged.
                    case 7: builder.sig_info(SigInfo.ADAPTER.decode(reader)); break;
                    case 8: builder.max_num(ProtoAdapter.UINT32.decode(reader)); break;
                    case 9: builder.user_extinfo(ProtoAdapter.STRING.decode(reader)); break;
                    case 10: builder.third_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 11: builder.is_allow_multiroom(ProtoAdapter.UINT32.decode(reader)); break;
                    case 12: builder.is_notice(ProtoAdapter.UINT32.decode(reader)); break;
                    case 13: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.is_encrypt(ProtoAdapter.UINT32.decode(reader)); break;
                    case 15: builder.sig_for_token(ProtoAdapter.STRING.decode(reader)); break;
                    case 16: builder.voice_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 17: builder.tcloud_id(ProtoAdapter.UINT32.decode(reader)); break;
                    case 18: builder.mic_restore(ProtoAdapter.UINT32.decode(reader)); break;
                    // Each tag-19 entry adds one element, so the list keeps the order in which
                    // values appear in the input, including duplicates.
                    case 19: builder.support_voice_types.add(ProtoAdapter.UINT32.decode(reader)); break;
                    case 20: builder.account_type(ProtoAdapter.UINT32.decode(reader)); break;
                    case 21: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
                    case 22: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 23: builder.is_personal(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // For a tag this class does not define, the wire encoding decides which
                        // raw adapter reads the value. The value is kept in the builder, so
                        // re-encoding writes it back out instead of losing it.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Must run after the loop and before build(), so the reader is positioned past this
            // message when decode returns.
            reader.endMessage(token);
            // Throws if the input lacked any of tags 1 to 6, so bytes missing a required field
            // fail to decode rather than giving a partial message.
            return builder.build();
        }

        @Override
        public JoinChatRoomReq redact(JoinChatRoomReq value) {
            JoinChatRoomReq.Builder builder = value.newBuilder();
            // Redaction reaches into sig_info only when it is set; a null stays null.
            if (builder.sig_info != null) builder.sig_info = SigInfo.ADAPTER.redact(builder.sig_info);
            // Unknown bytes are cleared because the adapter cannot tell which of them might need
            // redacting.
            builder.clearUnknownFields();
            // build() succeeds here for any message that came from build() or decode, because the
            // required fields are copied from it unchanged.
            return builder.build();
        }
    }
}
