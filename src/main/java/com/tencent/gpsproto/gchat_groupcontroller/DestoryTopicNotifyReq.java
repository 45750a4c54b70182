/*
 * Immutable Wire protobuf request message with three required fields: an unsigned 32-bit app_id
 * (tag 1), an unsigned 64-bit channel_id (tag 2) and a string guild_id (tag 3). The Builder
 * gathers the values, and build() throws unless all three are set, so every message built or
 * decoded has them. The nested adapter sizes, writes and reads the fields in tag order. It keeps
 * unrecognised tags as raw bytes, which newBuilder, equals and encode then carry along. redact
 * removes only those extra bytes.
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

public final class DestoryTopicNotifyReq extends Message<DestoryTopicNotifyReq, DestoryTopicNotifyReq.Builder> {
  /**
   * One adapter instance shared by all messages of this type; the superclass receives it for
   * serialization.
   */
  public static final ProtoAdapter<DestoryTopicNotifyReq> ADAPTER = new ProtoAdapter_DestoryTopicNotifyReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APP_ID = 0;

  public static final Long DEFAULT_CHANNEL_ID = 0L;

  public static final String DEFAULT_GUILD_ID = "";

  /**
   * 来源，uint32类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  /**
   * 子频道id,uint64类型，范围0-18446744073709551615
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long channel_id;

  /**
   * 公会id,string类型
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String guild_id;

  public DestoryTopicNotifyReq(Integer app_id, Long channel_id, String guild_id) {
    this(app_id, channel_id, guild_id, ByteString.EMPTY);
  }

  public DestoryTopicNotifyReq(Integer app_id, Long channel_id, String guild_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.channel_id = channel_id;
    this.guild_id = guild_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.channel_id = channel_id;
    builder.guild_id = guild_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DestoryTopicNotifyReq)) return false;
    DestoryTopicNotifyReq o = (DestoryTopicNotifyReq) other;
    // All three fields are required and non-null after build(), so each is compared with plain
    // equals; unknown-field bytes must match as well.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && channel_id.equals(o.channel_id)
        && guild_id.equals(o.guild_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed; it is folded by
    // multiplying by 37 before each field is added.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + channel_id.hashCode();
      result = result * 37 + guild_id.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The parts are joined with ", " and the first separator is swapped for the prefix; for
    // example, 1, 5 and "x" give DestoryTopicNotifyReq{app_id=1, channel_id=5, guild_id=x}.
    builder.append(", app_id=").append(app_id);
    builder.append(", channel_id=").append(channel_id);
    builder.append(", guild_id=").append(guild_id);
    return builder.replace(0, 2, "DestoryTopicNotifyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DestoryTopicNotifyReq, Builder> {
    public Integer app_id;

    public Long channel_id;

    public String guild_id;

    public Builder() {
    }

    /**
     * 来源，uint32类型
     */
    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 子频道id,uint64类型，范围0-18446744073709551615
     */
    public Builder channel_id(Long channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    /**
     * 公会id,string类型
     */
    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    @Override
    public DestoryTopicNotifyReq build() {
      // Any single missing field fails the build, and missingRequiredFields lists the name of
      // every field that is null.
      if (app_id == null
          || channel_id == null
          || guild_id == null) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            channel_id, "channel_id",
            guild_id, "guild_id");
      }
      return new DestoryTopicNotifyReq(app_id, channel_id, guild_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DestoryTopicNotifyReq extends ProtoAdapter<DestoryTopicNotifyReq> {
    ProtoAdapter_DestoryTopicNotifyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DestoryTopicNotifyReq.class);
    }

    @Override
    public int encodedSize(DestoryTopicNotifyReq value) {
      // UINT64 writes channel_id as an unsigned varint from a signed Long, so the largest wire
      // value, 18446744073709551615, reads back as -1; app_id behaves the same way in 32 bits.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.channel_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.guild_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DestoryTopicNotifyReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.channel_id);
      // Fields go out in tag order, followed by the unknown bytes; this order and encodedSize must
      // be changed together.
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guild_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DestoryTopicNotifyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier value
      // in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.channel_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire type and kept as an unknown field,
            // so decoding does not fail on it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage to close this message's bounds before
      // build() checks the required fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DestoryTopicNotifyReq redact(DestoryTopicNotifyReq value) {
      // No field is marked redacted, so the result differs from the input only in having no
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
