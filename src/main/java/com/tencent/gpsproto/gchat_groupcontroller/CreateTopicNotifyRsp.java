/*
 * Immutable Wire protobuf message that holds a required signed result code (tag 1, encoded as
 * zigzag sint32) and an optional error text (tag 2). Instances come from the Builder, whose
 * build() rejects a missing result, or from the nested adapter, which feeds decoded tags into a
 * Builder and then calls that same build(). Tags the adapter does not recognise are kept as raw
 * unknown-field bytes, so a decode followed by an encode passes them through unchanged. newBuilder
 * copies every field and those bytes back into a Builder to make edited copies.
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

public final class CreateTopicNotifyRsp extends Message<CreateTopicNotifyRsp, CreateTopicNotifyRsp.Builder> {
  /**
   * One shared codec instance; it is handed to the superclass so each message can serialize itself
   * through it.
   */
  public static final ProtoAdapter<CreateTopicNotifyRsp> ADAPTER = new ProtoAdapter_CreateTopicNotifyRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_INFO = "";

  /**
   * 结果,int类型，sint32
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 错误提示
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_info;

  public CreateTopicNotifyRsp(Integer result, String err_info) {
    this(result, err_info, ByteString.EMPTY);
  }

  public CreateTopicNotifyRsp(Integer result, String err_info, ByteString unknownFields) {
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
    if (!(other instanceof CreateTopicNotifyRsp)) return false;
    CreateTopicNotifyRsp o = (CreateTopicNotifyRsp) other;
    // Unknown fields count toward equality, so messages with the same result and err_info but
    // different extra tags differ; err_info goes through Internal.equals because it may be null.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the value, and 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on every call.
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
    // Every part begins with ", " and the first two characters are then replaced by the class
    // prefix; for example, result=0 with no err_info gives CreateTopicNotifyRsp{result=0}.
    builder.append(", result=").append(result);
    if (err_info != null) builder.append(", err_info=").append(err_info);
    return builder.replace(0, 2, "CreateTopicNotifyRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateTopicNotifyRsp, Builder> {
    public Integer result;

    public String err_info;

    public Builder() {
    }

    /**
     * 结果,int类型，sint32
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误提示
     */
    public Builder err_info(String err_info) {
      this.err_info = err_info;
      return this;
    }

    @Override
    public CreateTopicNotifyRsp build() {
      // Because result is required, decoding bytes that lack tag 1 fails here with the exception
      // from Internal.missingRequiredFields instead of producing a message with a null result.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new CreateTopicNotifyRsp(result, err_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateTopicNotifyRsp extends ProtoAdapter<CreateTopicNotifyRsp> {
    ProtoAdapter_CreateTopicNotifyRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateTopicNotifyRsp.class);
    }

    @Override
    public int encodedSize(CreateTopicNotifyRsp value) {
      // Must agree byte for byte with encode: result -1 zigzags to 1, so it takes one key byte
      // plus one value byte, 2 in total; err_info counts only when it is non-null.
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateTopicNotifyRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateTopicNotifyRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored as an
            // unknown field rather than being dropped.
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
    public CreateTopicNotifyRsp redact(CreateTopicNotifyRsp value) {
      // No field is marked redacted, so redaction only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
