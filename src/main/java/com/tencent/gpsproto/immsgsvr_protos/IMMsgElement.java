/*
 * Defines an immutable protobuf message with six optional fields (three unsigned 32-bit integers
 * and three strings, tags 1 to 6) and the Wire codec for it. Callers build values through the
 * nested Builder or a constructor. ADAPTER.encode writes each non-null field in tag order, then
 * any kept unknown bytes. ADAPTER.decode reads tags back into a fresh Builder and calls build.
 * Null fields are left off the wire, and bytes under unrecognised tags are carried in
 * unknownFields, so a decode-then-encode round trip keeps them.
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

public final class IMMsgElement extends Message<IMMsgElement, IMMsgElement.Builder> {
  /**
   * Shared codec passed to every instance through the superclass constructor; Message's own
   * serialization goes through it.
   */
  public static final ProtoAdapter<IMMsgElement> ADAPTER = new ProtoAdapter_Element();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_MSG_TYPE = 0;

  public static final String DEFAULT_MSG_CONTENT = "";

  public static final String DEFAULT_MSG_EXT = "";

  public static final Integer DEFAULT_MSG_REACT = 0;

  public static final Integer DEFAULT_MSG_SUBTYPE = 0;

  public static final String DEFAULT_MSG_BRIEF = "";

  /**
   * Tag numbers are the wire identity: renumbering a field breaks data already encoded, while
   * renaming the Java field does not. Stored as a signed Integer but written as UINT32, so a
   * negative value such as -1 goes out as 4294967295 in a five-byte varint.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_content;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_ext;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_react;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_subtype;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_brief;

  public IMMsgElement(Integer msg_type, String msg_content, String msg_ext, Integer msg_react,
      Integer msg_subtype, String msg_brief) {
    // Convenience path for values with no unknown fields; it delegates with an empty ByteString.
    this(msg_type, msg_content, msg_ext, msg_react, msg_subtype, msg_brief, ByteString.EMPTY);
  }

  public IMMsgElement(Integer msg_type, String msg_content, String msg_ext, Integer msg_react,
      Integer msg_subtype, String msg_brief, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_type = msg_type;
    this.msg_content = msg_content;
    this.msg_ext = msg_ext;
    this.msg_react = msg_react;
    this.msg_subtype = msg_subtype;
    this.msg_brief = msg_brief;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_type = msg_type;
    builder.msg_content = msg_content;
    builder.msg_ext = msg_ext;
    builder.msg_react = msg_react;
    builder.msg_subtype = msg_subtype;
    builder.msg_brief = msg_brief;
    // Unknown bytes are copied too, so an edited copy still re-encodes data this class could not
    // interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMMsgElement)) return false;
    IMMsgElement o = (IMMsgElement) other;
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // unrecognised data are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_type, o.msg_type)
        && Internal.equals(msg_content, o.msg_content)
        && Internal.equals(msg_ext, o.msg_ext)
        && Internal.equals(msg_react, o.msg_react)
        && Internal.equals(msg_subtype, o.msg_subtype)
        && Internal.equals(msg_brief, o.msg_brief);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which works because every field is
    // final. A computed hash of exactly 0 looks like "not yet computed" and is worked out again on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_type != null ? msg_type.hashCode() : 0);
      result = result * 37 + (msg_content != null ? msg_content.hashCode() : 0);
      result = result * 37 + (msg_ext != null ? msg_ext.hashCode() : 0);
      result = result * 37 + (msg_react != null ? msg_react.hashCode() : 0);
      result = result * 37 + (msg_subtype != null ? msg_subtype.hashCode() : 0);
      result = result * 37 + (msg_brief != null ? msg_brief.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_type != null) builder.append(", msg_type=").append(msg_type);
    if (msg_content != null) builder.append(", msg_content=").append(msg_content);
    if (msg_ext != null) builder.append(", msg_ext=").append(msg_ext);
    if (msg_react != null) builder.append(", msg_react=").append(msg_react);
    if (msg_subtype != null) builder.append(", msg_subtype=").append(msg_subtype);
    if (msg_brief != null) builder.append(", msg_brief=").append(msg_brief);
    // Each present field adds a leading ", ", and replacing the first two characters turns that
    // separator into the class prefix. With no fields set the buffer is empty, replace clamps its
    // end to the length, and the result is "IMMsgElement{}".
    return builder.replace(0, 2, "IMMsgElement{").append('}').toString();
  }

  /**
   * Mutable counterpart used by callers and by decode. Setters return this for chaining and
   * validate nothing, so build accepts any mix of values, including all nulls.
   */
  public static final class Builder extends Message.Builder<IMMsgElement, Builder> {
    public Integer msg_type;

    public String msg_content;

    public String msg_ext;

    public Integer msg_react;

    public Integer msg_subtype;

    public String msg_brief;

    public Builder() {
    }

    public Builder msg_type(Integer msg_type) {
      this.msg_type = msg_type;
      return this;
    }

    public Builder msg_content(String msg_content) {
      this.msg_content = msg_content;
      return this;
    }

    public Builder msg_ext(String msg_ext) {
      this.msg_ext = msg_ext;
      return this;
    }

    public Builder msg_react(Integer msg_react) {
      this.msg_react = msg_react;
      return this;
    }

    public Builder msg_subtype(Integer msg_subtype) {
      this.msg_subtype = msg_subtype;
      return this;
    }

    public Builder msg_brief(String msg_brief) {
      this.msg_brief = msg_brief;
      return this;
    }

    @Override
    public IMMsgElement build() {
      // buildUnknownFields gathers bytes added through addUnknownField or addUnknownFields.
      return new IMMsgElement(msg_type, msg_content, msg_ext, msg_react, msg_subtype, msg_brief, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Element extends ProtoAdapter<IMMsgElement> {
    ProtoAdapter_Element() {
      // LENGTH_DELIMITED means that when this type is nested in another message, it is written
      // with a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, IMMsgElement.class);
    }

    @Override
    public int encodedSize(IMMsgElement value) {
      // Must match encode byte for byte, since length prefixes are taken from it. Example:
      // msg_type=300 costs 1 tag byte plus a 2-byte varint, 3 in all; msg_content="hi" costs 1 tag
      // byte, 1 length byte and 2 data bytes, 4 in all.
      return (value.msg_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.msg_type) : 0)
          + (value.msg_content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.msg_content) : 0)
          + (value.msg_ext != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.msg_ext) : 0)
          + (value.msg_react != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.msg_react) : 0)
          + (value.msg_subtype != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.msg_subtype) : 0)
          + (value.msg_brief != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.msg_brief) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMMsgElement value) throws IOException {
      if (value.msg_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.msg_type);
      if (value.msg_content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.msg_content);
      if (value.msg_ext != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.msg_ext);
      if (value.msg_react != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.msg_react);
      if (value.msg_subtype != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.msg_subtype);
      if (value.msg_brief != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.msg_brief);
      // Unknown bytes go after the known fields, in the raw form they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMMsgElement decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes run out. A repeated tag overwrites the
      // earlier value, because each case only calls a setter. Tags that never appear leave their
      // field null.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.msg_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.msg_content(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.msg_ext(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.msg_react(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.msg_subtype(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.msg_brief(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored
            // rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; it must come after the loop has consumed every
      // tag.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMMsgElement redact(IMMsgElement value) {
      // Only unknown fields are stripped; all six known fields are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
