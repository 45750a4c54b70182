/*
 * Carries a request to dissolve a chat room as an immutable Wire protobuf message with five
 * required fields and four optional fields, one of which nests a SigInfo message. Instances come
 * from Builder, whose build() rejects any missing required field, or from
 * ProtoAdapter_DissolveRoomReq.decode, which fills a Builder tag by tag and ends in the same
 * build() check. The static ADAPTER is handed to the Message base in the constructor and does
 * encoding, size calculation, decoding and redaction. Tags the adapter does not know are kept as
 * unknown fields, copied by newBuilder, written back after the known fields and counted in equals
 * and hashCode.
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

public final class DissolveRoomReq extends Message<DissolveRoomReq, DissolveRoomReq.Builder> {
  /**
   * Single shared codec for this type, passed to the Message superclass by every instance and used
   * for wire encoding, decoding and redaction.
   */
  public static final ProtoAdapter<DissolveRoomReq> ADAPTER = new ProtoAdapter_DissolveRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values for the scalar fields; no code here puts them in place of null, so an
   * optional field that was never set stays null rather than taking its default.
   */
  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Long DEFAULT_OP_USER = 0L;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_FORBID_TIME = 0;

  public static final String DEFAULT_STR_OP_USER = "";

  /**
   * 业务ID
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
   * Required like tags 1, 2, 4 and 5: build() refuses a null value, and equals and hashCode call
   * methods on it without a null check.
   */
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

  /**
   * 操作者id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long op_user;

  /**
   * 客户端类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  /**
   * 签名信息
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.SigInfo#ADAPTER"
  )
  public final SigInfo sig_info;

  /**
   * 禁言时长
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer forbid_time;

  /**
   * 字符串形式的操作者id
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str_op_user;

  /**
   * Convenience constructor for messages with no unknown fields; it does not check the required
   * fields, so callers that bypass Builder must supply non-null biz_id, biz_type, room_id,
   * room_type and op_user themselves.
   */
  public DissolveRoomReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      Long op_user, Integer client_type, SigInfo sig_info, Integer forbid_time, String str_op_user) {
    this(biz_id, biz_type, room_id, room_type, op_user, client_type, sig_info, forbid_time, str_op_user, ByteString.EMPTY);
  }

  public DissolveRoomReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      Long op_user, Integer client_type, SigInfo sig_info, Integer forbid_time, String str_op_user,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.room_id = room_id;
    this.room_type = room_type;
    this.op_user = op_user;
    this.client_type = client_type;
    this.sig_info = sig_info;
    this.forbid_time = forbid_time;
    this.str_op_user = str_op_user;
  }

  /**
   * Copies every field reference and the unknown bytes into a fresh Builder, so a changed copy can
   * be built while this instance stays untouched; redact relies on this to start from the current
   * values.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.op_user = op_user;
    builder.client_type = client_type;
    builder.sig_info = sig_info;
    builder.forbid_time = forbid_time;
    builder.str_op_user = str_op_user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Required fields are compared with equals directly because build() guarantees they are
   * non-null, while optional ones go through Internal.equals so that two nulls match; unknown
   * field bytes must match too, so equal known values with different unknown tags are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DissolveRoomReq)) return false;
    DissolveRoomReq o = (DissolveRoomReq) other;
    return unknownFields().equals(o.unknownFields())
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && op_user.equals(o.op_user)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(sig_info, o.sig_info)
        && Internal.equals(forbid_time, o.forbid_time)
        && Internal.equals(str_op_user, o.str_op_user);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field in the Message base; 0 means not yet computed, so a message
    // whose hash happens to work out to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with the usual multiply-by-37 step, and absent optional fields
      // contribute 0, which keeps the hash consistent with equals.
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + op_user.hashCode();
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (sig_info != null ? sig_info.hashCode() : 0);
      result = result * 37 + (forbid_time != null ? forbid_time.hashCode() : 0);
      result = result * 37 + (str_op_user != null ? str_op_user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every part begins with ", " and biz_id is always first, so replace(0, 2, ...) swaps that
    // leading separator for the class name: biz_id=1, biz_type=2 first gives ", biz_id=1,
    // biz_type=2..." and then "DissolveRoomReq{biz_id=1, biz_type=2...}".
    StringBuilder builder = new StringBuilder();
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    builder.append(", room_id=").append(room_id);
    builder.append(", room_type=").append(room_type);
    builder.append(", op_user=").append(op_user);
    // Optional fields are printed only when set, so an absent one leaves no "=null" entry.
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (sig_info != null) builder.append(", sig_info=").append(sig_info);
    if (forbid_time != null) builder.append(", forbid_time=").append(forbid_time);
    if (str_op_user != null) builder.append(", str_op_user=").append(str_op_user);
    return builder.replace(0, 2, "DissolveRoomReq{").append('}').toString();
  }

  /**
   * Mutable staging area: its public fields can be set directly or through the chained setters,
   * and nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<DissolveRoomReq, Builder> {
    public Integer biz_id;

    public Integer biz_type;

    public Long room_id;

    public Integer room_type;

    public Long op_user;

    public Integer client_type;

    public SigInfo sig_info;

    public Integer forbid_time;

    public String str_op_user;

    public Builder() {
    }

    /**
     * 业务ID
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

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    /**
     * 操作者id
     */
    public Builder op_user(Long op_user) {
      this.op_user = op_user;
      return this;
    }

    /**
     * 客户端类型
     */
    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    /**
     * 签名信息
     */
    public Builder sig_info(SigInfo sig_info) {
      this.sig_info = sig_info;
      return this;
    }

    /**
     * 禁言时长
     */
    public Builder forbid_time(Integer forbid_time) {
      this.forbid_time = forbid_time;
      return this;
    }

    /**
     * 字符串形式的操作者id
     */
    public Builder str_op_user(String str_op_user) {
      this.str_op_user = str_op_user;
      return this;
    }

    @Override
    public DissolveRoomReq build() {
      // The five required fields are checked in one test, and all of them are passed with their
      // names to Internal.missingRequiredFields so it can report which ones are null.
      if (biz_id == null
          || biz_type == null
          || room_id == null
          || room_type == null
          || op_user == null) {
        throw Internal.missingRequiredFields(biz_id, "biz_id",
            biz_type, "biz_type",
            room_id, "room_id",
            room_type, "room_type",
            op_user, "op_user");
      }
      // Unknown fields collected by addUnknownField during decode, or copied in by newBuilder, are
      // carried into the new message here.
      return new DissolveRoomReq(biz_id, biz_type, room_id, room_type, op_user, client_type, sig_info, forbid_time, str_op_user, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DissolveRoomReq extends ProtoAdapter<DissolveRoomReq> {
    ProtoAdapter_DissolveRoomReq() {
      // LENGTH_DELIMITED is the wire type used when this message is nested inside another as a
      // field.
      super(FieldEncoding.LENGTH_DELIMITED, DissolveRoomReq.class);
    }

    @Override
    public int encodedSize(DissolveRoomReq value) {
      // Must count exactly the bytes that encode writes, because the result is used for length
      // prefixes. Each field from tag 1 to 9 costs a one-byte key plus its value: biz_id 5 as
      // UINT32 takes 2 bytes, room_id 300 as UINT64 takes 3, and unset optional fields add
      // nothing.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.op_user)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.client_type) : 0)
          + (value.sig_info != null ? SigInfo.ADAPTER.encodedSizeWithTag(7, value.sig_info) : 0)
          + (value.forbid_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.forbid_time) : 0)
          + (value.str_op_user != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.str_op_user) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DissolveRoomReq value) throws IOException {
      // Known fields go out in ascending tag order, optional ones only when non-null, and the
      // preserved unknown bytes are appended after them, so a decoded message re-encodes without
      // losing fields this class does not define.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.op_user);
      if (value.client_type != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.client_type);
      }
      if (value.sig_info != null) {
        SigInfo.ADAPTER.encodeWithTag(writer, 7, value.sig_info);
      }
      if (value.forbid_time != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.forbid_time);
      }
      if (value.str_op_user != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.str_op_user);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DissolveRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and the matching endMessage bracket this message's bytes; nextTag returns -1
      // once they are used up, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag simply calls the setter again, so the last occurrence wins; for tag 7
          // this replaces an earlier sig_info rather than merging with it.
          case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.op_user(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.sig_info(SigInfo.ADAPTER.decode(reader)); break;
          case 8: builder.forbid_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.str_op_user(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags are read with the raw adapter for their wire type and stored, so
          // they survive a later encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws through Builder.build() if any required tag from 1 to 5 was absent from the input.
      return builder.build();
    }

    @Override
    public DissolveRoomReq redact(DissolveRoomReq value) {
      Builder builder = value.newBuilder();
      if (builder.sig_info != null) builder.sig_info = SigInfo.ADAPTER.redact(builder.sig_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
