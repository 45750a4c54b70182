/*
 * Carries the body of a custom chat message as four optional string fields, tags 1 to 4, in an
 * immutable Wire protobuf message. It follows the same pattern as GroupUserInfo. Instances come
 * from the Builder or the constructors, and newBuilder() copies one back into a Builder for
 * changes. The private adapter converts to and from bytes, writing non-null fields in tag order
 * and keeping unknown tags.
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
 * 自定义消息消息体
 */
public final class IMCustomMsgContent extends Message<IMCustomMsgContent, IMCustomMsgContent.Builder> {
  public static final ProtoAdapter<IMCustomMsgContent> ADAPTER = new IMCustomMsgContentAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults that the adapter never applies; absent fields decode as null, so code
   * reading data, desc, ext or sound must handle null or fall back to these.
   */
  public static final String DEFAULT_DATA = "";

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_EXT = "";

  public static final String DEFAULT_SOUND = "";

  /**
   * 自定义消息的数据内容
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String data;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sound;

  /**
   * Any argument may be null, which means the field is omitted when encoding; this constructor
   * starts with no unknown fields.
   */
  public IMCustomMsgContent(String data, String desc, String ext, String sound) {
    this(data, desc, ext, sound, ByteString.EMPTY);
  }

  public IMCustomMsgContent(String data, String desc, String ext, String sound,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.data = data;
    this.desc = desc;
    this.ext = ext;
    this.sound = sound;
  }

  @Override
  public Builder newBuilder() {
    // Copies all four strings and the unknown bytes, so building from the returned Builder keeps
    // fields from other tags.
    Builder builder = new Builder();
    builder.data = data;
    builder.desc = desc;
    builder.ext = ext;
    builder.sound = sound;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMCustomMsgContent)) return false;
    IMCustomMsgContent o = (IMCustomMsgContent) other;
    // Unknown fields count toward equality, and each string is compared by value, with two nulls
    // counting as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(data, o.data)
        && Internal.equals(desc, o.desc)
        && Internal.equals(ext, o.ext)
        && Internal.equals(sound, o.sound);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the base class's hashCode field, using the same 37-multiplier
    // fold over the values equals compares.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (ext != null ? ext.hashCode() : 0);
      result = result * 37 + (sound != null ? sound.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (data != null) builder.append(", data=").append(data);
    if (desc != null) builder.append(", desc=").append(desc);
    if (ext != null) builder.append(", ext=").append(ext);
    if (sound != null) builder.append(", sound=").append(sound);
    // Drops the leading ", " of the first present field; for example, with only desc "hi" set the
    // result is "IMCustomMsgContent{desc=hi}", and with none set it is "IMCustomMsgContent{}".
    return builder.replace(0, 2, "IMCustomMsgContent{").append('}').toString();
  }

  /**
   * Setters store values as given, including null, and return this for chaining.
   */
  public static final class Builder extends Message.Builder<IMCustomMsgContent, Builder> {
    public String data;

    public String desc;

    public String ext;

    public String sound;

    public Builder() {
    }

    public Builder data(String data) {
      this.data = data;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder ext(String ext) {
      this.ext = ext;
      return this;
    }

    public Builder sound(String sound) {
      this.sound = sound;
      return this;
    }

    @Override
    public IMCustomMsgContent build() {
      // Nothing is validated, so every field may be null in the result.
      return new IMCustomMsgContent(data, desc, ext, sound, super.buildUnknownFields());
    }
  }

  private static final class IMCustomMsgContentAdapter extends ProtoAdapter<IMCustomMsgContent> {
    IMCustomMsgContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, IMCustomMsgContent.class);
    }

    @Override
    public int encodedSize(IMCustomMsgContent value) {
      // Only null skips a field, so an empty string is still counted. For example, data "" costs 2
      // bytes (1 key, 1 zero length), while data "abc" costs 5.
      return (value.data != null ? STRING.encodedSizeWithTag(1, value.data) : 0)
          + (value.desc != null ? STRING.encodedSizeWithTag(2, value.desc) : 0)
          + (value.ext != null ? STRING.encodedSizeWithTag(3, value.ext) : 0)
          + (value.sound != null ? STRING.encodedSizeWithTag(4, value.sound) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMCustomMsgContent value) throws IOException {
      // Writes in ascending tag order and then appends the stored unknown bytes unchanged.
      if (value.data != null) STRING.encodeWithTag(writer, 1, value.data);
      if (value.desc != null) STRING.encodeWithTag(writer, 2, value.desc);
      if (value.ext != null) STRING.encodeWithTag(writer, 3, value.ext);
      if (value.sound != null) STRING.encodeWithTag(writer, 4, value.sound);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMCustomMsgContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, so the last occurrence wins; unknown tags are
      // read by wire type and kept rather than skipped.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.data(STRING.decode(reader)); break;
          case 2: builder.desc(STRING.decode(reader)); break;
          case 3: builder.ext(STRING.decode(reader)); break;
          case 4: builder.sound(STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMCustomMsgContent redact(IMCustomMsgContent value) {
      // Keeps all four strings, since none is marked redacted, and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
