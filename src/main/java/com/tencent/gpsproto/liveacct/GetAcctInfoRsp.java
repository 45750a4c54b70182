/*
 * Holds a response with a required unsigned result code and four optional unsigned counters, and
 * converts it to and from protobuf bytes through the Wire runtime. Instances are immutable. The
 * nested Builder collects fields, and its build() insists that result is set. The private adapter
 * sizes, writes, reads and redacts messages. Decoding passes every field through the Builder, so a
 * payload without tag 1 fails in build(). Tags the adapter does not know are kept as unknown bytes
 * and written back after the known fields.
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

public final class GetAcctInfoRsp extends Message<GetAcctInfoRsp, GetAcctInfoRsp.Builder> {
  /**
   * Shared codec handed to the superclass; encoding, decoding and redaction of every instance go
   * through it.
   */
  public static final ProtoAdapter<GetAcctInfoRsp> ADAPTER = new ProtoAdapter_GetAcctInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the builder or the decoder, so an absent optional
   * field stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final Integer DEFAULT_BALANCE = 0;

  public static final Integer DEFAULT_GEN_BALANCE = 0;

  public static final Integer DEFAULT_FIRST_SAVE = 0;

  public static final Integer DEFAULT_SAVE_AMT = 0;

  /**
   * Each uint32 field is held in a Java Integer, so a wire value above 2147483647 reads back as a
   * negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer balance;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer gen_balance;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer first_save;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer save_amt;

  public GetAcctInfoRsp(Integer result, Integer balance, Integer gen_balance, Integer first_save,
      Integer save_amt) {
    this(result, balance, gen_balance, first_save, save_amt, ByteString.EMPTY);
  }

  /**
   * Callers of this constructor must pass a non-null result, because equals, hashCode and the
   * adapter read it directly and only build() checks it.
   */
  public GetAcctInfoRsp(Integer result, Integer balance, Integer gen_balance, Integer first_save,
      Integer save_amt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.balance = balance;
    this.gen_balance = gen_balance;
    this.first_save = first_save;
    this.save_amt = save_amt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.balance = balance;
    builder.gen_balance = gen_balance;
    builder.first_save = first_save;
    builder.save_amt = save_amt;
    // Unknown fields are carried over so that a rebuilt message re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetAcctInfoRsp)) return false;
    GetAcctInfoRsp o = (GetAcctInfoRsp) other;
    // result is compared without a null guard because it is required. The optional fields go
    // through Internal.equals, so two nulls match.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(balance, o.balance)
        && Internal.equals(gen_balance, o.gen_balance)
        && Internal.equals(first_save, o.first_save)
        && Internal.equals(save_amt, o.save_amt);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message that starts at 0, so a message whose
    // computed hash is exactly 0 is recomputed on every call. this.result is needed because the
    // local variable shadows the field. A null optional field contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (balance != null ? balance.hashCode() : 0);
      result = result * 37 + (gen_balance != null ? gen_balance.hashCode() : 0);
      result = result * 37 + (first_save != null ? first_save.hashCode() : 0);
      result = result * 37 + (save_amt != null ? save_amt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and the first two characters are then swapped for the prefix.
    // For example, result=0 and balance=5 give GetAcctInfoRsp{result=0, balance=5}.
    builder.append(", result=").append(result);
    if (balance != null) builder.append(", balance=").append(balance);
    if (gen_balance != null) builder.append(", gen_balance=").append(gen_balance);
    if (first_save != null) builder.append(", first_save=").append(first_save);
    if (save_amt != null) builder.append(", save_amt=").append(save_amt);
    return builder.replace(0, 2, "GetAcctInfoRsp{").append('}').toString();
  }

  /**
   * A mutable holder whose setters return this for chaining. Any field may stay null until build()
   * checks result.
   */
  public static final class Builder extends Message.Builder<GetAcctInfoRsp, Builder> {
    public Integer result;

    public Integer balance;

    public Integer gen_balance;

    public Integer first_save;

    public Integer save_amt;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder balance(Integer balance) {
      this.balance = balance;
      return this;
    }

    public Builder gen_balance(Integer gen_balance) {
      this.gen_balance = gen_balance;
      return this;
    }

    public Builder first_save(Integer first_save) {
      this.first_save = first_save;
      return this;
    }

    public Builder save_amt(Integer save_amt) {
      this.save_amt = save_amt;
      return this;
    }

    @Override
    public GetAcctInfoRsp build() {
      if (result == null) {
        // A missing required field aborts the build with the exception Wire produces naming
        // result. This is also how decode rejects input that lacks tag 1.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new GetAcctInfoRsp(result, balance, gen_balance, first_save, save_amt, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetAcctInfoRsp extends ProtoAdapter<GetAcctInfoRsp> {
    ProtoAdapter_GetAcctInfoRsp() {
      // LENGTH_DELIMITED sets how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, GetAcctInfoRsp.class);
    }

    @Override
    public int encodedSize(GetAcctInfoRsp value) {
      // This must count exactly what encode writes, using the same fields, the same null skips and
      // the raw unknown bytes. Otherwise length prefixes derived from it would be wrong.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.balance != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.balance) : 0)
          + (value.gen_balance != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.gen_balance) : 0)
          + (value.first_save != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.first_save) : 0)
          + (value.save_amt != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.save_amt) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetAcctInfoRsp value) throws IOException {
      // Known fields go out in tag order 1 to 5 and absent optional fields are omitted. The
      // preserved unknown bytes come last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.balance != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.balance);
      if (value.gen_balance != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.gen_balance);
      if (value.first_save != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.first_save);
      if (value.save_amt != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.save_amt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetAcctInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage bounds this message. nextTag returns -1 at its end, and
      // endMessage must get the same token back.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag overwrites the builder field, so the last occurrence wins.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.balance(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.gen_balance(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.first_save(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.save_amt(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored, so
            // they survive a round trip.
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
    public GetAcctInfoRsp redact(GetAcctInfoRsp value) {
      // No field is marked redacted, so redaction keeps all five values and drops only the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
