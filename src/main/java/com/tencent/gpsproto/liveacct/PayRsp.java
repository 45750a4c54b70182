/*
 * Immutable protobuf message for a payment reply: a required uint32 result (tag 1), plus optional
 * billno bytes and the uint32 fields balance and used_gen_amt (tags 2 to 4). Builder.build()
 * refuses a null result. The private adapter decodes into a Builder, keeps unknown tags, and
 * writes them back after the known fields when encoding.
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

public final class PayRsp extends Message<PayRsp, PayRsp.Builder> {
  /**
   * Single codec instance passed to Message by the constructor; all encoding and decoding of
   * PayRsp goes through it.
   */
  public static final ProtoAdapter<PayRsp> ADAPTER = new ProtoAdapter_PayRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_BILLNO = ByteString.EMPTY;

  public static final Integer DEFAULT_BALANCE = 0;

  public static final Integer DEFAULT_USED_GEN_AMT = 0;

  /**
   * The only required field. equals and hashCode dereference it without a null check and rely on
   * Builder.build() or the caller to supply it.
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
  public final ByteString billno;

  /**
   * balance and used_gen_amt are uint32 values kept in signed Integers, so values above 2147483647
   * appear negative in Java. Null means the field is absent on the wire, not 0.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer balance;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer used_gen_amt;

  public PayRsp(Integer result, ByteString billno, Integer balance, Integer used_gen_amt) {
    this(result, billno, balance, used_gen_amt, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not know; the four-argument
   * constructor passes ByteString.EMPTY.
   */
  public PayRsp(Integer result, ByteString billno, Integer balance, Integer used_gen_amt,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.billno = billno;
    this.balance = balance;
    this.used_gen_amt = used_gen_amt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.billno = billno;
    builder.balance = balance;
    builder.used_gen_amt = used_gen_amt;
    // Copies the unknown fields too, so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PayRsp)) return false;
    PayRsp o = (PayRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(billno, o.billno)
        && Internal.equals(balance, o.balance)
        && Internal.equals(used_gen_amt, o.used_gen_amt);
  }

  @Override
  public int hashCode() {
    // The local named result shadows the field, hence this.result below. The sum is cached in the
    // inherited hashCode field, with 0 meaning not computed. Each step is result * 37 plus a field
    // hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (billno != null ? billno.hashCode() : 0);
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (used_gen_amt != null ? used_gen_amt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (billno != null) builder.append(", billno=").append(billno);
    if (balance != null) builder.append(", balance=").append(balance);
    if (used_gen_amt != null) builder.append(", used_gen_amt=").append(used_gen_amt);
    // Each part starts with ", ", and replacing the first two characters gives output such as
    // PayRsp{result=0, balance=120}.
    return builder.replace(0, 2, "PayRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PayRsp, Builder> {
    public Integer result;

    public ByteString billno;

    public Integer balance;

    public Integer used_gen_amt;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder billno(ByteString billno) {
      this.billno = billno;
      return this;
    }

    public Builder balance(Integer balance) {
      this.balance = balance;
      return this;
    }

    public Builder used_gen_amt(Integer used_gen_amt) {
      this.used_gen_amt = used_gen_amt;
      return this;
    }

    @Override
    public PayRsp build() {
      // Fails with an exception naming result if it was never set, whether by a caller or because
      // decode() found no tag 1.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new PayRsp(result, billno, balance, used_gen_amt, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PayRsp extends ProtoAdapter<PayRsp> {
    ProtoAdapter_PayRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PayRsp.class);
    }

    @Override
    public int encodedSize(PayRsp value) {
      // Must match the bytes encode() writes. For example, result 0 under tag 1 takes 2 bytes (tag
      // plus a one-byte varint), balance 200 under tag 3 takes 1 + 2 = 3, and absent optionals add
      // 0.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.billno != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.billno) : 0)
          + (value.balance != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.balance) : 0)
          + (value.used_gen_amt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.used_gen_amt) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PayRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.billno != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.billno);
      if (value.balance != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.balance);
      if (value.used_gen_amt != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.used_gen_amt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PayRsp redact(PayRsp value) {
      // No field here is redacted. Only unknown fields are dropped, and result survives, so
      // build() succeeds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public PayRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1 at this message's end. Repeated tags overwrite earlier
      // values, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.billno(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.balance(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.used_gen_amt(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are decoded with the raw adapter for their wire encoding and stored so
            // encode() can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // endMessage closes the scope opened by beginMessage before build() validates result.
      return builder.build();
    }
  }
}
