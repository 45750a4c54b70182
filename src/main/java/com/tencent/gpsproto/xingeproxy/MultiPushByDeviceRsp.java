/*
 * Defines the response message for a push sent to several devices as a Wire protobuf type. It
 * holds a required unsigned result code (tag 1) and optional raw error-message bytes (tag 2).
 * Instances are immutable and built through the nested Builder. The private adapter encodes,
 * decodes and redacts the message. Unknown tags read during decoding are kept and written back out
 * on encoding.
 */
package com.tencent.gpsproto.xingeproxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MultiPushByDeviceRsp extends Message<MultiPushByDeviceRsp, MultiPushByDeviceRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single shared codec, passed to the superclass by every instance and used by callers to encode
   * or decode this message type.
   */
  public static final ProtoAdapter<MultiPushByDeviceRsp> ADAPTER = new MultiPushByDeviceRspAdapter();

  public static final Integer DEFAULT_RESULT = Integer.valueOf(0);

  public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;

  /**
   * 返回结果码
   */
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

  public MultiPushByDeviceRsp(Integer result, ByteString errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes are retained so that fields this type does not declare survive a
   * decode and re-encode round trip.
   */
  public MultiPushByDeviceRsp(Integer result, ByteString errmsg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiPushByDeviceRsp)) return false;
    MultiPushByDeviceRsp o = (MultiPushByDeviceRsp) other;
    // result is compared without a null check, while errmsg goes through the null-safe
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // value that hashes to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    // Every part starts with ", ", and replace swaps the first two characters for the class name,
    // so result 5 with a null errmsg prints as "MultiPushByDeviceRsp{result=5}".
    return builder.replace(0, 2, "MultiPushByDeviceRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiPushByDeviceRsp, Builder> {
    public Integer result;

    public ByteString errmsg;

    /**
     * 返回结果码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(ByteString errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    @Override
    public MultiPushByDeviceRsp build() {
      // Decoding also ends in build(), so bytes without tag 1 fail here rather than yielding a
      // message with a null result.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new MultiPushByDeviceRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class MultiPushByDeviceRspAdapter extends ProtoAdapter<MultiPushByDeviceRsp> {
    MultiPushByDeviceRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiPushByDeviceRsp.class);
    }

    @Override
    public int encodedSize(MultiPushByDeviceRsp value) {
      // The size must equal exactly what encode writes: result is always counted, errmsg only when
      // non-null, and the raw unknown bytes are added as-is.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiPushByDeviceRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiPushByDeviceRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads fields until nextTag returns -1 at the end of the message; if a tag appears
      // twice, the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored on
            // the builder, so it is re-emitted on encode.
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
    public MultiPushByDeviceRsp redact(MultiPushByDeviceRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
