/*
 * Models a reply carrying a required signed result code and an optional error description,
 * serialized in protobuf format with Wire. Instances are immutable: callers fill a Builder, and
 * its build() rejects a missing result. The nested adapter writes field 1, then field 2, then any
 * unknown fields, and it decodes by feeding each tag back into a Builder. Unknown tags survive a
 * decode and re-encode, while redact drops them.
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

/**
 * 【应答】销毁话题通知
 */
public final class DestoryTopicNotifyRsp extends Message<DestoryTopicNotifyRsp, DestoryTopicNotifyRsp.Builder> {
  /**
   * Shared adapter handed to every instance through the constructor; encoding, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<DestoryTopicNotifyRsp> ADAPTER = new ProtoAdapter_DestoryTopicNotifyRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_INFO = "";

  /**
   * 结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 错误原因描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_info;

  /**
   * Convenience form that attaches no unknown fields.
   */
  public DestoryTopicNotifyRsp(Integer result, String err_info) {
    this(result, err_info, ByteString.EMPTY);
  }

  public DestoryTopicNotifyRsp(Integer result, String err_info, ByteString unknownFields) {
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
    if (!(other instanceof DestoryTopicNotifyRsp)) return false;
    DestoryTopicNotifyRsp o = (DestoryTopicNotifyRsp) other;
    // result is compared with equals() directly, relying on it being non-null as build()
    // guarantees; err_info may be null and goes through a null-tolerant comparison.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message where 0 means not yet computed, so a message
    // whose true hash is 0 is recomputed on each call.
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
    // Each part starts with ", ", so replacing the first two characters inserts the type name;
    // result 0 with no err_info gives "DestoryTopicNotifyRsp{result=0}".
    return builder.replace(0, 2, "DestoryTopicNotifyRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DestoryTopicNotifyRsp, Builder> {
    public Integer result;

    public String err_info;

    public Builder() {
    }

    /**
     * 结果
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误原因描述
     */
    public Builder err_info(String err_info) {
      this.err_info = err_info;
      return this;
    }

    @Override
    public DestoryTopicNotifyRsp build() {
      // A missing result makes build() throw instead of returning a message, which also makes
      // decode fail on input that lacks tag 1.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new DestoryTopicNotifyRsp(result, err_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DestoryTopicNotifyRsp extends ProtoAdapter<DestoryTopicNotifyRsp> {
    ProtoAdapter_DestoryTopicNotifyRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DestoryTopicNotifyRsp.class);
    }

    @Override
    public int encodedSize(DestoryTopicNotifyRsp value) {
      // SINT32 uses zigzag varints, so small negative codes stay short: result -1 zigzags to 1 and
      // costs one tag byte plus one value byte, 2 bytes in total.
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DestoryTopicNotifyRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      // Unknown fields captured during decode are appended after the known fields so they are
      // emitted again unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DestoryTopicNotifyRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a repeated tag 1 or 2 simply
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter for the wire type reads the value without knowing its meaning, so
            // unrecognized tags are kept rather than rejected.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DestoryTopicNotifyRsp redact(DestoryTopicNotifyRsp value) {
      // No field is marked redacted, so known values are kept and only unknown fields are removed
      // before build() runs its required check again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
