/*
 * Models a response with a required signed result code and an optional error text, converted to
 * and from protobuf wire bytes with the Wire library. The Builder collects the values, and build()
 * refuses a missing result. The nested adapter, exposed as ADAPTER, writes tag 1, then tag 2 when
 * it is present, then any unknown fields carried over from decoding. Its decode reads tags into a
 * Builder and ends with build(), so parsed bytes must follow the same required-field rule.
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

public final class SendMsgSpecialUserRsp extends Message<SendMsgSpecialUserRsp, SendMsgSpecialUserRsp.Builder> {
  public static final ProtoAdapter<SendMsgSpecialUserRsp> ADAPTER = new RspAdapter();
  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in this file; a response without err_info keeps it null.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_INFO = "";

  /**
   * SINT32 uses zigzag encoding, so small negative codes stay short: -1 is written as the varint
   * 1, which takes 2 bytes with its tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_info;

  public SendMsgSpecialUserRsp(Integer result, String err_info) {
    this(result, err_info, ByteString.EMPTY);
  }

  public SendMsgSpecialUserRsp(Integer result, String err_info, ByteString unknownFields) {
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
    if (!(other instanceof SendMsgSpecialUserRsp)) return false;
    SendMsgSpecialUserRsp o = (SendMsgSpecialUserRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info);
  }

  @Override
  public int hashCode() {
    // The local variable named result shadows the field, which is why the field is read as
    // this.result below.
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
    if (err_info != null) builder.append(", err_info=").append(err_info);
    // ", result=0" becomes "SendMsgSpecialUserRsp{result=0}" once the first two characters are
    // replaced.
    return builder.replace(0, 2, "SendMsgSpecialUserRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendMsgSpecialUserRsp, Builder> {
    public Integer result;

    public String err_info;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder err_info(String err_info) {
      this.err_info = err_info;
      return this;
    }

    @Override
    public SendMsgSpecialUserRsp build() {
      // Only result is required; err_info may stay null.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new SendMsgSpecialUserRsp(result, err_info, super.buildUnknownFields());
    }
  }

  private static final class RspAdapter extends ProtoAdapter<SendMsgSpecialUserRsp> {
    RspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SendMsgSpecialUserRsp.class);
    }

    @Override
    public int encodedSize(SendMsgSpecialUserRsp value) {
      // Must match what encode writes byte for byte; for result 0 and a null err_info this is 2
      // plus the unknown-field bytes.
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendMsgSpecialUserRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      // Unknown fields kept from decoding are written after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendMsgSpecialUserRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value; the loop ends when nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decoded by wire type alone, so reading can continue past tags this class does not
            // define.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SendMsgSpecialUserRsp redact(SendMsgSpecialUserRsp value) {
      // Only unknown fields are removed; result and err_info pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
