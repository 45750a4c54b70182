/*
 * Carries a required key with an optional unsigned number val and an optional byte string sval, as
 * an immutable Wire protobuf message. Builder collects the fields, and its build() refuses a
 * missing key. The nested adapter encodes instances to protobuf bytes and decodes them back
 * through that Builder. Unrecognized tags are captured as unknown fields and written out again on
 * encode, and redact() returns a copy without them.
 */
package com.tencent.gpsproto.xingeproxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CustomContent extends Message<CustomContent, CustomContent.Builder> {
  public static final ProtoAdapter<CustomContent> ADAPTER = new ProtoAdapter_CustomContent();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_KEY = ByteString.EMPTY;

  public static final Integer DEFAULT_VAL = 0;

  public static final ByteString DEFAULT_SVAL = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString key;

  /**
   * UINT32 field: a negative Java int is written as its unsigned 32-bit varint and decodes back to
   * the same int.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer val;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString sval;

  /**
   * Creates the message with no unknown fields and without the null check on key that build()
   * performs.
   */
  public CustomContent(ByteString key, Integer val, ByteString sval) {
    this(key, val, sval, ByteString.EMPTY);
  }

  public CustomContent(ByteString key, Integer val, ByteString sval, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.key = key;
    this.val = val;
    this.sval = sval;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key = key;
    builder.val = val;
    builder.sval = sval;
    // Copying the unknown fields keeps unrecognized tags when the builder is built again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CustomContent)) return false;
    CustomContent o = (CustomContent) other;
    // key is compared directly because build() ensures it is non-null, while val and sval may be
    // null, so Internal.equals handles them.
    return unknownFields().equals(o.unknownFields())
        && key.equals(o.key)
        && Internal.equals(val, o.val)
        && Internal.equals(sval, o.sval);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; each step
    // multiplies by 37 and adds the next field's hash, or 0 for a null optional.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + key.hashCode();
      result = result * 37 + (val != null ? val.hashCode() : 0);
      result = result * 37 + (sval != null ? sval.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced below by "CustomContent{", giving for example
    // "CustomContent{key=K, val=5}" when sval is null.
    builder.append(", key=").append(key);
    if (val != null) builder.append(", val=").append(val);
    if (sval != null) builder.append(", sval=").append(sval);
    return builder.replace(0, 2, "CustomContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CustomContent, Builder> {
    public ByteString key;

    public Integer val;

    public ByteString sval;

    public Builder() {
    }

    public Builder key(ByteString key) {
      this.key = key;
      return this;
    }

    public Builder val(Integer val) {
      this.val = val;
      return this;
    }

    public Builder sval(ByteString sval) {
      this.sval = sval;
      return this;
    }

    @Override
    public CustomContent build() {
      // key is the only required field; val and sval can stay null.
      if (key == null) {
        throw Internal.missingRequiredFields(key, "key");
      }
      return new CustomContent(key, val, sval, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CustomContent extends ProtoAdapter<CustomContent> {
    ProtoAdapter_CustomContent() {
      super(FieldEncoding.LENGTH_DELIMITED, CustomContent.class);
    }

    @Override
    public int encodedSize(CustomContent value) {
      // Must agree with encode. For example, a 4-byte key costs 1 tag + 1 length + 4 = 6 bytes,
      // and val 1 costs 1 tag + 1 varint byte = 2.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.key)
          + (value.val != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.val) : 0)
          + (value.sval != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.sval) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CustomContent value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.key);
      if (value.val != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.val);
      if (value.sval != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.sval);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CustomContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message; the returned token must be handed to
      // endMessage once nextTag reports -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.val(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.sval(ProtoAdapter.BYTES.decode(reader)); break;
          // Any other tag is decoded with the raw adapter for its wire encoding and kept as an
          // unknown field, so encode writes it out again.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when tag 1 never appeared, since key is then still null.
      return builder.build();
    }

    @Override
    public CustomContent redact(CustomContent value) {
      // Known fields are kept; only the captured unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
