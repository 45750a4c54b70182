/*
 * Immutable protobuf message whose three fields, msg_id, content and create_time, are all
 * required, so building from the Builder or from bytes fails when any one is missing. The nested
 * adapter writes the three tags in order, followed by any preserved unknown fields. Decode gathers
 * tags into a Builder, and build then checks them. The hash is cached once computed, and
 * newBuilder copies the fields and unknown fields for rebuilding.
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

public final class MsgItem extends Message<MsgItem, MsgItem.Builder> {
  public static final ProtoAdapter<MsgItem> ADAPTER = new ProtoAdapter_MsgItem();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MSG_ID = 0;

  public static final String DEFAULT_CONTENT = "";

  public static final Integer DEFAULT_CREATE_TIME = 0;

  /**
   * UINT32 is stored in Integer, so wire values above 2147483647 read back as negative;
   * create_time behaves the same way.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer msg_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String content;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer create_time;

  public MsgItem(Integer msg_id, String content, Integer create_time) {
    this(msg_id, content, create_time, ByteString.EMPTY);
  }

  /**
   * No null check runs here; only Builder.build enforces the required fields, while equals,
   * hashCode and encode assume they are set.
   */
  public MsgItem(Integer msg_id, String content, Integer create_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_id = msg_id;
    this.content = content;
    this.create_time = create_time;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_id = msg_id;
    builder.content = content;
    builder.create_time = create_time;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MsgItem)) return false;
    MsgItem o = (MsgItem) other;
    // All three fields are required, so each is compared with plain equals and no null handling.
    return unknownFields().equals(o.unknownFields())
        && msg_id.equals(o.msg_id)
        && content.equals(o.content)
        && create_time.equals(o.create_time);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field; a computed value of 0 is recomputed on
    // the next call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + msg_id.hashCode();
      result = result * 37 + content.hashCode();
      result = result * 37 + create_time.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", msg_id=").append(msg_id);
    builder.append(", content=").append(content);
    builder.append(", create_time=").append(create_time);
    // Replacing the leading ", " gives, for example, MsgItem{msg_id=7, content=hi, create_time=0}.
    return builder.replace(0, 2, "MsgItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MsgItem, Builder> {
    public Integer msg_id;

    public String content;

    public Integer create_time;

    public Builder() {
    }

    public Builder msg_id(Integer msg_id) {
      this.msg_id = msg_id;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder create_time(Integer create_time) {
      this.create_time = create_time;
      return this;
    }

    @Override
    public MsgItem build() {
      // If any of the three fields is null, build throws and names the missing fields.
      if (msg_id == null
          || content == null
          || create_time == null) {
        // missingRequiredFields always throws
        Internal.missingRequiredFields(msg_id, "msg_id",
            content, "content",
            create_time, "create_time");
        throw null;
      }
      return new MsgItem(msg_id, content, create_time, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MsgItem extends ProtoAdapter<MsgItem> {
    ProtoAdapter_MsgItem() {
      super(FieldEncoding.LENGTH_DELIMITED, MsgItem.class);
    }

    @Override
    public int encodedSize(MsgItem value) {
      // Must equal what encode writes: msg_id 7, content "hi" and create_time 0 give 2 + 4 + 2 = 8
      // bytes when there are no unknown fields.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.msg_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.create_time)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MsgItem value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.msg_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.create_time);
      // Unknown fields saved during decode are appended after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MsgItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag is kept as an unknown field according to its wire type.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of the three tags was absent from the input.
      return builder.build();
    }

    @Override
    public MsgItem redact(MsgItem value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
