/*
 * Holds the reply to the send request, encoded with Wire: a required unsigned result code at tag 1
 * and an optional error text at tag 2. Builder.build() rejects a missing result, and RspAdapter
 * decodes by filling a Builder, so decoding fails in the same way when tag 1 is absent. Unknown
 * tags are kept and written back after the known ones.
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
 * 发消息到指定的房间用户
 */
public final class SendMsgSpecialUserRsp extends Message<SendMsgSpecialUserRsp, SendMsgSpecialUserRsp.Builder> {
  /**
   * Single codec passed to Message's constructor for every instance.
   */
  public static final ProtoAdapter<SendMsgSpecialUserRsp> ADAPTER = new RspAdapter();

  private static final long serialVersionUID = 0L;

  /**
   * 返回码
   */
  public static final Integer DEFAULT_RESULT = 0;

  /**
   * 【必填】返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 返回错误原因
   */
  public static final String DEFAULT_ERR_MSG = "";

  /**
   * 【可选】返回错误原因
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  public SendMsgSpecialUserRsp(Integer result, String err_msg) {
    this(result, err_msg, ByteString.EMPTY);
  }

  public SendMsgSpecialUserRsp(Integer result, String err_msg, ByteString unknownFields) {
    // The constructor does not check result; only Builder.build() enforces it.
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_msg = err_msg;
    // Unknown fields are carried over so a rebuilt reply still writes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendMsgSpecialUserRsp)) return false;
    SendMsgSpecialUserRsp o = (SendMsgSpecialUserRsp) other;
    // result is compared directly, relying on build() having rejected null, while err_msg may be
    // null on either side.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // The local variable result shadows the field, hence this.result below; the cached hashCode
    // treats 0 as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With an unknown-field hash of 0, result 3 and no err_msg: 0*37+3 = 3, then 3*37+0 = 111.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    // The leading ", " from the first append is swapped for the class name, giving for example
    // "SendMsgSpecialUserRsp{result=0}".
    return builder.replace(0, 2, "SendMsgSpecialUserRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SendMsgSpecialUserRsp, Builder> {
    public Integer result;

    public String err_msg;

    public Builder() {
    }

    /**
     * 【必填】返回码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 【可选】返回错误原因
     */
    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public SendMsgSpecialUserRsp build() {
      if (result == null) {
        // Throws with result named as the missing field.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new SendMsgSpecialUserRsp(result, err_msg, super.buildUnknownFields());
    }
  }

  private static final class RspAdapter extends ProtoAdapter<SendMsgSpecialUserRsp> {
    RspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, SendMsgSpecialUserRsp.class);
    }

    @Override
    public int encodedSize(SendMsgSpecialUserRsp value) {
      // Must match encode(): err_msg counts only when it is non-null.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendMsgSpecialUserRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      // Unknown bytes are appended raw after the two known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendMsgSpecialUserRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is kept as an unknown field so re-encoding preserves it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public SendMsgSpecialUserRsp redact(SendMsgSpecialUserRsp value) {
      // Only unknown fields are dropped; result and err_msg stay.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
