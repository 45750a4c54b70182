/*
 * Carries the reply to a channel video info request as an immutable Wire protobuf message with
 * three fields: a required unsigned result code, an optional error text and an optional nested
 * ChannelVideoInfo. Builder.build() rejects a missing result. The nested adapter decodes tags into
 * a Builder, handing tag 3 to ChannelVideoInfo.ADAPTER. It encodes result, then the optional
 * fields that are present, then kept unknown bytes. Redaction descends into the nested info before
 * dropping this message's own unknown fields.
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

public final class GetChannelVideoInfoRsp extends Message<GetChannelVideoInfoRsp, GetChannelVideoInfoRsp.Builder> {
  public static final ProtoAdapter<GetChannelVideoInfoRsp> ADAPTER = new ProtoAdapter_GetChannelVideoInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Exposed for callers; decode does not fill these in, so absent fields stay null.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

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

  /**
   * Read and written through ChannelVideoInfo.ADAPTER, and null when tag 3 is absent.
   */
  @WireField(
      adapter = "com.tencent.gpsproto.channel_video_protos.ChannelVideoInfo#ADAPTER",
      tag = 3
  )
  public final ChannelVideoInfo info;

  public GetChannelVideoInfoRsp(Integer result, String errmsg, ChannelVideoInfo info) {
    this(result, errmsg, info, ByteString.EMPTY);
  }

  public GetChannelVideoInfoRsp(Integer result, String errmsg, ChannelVideoInfo info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    // The builder receives the same info reference instead of a copy.
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetChannelVideoInfoRsp)) return false;
    GetChannelVideoInfoRsp o = (GetChannelVideoInfoRsp) other;
    // Internal.equals lets null info match null, and otherwise uses ChannelVideoInfo's own equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field with 0 as the not-computed marker; for example,
    // starting from 2 with result 1 gives 2*37+1 = 75, then errmsg and info fold in the same way.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // result is always printed; errmsg and info are printed only when set, with info shown through
    // its own toString.
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (info != null) builder.append(", info=").append(info);
    return builder.replace(0, 2, "GetChannelVideoInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetChannelVideoInfoRsp, Builder> {
    public Integer result;

    public String errmsg;

    public ChannelVideoInfo info;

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

    public Builder info(ChannelVideoInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public GetChannelVideoInfoRsp build() {
      // Also reached by decode, so a payload that lacks tag 1 is rejected instead of producing a
      // message with a null result.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new GetChannelVideoInfoRsp(result, errmsg, info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetChannelVideoInfoRsp extends ProtoAdapter<GetChannelVideoInfoRsp> {
    ProtoAdapter_GetChannelVideoInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetChannelVideoInfoRsp.class);
    }

    @Override
    public int encodedSize(GetChannelVideoInfoRsp value) {
      // Sums the same pieces encode writes, including the nested info's tagged size, so that
      // length prefixes come out right.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.info != null ? ChannelVideoInfo.ADAPTER.encodedSizeWithTag(3, value.info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetChannelVideoInfoRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      if (value.info != null) ChannelVideoInfo.ADAPTER.encodeWithTag(writer, 3, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetChannelVideoInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          // The nested adapter consumes the whole info entry; a second tag 3 replaces the first
          // value rather than merging with it.
          case 3: builder.info(ChannelVideoInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags keep their raw value and encoding on the builder, so encode can
            // append them again.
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
    public GetChannelVideoInfoRsp redact(GetChannelVideoInfoRsp value) {
      Builder builder = value.newBuilder();
      // Redacts the nested info through its own adapter so its rules apply there, then clears
      // unknown fields here; result and errmsg pass through unchanged.
      if (builder.info != null) builder.info = ChannelVideoInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
