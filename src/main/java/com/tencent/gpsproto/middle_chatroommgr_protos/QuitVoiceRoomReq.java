/*
 * Defines the request message for quitting a voice room as an immutable Wire protobuf message,
 * with a Builder that collects field values and a nested adapter that converts between instances
 * and the protobuf wire format. Decoding reads tags into a Builder and finishes with build(), so
 * both decoding and hand-built requests pass through the same required-field check. The six fields
 * tagged 1 to 6 are required, while is_notice (tag 7) is optional and may stay null. Tags the
 * adapter does not recognise are kept as unknown fields, re-emitted on encode, and dropped only by
 * redact.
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

public final class QuitVoiceRoomReq extends Message<QuitVoiceRoomReq, QuitVoiceRoomReq.Builder> {
  /**
   * The single adapter used for every encode, decode and size computation of this message; it is
   * also passed to the superclass constructor.
   */
  public static final ProtoAdapter<QuitVoiceRoomReq> ADAPTER = new ProtoAdapter_QuitVoiceRoomReq();

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ constants are not applied by build() or decode(), so an optional field that is
   * never set stays null rather than taking its default.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Integer DEFAULT_IS_NOTICE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long user_id;

  /**
   * 客户端类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  /**
   * 业务id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_id;

  /**
   * 业务内部类别
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_type;

  /**
   * 房间id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long room_id;

  /**
   * 房间类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer room_type;

  /**
   * Optional field, unlike tags 1 to 6, which are REQUIRED; this is why equals, hashCode, toString
   * and the adapter all check it for null.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_notice;

  public QuitVoiceRoomReq(Long user_id, Integer client_type, Integer biz_id, Integer biz_type,
      Long room_id, Integer room_type, Integer is_notice) {
    this(user_id, client_type, biz_id, biz_type, room_id, room_type, is_notice, ByteString.EMPTY);
  }

  /**
   * Assigns the values exactly as given, with no null checks. Required-field validation happens
   * only in Builder.build().
   */
  public QuitVoiceRoomReq(Long user_id, Integer client_type, Integer biz_id, Integer biz_type,
      Long room_id, Integer room_type, Integer is_notice, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.client_type = client_type;
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.room_id = room_id;
    this.room_type = room_type;
    this.is_notice = is_notice;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder, so edits to the builder leave
   * this immutable instance untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.is_notice = is_notice;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuitVoiceRoomReq)) return false;
    QuitVoiceRoomReq o = (QuitVoiceRoomReq) other;
    // The six required fields are compared with equals() directly because build() rejects nulls
    // for them. The nullable is_notice goes through Internal.equals instead, which treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && user_id.equals(o.user_id)
        && client_type.equals(o.client_type)
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && Internal.equals(is_notice, o.is_notice);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means it has not been computed
    // yet. A hash that really evaluates to 0 is therefore recomputed on every call, giving the
    // same value each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      // A null is_notice contributes 0, so it hashes the same as an unset optional field would.
      result = result * 37 + (is_notice != null ? is_notice.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", ". For example, the buffer ", user_id=5, client_type=1" becomes
    // "QuitVoiceRoomReq{user_id=5, client_type=1}" once the first two characters are replaced.
    builder.append(", user_id=").append(user_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    builder.append(", room_id=").append(room_id);
    builder.append(", room_type=").append(room_type);
    if (is_notice != null) builder.append(", is_notice=").append(is_notice);
    // The replace is safe because user_id is always appended first, so the buffer always holds at
    // least two characters.
    return builder.replace(0, 2, "QuitVoiceRoomReq{").append('}').toString();
  }

  /**
   * Mutable, non-thread-safe collector of field values. Setters return this for chaining, and a
   * field set twice keeps only the last value.
   */
  public static final class Builder extends Message.Builder<QuitVoiceRoomReq, Builder> {
    public Long user_id;

    public Integer client_type;

    public Integer biz_id;

    public Integer biz_type;

    public Long room_id;

    public Integer room_type;

    public Integer is_notice;

    public Builder() {
    }

    public Builder user_id(Long user_id) {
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

    /**
     * 业务id
     */
    public Builder biz_id(Integer biz_id) {
      this.biz_id = biz_id;
      return this;
    }

    /**
     * 业务内部类别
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

    public Builder is_notice(Integer is_notice) {
      this.is_notice = is_notice;
      return this;
    }

    @Override
    public QuitVoiceRoomReq build() {
      // Throws if any required field is still null; is_notice is not checked because it is
      // optional.
      if (user_id == null
          || client_type == null
          || biz_id == null
          || biz_type == null
          || room_id == null
          || room_type == null) {
        // The exception lists only the required fields that are null; for example, it names just
        // room_id if that is the only one unset.
        throw Internal.missingRequiredFields(user_id, "user_id",
            client_type, "client_type",
            biz_id, "biz_id",
            biz_type, "biz_type",
            room_id, "room_id",
            room_type, "room_type");
      }
      return new QuitVoiceRoomReq(user_id, client_type, biz_id, biz_type, room_id, room_type, is_notice, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuitVoiceRoomReq extends ProtoAdapter<QuitVoiceRoomReq> {
    ProtoAdapter_QuitVoiceRoomReq() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message as
      // a field.
      super(FieldEncoding.LENGTH_DELIMITED, QuitVoiceRoomReq.class);
    }

    @Override
    public int encodedSize(QuitVoiceRoomReq value) {
      // Must add up exactly the bytes that encode() writes. The optional tag 7 therefore adds 0
      // when null, and the raw unknown-field bytes are counted as well.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.biz_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.room_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.room_type)
          + (value.is_notice != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.is_notice) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuitVoiceRoomReq value) throws IOException {
      // Tags 1, 2, 3, 4, 5 and 6 are written unconditionally in ascending order. Long and Integer
      // values go out as unsigned varints, so negative Java values are encoded as large unsigned
      // numbers.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.biz_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.room_type);
      if (value.is_notice != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.is_notice);
      }
      // Unknown fields captured during decode are appended verbatim after the known fields, so
      // data from newer senders survives a decode/encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuitVoiceRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. A tag that appears more than once
      // simply overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.is_notice(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read using its own wire encoding and stored with the builder,
            // instead of being skipped and lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Because decoding goes through build(), input that is missing any required tag from 1 to 6
      // fails here with an exception.
      return builder.build();
    }

    @Override
    public QuitVoiceRoomReq redact(QuitVoiceRoomReq value) {
      // No field is marked redacted, so all known fields are kept; only the unknown fields are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
