/*
 * Immutable protobuf message with one optional string field under tag 1, encoded and decoded by
 * the Wire runtime. Instances are made directly or through Builder. The nested adapter reads bytes
 * into a Builder and then calls build. Any tag other than 1 is kept as raw unknown-field bytes, so
 * encoding the message again writes those bytes back, and equals and hashCode include them.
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

public final class IMTextMsgContent extends Message<IMTextMsgContent, IMTextMsgContent.Builder> {
  /**
   * Handed to the base class by every constructor, so this field must be set before any instance
   * is created; declaring it first ensures that.
   */
  public static final ProtoAdapter<IMTextMsgContent> ADAPTER = new ProtoAdapter_IMTextMsgContent();

  private static final long serialVersionUID = 0L;

  /**
   * Exposed default only: when tag 1 is absent, decode leaves text null rather than setting this
   * value.
   */
  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public IMTextMsgContent(String text) {
    // For messages built in code, which carry no unknown bytes.
    this(text, ByteString.EMPTY);
  }

  public IMTextMsgContent(String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    // Copies the preserved unknown bytes so that a message rebuilt from this builder encodes them
    // again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMTextMsgContent)) return false;
    IMTextMsgContent o = (IMTextMsgContent) other;
    // Messages with equal text still differ if their unknown bytes differ; Internal.equals treats
    // two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, and 0 means not yet computed; a message whose
    // hash really is 0 is recomputed on each call, which gives the same result because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (text != null) builder.append(", text=").append(text);
    // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps that first
    // separator for the prefix, so text "hi" gives IMTextMsgContent{text=hi}; with text null the
    // buffer is empty, the range is clamped, and the result is IMTextMsgContent{}.
    return builder.replace(0, 2, "IMTextMsgContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMTextMsgContent, Builder> {
    public String text;

    public Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public IMTextMsgContent build() {
      return new IMTextMsgContent(text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMTextMsgContent extends ProtoAdapter<IMTextMsgContent> {
    ProtoAdapter_IMTextMsgContent() {
      super(FieldEncoding.LENGTH_DELIMITED, IMTextMsgContent.class);
    }

    @Override
    public int encodedSize(IMTextMsgContent value) {
      // Must equal the bytes encode writes, because an enclosing message uses this size as its
      // length prefix; a null text adds 0.
      return (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMTextMsgContent value) throws IOException {
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMTextMsgContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice the later value wins, because the setter overwrites.
          case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // they survive a round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must receive the token returned by beginMessage, to close this message's bounds before
      // returning.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMTextMsgContent redact(IMTextMsgContent value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; text passes through as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
