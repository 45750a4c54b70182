/*
 * Represents an audio message as an immutable Wire protobuf message. It has an optional string at
 * tag 1 and two optional unsigned 32-bit numbers at tags 2 and 3, the third documented as the
 * audio's duration. The Builder gathers the values and any unrecognised fields before build()
 * freezes them. The nested adapter computes the size, writes the present fields in tag order, and
 * decodes tag by tag back into a Builder, keeping unknown tags for re-encoding.
 */
package com.tencent.gpsproto.immsgsvr_protos;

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
 * 音频消息
 */
public final class IMSoundMsgContent extends Message<IMSoundMsgContent, IMSoundMsgContent.Builder> {
  public static final ProtoAdapter<IMSoundMsgContent> ADAPTER = new IMSoundMsgContentAdapter();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_SIZE = 0;

  public static final String DEFAULT_UUID = "";

  /**
   * Refers to the same 0 as DEFAULT_SIZE; decoding still leaves second null when tag 3 is absent.
   */
  public static final Integer DEFAULT_SECOND = DEFAULT_SIZE;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String uuid;

  /**
   * The field is unsigned on the wire but held in a signed Integer, so a wire value of 3000000000
   * exceeds Integer.MAX_VALUE and reads back as -1294967296.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer size;

  /**
   * 音频消息时长
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer second;

  public IMSoundMsgContent(String uuid, Integer size, Integer second) {
    this(uuid, size, second, ByteString.EMPTY);
  }

  public IMSoundMsgContent(String uuid, Integer size, Integer second, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.size = size;
    this.second = second;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.size = size;
    builder.second = second;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMSoundMsgContent)) return false;
    IMSoundMsgContent o = (IMSoundMsgContent) other;
    // A message decoded with extra unknown tags is not equal to one built from the same three
    // values with no unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(size, o.size)
        && Internal.equals(second, o.second);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (second != null ? second.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (size != null) builder.append(", size=").append(size);
    if (second != null) builder.append(", second=").append(second);
    // With size 10 and second 3 set and uuid null, the result is "IMSoundMsgContent{size=10,
    // second=3}".
    return builder.replace(0, 2, "IMSoundMsgContent{").append('}').toString();
  }

  /**
   * This is the mutable, public-field counterpart of the message. Its setters return the Builder
   * for chaining and may be called in any order before build().
   */
  public static final class Builder extends Message.Builder<IMSoundMsgContent, Builder> {
    public String uuid;

    public Integer size;

    public Integer second;

    public Builder() {
    }

    public Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder size(Integer size) {
      this.size = size;
      return this;
    }

    public Builder second(Integer second) {
      this.second = second;
      return this;
    }

    @Override
    public IMSoundMsgContent build() {
      return new IMSoundMsgContent(uuid, size, second, super.buildUnknownFields());
    }
  }

  private static final class IMSoundMsgContentAdapter extends ProtoAdapter<IMSoundMsgContent> {
    IMSoundMsgContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, IMSoundMsgContent.class);
    }

    @Override
    public int encodedSize(IMSoundMsgContent value) {
      // Take a 36-character ASCII uuid, size 2048 and second 5. Tag 1 costs 1 + 1 + 36 = 38, tag 2
      // costs 1 + 2 = 3 and tag 3 costs 1 + 1 = 2, for 43 in total plus the unknown bytes.
      return (value.uuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid) : 0)
          + (value.size != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.size) : 0)
          + (value.second != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.second) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMSoundMsgContent value) throws IOException {
      if (value.uuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid);
      if (value.size != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.size);
      if (value.second != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.second);
      // Unknown fields go last, after tag 3, whatever their own tag numbers are.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMSoundMsgContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uuid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.size(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.second(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // peekFieldEncoding reports the wire type of the current unknown tag without consuming
            // it, so the matching raw adapter reads exactly that field's bytes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() attaches the unknown fields gathered above, so they survive a later encode.
      return builder.build();
    }

    @Override
    public IMSoundMsgContent redact(IMSoundMsgContent value) {
      Builder builder = value.newBuilder();
      // Only the unrecognised bytes are removed; uuid, size and second pass through untouched.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
