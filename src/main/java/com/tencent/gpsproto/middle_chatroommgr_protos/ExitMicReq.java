/*
 * Immutable protobuf message, built on the Wire library, for the leave-mic request: five required
 * fields for the business, the room and the user, plus two optional ones. Callers fill a Builder
 * and call build(), which rejects any missing required field. newBuilder() copies an instance back
 * into a Builder for edits. The nested adapter converts instances to protobuf bytes and back,
 * keeping unrecognized tags as unknown fields so a round trip preserves them.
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
 * 退出麦
 */
public final class ExitMicReq extends Message<ExitMicReq, ExitMicReq.Builder> {
  public static final ProtoAdapter<ExitMicReq> ADAPTER = new ProtoAdapter_ExitMicReq();

  /**
   * Zero or empty defaults per field. decode does not apply them, so an absent client_type or
   * is_personal stays null, and code wanting a value can fall back to these.
   */
  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_IS_PERSONAL = 0;

  private static final long serialVersionUID = 0L;

  /**
   * 业务号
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
   * 房间号码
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
   * 用户ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  /**
   * 客户端类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  /**
   * Optional like client_type: build() accepts null, and encode and encodedSize skip tag 7 when it
   * is null.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_personal;

  public ExitMicReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      String user_id, Integer client_type, Integer is_personal) {
    this(biz_id, biz_type, room_id, room_type, user_id, client_type, is_personal, ByteString.EMPTY);
  }

  public ExitMicReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      String user_id, Integer client_type, Integer is_personal, ByteString unknownFields) {
    // No null checks happen here; only Builder.build() enforces the required fields, so direct
    // callers must pass non-null values for the first five.
    super(ADAPTER, unknownFields);
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.room_id = room_id;
    this.room_type = room_type;
    this.user_id = user_id;
    this.client_type = client_type;
    this.is_personal = is_personal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.is_personal = is_personal;
    // Unknown fields are carried over too, so a rebuilt message still re-encodes tags this class
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExitMicReq)) return false;
    ExitMicReq o = (ExitMicReq) other;
    // Required fields are compared with plain equals, relying on them being non-null. The optional
    // two use Internal.equals so that two nulls match.
    return unknownFields().equals(o.unknownFields())
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && user_id.equals(o.user_id)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(is_personal, o.is_personal);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // real hash of 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (is_personal != null ? is_personal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", ", and the replace below swaps the first two characters for the
    // class name, giving e.g. ExitMicReq{biz_id=1, biz_type=2, room_id=10, room_type=0,
    // user_id=u}.
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    builder.append(", room_id=").append(room_id);
    builder.append(", room_type=").append(room_type);
    builder.append(", user_id=").append(user_id);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (is_personal != null) builder.append(", is_personal=").append(is_personal);
    return builder.replace(0, 2, "ExitMicReq{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields can be set directly or through the chaining setters;
   * nothing is checked until build().
   */
  public static final class Builder extends Message.Builder<ExitMicReq, Builder> {
    public Integer biz_id;

    public Integer biz_type;

    public Long room_id;

    public Integer room_type;

    public String user_id;

    public Integer client_type;

    public Integer is_personal;

    public Builder() {
    }

    /**
     * 业务号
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
     * 房间号码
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
     * 用户ID
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 客户端类型
     */
    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder is_personal(Integer is_personal) {
      this.is_personal = is_personal;
      return this;
    }

    @Override
    public ExitMicReq build() {
      // All five required fields must be set; otherwise Internal.missingRequiredFields builds an
      // exception naming every missing one, e.g. leaving room_id and user_id null reports both.
      if (biz_id == null
          || biz_type == null
          || room_id == null
          || room_type == null
          || user_id == null) {
        throw Internal.missingRequiredFields(biz_id, "biz_id",
            biz_type, "biz_type",
            room_id, "room_id",
            room_type, "room_type",
            user_id, "user_id");
      }
      return new ExitMicReq(biz_id, biz_type, room_id, room_type, user_id, client_type, is_personal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExitMicReq extends ProtoAdapter<ExitMicReq> {
    ProtoAdapter_ExitMicReq() {
      // LENGTH_DELIMITED because an embedded message is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ExitMicReq.class);
    }

    @Override
    public int encodedSize(ExitMicReq value) {
      // This must equal the byte count encode writes. Each varint field costs a tag byte plus its
      // varint length, so biz_id=1 takes 2 bytes and room_id=300 takes 3. user_id "ab" takes a tag
      // byte, a length byte and 2 bytes, 4 in all. A null optional adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.client_type) : 0)
          + (value.is_personal != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.is_personal) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitMicReq value) throws IOException {
      // Fields are written in tag order with unknown fields last, and the optional ones only when
      // non-null, matching encodedSize.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.client_type);
      if (value.is_personal != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.is_personal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitMicReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message. A repeated tag overwrites the earlier
      // value, since each setter replaces the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.is_personal(ProtoAdapter.UINT32.decode(reader)); break;
          // Unrecognized tags are decoded raw by their wire encoding and kept on the builder, so
          // they reach unknownFields and are written back out on encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage. build() then throws if any required tag was
      // absent from the input.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ExitMicReq redact(ExitMicReq value) {
      // Only unknown fields are dropped; no field here is marked redacted, so every declared field
      // is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
