/*
 * Holds the details of one image entry: a size type code, a size, a width, a height and a URL, all
 * optional. It has no list fields, so it is a flat set of five nullable values that a Builder
 * gathers and build() freezes. IMImageMsgContent keeps a list of these and drives ADAPTER for each
 * element when it sizes, encodes, decodes or redacts its tag-3 field. Tags not known here are kept
 * as raw bytes and written back after the known fields.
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

public final class IMImageMsgDetailInfo extends Message<IMImageMsgDetailInfo, IMImageMsgDetailInfo.Builder> {
  /**
   * A single shared adapter; IMImageMsgContent calls it through asRepeated for its detail list and
   * through redactElements during redaction.
   */
  public static final ProtoAdapter<IMImageMsgDetailInfo> ADAPTER = new ProtoAdapter_IMImageMsgDetailInfo();

  private static final long serialVersionUID = 0L;

  /**
   * The four numeric fields are uint32 on the wire but signed Integer here, so a value such as
   * 3,000,000,000 decodes as -1,294,967,296.
   */
  public static final Integer DEFAULT_SIZE_TYPE = 0;

  public static final Integer DEFAULT_SIZE = 0;

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  /**
   * These defaults are never written in place of null; a field left null is simply absent from the
   * encoding.
   */
  public static final String DEFAULT_URL = "";

  /**
   * 图片尺寸类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer size_type;

  /**
   * 图片大小
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer size;

  /**
   * 图片宽度
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer width;

  /**
   * 图片高度
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer height;

  /**
   * 图片URL
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  public IMImageMsgDetailInfo(Integer size_type, Integer size, Integer width, Integer height,
      String url) {
    this(size_type, size, width, height, url, ByteString.EMPTY);
  }

  public IMImageMsgDetailInfo(Integer size_type, Integer size, Integer width, Integer height,
      String url, ByteString unknownFields) {
    // With no list fields, every argument is stored as given, null included.
    super(ADAPTER, unknownFields);
    this.size_type = size_type;
    this.size = size;
    this.width = width;
    this.height = height;
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.size_type = size_type;
    builder.size = size;
    builder.width = width;
    builder.height = height;
    builder.url = url;
    // The unknown bytes are carried over too, so a builder made from a decoded message re-encodes
    // them unless redact clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMImageMsgDetailInfo)) return false;
    IMImageMsgDetailInfo o = (IMImageMsgDetailInfo) other;
    // Absent and zero differ: Internal.equals treats a null width as unequal to a width of 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(size_type, o.size_type)
        && Internal.equals(size, o.size)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height)
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0: with a
      // running value of 2 and size 100, the step gives 2 * 37 + 100 = 174.
      result = unknownFields().hashCode();
      result = result * 37 + (size_type != null ? size_type.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (size_type != null) builder.append(", size_type=").append(size_type);
    if (size != null) builder.append(", size=").append(size);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    // The URL is printed in full, and redact does not hide it either.
    if (url != null) builder.append(", url=").append(url);
    return builder.replace(0, 2, "IMImageMsgDetailInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMImageMsgDetailInfo, Builder> {
    public Integer size_type;

    public Integer size;

    public Integer width;

    public Integer height;

    public String url;

    /**
     * No list fields exist, so nothing needs setting up before decode calls the setters.
     */
    public Builder() {
    }

    /**
     * 图片尺寸类型
     */
    public Builder size_type(Integer size_type) {
      this.size_type = size_type;
      return this;
    }

    /**
     * 图片大小
     */
    public Builder size(Integer size) {
      this.size = size;
      return this;
    }

    /**
     * 图片宽度
     */
    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    /**
     * 图片高度
     */
    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    /**
     * 图片URL
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    @Override
    public IMImageMsgDetailInfo build() {
      return new IMImageMsgDetailInfo(size_type, size, width, height, url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMImageMsgDetailInfo extends ProtoAdapter<IMImageMsgDetailInfo> {
    ProtoAdapter_IMImageMsgDetailInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, IMImageMsgDetailInfo.class);
    }

    @Override
    public int encodedSize(IMImageMsgDetailInfo value) {
      // Null fields cost nothing, but a 0 does: width 640 gives 1 tag byte + 2 varint bytes = 3,
      // size_type 0 gives 1 + 1 = 2, and url "abc" gives 1 + 1 + 3 = 5, for 10 bytes with no
      // unknown fields.
      return (value.size_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.size_type) : 0)
          + (value.size != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.size) : 0)
          + (value.width != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.width) : 0)
          + (value.height != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.height) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMImageMsgDetailInfo value) throws IOException {
      // Fields are written in tag order 1 to 5, the same order encodedSize counts them in, before
      // any unknown bytes.
      if (value.size_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.size_type);
      if (value.size != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.size);
      if (value.width != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.width);
      if (value.height != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.height);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMImageMsgDetailInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag is optional and may repeat; a later value for the same tag overwrites the
      // earlier one, so widths 100 then 200 leave width 200.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.size_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.size(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.width(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.height(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type so the reader skips
            // past it, then kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the bounds opened by beginMessage, which returns the reader to the
      // enclosing IMImageMsgContent record when this detail is nested.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMImageMsgDetailInfo redact(IMImageMsgDetailInfo value) {
      // Redaction keeps every field, URL included, and removes only the unknown fields;
      // IMImageMsgContent.redact calls this for each detail in its list.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
