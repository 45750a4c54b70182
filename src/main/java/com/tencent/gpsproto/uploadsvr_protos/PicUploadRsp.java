/*
 * Holds a response message with a required unsigned status code and three optional byte-string
 * fields, and converts it to and from the protobuf wire format through the Wire runtime. Instances
 * come from the constructors or from Builder, whose build() rejects a missing result. The nested
 * adapter, exposed as ADAPTER, writes fields in tag order and decodes by filling a fresh Builder.
 * Tags this class does not declare are kept as raw bytes in unknownFields, so they survive a
 * decode and re-encode.
 */
package com.tencent.gpsproto.uploadsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PicUploadRsp extends Message<PicUploadRsp, PicUploadRsp.Builder> {
  public static final ProtoAdapter<PicUploadRsp> ADAPTER = new ProtoAdapter_PicUploadRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the four fields; nothing in this class applies them, so a field absent from the
   * wire stays null and callers must substitute the default themselves.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;

  public static final ByteString DEFAULT_PICURL = ByteString.EMPTY;

  public static final ByteString DEFAULT_PICSIGN = ByteString.EMPTY;

  /**
   * 结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 错误信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString errmsg;

  /**
   * 图片的URL
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString picurl;

  /**
   * 图片的签名信息
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString picsign;

  /**
   * Convenience constructor with no unknown fields; unlike Builder.build(), it does not check
   * result for null.
   */
  public PicUploadRsp(Integer result, ByteString errmsg, ByteString picurl, ByteString picsign) {
    this(result, errmsg, picurl, picsign, ByteString.EMPTY);
  }

  public PicUploadRsp(Integer result, ByteString errmsg, ByteString picurl, ByteString picsign,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.picurl = picurl;
    this.picsign = picsign;
  }

  /**
   * Copies every field and the unknown-field bytes, so building the returned Builder unchanged
   * yields a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.picurl = picurl;
    builder.picsign = picsign;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PicUploadRsp)) return false;
    PicUploadRsp o = (PicUploadRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(picurl, o.picurl)
        && Internal.equals(picsign, o.picsign);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message; 0 means not yet computed, so the value
    // is worked out once and reused, and a hash that truly equals 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (picurl != null ? picurl.hashCode() : 0);
      result = result * 37 + (picsign != null ? picsign.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and the final replace swaps the first two characters for the
    // class prefix, so result=7 with the other fields null prints PicUploadRsp{result=7}.
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (picurl != null) builder.append(", picurl=").append(picurl);
    if (picsign != null) builder.append(", picsign=").append(picsign);
    return builder.replace(0, 2, "PicUploadRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PicUploadRsp, Builder> {
    public Integer result;

    public ByteString errmsg;

    public ByteString picurl;

    public ByteString picsign;

    /**
     * 结果
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder errmsg(ByteString errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    /**
     * 图片的URL
     */
    public Builder picurl(ByteString picurl) {
      this.picurl = picurl;
      return this;
    }

    /**
     * 图片的签名信息
     */
    public Builder picsign(ByteString picsign) {
      this.picsign = picsign;
      return this;
    }

    @Override
    public PicUploadRsp build() {
      // result is the only required field; if decode never saw tag 1, or the caller never set it,
      // building fails here with Wire's missing-required-field exception.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new PicUploadRsp(result, errmsg, picurl, picsign, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PicUploadRsp extends ProtoAdapter<PicUploadRsp> {
    ProtoAdapter_PicUploadRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PicUploadRsp.class);
    }

    @Override
    public int encodedSize(PicUploadRsp value) {
      // Mirrors encode term by term, with null optional fields counting 0. Example: result=0 and a
      // 5-byte errmsg, others null, no unknown fields: tag 1 needs a 1-byte key plus a 1-byte
      // varint = 2, and tag 2 needs a 1-byte key, a 1-byte length and 5 data bytes = 7, for 9 in
      // total.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.picurl != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.picurl) : 0)
          + (value.picsign != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.picsign) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PicUploadRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
      if (value.picurl != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.picurl);
      if (value.picsign != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.picsign);
      // Unknown fields are appended after the known ones, as the encoded bytes captured by decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PicUploadRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; the token returned here must be
      // passed back to endMessage after the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a tag that appears twice keeps only its last
      // value, because each setter overwrites the builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.picurl(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.picsign(ProtoAdapter.BYTES.decode(reader)); break;
          // For an unrecognised tag, the wire type is peeked and the value is read with the
          // matching raw adapter, which moves the reader past it; the field is then stored so that
          // re-encoding keeps it.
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
    public PicUploadRsp redact(PicUploadRsp value) {
      // Drops only the unknown fields; no declared field is marked for redaction, so all four pass
      // through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
