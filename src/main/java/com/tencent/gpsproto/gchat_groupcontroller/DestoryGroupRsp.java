/*
 * Immutable Wire protobuf reply message with a required signed result (tag 1, zigzag sint32) and
 * an optional err_info string (tag 2). A message is produced either by the Builder or by the
 * adapter's decode, and both paths end in build(), which throws when result is null. The adapter
 * keeps any unrecognised tags as raw bytes. newBuilder hands those bytes, along with both fields,
 * to a new Builder, so edited copies and re-encodes keep them.
 */
package com.tencent.gpsproto.gchat_groupcontroller;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DestoryGroupRsp extends Message<DestoryGroupRsp, DestoryGroupRsp.Builder> {
  /**
   * Shared codec; passing it to the superclass constructor lets the message encode itself.
   */
  public static final ProtoAdapter<DestoryGroupRsp> ADAPTER = new ProtoAdapter_DestoryGroupRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_INFO = "";

  /**
   * 结果,int类型，sint32
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 错误提示
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_info;

  public DestoryGroupRsp(Integer result, String err_info) {
    this(result, err_info, ByteString.EMPTY);
  }

  public DestoryGroupRsp(Integer result, String err_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_info = err_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_info = err_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DestoryGroupRsp)) return false;
    DestoryGroupRsp o = (DestoryGroupRsp) other;
    // result is required and so can be compared directly, while err_info may be null and is
    // compared through Internal.equals; differing unknown bytes make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in the inherited field; 0 means not computed, so a genuine 0 hash is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_info != null ? err_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    // err_info appears only when set; for example, result=3 without text prints
    // DestoryGroupRsp{result=3}.
    if (err_info != null) builder.append(", err_info=").append(err_info);
    return builder.replace(0, 2, "DestoryGroupRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DestoryGroupRsp, Builder> {
    public Integer result;

    public String err_info;

    public Builder() {
    }

    /**
     * 结果,int类型，sint32
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误提示
     */
    public Builder err_info(String err_info) {
      this.err_info = err_info;
      return this;
    }

    @Override
    public DestoryGroupRsp build() {
      // result is the only required field; a missing err_info is allowed and stays null.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new DestoryGroupRsp(result, err_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DestoryGroupRsp extends ProtoAdapter<DestoryGroupRsp> {
    ProtoAdapter_DestoryGroupRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DestoryGroupRsp.class);
    }

    @Override
    public int encodedSize(DestoryGroupRsp value) {
      // With zigzag encoding, small negative codes stay short: -1 becomes 1 and takes 2 bytes
      // together with its key, whereas an unzigzagged negative int32 would need far more.
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DestoryGroupRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      // A null err_info is left off the wire entirely, so decoding such bytes gives null again,
      // not an empty string.
      if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DestoryGroupRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire type and kept, instead
            // of failing the decode.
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
    public DestoryGroupRsp redact(DestoryGroupRsp value) {
      // Only the unknown fields are dropped; result is copied, so build() passes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
