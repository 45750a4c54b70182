/*
 * Defines an immutable protobuf message for a chat-room entry request, with its Builder and a Wire
 * ProtoAdapter that converts it to and from the wire format. Tags 1 to 5 are required and tags 6
 * to 17 are optional. Decoding reads tags into a Builder, and build() then rejects input that
 * lacks a required field. Encoding writes the fields in tag order, followed by any unknown fields
 * that were kept from an earlier decode. newBuilder() and build() copy all fields both ways, so a
 * message can be changed by copying it, editing the copy and rebuilding it.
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

/**
 * Instances cannot be changed after construction. The hash code is computed the first time it is
 * needed and then cached, which is only valid because every field is final.
 */
public final class EnterChatRoomReq extends Message<EnterChatRoomReq, EnterChatRoomReq.Builder> {
  /**
   * This single shared adapter is passed to Message by every constructor, so Message's own encode
   * and serialization paths go through the nested adapter class below.
   */
  public static final ProtoAdapter<EnterChatRoomReq> ADAPTER = new ProtoAdapter_EnterChatRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each field's protobuf default value. Neither decode nor build()
   * fills these in, so an optional field that is absent stays null and does not become 0 or an
   * empty string.
   */
  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Long DEFAULT_USER_ID = 0L;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_MAX_NUM = 0;

  public static final String DEFAULT_BATTLE_ID = "";

  public static final Integer DEFAULT_IS_CHAT = 0;

  public static final String DEFAULT_USER_EXTINFO = "";

  public static final Long DEFAULT_THIRD_ID = 0L;

  public static final Integer DEFAULT_IS_ALLOW_MULTIROOM = 0;

  public static final Integer DEFAULT_IS_NOTICE = 0;

  public static final String DEFAULT_NICKNAME = "";

  public static final Integer DEFAULT_IS_NEED_TCLOUD = 0;

  public static final Integer DEFAULT_ACCOUNT_TYPE = 0;

  public static final String DEFAULT_STR_ACCOUNT = "";

  /**
   * UINT32 values are held in a signed Integer, so wire values above 2147483647 come back
   * negative. For example, 3000000000 reads as -1294967296 and encodes back to the same bytes.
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
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer room_type;

  /**
   * UINT64 is held in a signed Long in the same way, so values of 2^63 and above appear negative.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long user_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  /**
   * The nested message is encoded through its own adapter and is the only field that redact
   * changes.
   */
  @WireField(
      tag = 6,
      adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.SigInfo#ADAPTER"
  )
  public final SigInfo sig_info;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_num;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String battle_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_chat;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_extinfo;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long third_id;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_allow_multiroom;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_notice;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_need_tcloud;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer account_type;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str_account;

  /**
   * This constructor is for callers that have no unknown fields to keep. It passes an empty
   * ByteString, which counts as no extra bytes on encode and in equals and hashCode.
   */
  public EnterChatRoomReq(Integer biz_id, Integer biz_type, Integer room_type, Long user_id,
      Integer client_type, SigInfo sig_info, Integer max_num, String battle_id, Integer is_chat,
      String user_extinfo, Long third_id, Integer is_allow_multiroom, Integer is_notice,
      String nickname, Integer is_need_tcloud, Integer account_type, String str_account) {
    this(biz_id, biz_type, room_type, user_id, client_type, sig_info, max_num, battle_id, is_chat, user_extinfo, third_id, is_allow_multiroom, is_notice, nickname, is_need_tcloud, account_type, str_account, ByteString.EMPTY);
  }

  /**
   * The fields are assigned exactly as given, with no null checks. The required-field check
   * happens only in Builder.build().
   */
  public EnterChatRoomReq(Integer biz_id, Integer biz_type, Integer room_type, Long user_id,
      Integer client_type, SigInfo sig_info, Integer max_num, String battle_id, Integer is_chat,
      String user_extinfo, Long third_id, Integer is_allow_multiroom, Integer is_notice,
      String nickname, Integer is_need_tcloud, Integer account_type, String str_account,
      ByteString unknownFields) {
    // The adapter and unknownFields go to Message first, and unknownFields() then returns these
    // bytes for encode, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.room_type = room_type;
    this.user_id = user_id;
    this.client_type = client_type;
    this.sig_info = sig_info;
    this.max_num = max_num;
    this.battle_id = battle_id;
    this.is_chat = is_chat;
    this.user_extinfo = user_extinfo;
    this.third_id = third_id;
    this.is_allow_multiroom = is_allow_multiroom;
    this.is_notice = is_notice;
    this.nickname = nickname;
    this.is_need_tcloud = is_need_tcloud;
    this.account_type = account_type;
    this.str_account = str_account;
  }

