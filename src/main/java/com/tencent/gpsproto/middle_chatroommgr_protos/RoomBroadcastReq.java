/*
 * Holds a room broadcast request as an immutable protobuf message on the Wire runtime: six
 * required scalar fields, one optional integer and three optional strings. Callers fill a Builder,
 * whose build() rejects a null in any required field, or decode bytes through ADAPTER, which reads
 * tags into a Builder and ends in that same build() check. On encode, ADAPTER writes each non-null
 * field under its tag and then the unknown fields kept from decoding, so tags this class does not
 * know survive a decode and re-encode. equals and hashCode include those unknown fields, and
 * hashCode caches its result in the inherited hashCode field.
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

public final class RoomBroadcastReq extends Message<RoomBroadcastReq, RoomBroadcastReq.Builder> {
  /**
   * Single codec instance, also handed to the superclass constructor so the message can serialize
   * itself through it.
   */
  public static final ProtoAdapter<RoomBroadcastReq> ADAPTER = new ProtoAdapter_RoomBroadcastReq();

  private static final long serialVersionUID = 0L;

  /**
   * No code here fills a field from these constants: an absent optional field stays null after
   * decode and is skipped on encode.
   */
  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_BROADCAST_TYPE = 0;

  public static final Integer DEFAULT_BROADCAST_SUBTYPE = 0;

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_MSG_BODY = "";

  public static final String DEFAULT_STR_ACCOUNT = "";

  /**
   * Tags 1 to 6 are REQUIRED, and build() refuses a null in any of them. Each tag number must
   * match the case in decode and the tag passed in encode and encodedSize.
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

  /**
   * The field is UINT64 on the wire but is held in a signed Long, so a value of 2^63 or more reads
   * back as a negative number.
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

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer broadcast_type;

  /**
   * Tags 7 to 10 are optional: null means absent, and each null is left out of encode,
   * encodedSize, toString and the hash.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer broadcast_subtype;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_body;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str_account;

  public RoomBroadcastReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      Integer client_type, Integer broadcast_type, Integer broadcast_subtype, String content,
      String msg_body, String str_account) {
    // Starts with no unknown fields, so a message built this way encodes only its declared tags.
    this(biz_id, biz_type, room_id, room_type, client_type, broadcast_type, broadcast_subtype, content, msg_body, str_account, ByteString.EMPTY);
  }

  public RoomBroadcastReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      Integer client_type, Integer broadcast_type, Integer broadcast_subtype, String content,
      String msg_body, String str_account, ByteString unknownFields) {
    // No null check happens here; only Builder.build() enforces the required fields. A caller of
    // this constructor must pass non-null values for the six required fields, because equals and
    // hashCode call methods on them directly.
    super(ADAPTER, unknownFields);
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.room_id = room_id;
    this.room_type = room_type;
    this.client_type = client_type;
    this.broadcast_type = broadcast_type;
    this.broadcast_subtype = broadcast_subtype;
    this.content = content;
    this.msg_body = msg_body;
    this.str_account = str_account;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields into a new Builder. The message's fields are
    // final, so later edits to the builder leave this instance unchanged.
    Builder builder = new Builder();
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.client_type = client_type;
    builder.broadcast_type = broadcast_type;
    builder.broadcast_subtype = broadcast_subtype;
    builder.content = content;
    builder.msg_body = msg_body;
    builder.str_account = str_account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomBroadcastReq)) return false;
    RoomBroadcastReq o = (RoomBroadcastReq) other;
    // Required fields are compared with equals directly because build() guarantees they are
    // non-null; optional fields go through Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && client_type.equals(o.client_type)
        && broadcast_type.equals(o.broadcast_type)
        && Internal.equals(broadcast_subtype, o.broadcast_subtype)
        && Internal.equals(content, o.content)
        && Internal.equals(msg_body, o.msg_body)
        && Internal.equals(str_account, o.str_account);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed. If the real hash works out to 0, it is
    // recomputed on every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds each field in as result * 37 + field hash, in tag order, so two messages that differ
      // only in field order of assignment still hash the same.
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + broadcast_type.hashCode();
      // A null optional field contributes 0 to the hash.
      result = result * 37 + (broadcast_subtype != null ? broadcast_subtype.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (msg_body != null ? msg_body.hashCode() : 0);
      result = result * 37 + (str_account != null ? str_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with a ", " separator, and the last step swaps the first separator for the
    // class name. For example ", biz_id=1, biz_type=2" becomes "RoomBroadcastReq{biz_id=1,
    // biz_type=2}".
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    builder.append(", room_id=").append(room_id);
    builder.append(", room_type=").append(room_type);
    builder.append(", client_type=").append(client_type);
    builder.append(", broadcast_type=").append(broadcast_type);
    if (broadcast_subtype != null) builder.append(", broadcast_subtype=").append(broadcast_subtype);
    if (content != null) builder.append(", content=").append(content);
    if (msg_body != null) builder.append(", msg_body=").append(msg_body);
    if (str_account != null) builder.append(", str_account=").append(str_account);
    return builder.replace(0, 2, "RoomBroadcastReq{").append('}').toString();
  }

  /**
   * Mutable holder with public fields and chaining setters. Nothing is validated until build(), so
   * fields may be set in any order or set more than once.
   */
  public static final class Builder extends Message.Builder<RoomBroadcastReq, Builder> {
    public Integer biz_id;

    public Integer biz_type;

    public Long room_id;

    public Integer room_type;

    public Integer client_type;

    public Integer broadcast_type;

    public Integer broadcast_subtype;

    public String content;

    public String msg_body;

    public String str_account;

    public Builder() {
    }

    public Builder biz_id(Integer biz_id) {
      this.biz_id = biz_id;
      return this;
    }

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

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder broadcast_type(Integer broadcast_type) {
      this.broadcast_type = broadcast_type;
      return this;
    }

    public Builder broadcast_subtype(Integer broadcast_subtype) {
      this.broadcast_subtype = broadcast_subtype;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder msg_body(String msg_body) {
      this.msg_body = msg_body;
      return this;
    }

    public Builder str_account(String str_account) {
      this.str_account = str_account;
      return this;
    }

    @Override
    public RoomBroadcastReq build() {
      // Any null required field aborts the build. This also covers decoding, since decode ends by
      // calling build() on a builder filled only from the wire.
      if (biz_id == null
          || biz_type == null
          || room_id == null
          || room_type == null
          || client_type == null
          || broadcast_type == null) {
        // Passes each required value paired with its name, so the thrown error can report which of
        // the six fields are null.
        throw Internal.missingRequiredFields(biz_id, "biz_id",
            biz_type, "biz_type",
            room_id, "room_id",
            room_type, "room_type",
            client_type, "client_type",
            broadcast_type, "broadcast_type");
      }
      // Unknown fields added through addUnknownFields or addUnknownField are packed into one
      // ByteString here and kept on the message.
      return new RoomBroadcastReq(biz_id, biz_type, room_id, room_type, client_type, broadcast_type, broadcast_subtype, content, msg_body, str_account, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomBroadcastReq extends ProtoAdapter<RoomBroadcastReq> {
    ProtoAdapter_RoomBroadcastReq() {
      // The message as a whole is length-delimited, which is how it appears when embedded in
      // another message or framed with a size prefix.
      super(FieldEncoding.LENGTH_DELIMITED, RoomBroadcastReq.class);
    }

    @Override
    public int encodedSize(RoomBroadcastReq value) {
      // Must total exactly the bytes that encode writes. For example, biz_id = 300 adds 3 bytes: 1
      // for the key of tag 1 and 2 for the varint, because 300 exceeds 127.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.client_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.broadcast_type)
          + (value.broadcast_subtype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.broadcast_subtype) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.content) : 0)
          + (value.msg_body != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.msg_body) : 0)
          + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.str_account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomBroadcastReq value) throws IOException {
      // Writes the fields in tag order. The required fields are written unconditionally, since
      // build() ensures they are set.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.client_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.broadcast_type);
      if (value.broadcast_subtype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.broadcast_subtype);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.content);
      if (value.msg_body != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.msg_body);
      if (value.str_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.str_account);
      // Kept unknown bytes go last, unchanged, which preserves fields from a peer using a newer
      // schema.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomBroadcastReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which checks that this
      // message's bytes were fully consumed.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value, so the last occurrence wins.
          case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.broadcast_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.broadcast_subtype(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.msg_body(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognized tag, the value is read with the raw adapter for its wire type
            // and stored so that encode can write it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input lacked any required tag, so a partial request is never returned.
      return builder.build();
    }

    @Override
    public RoomBroadcastReq redact(RoomBroadcastReq value) {
      // Only unknown fields are dropped here, since no declared field is marked for redaction.
      // build() still checks the required fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
