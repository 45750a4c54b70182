/*
 * Holds an optional upload request and an optional upload response as one Wire protobuf message,
 * with field 1 carrying the request and field 2 the response. Instances are immutable: a Builder
 * collects the fields and build() creates the message, while newBuilder() copies an instance back
 * into a Builder. The nested adapter writes each present field with its tag, then any retained
 * unknown bytes. It reads tags back into a Builder until the message ends, keeping unrecognised
 * tags as unknown fields so that re-encoding preserves them.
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

public final class PicUploadEvent extends Message<PicUploadEvent, PicUploadEvent.Builder> {
  public static final ProtoAdapter<PicUploadEvent> ADAPTER = new PicUploadEventAdapter();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.gpsproto.uploadsvr_protos.PicUploadReq#ADAPTER"
  )
  public final PicUploadReq req;

  @WireField(
      tag = 2,
      adapter = "com.tencent.gpsproto.uploadsvr_protos.PicUploadRsp#ADAPTER"
  )
  public final PicUploadRsp rsp;

  public PicUploadEvent(PicUploadReq req, PicUploadRsp rsp) {
    this(req, rsp, ByteString.EMPTY);
  }

  public PicUploadEvent(PicUploadReq req, PicUploadRsp rsp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.req = req;
    this.rsp = rsp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.req = req;
    builder.rsp = rsp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PicUploadEvent)) return false;
    PicUploadEvent o = (PicUploadEvent) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(req, o.req)
        && Internal.equals(rsp, o.rsp);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // message whose real hash is zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (req != null ? req.hashCode() : 0);
      result = result * 37 + (rsp != null ? rsp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (req != null) builder.append(", req=").append(req);
    if (rsp != null) builder.append(", rsp=").append(rsp);
    // Every present field was prefixed with ", ", so replacing the first two characters swaps that
    // separator for the class name. With no fields set, the empty buffer gives "PicUploadEvent{}".
    return builder.replace(0, 2, "PicUploadEvent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PicUploadEvent, Builder> {
    public PicUploadReq req;

    public PicUploadRsp rsp;

    public Builder() {
    }

    public Builder req(PicUploadReq req) {
      this.req = req;
      return this;
    }

    public Builder rsp(PicUploadRsp rsp) {
      this.rsp = rsp;
      return this;
    }

    @Override
    public PicUploadEvent build() {
      // Passes along the unknown fields gathered through addUnknownField or addUnknownFields, so
      // they survive into the built message.
      return new PicUploadEvent(req, rsp, super.buildUnknownFields());
    }
  }

  private static final class PicUploadEventAdapter extends ProtoAdapter<PicUploadEvent> {
    PicUploadEventAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, PicUploadEvent.class);
    }

    @Override
    public int encodedSize(PicUploadEvent value) {
      // Sums each present field's tagged size and the raw unknown bytes, matching exactly what
      // encode writes.
      return (value.req != null ? PicUploadReq.ADAPTER.encodedSizeWithTag(1, value.req) : 0)
          + (value.rsp != null ? PicUploadRsp.ADAPTER.encodedSizeWithTag(2, value.rsp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PicUploadEvent value) throws IOException {
      if (value.req != null) PicUploadReq.ADAPTER.encodeWithTag(writer, 1, value.req);
      if (value.rsp != null) PicUploadRsp.ADAPTER.encodeWithTag(writer, 2, value.rsp);
      // Unknown fields are written last, after the known ones, so their bytes from an earlier
      // decode are emitted unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PicUploadEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage to close this message, and
      // nextTag returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier request instead of merging with it, and tag 2
          // behaves the same way for the response.
          case 1: builder.req(PicUploadReq.ADAPTER.decode(reader)); break;
          case 2: builder.rsp(PicUploadRsp.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // A tag the switch does not handle is read with the raw adapter for its wire encoding
            // and stored under the same tag number.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PicUploadEvent redact(PicUploadEvent value) {
      Builder builder = value.newBuilder();
      // Both nested messages are redacted through their own adapters, and unknown fields are
      // cleared so the copy keeps only known fields.
      if (builder.req != null) builder.req = PicUploadReq.ADAPTER.redact(builder.req);
      if (builder.rsp != null) builder.rsp = PicUploadRsp.ADAPTER.redact(builder.rsp);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
