/*
 * Defines an immutable protobuf response message with a required signed result code (tag 1) and an
 * optional error text (tag 2), and keeps any unrecognized fields as raw bytes. Callers create it
 * through Builder, whose build rejects a missing result. The nested adapter writes the fields in
 * tag order and then appends the unknown bytes. It decodes by feeding each tag into a fresh
 * Builder, so wire input passes the same required-field check. newBuilder copies the values back
 * out for changes, and hashCode is cached in the inherited field.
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

public final class VoiceSwitchTopicRsp extends Message<VoiceSwitchTopicRsp, VoiceSwitchTopicRsp.Builder> {
  public static final ProtoAdapter<VoiceSwitchTopicRsp> ADAPTER = new ProtoAdapter_VoiceSwitchTopicRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the builder applies this default, so an unset result stays null
   * until build rejects it.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_INFO = "";

  /**
   * SINT32 uses zigzag encoding, so small negative codes stay short: -1 becomes varint 1, a single
   * byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 错误信息;
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_info;

  public VoiceSwitchTopicRsp(Integer result, String err_info) {
    this(result, err_info, ByteString.EMPTY);
  }

  public VoiceSwitchTopicRsp(Integer result, String err_info, ByteString unknownFields) {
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
    if (!(other instanceof VoiceSwitchTopicRsp)) return false;
    VoiceSwitchTopicRsp o = (VoiceSwitchTopicRsp) other;
    // result is compared with a plain equals because build guarantees it is non-null; err_info may
    // be absent, so it goes through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info);
  }

  @Override
  public int hashCode() {
    // A cached 0 means "not yet computed", so a hash that truly works out to 0 is recomputed on
    // every call; caching is sound because every field is final.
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
    // Every part starts with ", ", and replace(0, 2, ...) swaps the first separator for the class
    // name, e.g. "VoiceSwitchTopicRsp{result=0, err_info=x}".
    builder.append(", result=").append(result);
    if (err_info != null) builder.append(", err_info=").append(err_info);
    return builder.replace(0, 2, "VoiceSwitchTopicRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VoiceSwitchTopicRsp, Builder> {
    public Integer result;

    public String err_info;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误信息;
     */
    public Builder err_info(String err_info) {
      this.err_info = err_info;
      return this;
    }

    @Override
    public VoiceSwitchTopicRsp build() {
      // A decoded payload that lacks tag 1 ends up here and throws instead of producing a message.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new VoiceSwitchTopicRsp(result, err_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VoiceSwitchTopicRsp extends ProtoAdapter<VoiceSwitchTopicRsp> {
    ProtoAdapter_VoiceSwitchTopicRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, VoiceSwitchTopicRsp.class);
    }

    @Override
    public int encodedSize(VoiceSwitchTopicRsp value) {
      // result is counted unconditionally; for result 0 that is one key byte plus one value byte,
      // 2 bytes in all.
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VoiceSwitchTopicRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      // Unknown fields go after the known ones, so a message decoded and re-encoded keeps tags
      // this class does not recognize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VoiceSwitchTopicRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of this message's bounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored, so it
          // survives a round trip.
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
    public VoiceSwitchTopicRsp redact(VoiceSwitchTopicRsp value) {
      // redact only drops unknown fields; no field here is marked redacted, so result and err_info
      // are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
