/*
 * Carries a request that names a channel and a guild by string id, as an immutable Wire protobuf
 * message in which both fields are optional and may be null. The Builder collects the ids, and
 * build() never fails because nothing is required. The nested adapter encodes only the non-null
 * fields, followed by unknown bytes kept from an earlier decode. It decodes by looping over tags
 * into a Builder. Equality and hashing cover both ids and the unknown fields.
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

public final class GetChannelVideoInfoReq extends Message<GetChannelVideoInfoReq, GetChannelVideoInfoReq.Builder> {
  public static final ProtoAdapter<GetChannelVideoInfoReq> ADAPTER = new ProtoAdapter_GetChannelVideoInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by decode or build; a missing id stays null.
   */
  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_GUILD_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String channel_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String guild_id;

  public GetChannelVideoInfoReq(String channel_id, String guild_id) {
    this(channel_id, guild_id, ByteString.EMPTY);
  }

  public GetChannelVideoInfoReq(String channel_id, String guild_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel_id = channel_id;
    this.guild_id = guild_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.guild_id = guild_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetChannelVideoInfoReq)) return false;
    GetChannelVideoInfoReq o = (GetChannelVideoInfoReq) other;
    // Internal.equals treats two nulls as equal, so two messages that have neither id set are
    // equal when their unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(guild_id, o.guild_id);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited field, with 0 meaning not yet
    // computed; a null id adds 0, and each step is running*37 plus the field hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // If both ids are null the builder stays empty; StringBuilder.replace clamps the end index to
    // the length, so the output is GetChannelVideoInfoReq{}.
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    return builder.replace(0, 2, "GetChannelVideoInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetChannelVideoInfoReq, Builder> {
    public String channel_id;

    public String guild_id;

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

    @Override
    public GetChannelVideoInfoReq build() {
      // With no required fields, an untouched builder yields a message whose ids are both null.
      return new GetChannelVideoInfoReq(channel_id, guild_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetChannelVideoInfoReq extends ProtoAdapter<GetChannelVideoInfoReq> {
    ProtoAdapter_GetChannelVideoInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetChannelVideoInfoReq.class);
    }

    @Override
    public int encodedSize(GetChannelVideoInfoReq value) {
      // Must match encode byte for byte: a null id contributes no size, just as encode writes
      // nothing for it.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.guild_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetChannelVideoInfoReq value) throws IOException {
      // A null id is skipped entirely, so a reader sees it as absent rather than as a present
      // value.
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guild_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetChannelVideoInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; if a tag repeats, the later value replaces the earlier one
      // through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are decoded by their raw wire encoding and kept, so
            // re-encoding preserves them.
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
    public GetChannelVideoInfoReq redact(GetChannelVideoInfoReq value) {
      Builder builder = value.newBuilder();
      // Neither id is marked redacted, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
