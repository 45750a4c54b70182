/*
 * Defines a protobuf message with no declared fields, so its whole content is whatever unknown
 * fields it was decoded with. The nested adapter stores every incoming tag in the builder's
 * unknown-field buffer and writes those bytes back verbatim, so decoding and then encoding keeps
 * fields this class does not model. Builder.build packs that buffer into a new instance.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ResponseFilter extends Message<ResponseFilter, ResponseFilter.Builder> {
  public static final ProtoAdapter<ResponseFilter> ADAPTER = new ProtoAdapter_ResponseFilter();

  private static final long serialVersionUID = 0L;

  /**
   * An instance made here has no unknown fields, so it encodes to zero bytes and equals any other
   * empty instance.
   */
  public ResponseFilter() {
    this(ByteString.EMPTY);
  }

  public ResponseFilter(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResponseFilter)) return false;
    return unknownFields().equals(((ResponseFilter) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) clamps its end to length 0 and just inserts the
    // prefix, giving exactly "ResponseFilter{}"; unknown fields are never printed.
    return builder.replace(0, 2, "ResponseFilter{").append('}').toString();
  }

  private static final class ProtoAdapter_ResponseFilter extends ProtoAdapter<ResponseFilter> {
    ProtoAdapter_ResponseFilter() {
      super(FieldEncoding.LENGTH_DELIMITED, ResponseFilter.class);
    }

    @Override
    public int encodedSize(ResponseFilter value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResponseFilter value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResponseFilter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; each tag's encoding is peeked first
      // so the raw adapter consumes exactly that field before the next tag is read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ResponseFilter redact(ResponseFilter value) {
      Builder builder = value.newBuilder();
      // All content lives in unknown fields, so redacting always yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ResponseFilter, Builder> {
    @Override
    public ResponseFilter build() {
      return new ResponseFilter(super.buildUnknownFields());
    }
  }
}
