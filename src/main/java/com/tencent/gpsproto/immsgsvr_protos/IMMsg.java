/*
 * Joins a head message and a body message as tags 1 and 2 of one protobuf message, converted with
 * Wire. Size, encoding and redaction hand each non-null part to that part's own ADAPTER, so this
 * class only frames the parts with their tags. Decode starts a fresh Builder, fills whichever
 * parts appear and keeps any other tags as unknown fields. Instances are immutable and change only
 * through newBuilder and build.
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

public final class IMMsg extends Message<IMMsg, IMMsg.Builder> {
  public static final ProtoAdapter<IMMsg> ADAPTER = new ProtoAdapter_IMMsg();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsgHead#ADAPTER"
  )
  public final IMMsgHead msg_head;

  @WireField(
      tag = 2,
      adapter = "com.tencent.gpsproto.immsgsvr_protos.IMMsgBody#ADAPTER"
  )
  public final IMMsgBody msg_body;

  public IMMsg(IMMsgHead msg_head, IMMsgBody msg_body) {
    this(msg_head, msg_body, ByteString.EMPTY);
  }

  /**
   * Builder.build calls this with the unknown-field bytes collected while decoding. Either part
   * may be null.
   */
  public IMMsg(IMMsgHead msg_head, IMMsgBody msg_body, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.msg_head = msg_head;
    this.msg_body = msg_body;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.msg_head = msg_head;
    builder.msg_body = msg_body;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMMsg)) return false;
    IMMsg o = (IMMsg) other;
    // Comparison recurses into the nested messages' own equals, and hashCode below likewise uses
    // their hashCode.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(msg_head, o.msg_head)
        && Internal.equals(msg_body, o.msg_body);
  }

  @Override
  public int hashCode() {
    // Uses the same caching as the other messages: the result is stored in the inherited hashCode
    // field, with zero meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (msg_head != null ? msg_head.hashCode() : 0);
      result = result * 37 + (msg_body != null ? msg_body.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (msg_head != null) builder.append(", msg_head=").append(msg_head);
    if (msg_body != null) builder.append(", msg_body=").append(msg_body);
    return builder.replace(0, 2, "IMMsg{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMMsg, Builder> {
    public IMMsgHead msg_head;

    public IMMsgBody msg_body;

    public Builder() {
    }

    public Builder msg_head(IMMsgHead msg_head) {
      this.msg_head = msg_head;
      return this;
    }

    public Builder msg_body(IMMsgBody msg_body) {
      this.msg_body = msg_body;
      return this;
    }

    @Override
    public IMMsg build() {
      return new IMMsg(msg_head, msg_body, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMMsg extends ProtoAdapter<IMMsg> {
    ProtoAdapter_IMMsg() {
      super(FieldEncoding.LENGTH_DELIMITED, IMMsg.class);
    }

    @Override
    public int encodedSize(IMMsg value) {
      // Each nested part is length-delimited, so a present part costs a key, a length prefix and
      // its own encodedSize. An absent part costs nothing.
      return (value.msg_head != null ? IMMsgHead.ADAPTER.encodedSizeWithTag(1, value.msg_head) : 0)
          + (value.msg_body != null ? IMMsgBody.ADAPTER.encodedSizeWithTag(2, value.msg_body) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMMsg value) throws IOException {
      // The head is written before the body and unknown bytes go last. Re-encoding therefore
      // places any unknown fields after the known ones, whatever their order on input.
      if (value.msg_head != null) IMMsgHead.ADAPTER.encodeWithTag(writer, 1, value.msg_head);
      if (value.msg_body != null) IMMsgBody.ADAPTER.encodeWithTag(writer, 2, value.msg_body);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMMsg decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each nested decode reads exactly one length-delimited part. A second tag 1 replaces
          // the earlier head rather than merging with it.
          case 1: builder.msg_head(IMMsgHead.ADAPTER.decode(reader)); break;
          case 2: builder.msg_body(IMMsgBody.ADAPTER.decode(reader)); break;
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
    public IMMsg redact(IMMsg value) {
      Builder builder = value.newBuilder();
      // Redaction recurses, so each nested part also sheds its unknown fields and whatever its own
      // adapter redacts.
      if (builder.msg_head != null) builder.msg_head = IMMsgHead.ADAPTER.redact(builder.msg_head);
      if (builder.msg_body != null) builder.msg_body = IMMsgBody.ADAPTER.redact(builder.msg_body);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
