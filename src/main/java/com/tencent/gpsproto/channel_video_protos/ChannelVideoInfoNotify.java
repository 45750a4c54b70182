/*
 * Wraps one ChannelVideoInfo together with a channel id and a guild id as a Wire protobuf message,
 * using the same builder and adapter pattern. The nested info is field 3, and its bytes are sized,
 * written, parsed and redacted by ChannelVideoInfo.ADAPTER, so this adapter depends on that one at
 * every step.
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

/**
 * 视频信息推送
 */
public final class ChannelVideoInfoNotify extends Message<ChannelVideoInfoNotify, ChannelVideoInfoNotify.Builder> {
  public static final ProtoAdapter<ChannelVideoInfoNotify> ADAPTER = new ProtoAdapter_ChannelVideoInfoNotify();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_GUILD_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guild_id;

  /**
   * Null when tag 3 was absent; the adapter named here must match the ChannelVideoInfo.ADAPTER
   * calls in the adapter below.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.gpsproto.channel_video_protos.ChannelVideoInfo#ADAPTER"
  )
  public final ChannelVideoInfo info;

  public ChannelVideoInfoNotify(String channel_id, String guild_id, ChannelVideoInfo info) {
    this(channel_id, guild_id, info, ByteString.EMPTY);
  }

  public ChannelVideoInfoNotify(String channel_id, String guild_id, ChannelVideoInfo info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel_id = channel_id;
    this.guild_id = guild_id;
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.guild_id = guild_id;
    // The nested message is shared by reference, which is enough because ChannelVideoInfo's fields
    // are final.
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChannelVideoInfoNotify)) return false;
    ChannelVideoInfoNotify o = (ChannelVideoInfoNotify) other;
    // Comparing info goes through ChannelVideoInfo.equals, so a difference in the nested message's
    // unknown fields also makes two notifications unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(guild_id, o.guild_id)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      // info.hashCode uses the nested message's own cache, so the inner hash is normally computed
      // once per info instance.
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    // The nested message prints through its own toString, giving for example
    // "ChannelVideoInfoNotify{guild_id=g, info=ChannelVideoInfo{vid=v1}}".
    if (info != null) builder.append(", info=").append(info);
    return builder.replace(0, 2, "ChannelVideoInfoNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChannelVideoInfoNotify, Builder> {
    public String channel_id;

    public String guild_id;

    public ChannelVideoInfo info;

    public Builder() {
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    public Builder info(ChannelVideoInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public ChannelVideoInfoNotify build() {
      return new ChannelVideoInfoNotify(channel_id, guild_id, info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChannelVideoInfoNotify extends ProtoAdapter<ChannelVideoInfoNotify> {
    ProtoAdapter_ChannelVideoInfoNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, ChannelVideoInfoNotify.class);
    }

    @Override
    public int encodedSize(ChannelVideoInfoNotify value) {
      // The size that ChannelVideoInfo.ADAPTER reports for tag 3 includes the tag and the length
      // prefix, and it must match what encodeWithTag writes for info in encode.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.guild_id) : 0)
          + (value.info != null ? ChannelVideoInfo.ADAPTER.encodedSizeWithTag(3, value.info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelVideoInfoNotify value) throws IOException {
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guild_id);
      if (value.info != null) ChannelVideoInfo.ADAPTER.encodeWithTag(writer, 3, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChannelVideoInfoNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          // Decoding info reads its length prefix and passes the bounded bytes to
          // ChannelVideoInfo's decoder; a repeated tag 3 replaces the earlier value instead of
          // merging with it.
          case 3: builder.info(ChannelVideoInfo.ADAPTER.decode(reader)); break;
          // Unrecognized tags are stored on the builder and written back after the known fields by
          // encode.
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
    public ChannelVideoInfoNotify redact(ChannelVideoInfoNotify value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message so its unknown fields are dropped too, and a
      // null info is left as it is.
      if (builder.info != null) builder.info = ChannelVideoInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
