/*
 * Defines an immutable request message carrying a business id and type, a room id and type, a
 * target user string, and an optional client type and voice state, serialized with Wire's protobuf
 * runtime. Callers either fill a Builder, whose build() rejects any missing required field, or
 * decode bytes through ADAPTER, whose decode feeds the same Builder and so applies the same check.
 * The adapter writes fields in tag order 1 to 7, skips null optional fields, and appends any
 * unknown fields kept from decoding, so those survive a decode-encode round trip. Equality and the
 * hash cover both declared and unknown fields.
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

public final class SetUserVoiceStateReq extends Message<SetUserVoiceStateReq, SetUserVoiceStateReq.Builder> {
  /**
   * Single shared codec; the constructor hands it to Message, so encoding an instance goes through
   * encode and encodedSize below.
   */
  public static final ProtoAdapter<SetUserVoiceStateReq> ADAPTER = new ProtoAdapter_SetUserVoiceStateReq();

  private static final long serialVersionUID = 0L;

  /**
   * Proto default values; neither decode nor build applies them, so an optional field absent from
   * the input stays null rather than 0.
   */
  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final String DEFAULT_DST_USER = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_VOICE_STATE = 0;

  /**
   * 必填，业务ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_id;

  /**
   * 必填，业务类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_type;

  /**
   * 必填，房间id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long room_id;

  /**
   * 必填，房间类型
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer room_type;

  /**
   * 必填，要设置的用户Id
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String dst_user;

  /**
   * 可选，客户端类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  /**
   * 可选，语音状态
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer voice_state;

  /**
   * Convenience constructor for a message with no unknown fields; unlike Builder.build, it does
   * not check that the required fields are set.
   */
  public SetUserVoiceStateReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      String dst_user, Integer client_type, Integer voice_state) {
    this(biz_id, biz_type, room_id, room_type, dst_user, client_type, voice_state, ByteString.EMPTY);
  }

  public SetUserVoiceStateReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type,
      String dst_user, Integer client_type, Integer voice_state, ByteString unknownFields) {
    // Passes the adapter and the retained unknown bytes to Message, which exposes the bytes
    // through unknownFields().
    super(ADAPTER, unknownFields);
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.room_id = room_id;
    this.room_type = room_type;
    this.dst_user = dst_user;
    this.client_type = client_type;
    this.voice_state = voice_state;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the unknown fields, so building the result unchanged yields an equal
    // message.
    Builder builder = new Builder();
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.dst_user = dst_user;
    builder.client_type = client_type;
    builder.voice_state = voice_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetUserVoiceStateReq)) return false;
    SetUserVoiceStateReq o = (SetUserVoiceStateReq) other;
    // Unknown fields take part in equality, so two messages with identical declared fields but
    // different unrecognised tags compare unequal; the optional fields go through Internal.equals
    // so that two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && dst_user.equals(o.dst_user)
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(voice_state, o.voice_state);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message.hashCode, with 0 meaning not yet computed, so a message whose
    // hash really comes out as 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field, so field order
      // affects the result; null optional fields add 0.
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + dst_user.hashCode();
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (voice_state != null ? voice_state.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with a separator, and the final replace swaps the first two characters for
    // the class name, e.g. ", biz_id=1, biz_type=2, ..." becomes "SetUserVoiceStateReq{biz_id=1,
    // biz_type=2, ...}".
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    builder.append(", room_id=").append(room_id);
    builder.append(", room_type=").append(room_type);
    builder.append(", dst_user=").append(dst_user);
    // Null optional fields are left out of the text entirely rather than printed as null.
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (voice_state != null) builder.append(", voice_state=").append(voice_state);
    return builder.replace(0, 2, "SetUserVoiceStateReq{").append('}').toString();
  }

  /**
   * Mutable, unchecked holder whose public fields and chained setters can be set in any order;
   * required values are enforced only when build() runs.
   */
  public static final class Builder extends Message.Builder<SetUserVoiceStateReq, Builder> {
    public Integer biz_id;

    public Integer biz_type;

    public Long room_id;

    public Integer room_type;

    public String dst_user;

    public Integer client_type;

    public Integer voice_state;

    public Builder() {
    }

    /**
     * 必填，业务ID
     */
    public Builder biz_id(Integer biz_id) {
      this.biz_id = biz_id;
      return this;
    }

    /**
     * 必填，业务类型
     */
    public Builder biz_type(Integer biz_type) {
      this.biz_type = biz_type;
      return this;
    }

    /**
     * 必填，房间id
     */
    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    /**
     * 必填，房间类型
     */
    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    /**
     * 必填，要设置的用户Id
     */
    public Builder dst_user(String dst_user) {
      this.dst_user = dst_user;
      return this;
    }

    /**
     * 可选，客户端类型
     */
    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    /**
     * 可选，语音状态
     */
    public Builder voice_state(Integer voice_state) {
      this.voice_state = voice_state;
      return this;
    }

    @Override
    public SetUserVoiceStateReq build() {
      // If any of the five required fields is null the build aborts, and
      // Internal.missingRequiredFields builds the exception naming the missing ones; client_type
      // and voice_state may stay null.
      if (biz_id == null
          || biz_type == null
          || room_id == null
          || room_type == null
          || dst_user == null) {
        throw Internal.missingRequiredFields(biz_id, "biz_id",
            biz_type, "biz_type",
            room_id, "room_id",
            room_type, "room_type",
            dst_user, "dst_user");
      }
      // buildUnknownFields packs the tags gathered by addUnknownField during decode, or copied in
      // by newBuilder, into the new message.
      return new SetUserVoiceStateReq(biz_id, biz_type, room_id, room_type, dst_user, client_type, voice_state, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetUserVoiceStateReq extends ProtoAdapter<SetUserVoiceStateReq> {
    ProtoAdapter_SetUserVoiceStateReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SetUserVoiceStateReq.class);
    }

    @Override
    public int encodedSize(SetUserVoiceStateReq value) {
      // Must agree with encode byte for byte: each present field counts its tag and value, null
      // optional fields count 0, and the raw unknown bytes are added at the end.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.dst_user)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.client_type) : 0)
          + (value.voice_state != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.voice_state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetUserVoiceStateReq value) throws IOException {
      // UINT32 and UINT64 treat the bits of the Java Integer and Long as unsigned, so wire values
      // above Integer.MAX_VALUE show up here as negative Integers.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dst_user);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.client_type);
      if (value.voice_state != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.voice_state);
      // Unknown fields are written last, after all known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetUserVoiceStateReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's length-delimited bytes, so nextTag
      // returns -1 at the end of this message rather than at the end of an enclosing stream.
      long token = reader.beginMessage();
      // A tag that appears twice calls its setter again, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.dst_user(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.voice_state(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored in the
            // builder, so re-encoding keeps it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if the input lacked any required tag, the same check that applies to a hand-built
      // message.
      return builder.build();
    }

    @Override
    public SetUserVoiceStateReq redact(SetUserVoiceStateReq value) {
      // Redaction only strips unknown fields; none of the declared fields is marked redacted, so
      // all seven values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
