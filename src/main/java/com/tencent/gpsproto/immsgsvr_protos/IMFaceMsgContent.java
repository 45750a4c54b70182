/*
 * Immutable protobuf message, built on the Wire runtime, that carries a face (emoticon) entry as a
 * numeric code plus a string of data. ADAPTER decodes tag 1 as an unsigned 32-bit varint and tag 2
 * as a UTF-8 string into a Builder, and keeps any other tag as raw unknown bytes. On encoding, the
 * present fields are written first and then the kept bytes. Copies are made with newBuilder,
 * changed through setters, and finished with build, while equality and the cached hash include the
 * unknown bytes.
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

public final class IMFaceMsgContent extends Message<IMFaceMsgContent, IMFaceMsgContent.Builder> {
  /**
   * Adapter shared by all instances. The superclass keeps it so the inherited encode methods can
   * serialise this message.
   */
  public static final ProtoAdapter<IMFaceMsgContent> ADAPTER = new FaceMsgContentAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * Neither decode nor build falls back to this value, so an absent index is null rather than 0.
   */
  public static final Integer DEFAULT_INDEX = 0;

  public static final String DEFAULT_DATA = "";

  /**
   * 表情代码
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer index;

  /**
   * 表情数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String data;

  public IMFaceMsgContent(Integer index, String data) {
    this(index, data, ByteString.EMPTY);
  }

  /**
   * Either field may be null to mark it absent. unknownFields is written back verbatim by encode.
   */
  public IMFaceMsgContent(Integer index, String data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.index = index;
    this.data = data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.index = index;
    builder.data = data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMFaceMsgContent)) return false;
    IMFaceMsgContent o = (IMFaceMsgContent) other;
    // Unrecognised bytes are part of equality, so identical index and data with different unknown
    // tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(index, o.index)
        && Internal.equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the inherited hashCode field. A computed hash of exactly 0 is not
    // cached and is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (index != null) builder.append(", index=").append(index);
    if (data != null) builder.append(", data=").append(data);
    // Removing the leading ", " and inserting the class name gives "IMFaceMsgContent{}" when both
    // fields are null.
    return builder.replace(0, 2, "IMFaceMsgContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMFaceMsgContent, Builder> {
    public Integer index;

    public String data;

    public Builder() {
    }

    /**
     * 表情代码
     */
    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    /**
     * 表情数据
     */
    public Builder data(String data) {
      this.data = data;
      return this;
    }

    @Override
    public IMFaceMsgContent build() {
      return new IMFaceMsgContent(index, data, super.buildUnknownFields());
    }
  }

  private static final class FaceMsgContentAdapter extends ProtoAdapter<IMFaceMsgContent> {
    FaceMsgContentAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, IMFaceMsgContent.class);
    }

    @Override
    public int encodedSize(IMFaceMsgContent value) {
      // index is sized as an unsigned varint. For example, 200 takes a two-byte varint and 3 bytes
      // with its key, while a negative Integer is treated as a large unsigned value and takes 5
      // varint bytes. data "ab" adds key, length and two bytes, 4, for a total of 7 plus the
      // unknown bytes.
      return (value.index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.index) : 0)
          + (value.data != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMFaceMsgContent value) throws IOException {
      if (value.index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.index);
      if (value.data != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.data);
      // Kept unknown bytes are appended after the known fields with their original keys intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMFaceMsgContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops at -1, the end of this message. A repeated tag overwrites the earlier value
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // UINT32 decoding yields a Java int, so values above Integer.MAX_VALUE come back
          // negative, and they re-encode to the same bytes.
          case 1: builder.index(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.data(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Each unrecognised tag is consumed according to its wire type and kept, so it
            // survives a later encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token from beginMessage to leave exactly this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMFaceMsgContent redact(IMFaceMsgContent value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are stripped. index and data are kept because neither is marked
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
