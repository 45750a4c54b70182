/*
 * Defines the immutable Wire protobuf request for fetching a room's member list. Seven required
 * numeric fields give the business, the room, the calling user, a fetch position and a maximum
 * member count, followed by one optional account string. Callers fill in the Builder, whose
 * build() refuses to finish while any required field is null. The nested adapter sizes and writes
 * tags 1 to 8 in the same order. It decodes into a fresh Builder, so an incomplete message fails
 * at build(), and it passes unknown tags through unchanged.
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
 * 获取成员列表
 */
public final class GetRoomMembersReq extends Message<GetRoomMembersReq, GetRoomMembersReq.Builder> {
  /**
   * Single adapter instance handed to the base class; it does the sizing, encoding, decoding and
   * redaction for this type.
   */
  public static final ProtoAdapter<GetRoomMembersReq> ADAPTER = new ProtoAdapter_GetRoomMembersReq();

  private static final long serialVersionUID = 0L;

  /**
   * These hold the zero values for each field, but neither build() nor decode fills them in, so an
   * unset str_account stays null.
   */
  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  /**
   * UINT64 values live in a signed Long: ids above Long.MAX_VALUE read back as negative numbers
   * but carry the same unsigned bits on the wire.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Long DEFAULT_USER_ID = 0L;

  public static final Integer DEFAULT_POS = 0;

  public static final Integer DEFAULT_NUM = 0;

  public static final String DEFAULT_STR_ACCOUNT = "";

  /**
   * 业务id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_id;

  /**
   * 业务类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_type;

  /**
   * 房间id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long room_id;

  /**
   * 房间类型
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer room_type;

  /**
   * 用户id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long user_id;

  /**
   * 拉取位置
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer pos;

  /**
   * 本次返回最大的成员数量
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer num;

  /**
   * The only non-required field: null means absent, so encode and encodedSize skip tag 8 and
   * toString leaves it out.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str_account;

  public GetRoomMembersReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Long user_id, Integer pos, Integer num, String str_account) {
    this(biz_id, biz_type, room_id, room_type, user_id, pos, num, str_account, ByteString.EMPTY);
  }

  public GetRoomMembersReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, Long user_id, Integer pos, Integer num, String str_account, ByteString unknownFields) {
    // The seven required fields must be non-null here; nothing checks them in this constructor,
    // while equals and hashCode dereference them without null checks.
    super(ADAPTER, unknownFields);
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.room_id = room_id;
    this.room_type = room_type;
    this.user_id = user_id;
    this.pos = pos;
    this.num = num;
    this.str_account = str_account;
  }

  @Override
  public Builder newBuilder() {
    // Copies every value and the unknown fields, so calling build() on an unchanged builder yields
    // an equal message.
    Builder builder = new Builder();
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.user_id = user_id;
    builder.pos = pos;
    builder.num = num;
    builder.str_account = str_account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomMembersReq)) return false;
    GetRoomMembersReq o = (GetRoomMembersReq) other;
    // Required fields are compared with equals() directly; only the optional str_account uses the
    // null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && user_id.equals(o.user_id)
        && pos.equals(o.pos)
        && num.equals(o.num)
        && Internal.equals(str_account, o.str_account);
  }

  @Override
  public int hashCode() {
    // Cached in the base class's hashCode field, where 0 means not computed; the eight field
    // hashes are folded in tag order as result*37 + hash, using 0 for a null account.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + pos.hashCode();
      result = result * 37 + num.hashCode();
      result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    builder.append(", room_id=").append(room_id);
    builder.append(", room_type=").append(room_type);
    builder.append(", user_id=").append(user_id);
    builder.append(", pos=").append(pos);
    builder.append(", num=").append(num);
    if (str_account != null) builder.append(", str_account=").append(str_account);
    // Each part starts with ", " and the first two characters are replaced by the prefix:
    // biz_id=1, biz_type=2, room_id=3, room_type=4, user_id=5, pos=0, num=20 with no account gives
    // GetRoomMembersReq{biz_id=1, biz_type=2, room_id=3, room_type=4, user_id=5, pos=0, num=20}.
    return builder.replace(0, 2, "GetRoomMembersReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomMembersReq, Builder> {
    public Integer biz_id;

    public Integer biz_type;

    public Long room_id;

    public Integer room_type;

    public Long user_id;

    public Integer pos;

    public Integer num;

    public String str_account;

    /**
     * No defaults are set, so every required field must be assigned before build().
     */
    public Builder() {
    }

    /**
     * 业务id
     */
    public Builder biz_id(Integer biz_id) {
      this.biz_id = biz_id;
      return this;
    }

    /**
     * 业务类型
     */
    public Builder biz_type(Integer biz_type) {
      this.biz_type = biz_type;
      return this;
    }

    /**
     * 房间id
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 房间类型
     */
    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    /**
     * 用户id
     */
    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 拉取位置
     */
    public Builder pos(Integer pos) {
      // No range check: pos and num are UINT32 on the wire, so a negative Java int is sent as a
      // large unsigned value, for example -1 as 4294967295.
      this.pos = pos;
      return this;
    }

    /**
     * 本次返回最大的成员数量
     */
    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder str_account(String str_account) {
      this.str_account = str_account;
      return this;
    }

    @Override
    public GetRoomMembersReq build() {
      // All seven required fields are checked at once, and the exception built below names each
      // one still null, for example only pos and num if those two were never set.
      if (biz_id == null
          || biz_type == null
          || room_id == null
          || room_type == null
          || user_id == null
          || pos == null
          || num == null) {
        throw Internal.missingRequiredFields(biz_id, "biz_id",
            biz_type, "biz_type",
            room_id, "room_id",
            room_type, "room_type",
            user_id, "user_id",
            pos, "pos",
            num, "num");
      }
      return new GetRoomMembersReq(biz_id, biz_type, room_id, room_type, user_id, pos, num, str_account, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRoomMembersReq extends ProtoAdapter<GetRoomMembersReq> {
    ProtoAdapter_GetRoomMembersReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomMembersReq.class);
    }

    @Override
    public int encodedSize(GetRoomMembersReq value) {
      int size = value.unknownFields().size();
      // Each UINT32 field costs one tag byte plus a 1 to 5 byte varint: biz_id 300 takes 1 + 2 = 3
      // bytes, 0 still takes 2 because required fields are always written, and a negative int
      // takes 1 + 5.
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id);
      size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type);
      // UINT64 fields take a 1 to 10 byte varint, and a negative Long needs all 10.
      size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id);
      size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type);
      size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.user_id);
      size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.pos);
      size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.num);
      // The account costs a tag byte, a length prefix and its UTF-8 bytes: "ab" takes 1 + 1 + 2 =
      // 4.
      size += value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.str_account) : 0;
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomMembersReq value) throws IOException {
      // Written in tag order 1 to 8 with unknown fields last, the same fields encodedSize counts,
      // so the two agree on the byte count.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.user_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.pos);
      ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.num);
      if (value.str_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.str_account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomMembersReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag seen twice keeps its last value; -1 marks the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.pos(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.num(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is decoded with the raw adapter for its wire type and kept for
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if any of tags 1 to 7 was absent, so decoding rejects incomplete requests.
      return builder.build();
    }

    @Override
    public GetRoomMembersReq redact(GetRoomMembersReq value) {
      // No field is marked for redaction, so only the unknown fields are dropped and all eight
      // values come back unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
