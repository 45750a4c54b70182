/*
 * Carries a query made of an unsigned 32-bit source and four raw byte fields at tags 2 to 5 as an
 * immutable Wire message. Callers fill a Builder through its chained setters and call build(), and
 * newBuilder() makes an editable copy from a finished value. The private adapter sizes and writes
 * the non-null fields in tag order, followed by the unknown tags, and it decodes by putting each
 * recognised tag into a fresh Builder. Any field that is not set is left out of the output and
 * comes back as null.
 */
package com.tencent.gpsproto.syrecordconf_protos;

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
 * The white-list query: the asking source, package name, OS version, plugin version and phone type.
 * The recovered sources do not hold this file: its tags (1-5) are this project's own, and the server
 * replacement must use the same.
 */
public final class GetWhiteListInfoReq extends Message<GetWhiteListInfoReq, GetWhiteListInfoReq.Builder> {
  public static final ProtoAdapter<GetWhiteListInfoReq> ADAPTER = new ProtoAdapter_GetWhiteListInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Written as an unsigned varint, so 0 to 127 take one byte and a negative Integer takes five.
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer source;

  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString pkg_name;

  /**
   * Like the other byte fields, this holds raw bytes with no charset; a version written as text
   * has to be encoded by the caller, and comparisons are byte-exact.
   */
  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString os_version;

  @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString plugin_version;

  @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString phone_type;

  public GetWhiteListInfoReq(Integer source, ByteString pkg_name, ByteString os_version, ByteString plugin_version,
      ByteString phone_type, ByteString unknownFields) {
    // The ByteStrings are stored as passed in, with no copy made and no null check.
    super(ADAPTER, unknownFields);
    this.source = source;
    this.pkg_name = pkg_name;
    this.os_version = os_version;
    this.plugin_version = plugin_version;
    this.phone_type = phone_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source = source;
    builder.pkg_name = pkg_name;
    builder.os_version = os_version;
    builder.plugin_version = plugin_version;
    builder.phone_type = phone_type;
    // Carrying the unknown tags over means they are written out again when the copy is rebuilt and
    // encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetWhiteListInfoReq)) return false;
    GetWhiteListInfoReq o = (GetWhiteListInfoReq) other;
    // Unknown fields count toward equality, so a decoded value that carried an extra tag is not
    // equal to one built by hand with the same five fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source, o.source)
        && Internal.equals(pkg_name, o.pkg_name)
        && Internal.equals(os_version, o.os_version)
        && Internal.equals(plugin_version, o.plugin_version)
        && Internal.equals(phone_type, o.phone_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field, and 0 means "not computed". It folds the unknown
    // fields and then each field in tag order, multiplying by 37 each time, with null counted as
    // 0.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (pkg_name != null ? pkg_name.hashCode() : 0);
      result = result * 37 + (os_version != null ? os_version.hashCode() : 0);
      result = result * 37 + (plugin_version != null ? plugin_version.hashCode() : 0);
      result = result * 37 + (phone_type != null ? phone_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetWhiteListInfoReq, Builder> {
    public Integer source;

    public ByteString pkg_name;

    public ByteString os_version;

    public ByteString plugin_version;

    public ByteString phone_type;

    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    public Builder pkg_name(ByteString pkg_name) {
      this.pkg_name = pkg_name;
      return this;
    }

    public Builder os_version(ByteString os_version) {
      this.os_version = os_version;
      return this;
    }

    public Builder plugin_version(ByteString plugin_version) {
      this.plugin_version = plugin_version;
      return this;
    }

    public Builder phone_type(ByteString phone_type) {
      this.phone_type = phone_type;
      return this;
    }

    @Override
    public GetWhiteListInfoReq build() {
      return new GetWhiteListInfoReq(source, pkg_name, os_version, plugin_version, phone_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetWhiteListInfoReq extends ProtoAdapter<GetWhiteListInfoReq> {
    ProtoAdapter_GetWhiteListInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetWhiteListInfoReq.class);
    }

    @Override
    public int encodedSize(GetWhiteListInfoReq value) {
      // Example: source 1 costs 2 bytes; a pkg_name of 12 bytes costs 1 + 1 + 12 = 14; an
      // os_version of 4 bytes costs 6. A field of 128 bytes or more needs a 2-byte length varint.
      // The sum must match encode() exactly, because it serves as the length prefix when the
      // message is nested.
      return (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.source) : 0)
          + (value.pkg_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.pkg_name) : 0)
          + (value.os_version != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.os_version) : 0)
          + (value.plugin_version != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.plugin_version) : 0)
          + (value.phone_type != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.phone_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetWhiteListInfoReq value) throws IOException {
      if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.source);
      if (value.pkg_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.pkg_name);
      if (value.os_version != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.os_version);
      if (value.plugin_version != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.plugin_version);
      if (value.phone_type != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.phone_type);
      // The unknown tags are appended raw after tag 5, whatever their position was in the original
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetWhiteListInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the message's end. A tag that shows up twice overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.source(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pkg_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.os_version(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.plugin_version(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.phone_type(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is read raw according to its wire type and kept in the builder.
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
    public GetWhiteListInfoReq redact(GetWhiteListInfoReq value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so only the unknown tags are removed and all five named
      // fields stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
