/*
 * Carries an optional unsigned 32-bit number at tag 1 and an optional string at tag 2 as an
 * immutable Wire protobuf message. The Builder collects the two values and any unrecognised
 * fields, and build() freezes them. The nested adapter writes the present fields in tag order,
 * followed by the retained unrecognised bytes. Its decode feeds each tag into a Builder until the
 * message ends.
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

public final class IMReactContent extends Message<IMReactContent, IMReactContent.Builder> {
  public static final ProtoAdapter<IMReactContent> ADAPTER = new IMReactContentAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * This is only a reference value: the constructors and decode leave react_type null when it is
   * not supplied, rather than substituting 0.
   */
  public static final Integer DEFAULT_REACT_TYPE = 0;

  public static final String DEFAULT_REACT_CONTENT = "";

  /**
   * The field is UINT32 on the wire but held in a signed Java Integer, so a wire value above
   * Integer.MAX_VALUE comes back negative; for example, 4294967295 reads as -1.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer react_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String react_content;

  public IMReactContent(Integer react_type, String react_content) {
    this(react_type, react_content, ByteString.EMPTY);
  }

  public IMReactContent(Integer react_type, String react_content, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.react_type = react_type;
    this.react_content = react_content;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.react_type = react_type;
    builder.react_content = react_content;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMReactContent)) return false;
    IMReactContent o = (IMReactContent) other;
    // Both fields and the unknown-field bytes must match. Internal.equals treats two nulls as
    // equal, so an unset field matches only another unset field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(react_type, o.react_type)
        && Internal.equals(react_content, o.react_content);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Fields are folded in tag order with multiplier 37, and a null contributes 0. With
      // unknown-field hash h, react_type 2 and react_content null, the result is (h*37+2)*37.
      result = result * 37 + (react_type != null ? react_type.hashCode() : 0);
      result = result * 37 + (react_content != null ? react_content.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (react_type != null) builder.append(", react_type=").append(react_type);
    if (react_content != null) builder.append(", react_content=").append(react_content);
    return builder.replace(0, 2, "IMReactContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMReactContent, Builder> {
    public Integer react_type;

    public String react_content;

    public Builder() {
    }

    public Builder react_type(Integer react_type) {
      this.react_type = react_type;
      return this;
    }

    public Builder react_content(String react_content) {
      this.react_content = react_content;
      return this;
    }

    @Override
    public IMReactContent build() {
      return new IMReactContent(react_type, react_content, super.buildUnknownFields());
    }
  }

  private static final class IMReactContentAdapter extends ProtoAdapter<IMReactContent> {
    IMReactContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, IMReactContent.class);
    }

    @Override
    public int encodedSize(IMReactContent value) {
      // With react_type 300 and react_content null, one key byte plus a two-byte varint for 300
      // gives 3, and the absent string adds nothing.
      return (value.react_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.react_type) : 0)
          + (value.react_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.react_content) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMReactContent value) throws IOException {
      // A null field writes nothing at all, not a zero or empty value, so the reader sees it as
      // absent.
      if (value.react_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.react_type);
      if (value.react_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.react_content);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMReactContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.react_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.react_content(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The unknown tag's wire type decides how many bytes are consumed; without this read
            // the reader would sit mid-field and misparse the next tag.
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
    public IMReactContent redact(IMReactContent value) {
      Builder builder = value.newBuilder();
      // Redaction here removes only the unknown fields; react_type and react_content survive
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
