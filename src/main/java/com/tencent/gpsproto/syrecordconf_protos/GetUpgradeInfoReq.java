/*
 * Carries a query made of an unsigned 32-bit source code and two raw byte fields as an immutable
 * Wire message. The Builder's chained setters fill the fields and build() freezes them together
 * with any unknown tags. newBuilder() gives back an editable copy. The private adapter writes each
 * non-null field under its tag and reads the tags back into a Builder.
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
 * The upgrade query: the asking source, package name and version. The recovered sources do not hold
 * this file: its tags (1-3) are this project's own, and the server replacement must use the same.
 */
public final class GetUpgradeInfoReq extends Message<GetUpgradeInfoReq, GetUpgradeInfoReq.Builder> {
  public static final ProtoAdapter<GetUpgradeInfoReq> ADAPTER = new ProtoAdapter_GetUpgradeInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * On the wire, a negative Integer here is read as unsigned, so -1 costs 5 varint bytes.
   */
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
  public final Integer source;

  /**
   * Raw bytes with no charset: text has to be encoded by the caller, and two names are equal only
   * when their bytes match exactly.
   */
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString pkg_name;

  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  public final ByteString plugin_version;

  public GetUpgradeInfoReq(Integer source, ByteString pkg_name, ByteString plugin_version, ByteString unknownFields) {
    // The ByteString arguments are kept as given; they are not copied.
    super(ADAPTER, unknownFields);
    this.source = source;
    this.pkg_name = pkg_name;
    this.plugin_version = plugin_version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source = source;
    builder.pkg_name = pkg_name;
    builder.plugin_version = plugin_version;
    // Keeps the unknown tags, so that a round trip through newBuilder() writes them out again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUpgradeInfoReq)) return false;
    GetUpgradeInfoReq o = (GetUpgradeInfoReq) other;
    // Unknown fields count toward equality; the three named fields are compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source, o.source)
        && Internal.equals(pkg_name, o.pkg_name)
        && Internal.equals(plugin_version, o.plugin_version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // 0 marks an uncomputed hash, so a hash that is truly 0 is recomputed each time, with the same
    // result.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (pkg_name != null ? pkg_name.hashCode() : 0);
      result = result * 37 + (plugin_version != null ? plugin_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<GetUpgradeInfoReq, Builder> {
    public Integer source;

    public ByteString pkg_name;

    public ByteString plugin_version;

    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    public Builder pkg_name(ByteString pkg_name) {
      this.pkg_name = pkg_name;
      return this;
    }

    public Builder plugin_version(ByteString plugin_version) {
      this.plugin_version = plugin_version;
      return this;
    }

    @Override
    public GetUpgradeInfoReq build() {
      return new GetUpgradeInfoReq(source, pkg_name, plugin_version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUpgradeInfoReq extends ProtoAdapter<GetUpgradeInfoReq> {
    ProtoAdapter_GetUpgradeInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUpgradeInfoReq.class);
    }

    @Override
    public int encodedSize(GetUpgradeInfoReq value) {
      // Each present field adds its key, and for the byte fields also a length varint and the
      // data. Source 3 costs 2 bytes, and a 10-byte pkg_name costs 1 + 1 + 10 = 12. This must
      // match encode() byte for byte.
      return (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.source) : 0)
          + (value.pkg_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.pkg_name) : 0)
          + (value.plugin_version != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.plugin_version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUpgradeInfoReq value) throws IOException {
      if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.source);
      if (value.pkg_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.pkg_name);
      if (value.plugin_version != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.plugin_version);
      // Unknown tags go after the known ones, as the raw bytes that were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUpgradeInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage() and endMessage() keep the loop inside this message's length; nextTag()
      // returns -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.source(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.pkg_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.plugin_version(ProtoAdapter.BYTES.decode(reader)); break;
          // An unrecognised tag is kept by its wire type, so it is not lost when the message is
          // re-encoded.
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
    public GetUpgradeInfoReq redact(GetUpgradeInfoReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all three named fields remain.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
