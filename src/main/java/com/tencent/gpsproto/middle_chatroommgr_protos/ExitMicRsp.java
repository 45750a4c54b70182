/*
 * Immutable Wire protobuf message holding a required numeric result and an optional error string,
 * the reply counterpart to ExitMicReq. A Builder enforces result in build(). The nested adapter
 * sizes, writes and reads the two tags, keeping unrecognized ones as unknown fields. Redaction
 * strips only those unknown fields.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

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
 * 退出麦
 */
public final class ExitMicRsp extends Message<ExitMicRsp, ExitMicRsp.Builder> {
  public static final ProtoAdapter<ExitMicRsp> ADAPTER = new ProtoAdapter_ExitMicRsp();

  /**
   * Zero and empty defaults. decode does not apply them, so a reply without tag 2 has a null
   * err_msg.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_MSG = "";

  private static final long serialVersionUID = 0L;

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
   * 错误消息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  public ExitMicRsp(Integer result, String err_msg) {
    this(result, err_msg, ByteString.EMPTY);
  }

  /**
   * No null check happens here; only Builder.build() ensures result is set, which equals and
   * hashCode rely on.
   */
  public ExitMicRsp(Integer result, String err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_msg = err_msg;
    // Unknown fields are copied so a rebuilt reply still re-encodes tags it did not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExitMicRsp)) return false;
    ExitMicRsp o = (ExitMicRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // this.result is needed because the local result is the running hash. The cache in the
      // inherited hashCode field treats 0 as not yet computed.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced below by the class name, giving e.g. ExitMicRsp{result=0,
    // err_msg=ok}, or ExitMicRsp{result=3} when err_msg is null.
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    return builder.replace(0, 2, "ExitMicRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExitMicRsp, Builder> {
    public Integer result;

    public String err_msg;

    public Builder() {
    }

    /**
     * 结果
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误消息
     */
    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public ExitMicRsp build() {
      // A decoded reply lacking tag 1, or a builder never given a result, fails here with an
      // exception naming result.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new ExitMicRsp(result, err_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExitMicRsp extends ProtoAdapter<ExitMicRsp> {
    ProtoAdapter_ExitMicRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitMicRsp.class);
    }

    @Override
    public int encodedSize(ExitMicRsp value) {
      // This must match what encode writes. For example, result=0 costs 2 bytes (tag plus one
      // varint byte) and err_msg "ok" costs 4 (tag, length, 2 bytes); a null err_msg adds 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitMicRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitMicRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag -1 ends the message. Tags 1 and 2 set their field, with a repeat overwriting the
      // earlier value, and any other tag is kept raw as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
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
    public ExitMicRsp redact(ExitMicRsp value) {
      // Only unknown fields are dropped; result and err_msg pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
