/*
 * Holds a room_id, room_type, voice_ip and voice_port as an immutable protobuf message, with a
 * Builder and a nested ProtoAdapter. All four fields are required: build() rejects any null.
 * Because decoding ends in build(), input missing any of tags 1 to 4 fails to parse. Given that
 * check, equals, hashCode, toString and the adapter use each field without null tests.
 * Unrecognized tags are carried as unknown bytes and written back after the four fields.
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

public final class VoiceRoomInfo extends Message<VoiceRoomInfo, VoiceRoomInfo.Builder> {
  /**
   * Adapter passed to every constructor's superclass call; it drives sizing, encoding and
   * decoding.
   */
  public static final ProtoAdapter<VoiceRoomInfo> ADAPTER = new ProtoAdapter_VoiceRoomInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Decode does not fill in these defaults; an absent field leaves the builder value null, and
   * build() throws instead.
   */
  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  public static final Integer DEFAULT_VOICE_IP = 0;

  public static final Integer DEFAULT_VOICE_PORT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long room_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer room_type;

  /**
   * Decoded from a UINT32 varint into a signed Integer, so values above 2147483647 appear
   * negative.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer voice_ip;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer voice_port;

  public VoiceRoomInfo(Long room_id, Integer room_type, Integer voice_ip, Integer voice_port) {
    this(room_id, room_type, voice_ip, voice_port, ByteString.EMPTY);
  }

  /**
   * Stores the given values directly, without the required-field check that build() performs.
   */
  public VoiceRoomInfo(Long room_id, Integer room_type, Integer voice_ip, Integer voice_port,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_id = room_id;
    this.room_type = room_type;
    this.voice_ip = voice_ip;
    this.voice_port = voice_port;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.voice_ip = voice_ip;
    builder.voice_port = voice_port;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VoiceRoomInfo)) return false;
    VoiceRoomInfo o = (VoiceRoomInfo) other;
    // All four fields are compared with plain equals, and the unknown bytes must match too.
    return unknownFields().equals(o.unknownFields())
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && voice_ip.equals(o.voice_ip)
        && voice_port.equals(o.voice_port);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field and recomputed only while that value is 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + voice_ip.hashCode();
      result = result * 37 + voice_port.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and the first two characters are then replaced, so 1, 2, 3, 4
    // prints as VoiceRoomInfo{room_id=1, room_type=2, voice_ip=3, voice_port=4}.
    builder.append(", room_id=").append(room_id);
    builder.append(", room_type=").append(room_type);
    builder.append(", voice_ip=").append(voice_ip);
    builder.append(", voice_port=").append(voice_port);
    return builder.replace(0, 2, "VoiceRoomInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VoiceRoomInfo, Builder> {
    public Long room_id;

    public Integer room_type;

    public Integer voice_ip;

    public Integer voice_port;

    public Builder() {
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    public Builder voice_ip(Integer voice_ip) {
      this.voice_ip = voice_ip;
      return this;
    }

    public Builder voice_port(Integer voice_port) {
      this.voice_port = voice_port;
      return this;
    }

    @Override
    public VoiceRoomInfo build() {
      // Any single null field fails; missingRequiredFields names every null one in the exception
      // message.
      if (room_id == null
          || room_type == null
          || voice_ip == null
          || voice_port == null) {
        throw Internal.missingRequiredFields(room_id, "room_id",
            room_type, "room_type",
            voice_ip, "voice_ip",
            voice_port, "voice_port");
      }
      return new VoiceRoomInfo(room_id, room_type, voice_ip, voice_port, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoiceRoomInfo extends ProtoAdapter<VoiceRoomInfo> {
    ProtoAdapter_VoiceRoomInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, VoiceRoomInfo.class);
    }

    @Override
    public int encodedSize(VoiceRoomInfo value) {
      // Four fixed fields plus the raw length of the unknown bytes; this must match what encode
      // writes.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.room_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.room_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.voice_ip)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.voice_port)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceRoomInfo value) throws IOException {
      // All four fields are written unconditionally in tag order.
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.room_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.voice_ip);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.voice_port);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceRoomInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags beyond 1 to 4 fall to the default branch and are kept as unknown fields; a repeated
      // tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.voice_ip(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.voice_port(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fails here if any of the four tags was missing from the input.
      return builder.build();
    }

    @Override
    public VoiceRoomInfo redact(VoiceRoomInfo value) {
      // Strips only the unknown bytes and keeps all four values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
