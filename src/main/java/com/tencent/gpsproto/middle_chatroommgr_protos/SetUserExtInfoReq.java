/*
 * Holds one request message for the Wire protobuf library. It has six required numeric ids (biz,
 * room, user and client) and four optional fields, plus any unknown fields read off the wire.
 * Callers fill a Builder, whose build() rejects a request missing any required field, and the
 * nested adapter turns instances into bytes and back. Decoding also goes through the Builder, so
 * the same required-field check applies to incoming bytes. Instances are immutable, and
 * newBuilder() copies every field so that a changed copy can be made.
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

public final class SetUserExtInfoReq extends Message<SetUserExtInfoReq, SetUserExtInfoReq.Builder> {
  /**
   * Shared adapter that each instance hands to the Message superclass; encoding and decoding of
   * this type go through it, e.g. ADAPTER.decode(bytes).
   */
  public static final ProtoAdapter<SetUserExtInfoReq> ADAPTER = new ProtoAdapter_SetUserExtInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values; the code below never substitutes them, so a field absent from decoded
   * bytes stays null rather than taking these values.
   */
  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Long DEFAULT_USER_ID = 0L;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_IS_NOTICE = 0;

  public static final Integer DEFAULT_UINT_EXT = 0;

  public static final String DEFAULT_STR_EXT = "";

  public static final String DEFAULT_STR_ACCOUNT = "";

  /**
   * Tags 1 to 6 are required: build() refuses null for any of them, and equals and hashCode call
   * methods on them directly. A UINT32 value lands in a signed Integer, so a wire value of
   * 4294967295 reads back as -1.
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
   * UINT64 on the wire is kept in a signed Long, so values above Long.MAX_VALUE appear negative.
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
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long user_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  /**
   * Tags 7 to 10 are optional: null means absent, and such a field is skipped when sizing,
   * encoding and printing.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_notice;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer uint_ext;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str_ext;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String str_account;

  /**
   * Convenience constructor with no unknown fields; unlike Builder.build(), it performs no
   * required-field check.
   */
  public SetUserExtInfoReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      Long user_id, Integer client_type, Integer is_notice, Integer uint_ext, String str_ext,
      String str_account) {
    this(biz_id, biz_type, room_id, room_type, user_id, client_type, is_notice, uint_ext, str_ext, str_account, ByteString.EMPTY);
  }

  public SetUserExtInfoReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      Long user_id, Integer client_type, Integer is_notice, Integer uint_ext, String str_ext,
      String str_account, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which encode writes back after
    // the known fields.
    super(ADAPTER, unknownFields);
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.room_id = room_id;
    this.room_type = room_type;
    this.user_id = user_id;
    this.client_type = client_type;
    this.is_notice = is_notice;
    this.uint_ext = uint_ext;
    this.str_ext = str_ext;
    this.str_account = str_account;
  }

  @Override
  public Builder newBuilder() {
    // Copies all ten fields and the unknown fields, so calling build() on the untouched copy gives
    // an equal message.
    Builder builder = new Builder();
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.is_notice = is_notice;
    builder.uint_ext = uint_ext;
    builder.str_ext = str_ext;
    builder.str_account = str_account;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetUserExtInfoReq)) return false;
    SetUserExtInfoReq o = (SetUserExtInfoReq) other;
    // Unknown fields count toward equality, so two requests with the same ten fields but different
    // unrecognised bytes are unequal. Required fields are compared with equals directly; optional
    // ones go through Internal.equals, which accepts null on either side.
    return unknownFields().equals(o.unknownFields())
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && user_id.equals(o.user_id)
        && client_type.equals(o.client_type)
        && Internal.equals(is_notice, o.is_notice)
        && Internal.equals(uint_ext, o.uint_ext)
        && Internal.equals(str_ext, o.str_ext)
        && Internal.equals(str_account, o.str_account);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass cache field, where 0 means not yet computed; a message whose hash
    // truly works out to 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 + field hash; e.g. starting from 5 with biz_id 2 gives 5 * 37 + 2
      // = 187. Null optional fields add 0.
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + (is_notice != null ? is_notice.hashCode() : 0);
      result = result * 37 + (uint_ext != null ? uint_ext.hashCode() : 0);
      result = result * 37 + (str_ext != null ? str_ext.hashCode() : 0);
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
    builder.append(", client_type=").append(client_type);
    if (is_notice != null) builder.append(", is_notice=").append(is_notice);
    if (uint_ext != null) builder.append(", uint_ext=").append(uint_ext);
    if (str_ext != null) builder.append(", str_ext=").append(str_ext);
    if (str_account != null) builder.append(", str_account=").append(str_account);
    // Every part starts with ", " and replace(0, 2, ...) swaps the first one for the class name,
    // so biz_id=1 yields "SetUserExtInfoReq{biz_id=1, ...}". This relies on biz_id always being
    // appended first.
    return builder.replace(0, 2, "SetUserExtInfoReq{").append('}').toString();
  }

  /**
   * Mutable staging area for a request; fields may be set directly or through the chaining
   * setters, each of which returns this builder.
   */
  public static final class Builder extends Message.Builder<SetUserExtInfoReq, Builder> {
    public Integer biz_id;

    public Integer biz_type;

    public Long room_id;

    public Integer room_type;

    public Long user_id;

    public Integer client_type;

    public Integer is_notice;

    public Integer uint_ext;

    public String str_ext;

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

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder is_notice(Integer is_notice) {
      this.is_notice = is_notice;
      return this;
    }

    public Builder uint_ext(Integer uint_ext) {
      this.uint_ext = uint_ext;
      return this;
    }

    public Builder str_ext(String str_ext) {
      this.str_ext = str_ext;
      return this;
    }

    public Builder str_account(String str_account) {
      this.str_account = str_account;
      return this;
    }

    @Override
    public SetUserExtInfoReq build() {
      // Fails when any of the six required fields is null, and the exception built by
      // Internal.missingRequiredFields names the missing ones. Optional fields may stay null.
      if (biz_id == null
          || biz_type == null
          || room_id == null
          || room_type == null
          || user_id == null
          || client_type == null) {
        throw Internal.missingRequiredFields(biz_id, "biz_id",
            biz_type, "biz_type",
            room_id, "room_id",
            room_type, "room_type",
            user_id, "user_id",
            client_type, "client_type");
      }
      // buildUnknownFields() gathers the fields added by decode or copied in by newBuilder().
      return new SetUserExtInfoReq(biz_id, biz_type, room_id, room_type, user_id, client_type, is_notice, uint_ext, str_ext, str_account, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetUserExtInfoReq extends ProtoAdapter<SetUserExtInfoReq> {
    ProtoAdapter_SetUserExtInfoReq() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SetUserExtInfoReq.class);
    }

    @Override
    public int encodedSize(SetUserExtInfoReq value) {
      // Must agree with encode field by field: required fields are always counted, optional ones
      // only when non-null, plus the raw unknown-field bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.user_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(6, value.client_type)
          + (value.is_notice != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.is_notice) : 0)
          + (value.uint_ext != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.uint_ext) : 0)
          + (value.str_ext != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.str_ext) : 0)
          + (value.str_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.str_account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetUserExtInfoReq value) throws IOException {
      // Fields go out in tag order 1 to 10, followed by the unknown-field bytes unchanged, so a
      // message that is decoded and then re-encoded keeps tags this class does not know.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.user_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.client_type);
      if (value.is_notice != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.is_notice);
      if (value.uint_ext != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.uint_ext);
      if (value.str_ext != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.str_ext);
      if (value.str_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.str_account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetUserExtInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message. A tag seen twice overwrites the earlier
      // value through the setter, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.is_notice(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.uint_ext(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.str_ext(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.str_account(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept on the builder
          // rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage with the same token; the build() that
      // follows applies the required-field check to incoming data.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetUserExtInfoReq redact(SetUserExtInfoReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
