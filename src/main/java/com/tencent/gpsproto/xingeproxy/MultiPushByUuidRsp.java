/*
 * Holds the reply to a push request as an immutable Wire protobuf message. It carries a required
 * unsigned result under tag 1, an optional byte-string errmsg under tag 2, and unknown fields kept
 * from decoding. The Builder enforces the required field, so both direct building and decode()
 * fail when result is missing. The nested adapter writes result every time and errmsg only when it
 * is non-null, followed by the saved unknown bytes.
 */
package com.tencent.gpsproto.xingeproxy;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MultiPushByUuidRsp extends Message<MultiPushByUuidRsp, MultiPushByUuidRsp.Builder> {
  public static final ProtoAdapter<MultiPushByUuidRsp> ADAPTER = new ProtoAdapter_MultiPushByUuidRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is substituted by the constructor, so an absent errmsg stays null.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;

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
  public final ByteString errmsg;

  public MultiPushByUuidRsp(Integer result, ByteString errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  /**
   * Nothing here checks result, yet equals, hashCode and encode dereference it, so it must be
   * non-null; build() is the path that checks.
   */
  public MultiPushByUuidRsp(Integer result, ByteString errmsg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiPushByUuidRsp)) return false;
    MultiPushByUuidRsp o = (MultiPushByUuidRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // this.result is needed because the local variable result hides the field.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // This is always appended, so the buffer is never empty when the leading ", " is replaced. For
    // example, result=0 with no errmsg gives "MultiPushByUuidRsp{result=0}".
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    return builder.replace(0, 2, "MultiPushByUuidRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiPushByUuidRsp, Builder> {
    public Integer result;

    public ByteString errmsg;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(ByteString errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    @Override
    public MultiPushByUuidRsp build() {
      if (result == null) {
        // A missing result aborts with an exception, and since decode ends in build(), a message
        // received without tag 1 fails to decode.
        throw Internal.missingRequiredFields(result, "result");
      }
      return new MultiPushByUuidRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MultiPushByUuidRsp extends ProtoAdapter<MultiPushByUuidRsp> {
    ProtoAdapter_MultiPushByUuidRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiPushByUuidRsp.class);
    }

    @Override
    public int encodedSize(MultiPushByUuidRsp value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiPushByUuidRsp value) throws IOException {
      // Written without a null check, relying on result being non-null.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiPushByUuidRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 or 2 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are kept as raw unknown fields so encode can write them back.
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
    public MultiPushByUuidRsp redact(MultiPushByUuidRsp value) {
      Builder builder = value.newBuilder();
      // Redaction here only clears unknown fields; result and errmsg are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
