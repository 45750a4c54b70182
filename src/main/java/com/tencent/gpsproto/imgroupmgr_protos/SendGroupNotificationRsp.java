/*
 * Models a response holding a required uint32 result and optional error bytes as an immutable
 * protobuf message. Its adapter decodes tags 1 and 2 into a Builder, keeps any other tag as an
 * unknown field, and then calls build(), which fails when result is missing. Encoding writes
 * result, then error_msg if it is non-null, then the kept unknown bytes.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SendGroupNotificationRsp extends Message<SendGroupNotificationRsp, SendGroupNotificationRsp.Builder> {
  public static final ProtoAdapter<SendGroupNotificationRsp> ADAPTER = new ProtoAdapter_SendGroupNotificationRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor decode applies these defaults, so a missing error_msg remains null.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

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
  public final ByteString error_msg;

  public SendGroupNotificationRsp(Integer result, ByteString error_msg) {
    this(result, error_msg, ByteString.EMPTY);
  }

  /**
   * result is not null-checked here; equals and hashCode dereference it, so instances meant for
   * comparison should come from Builder.build.
   */
  public SendGroupNotificationRsp(Integer result, ByteString error_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.error_msg = error_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.error_msg = error_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SendGroupNotificationRsp)) return false;
    SendGroupNotificationRsp o = (SendGroupNotificationRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    // The local result shadows the field, hence this.result for the message's value. The computed
    // hash is cached in the inherited hashCode field, where 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    // Replacing the first two characters drops the leading ", ", giving e.g.
    // "SendGroupNotificationRsp{result=0}" when error_msg is null.
    return builder.replace(0, 2, "SendGroupNotificationRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_SendGroupNotificationRsp extends ProtoAdapter<SendGroupNotificationRsp> {
    ProtoAdapter_SendGroupNotificationRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SendGroupNotificationRsp.class);
    }

    @Override
    public int encodedSize(SendGroupNotificationRsp value) {
      // For result 0 and no error_msg this is 2 bytes (one key byte for tag 1 plus a one-byte
      // varint) plus the unknown-field bytes; it must match what encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendGroupNotificationRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.error_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendGroupNotificationRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // When a tag repeats, the last value wins; any other tag is read with its peeked encoding
      // and stored unchanged.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SendGroupNotificationRsp redact(SendGroupNotificationRsp value) {
      Builder builder = value.newBuilder();
      // result and error_msg survive redaction; only unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SendGroupNotificationRsp, Builder> {
    public Integer result;

    public ByteString error_msg;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder error_msg(ByteString error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    @Override
    public SendGroupNotificationRsp build() {
      // error_msg may stay null; a missing result makes both direct builds and decoding fail.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new SendGroupNotificationRsp(result, error_msg, super.buildUnknownFields());
    }
  }
}
