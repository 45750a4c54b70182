/*
 * Holds a reply made of a required unsigned result code and an optional error text, as a protobuf
 * message run through the Wire runtime. The check for the required result lives in
 * Builder.build(), which throws when result is null. Decode also finishes through build(), so
 * bytes without tag 1 fail to decode. The adapter always writes the result, writes the error text
 * only when it is set, and keeps any unknown tags for re-encoding.
 */
package com.tencent.gpsproto.channel_video_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class DelPlayListRsp extends Message<DelPlayListRsp, DelPlayListRsp.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<DelPlayListRsp> ADAPTER = new ProtoAdapter_DelPlayListRsp();

  /**
   * Not applied anywhere in this class: a decoded message gets result only from tag 1, and errmsg
   * stays null when tag 2 is absent.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  /**
   * Declared uint32 but held in a signed Integer, so wire values above Integer.MAX_VALUE show up
   * as negative numbers in Java.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer result;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String errmsg;

  public DelPlayListRsp(Integer result, String errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  public DelPlayListRsp(Integer result, String errmsg, ByteString unknownFields) {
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
    if (!(other instanceof DelPlayListRsp)) return false;
    DelPlayListRsp o = (DelPlayListRsp) other;
    // result is compared with equals directly; every message made through Builder has a non-null
    // result, because build() refuses null.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // this.result is needed because the local variable result shadows the field.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // result is always printed, so the leading ", " exists for the replace below even when errmsg
    // is null. For example, result 0 with no errmsg gives DelPlayListRsp{result=0}.
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    return builder.replace(0, 2, "DelPlayListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelPlayListRsp, Builder> {
    public Integer result;

    public String errmsg;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    @Override
    public DelPlayListRsp build() {
      // result is required, so a null here, including one from decoding bytes without tag 1,
      // throws instead of building.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new DelPlayListRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelPlayListRsp extends ProtoAdapter<DelPlayListRsp> {
    ProtoAdapter_DelPlayListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DelPlayListRsp.class);
    }

    @Override
    public int encodedSize(DelPlayListRsp value) {
      // No null check, since result is always written. result 0 costs 2 bytes (key plus one varint
      // byte) and 300 costs 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelPlayListRsp value) throws IOException {
      // Written even when 0, so the required field is always on the wire.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelPlayListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later value overwrites the earlier one.
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire encoding and kept, so encode writes them back
            // after the known fields.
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
    public DelPlayListRsp redact(DelPlayListRsp value) {
      Builder builder = value.newBuilder();
      // Keeps result and errmsg and drops only the unknown fields; build() still checks that
      // result is present.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
