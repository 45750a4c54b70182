/*
 * Immutable protobuf message for a refund request in which all three fields are required:
 * common_param (tag 1), billno bytes (tag 2) and uint32 amount (tag 3). Builder.build() rejects
 * any of them that is null. The private adapter decodes wire bytes into a Builder, keeping unknown
 * tags and writing them back after the known fields. Because no field is optional, encode,
 * encodedSize, equals, hashCode and toString handle every field without null checks.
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

public final class RefundPayReq extends Message<RefundPayReq, RefundPayReq.Builder> {
  /**
   * Single codec passed to Message by the constructor; every encode and decode of this message
   * goes through it.
   */
  public static final ProtoAdapter<RefundPayReq> ADAPTER = new ProtoAdapter_RefundPayReq();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_BILLNO = ByteString.EMPTY;

  public static final Integer DEFAULT_AMOUNT = 0;

  /**
   * Tags here must stay equal to the case numbers in decode and the tags used by encode and
   * encodedSize.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.gpsproto.liveacct.CommonParam#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final CommonParam common_param;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString billno;

  /**
   * uint32 held in a signed Integer, so amounts above 2147483647 read back as negative.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer amount;

  public RefundPayReq(CommonParam common_param, ByteString billno, Integer amount) {
    this(common_param, billno, amount, ByteString.EMPTY);
  }

  /**
   * Does not validate. Only Builder.build() guarantees that the three fields are non-null, which
   * equals, hashCode and encode then rely on.
   */
  public RefundPayReq(CommonParam common_param, ByteString billno, Integer amount,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.common_param = common_param;
    this.billno = billno;
    this.amount = amount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.common_param = common_param;
    builder.billno = billno;
    builder.amount = amount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RefundPayReq)) return false;
    RefundPayReq o = (RefundPayReq) other;
    return unknownFields().equals(o.unknownFields())
        && common_param.equals(o.common_param)
        && billno.equals(o.billno)
        && amount.equals(o.amount);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Each step is result
    // * 37 plus the next field's hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + common_param.hashCode();
      result = result * 37 + billno.hashCode();
      result = result * 37 + amount.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", common_param=").append(common_param);
    builder.append(", billno=").append(billno);
    builder.append(", amount=").append(amount);
    // Replaces the leading ", " so the output reads like RefundPayReq{common_param=...,
    // billno=..., amount=10}.
    return builder.replace(0, 2, "RefundPayReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RefundPayReq, Builder> {
    public CommonParam common_param;

    public ByteString billno;

    public Integer amount;

    public Builder() {
    }

    public Builder common_param(CommonParam common_param) {
      this.common_param = common_param;
      return this;
    }

    public Builder billno(ByteString billno) {
      this.billno = billno;
      return this;
    }

    public Builder amount(Integer amount) {
      this.amount = amount;
      return this;
    }

    @Override
    public RefundPayReq build() {
      // All three fields are checked together, so the exception lists every missing field name at
      // once.
      if (common_param == null
          || billno == null
          || amount == null) {
        throw Internal.missingRequiredFields(common_param, "common_param",
            billno, "billno",
            amount, "amount");
      }
      return new RefundPayReq(common_param, billno, amount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RefundPayReq extends ProtoAdapter<RefundPayReq> {
    ProtoAdapter_RefundPayReq() {
      super(FieldEncoding.LENGTH_DELIMITED, RefundPayReq.class);
    }

    @Override
    public int encodedSize(RefundPayReq value) {
      // Must equal what encode() writes. For example, a 12-byte billno under tag 2 is 1 tag byte +
      // 1 length byte + 12 = 14, and amount 10 under tag 3 is 2.
      return CommonParam.ADAPTER.encodedSizeWithTag(1, value.common_param)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.billno)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.amount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RefundPayReq value) throws IOException {
      CommonParam.ADAPTER.encodeWithTag(writer, 1, value.common_param);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.billno);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.amount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RefundPayReq redact(RefundPayReq value) {
      // Redacts the nested common_param through its adapter and drops unknown fields. billno and
      // amount are kept because build() requires them.
      Builder builder = value.newBuilder();
      builder.common_param = CommonParam.ADAPTER.redact(builder.common_param);
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public RefundPayReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1. A repeated tag overwrites the earlier value, so the last
      // one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.common_param(CommonParam.ADAPTER.decode(reader)); break;
          case 2: builder.billno(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.amount(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and stored
            // on the builder for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1 to 3 was absent from the input.
      return builder.build();
    }
  }
}
