/*
 * Immutable protobuf message for a payment request: required common_param (tag 1) and uint32
 * amount (tag 2), plus optional byte-string billno and remark (tags 3 and 4). Values come from the
 * nested Builder, whose build() rejects a missing required field, or from the private adapter,
 * which decodes wire bytes into a Builder and then builds. Unknown fields read during decoding are
 * kept and written back after the known ones, so a decode and re-encode preserves them.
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

public final class PayReq extends Message<PayReq, PayReq.Builder> {
  /**
   * Single codec instance that the constructor passes to Message, so every encode and decode of
   * PayReq goes through ProtoAdapter_PayReq.
   */
  public static final ProtoAdapter<PayReq> ADAPTER = new ProtoAdapter_PayReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_AMOUNT = 0;

  public static final ByteString DEFAULT_BILLNO = ByteString.EMPTY;

  public static final ByteString DEFAULT_REMARK = ByteString.EMPTY;

  /**
   * Tag numbers in these annotations must stay equal to the numbers used in encode, encodedSize
   * and decode below.
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.gpsproto.liveacct.CommonParam#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final CommonParam common_param;

  /**
   * uint32 on the wire but a signed Java Integer, so amounts above 2147483647 read back as
   * negative numbers.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer amount;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString billno;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString remark;

  public PayReq(CommonParam common_param, Integer amount, ByteString billno, ByteString remark) {
    this(common_param, amount, billno, remark, ByteString.EMPTY);
  }

  /**
   * Required fields are enforced by Builder.build(), not by this constructor.
   */
  public PayReq(CommonParam common_param, Integer amount, ByteString billno, ByteString remark,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.common_param = common_param;
    this.amount = amount;
    this.billno = billno;
    this.remark = remark;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.common_param = common_param;
    builder.amount = amount;
    builder.billno = billno;
    builder.remark = remark;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PayReq)) return false;
    PayReq o = (PayReq) other;
    // Required fields are compared with equals() directly and rely on being non-null, while
    // optional ones go through Internal.equals, which accepts nulls on either side.
    return unknownFields().equals(o.unknownFields())
        && common_param.equals(o.common_param)
        && amount.equals(o.amount)
        && Internal.equals(billno, o.billno)
        && Internal.equals(remark, o.remark);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed, so a hash that
    // comes out as 0 is recomputed on each call. Each step is result * 37 plus the next field's
    // hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + common_param.hashCode();
      result = result * 37 + amount.hashCode();
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + (remark != null ? remark.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", common_param=").append(common_param);
    builder.append(", amount=").append(amount);
    if (billno != null) builder.append(", billno=").append(billno);
    if (remark != null) builder.append(", remark=").append(remark);
    // Every part begins with ", ", so replacing the first two characters yields output such as
    // PayReq{common_param=..., amount=5}.
    return builder.replace(0, 2, "PayReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PayReq, Builder> {
    public CommonParam common_param;

    public Integer amount;

    public ByteString billno;

    public ByteString remark;

    public Builder() {
    }

    public Builder common_param(CommonParam common_param) {
      this.common_param = common_param;
      return this;
    }

    public Builder amount(Integer amount) {
      this.amount = amount;
      return this;
    }

    public Builder billno(ByteString billno) {
      this.billno = billno;
      return this;
    }

    public Builder remark(ByteString remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public PayReq build() {
      if (common_param == null
          || amount == null) {
        throw Internal.missingRequiredFields(common_param, "common_param",
            amount, "amount");
      }
      return new PayReq(common_param, amount, billno, remark, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PayReq extends ProtoAdapter<PayReq> {
    ProtoAdapter_PayReq() {
      super(FieldEncoding.LENGTH_DELIMITED, PayReq.class);
    }

    @Override
    public int encodedSize(PayReq value) {
      // Must equal what encode() writes, so null optionals add 0 here just as encode skips them.
      // For example, amount 300 under tag 2 is 1 tag byte plus a 2-byte varint, 3 in all, and a
      // 5-byte billno under tag 3 is 1 + 1 length byte + 5 = 7.
      return CommonParam.ADAPTER.encodedSizeWithTag(1, value.common_param)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.amount)
          + (value.billno != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.billno) : 0)
          + (value.remark != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.remark) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PayReq value) throws IOException {
      CommonParam.ADAPTER.encodeWithTag(writer, 1, value.common_param);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.amount);
      if (value.billno != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.billno);
      if (value.remark != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.remark);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PayReq redact(PayReq value) {
      // Keeps amount, billno and remark unchanged, redacts the nested common_param through its own
      // adapter and drops unknown fields. Required fields are never cleared, because build() would
      // then throw.
      Builder builder = value.newBuilder();
      builder.common_param = CommonParam.ADAPTER.redact(builder.common_param);
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public PayReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1 at the end of this message. A tag seen twice overwrites
      // the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.common_param(CommonParam.ADAPTER.decode(reader)); break;
          case 2: builder.amount(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.billno(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.remark(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and stored
            // on the builder so encode() can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }
}