  /**
   * Copies every field reference and the unknown fields into a fresh Builder, so build() on an
   * unedited copy produces a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.room_type = room_type;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.sig_info = sig_info;
    builder.max_num = max_num;
    builder.battle_id = battle_id;
    builder.is_chat = is_chat;
    builder.user_extinfo = user_extinfo;
    builder.third_id = third_id;
    builder.is_allow_multiroom = is_allow_multiroom;
    builder.is_notice = is_notice;
    builder.nickname = nickname;
    builder.is_need_tcloud = is_need_tcloud;
    builder.account_type = account_type;
    builder.str_account = str_account;
    // Without this call, an edit-and-rebuild cycle would silently drop fields that decode did not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if they have the same unknown-field bytes and the same values for
   * all seventeen fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EnterChatRoomReq)) return false;
    EnterChatRoomReq o = (EnterChatRoomReq) other;
    // Required fields are compared with their own equals. Optional fields go through
    // Internal.equals, which treats two nulls as equal and a null and a value as different.
    return unknownFields().equals(o.unknownFields())
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_type.equals(o.room_type)
        && user_id.equals(o.user_id)
        && client_type.equals(o.client_type)
        && Internal.equals(sig_info, o.sig_info)
        && Internal.equals(max_num, o.max_num)
        && Internal.equals(battle_id, o.battle_id)
        && Internal.equals(is_chat, o.is_chat)
        && Internal.equals(user_extinfo, o.user_extinfo)
        && Internal.equals(third_id, o.third_id)
        && Internal.equals(is_allow_multiroom, o.is_allow_multiroom)
        && Internal.equals(is_notice, o.is_notice)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(is_need_tcloud, o.is_need_tcloud)
        && Internal.equals(account_type, o.account_type)
        && Internal.equals(str_account, o.str_account);
  }

  /**
   * Combines the unknown fields and each field in declaration order using the multiplier 37. A
   * null optional field contributes 0.
   */
  @Override
  public int hashCode() {
    // A value of 0 in the inherited cache means the hash has not been computed yet. If the
    // combined hash happens to be 0 itself, it is recomputed on every call, but the result is
    // still correct.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + (sig_info != null ? sig_info.hashCode() : 0);
      result = result * 37 + (max_num != null ? max_num.hashCode() : 0);
      result = result * 37 + (battle_id != null ? battle_id.hashCode() : 0);
      result = result * 37 + (is_chat != null ? is_chat.hashCode() : 0);
      result = result * 37 + (user_extinfo != null ? user_extinfo.hashCode() : 0);
      result = result * 37 + (third_id != null ? third_id.hashCode() : 0);
      result = result * 37 + (is_allow_multiroom != null ? is_allow_multiroom.hashCode() : 0);
      result = result * 37 + (is_notice != null ? is_notice.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (is_need_tcloud != null ? is_need_tcloud.hashCode() : 0);
      result = result * 37 + (account_type != null ? account_type.hashCode() : 0);
      result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
      // Storing the result is safe because the message is immutable, so the hash can never go
      // stale.
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Every part is prefixed with ", ". Required fields are always printed and null optional fields
   * are left out.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    builder.append(", room_type=").append(room_type);
    builder.append(", user_id=").append(user_id);
    builder.append(", client_type=").append(client_type);
    if (sig_info != null) builder.append(", sig_info=").append(sig_info);
    if (max_num != null) builder.append(", max_num=").append(max_num);
    if (battle_id != null) builder.append(", battle_id=").append(battle_id);
    if (is_chat != null) builder.append(", is_chat=").append(is_chat);
    if (user_extinfo != null) builder.append(", user_extinfo=").append(user_extinfo);
    if (third_id != null) builder.append(", third_id=").append(third_id);
    if (is_allow_multiroom != null) builder.append(", is_allow_multiroom=").append(is_allow_multiroom);
    if (is_notice != null) builder.append(", is_notice=").append(is_notice);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (is_need_tcloud != null) builder.append(", is_need_tcloud=").append(is_need_tcloud);
    if (account_type != null) builder.append(", account_type=").append(account_type);
    if (str_account != null) builder.append(", str_account=").append(str_account);
    // The first two characters are always the leading ", " of biz_id, and they are replaced by the
    // class name and brace. For example, ", biz_id=1, biz_type=2, ..." becomes
    // "EnterChatRoomReq{biz_id=1, biz_type=2, ...}".
    return builder.replace(0, 2, "EnterChatRoomReq{").append('}').toString();
  }

  /**
   * Mutable and not synchronised. Its public fields are read directly by build() and written
   * directly by decode and redact, so the setters are optional.
   */
  public static final class Builder extends Message.Builder<EnterChatRoomReq, Builder> {
    public Integer biz_id;

    public Integer biz_type;

    public Integer room_type;

    public Long user_id;

    public Integer client_type;

    public SigInfo sig_info;

    public Integer max_num;

    public String battle_id;

    public Integer is_chat;

    public String user_extinfo;

    public Long third_id;

    public Integer is_allow_multiroom;

    public Integer is_notice;

    public String nickname;

    public Integer is_need_tcloud;

    public Integer account_type;

    public String str_account;

    public Builder() {
    }

    /**
     * Each setter stores its value as given, null included, and returns this so that calls can be
     * chained. Setting the same field again replaces the earlier value.
     */
    public Builder biz_id(Integer biz_id) {
      this.biz_id = biz_id;
      return this;
    }

    public Builder biz_type(Integer biz_type) {
      this.biz_type = biz_type;
      return this;
    }

    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder sig_info(SigInfo sig_info) {
      this.sig_info = sig_info;
      return this;
    }

    public Builder max_num(Integer max_num) {
      this.max_num = max_num;
      return this;
    }

    public Builder battle_id(String battle_id) {
      this.battle_id = battle_id;
      return this;
    }

    public Builder is_chat(Integer is_chat) {
      this.is_chat = is_chat;
      return this;
    }

    public Builder user_extinfo(String user_extinfo) {
      this.user_extinfo = user_extinfo;
      return this;
    }

    public Builder third_id(Long third_id) {
      this.third_id = third_id;
      return this;
    }

    public Builder is_allow_multiroom(Integer is_allow_multiroom) {
      this.is_allow_multiroom = is_allow_multiroom;
      return this;
    }

    public Builder is_notice(Integer is_notice) {
      this.is_notice = is_notice;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder is_need_tcloud(Integer is_need_tcloud) {
      this.is_need_tcloud = is_need_tcloud;
      return this;
    }

    public Builder account_type(Integer account_type) {
      this.account_type = account_type;
      return this;
    }

    public Builder str_account(String str_account) {
      this.str_account = str_account;
      return this;
    }

    /**
     * The only way this adapter creates instances, and it is the point where the required-field
     * rule is enforced for both hand-built and decoded messages.
     */
    @Override
    public EnterChatRoomReq build() {
      // Only tags 1 to 5 are checked here. Any optional field may be null.
      if (biz_id == null
          || biz_type == null
          || room_type == null
          || user_id == null
          || client_type == null) {
        // Internal.missingRequiredFields receives value and name pairs and reports the names whose
        // values are null, so the error names every missing field at once.
        throw Internal.missingRequiredFields(biz_id, "biz_id",
            biz_type, "biz_type",
            room_type, "room_type",
            user_id, "user_id",
            client_type, "client_type");
      }
      // buildUnknownFields() gathers the unknown fields added during decode or copied by
      // newBuilder.
      return new EnterChatRoomReq(biz_id, biz_type, room_type, user_id, client_type, sig_info, max_num, battle_id, is_chat, user_extinfo, third_id, is_allow_multiroom, is_notice, nickname, is_need_tcloud, account_type, str_account, super.buildUnknownFields());
    }
  }

  /**
   * Handles the binary form. encodedSize and encode must agree byte for byte, because the size is
   * used as the length prefix when this message is nested in another message.
   */
  private static final class ProtoAdapter_EnterChatRoomReq extends ProtoAdapter<EnterChatRoomReq> {
    ProtoAdapter_EnterChatRoomReq() {
      // LENGTH_DELIMITED is the wire type used when this message appears as a field inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, EnterChatRoomReq.class);
    }

    /**
     * Adds up the tagged size of each present field plus the raw unknown bytes. Every optional
     * term must follow the same null test that encode uses, or the length prefix would not match
     * the bytes written.
     */
    @Override
    public int encodedSize(EnterChatRoomReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.room_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.user_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.client_type)
          + (value.sig_info != null ? SigInfo.ADAPTER.encodedSizeWithTag(6, value.sig_info) : 0)
          + (value.max_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.max_num) : 0)
          + (value.battle_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.battle_id) : 0)
          + (value.is_chat != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.is_chat) : 0)
          + (value.user_extinfo != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.user_extinfo) : 0)
          + (value.third_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(11, value.third_id) : 0)
          + (value.is_allow_multiroom != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.is_allow_multiroom) : 0)
          + (value.is_notice != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.is_notice) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.nickname) : 0)
          + (value.is_need_tcloud != null ? ProtoAdapter.UINT32.encodedSizeWithTag(15, value.is_need_tcloud) : 0)
          + (value.account_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(16, value.account_type) : 0)
          + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.str_account) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order, with the required ones first and no presence
     * check. Each optional field is written only when it is non-null.
     */
    @Override
    public void encode(ProtoWriter writer, EnterChatRoomReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.room_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.user_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.client_type);
      // Null optional fields are skipped entirely rather than written with their defaults. That
      // keeps them null after a round trip through decode.
      if (value.sig_info != null) {
        SigInfo.ADAPTER.encodeWithTag(writer, 6, value.sig_info);
      }
      if (value.max_num != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.max_num);
      }
      if (value.battle_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.battle_id);
      }
      if (value.is_chat != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.is_chat);
      }
      if (value.user_extinfo != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.user_extinfo);
      }
      if (value.third_id != null) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.third_id);
      }
      if (value.is_allow_multiroom != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.is_allow_multiroom);
      }
      if (value.is_notice != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.is_notice);
      }
      if (value.nickname != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.nickname);
      }
      if (value.is_need_tcloud != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.is_need_tcloud);
      }
      if (value.account_type != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.account_type);
      }
      if (value.str_account != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.str_account);
      }
      // Unknown fields are written back unchanged after all the known tags, so data from a newer
      // schema survives a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag by tag into a Builder and builds at the end. Input that is missing any of tags 1
     * to 5 therefore fails in build() instead of returning a partial message.
     */
    @Override
    public EnterChatRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks the bounds of this message. endMessage checks it after
      // the loop, which keeps nested reads from running past their length.
      long token = reader.beginMessage();
      // nextTag returns -1 once the current message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If the same tag appears more than once, the setter overwrites the earlier value, so
          // the last occurrence wins. This includes the nested sig_info, which is replaced rather
          // than merged.
          case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 5: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.sig_info(SigInfo.ADAPTER.decode(reader)); break;
          case 7: builder.max_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.battle_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.is_chat(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.user_extinfo(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.third_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 12: builder.is_allow_multiroom(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.is_notice(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.is_need_tcloud(ProtoAdapter.UINT32.decode(reader)); break;
          case 16: builder.account_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 17: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored rather
          // than skipped, so encode can write them out again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Raises the missing-required-fields error for incomplete input.
      return builder.build();
    }

    /**
     * Produces a copy that keeps every scalar and string field. Only the nested sig_info is passed
     * through its own adapter's redact, and all unknown fields are dropped.
     */
    @Override
    public EnterChatRoomReq redact(EnterChatRoomReq value) {
      Builder builder = value.newBuilder();
      // Redacting the nested message itself is left entirely to its own adapter.
      if (builder.sig_info != null) builder.sig_info = SigInfo.ADAPTER.redact(builder.sig_info);
      // Unknown fields are cleared because their meaning is unknown to this class. The message
      // that is built again passes the required-field check whenever the source message has all of
      // tags 1 to 5 set.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
