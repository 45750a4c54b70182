/*
 * Carries the reply to a room-dissolve request as an immutable Wire protobuf message with a
 * required UINT32 result and an optional err_msg string. It follows the same flow as the request
 * type: Builder.build() enforces that result is present, the nested adapter writes tag 1, then tag
 * 2, then any preserved unknown bytes, and decode fills a Builder tag by tag before the same
 * check. Unknown tags are kept through decode, newBuilder and encode, and they take part in equals
 * and hashCode.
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

public final class DissolveRoomRsp extends Message<DissolveRoomRsp, DissolveRoomRsp.Builder> {
  public static final ProtoAdapter<DissolveRoomRsp> ADAPTER = new ProtoAdapter_DissolveRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults only; a missing err_msg stays null rather than becoming this value.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_MSG = "";

  /**
   * Required: build() rejects null, and equals and hashCode dereference it directly.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * Builds a message with no unknown fields and without checking that result is non-null; Builder
   * is the path that performs that check.
   */
  public DissolveRoomRsp(Integer result, String err_msg) {
    this(result, err_msg, ByteString.EMPTY);
  }

  public DissolveRoomRsp(Integer result, String err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_msg = err_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DissolveRoomRsp)) return false;
    DissolveRoomRsp o = (DissolveRoomRsp) other;
    // Unknown bytes are compared as well, and err_msg goes through Internal.equals so that two
    // absent values compare equal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // The local variable shadows the result field, which is why the field is read as this.result
    // below; the cached hashCode is 0 until first computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // result is always appended first with a leading ", ", which replace(0, 2, ...) turns into the
    // class name: result=0 yields "DissolveRoomRsp{result=0}".
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    return builder.replace(0, 2, "DissolveRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DissolveRoomRsp, Builder> {
    public Integer result;

    public String err_msg;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public DissolveRoomRsp build() {
      // Only result is required; an unset err_msg is allowed and stays null.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new DissolveRoomRsp(result, err_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DissolveRoomRsp extends ProtoAdapter<DissolveRoomRsp> {
    ProtoAdapter_DissolveRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DissolveRoomRsp.class);
    }

    @Override
    public int encodedSize(DissolveRoomRsp value) {
      // Must equal what encode writes. result=0 costs 2 bytes (one key byte, one value byte), an
      // err_msg of "bad" adds 5 (key, length byte, three bytes), and the raw unknown bytes are
      // added on top.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DissolveRoomRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DissolveRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a repeated tag overwrites the
      // earlier value, and unrecognised tags are stored as unknown fields.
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
    public DissolveRoomRsp redact(DissolveRoomRsp value) {
      // Neither known field is cleared, so redaction only drops unknown fields before rebuilding.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
