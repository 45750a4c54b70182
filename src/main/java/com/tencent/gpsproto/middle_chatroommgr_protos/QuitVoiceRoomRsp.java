/*
 * Defines the reply to a quit-voice-room request as an immutable Wire protobuf message holding a
 * required numeric result (tag 1) and an optional error message string (tag 2). Instances come
 * from the constructors or from a Builder, and a nested adapter encodes, sizes and decodes them.
 * Decoding fills a Builder and calls build(), so a reply without a result fails to decode. Tags
 * the adapter does not recognise are carried as unknown fields and written back out on encode.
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

public final class QuitVoiceRoomRsp extends Message<QuitVoiceRoomRsp, QuitVoiceRoomRsp.Builder> {
  public static final ProtoAdapter<QuitVoiceRoomRsp> ADAPTER = new ProtoAdapter_QuitVoiceRoomRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is substituted by build() or decode(). An unset err_msg stays null.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * Optional, so err_msg is null-checked in equals, hashCode, toString and the adapter, whereas
   * result is not.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  public QuitVoiceRoomRsp(Integer result, String err_msg) {
    this(result, err_msg, ByteString.EMPTY);
  }

  public QuitVoiceRoomRsp(Integer result, String err_msg, ByteString unknownFields) {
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
    if (!(other instanceof QuitVoiceRoomRsp)) return false;
    QuitVoiceRoomRsp o = (QuitVoiceRoomRsp) other;
    // result can be compared with equals() directly because build() never produces a null result;
    // err_msg uses Internal.equals, which accepts nulls.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // The local variable named result shadows the field, which is why the field is read as
    // this.result. The cache follows the same rule as the request: 0 means not yet computed.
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
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    // The leading ", " from the first append is replaced by the class prefix. For example, ",
    // result=0" becomes "QuitVoiceRoomRsp{result=0}".
    return builder.replace(0, 2, "QuitVoiceRoomRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuitVoiceRoomRsp, Builder> {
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
    public QuitVoiceRoomRsp build() {
      // result is the only required field; an absent err_msg is accepted.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new QuitVoiceRoomRsp(result, err_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuitVoiceRoomRsp extends ProtoAdapter<QuitVoiceRoomRsp> {
    ProtoAdapter_QuitVoiceRoomRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QuitVoiceRoomRsp.class);
    }

    @Override
    public int encodedSize(QuitVoiceRoomRsp value) {
      // Must match encode() byte for byte: tag 1 is always counted, tag 2 only when it is present,
      // plus the raw unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuitVoiceRoomRsp value) throws IOException {
      // result is encoded as an unsigned varint, so a negative Integer is written as a large
      // unsigned value.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuitVoiceRoomRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of the message. A repeated tag keeps its last value, and
      // unrecognised tags are preserved as unknown fields.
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
    public QuitVoiceRoomRsp redact(QuitVoiceRoomRsp value) {
      // Only the unknown fields are stripped; result and err_msg are kept because neither is
      // marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
