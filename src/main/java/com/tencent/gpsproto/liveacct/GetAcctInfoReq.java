/*
 * Wraps a single required CommonParam under tag 1 as a message of its own and converts it to and
 * from the wire format, handing the nested record to CommonParam.ADAPTER. Building requires
 * common_param to be set, and decode ends in that build. Input without tag 1, or whose nested
 * record fails CommonParam's own required checks, therefore does not decode. Unknown tags are kept
 * and re-emitted after the nested record.
 */
package com.tencent.gpsproto.liveacct;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAcctInfoReq extends Message<GetAcctInfoReq, GetAcctInfoReq.Builder> {
  public static final ProtoAdapter<GetAcctInfoReq> ADAPTER = new ProtoAdapter_GetAcctInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * The adapter string names CommonParam.ADAPTER, which encodes this field as a length-delimited
   * nested message.
   */
  @WireField(
      adapter = "com.tencent.gpsproto.liveacct.CommonParam#ADAPTER",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final CommonParam common_param;

  public GetAcctInfoReq(CommonParam common_param) {
    this(common_param, ByteString.EMPTY);
  }

  public GetAcctInfoReq(CommonParam common_param, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.common_param = common_param;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.common_param = common_param;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAcctInfoReq)) return false;
    GetAcctInfoReq o = (GetAcctInfoReq) other;
    // Uses CommonParam.equals, so two requests are equal only when their nested records, including
    // those records' unknown fields, are equal.
    return unknownFields().equals(o.unknownFields())
        && common_param.equals(o.common_param);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + common_param.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", common_param=").append(common_param);
    return builder.replace(0, 2, "GetAcctInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetAcctInfoReq, Builder> {
    public CommonParam common_param;

    public Builder() {
    }

    public Builder common_param(CommonParam common_param) {
      this.common_param = common_param;
      return this;
    }

    @Override
    public GetAcctInfoReq build() {
      if (common_param == null) {
        // Only a null common_param reaches here, and missingRequiredFields builds an exception
        // naming it.
        throw Internal.missingRequiredFields(common_param, "common_param");
      }
      return new GetAcctInfoReq(common_param, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAcctInfoReq extends ProtoAdapter<GetAcctInfoReq> {
    ProtoAdapter_GetAcctInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetAcctInfoReq.class);
    }

    @Override
    public int encodedSize(GetAcctInfoReq value) {
      // A nested record costs a key, a length prefix and its own bytes: if common_param encodes to
      // 40 bytes this gives 1 + 1 + 40 = 42, plus any unknown bytes, and a record of 128 bytes or
      // more needs a two-byte length.
      return CommonParam.ADAPTER.encodedSizeWithTag(1, value.common_param)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAcctInfoReq value) throws IOException {
      CommonParam.ADAPTER.encodeWithTag(writer, 1, value.common_param);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAcctInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // CommonParam.ADAPTER.decode reads only the nested record's bytes; a second tag 1
          // replaces the first record instead of merging into it.
          case 1: builder.common_param(CommonParam.ADAPTER.decode(reader)); break;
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
    public GetAcctInfoReq redact(GetAcctInfoReq value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested record, so its unknown fields are stripped along with
      // this message's own.
      builder.common_param = CommonParam.ADAPTER.redact(builder.common_param);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
