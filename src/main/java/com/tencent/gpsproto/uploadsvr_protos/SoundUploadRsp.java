/*
 * Holds a protobuf upload response: a required unsigned 32-bit result code plus optional
 * byte-string error message and URL. Instances are immutable; to change one, newBuilder copies the
 * fields and unknown fields into a mutable Builder, and build() rejects a missing result. The
 * nested adapter writes tags 1 to 3 in order, then any preserved unknown bytes. Decoding fills a
 * Builder, so parsed input gets the same required-field check, and unknown tags survive a decode
 * and re-encode round trip.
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

public final class SoundUploadRsp extends Message<SoundUploadRsp, SoundUploadRsp.Builder> {
  /**
   * Passed to the Message superclass by every constructor, so base-class serialization goes
   * through this adapter.
   */
  public static final ProtoAdapter<SoundUploadRsp> ADAPTER = new ProtoAdapter_SoundUploadRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;

  public static final ByteString DEFAULT_URL = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString errmsg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString url;

  public SoundUploadRsp(Integer result, ByteString errmsg, ByteString url) {
    this(result, errmsg, url, ByteString.EMPTY);
  }

  public SoundUploadRsp(Integer result, ByteString errmsg, ByteString url, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.url = url;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.url = url;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SoundUploadRsp)) return false;
    SoundUploadRsp o = (SoundUploadRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(url, o.url);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
    // really equals 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (url != null) builder.append(", url=").append(url);
    // Each part starts with ", ", so replacing the first two characters inserts the class name;
    // result 0 alone gives "SoundUploadRsp{result=0}".
    return builder.replace(0, 2, "SoundUploadRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SoundUploadRsp, Builder> {
    public Integer result;

    public ByteString errmsg;

    public ByteString url;

    public Builder() {
    }

    public Builder errmsg(ByteString errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder url(ByteString url) {
      this.url = url;
      return this;
    }

    @Override
    public SoundUploadRsp build() {
      // A decoded message lacking tag 1 also fails here, because decode ends by calling build().
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new SoundUploadRsp(result, errmsg, url, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SoundUploadRsp extends ProtoAdapter<SoundUploadRsp> {
    ProtoAdapter_SoundUploadRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SoundUploadRsp.class);
    }

    @Override
    public int encodedSize(SoundUploadRsp value) {
      // Must equal the byte count encode writes, using the same null checks, or length prefixes
      // written by enclosing messages will be wrong.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.url) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SoundUploadRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
      if (value.url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.url);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SoundUploadRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this
      // length-delimited body.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, each setter call overwrites the last, so the final occurrence wins.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire encoding and kept, so re-encoding
            // appends them after the known fields.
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
    public SoundUploadRsp redact(SoundUploadRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; no known field is redacted, so result, errmsg and url
      // keep their values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
