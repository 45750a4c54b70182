/*
 * Represents a notification request with four required values (app id, channel id, guild id,
 * client type) and an optional user id, plus unrecognised wire fields kept as raw bytes. The
 * Builder gathers values, and build() rejects the message if any required one is null while
 * user_id may stay null. Every method treats a null user_id as absent. The adapter in ADAPTER
 * writes the fields in tag order and decodes into a Builder, so parsed input passes the same
 * required check. newBuilder and redact make altered copies without touching the immutable
 * original.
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

public final class CreateTopicNotifyReq extends Message<CreateTopicNotifyReq, CreateTopicNotifyReq.Builder> {
  public static final ProtoAdapter<CreateTopicNotifyReq> ADAPTER = new ProtoAdapter_CreateTopicNotifyReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APP_ID = 0;

  /**
   * These are the protobuf default values; build() and decode() never apply them, so a missing
   * required field still fails.
   */
  public static final Long DEFAULT_CHANNEL_ID = 0L;

  public static final String DEFAULT_GUILD_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_USER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  /**
   * UINT64 lands in a Java Long, so wire values above 9223372036854775807 read back as negative,
   * e.g. 18446744073709551615 becomes -1.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long channel_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String guild_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  /**
   * Optional field; null means it is absent on the wire.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  public CreateTopicNotifyReq(Integer app_id, Long channel_id, String guild_id,
      Integer client_type, String user_id) {
    this(app_id, channel_id, guild_id, client_type, user_id, ByteString.EMPTY);
  }

  /**
   * No null checks here; required values are enforced only by Builder.build(), which the adapter's
   * decode also goes through.
   */
  public CreateTopicNotifyReq(Integer app_id, Long channel_id, String guild_id,
      Integer client_type, String user_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.channel_id = channel_id;
    this.guild_id = guild_id;
    this.client_type = client_type;
    this.user_id = user_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies all five fields and the raw unknown bytes so the result can be rebuilt unchanged or
    // edited.
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.channel_id = channel_id;
    builder.guild_id = guild_id;
    builder.client_type = client_type;
    builder.user_id = user_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateTopicNotifyReq)) return false;
    CreateTopicNotifyReq o = (CreateTopicNotifyReq) other;
    // Required fields are compared with equals directly, relying on build() having rejected nulls;
    // user_id uses Internal.equals so two absent values match, and unknown fields count too.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && channel_id.equals(o.channel_id)
        && guild_id.equals(o.guild_id)
        && client_type.equals(o.client_type)
        && Internal.equals(user_id, o.user_id);
  }

  @Override
  public int hashCode() {
    // Uses the hash cached in the Message superclass field, where 0 means not yet computed; a null
    // user_id contributes 0 to the sum.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + channel_id.hashCode();
      result = result * 37 + guild_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " on each entry is trimmed by replace(0, 2, ...); app_id is always present,
    // so that cut always removes a separator, e.g. "CreateTopicNotifyReq{app_id=1, channel_id=2,
    // ...}".
    builder.append(", app_id=").append(app_id);
    builder.append(", channel_id=").append(channel_id);
    builder.append(", guild_id=").append(guild_id);
    builder.append(", client_type=").append(client_type);
    if (user_id != null) builder.append(", user_id=").append(user_id);
    return builder.replace(0, 2, "CreateTopicNotifyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateTopicNotifyReq, Builder> {
    public Integer app_id;

    public Long channel_id;

    public String guild_id;

    public Integer client_type;

    public String user_id;

    public Builder() {
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder channel_id(Long channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    @Override
    public CreateTopicNotifyReq build() {
      // user_id is left out of the check, so a notification built without it is valid and is
      // encoded with no tag 5.
      if (app_id == null
          || channel_id == null
          || guild_id == null
          || client_type == null) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            channel_id, "channel_id",
            guild_id, "guild_id",
            client_type, "client_type");
      }
      // buildUnknownFields turns the raw fields gathered by addUnknownField or addUnknownFields
      // into the bytes stored on the message.
      return new CreateTopicNotifyReq(app_id, channel_id, guild_id, client_type, user_id, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateTopicNotifyReq extends ProtoAdapter<CreateTopicNotifyReq> {
    ProtoAdapter_CreateTopicNotifyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateTopicNotifyReq.class);
    }

    @Override
    public int encodedSize(CreateTopicNotifyReq value) {
      // Mirrors encode exactly: the optional user_id adds its tag and length only when non-null,
      // and unknown bytes add their raw size.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.channel_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.guild_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type)
          + (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateTopicNotifyReq value) throws IOException {
      // Known fields are written in tag order 1 to 5, then the preserved unknown bytes, so fields
      // this code does not know survive a decode and re-encode.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.channel_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guild_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
      if (value.user_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_id);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateTopicNotifyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag gives -1 at the message end; a tag seen twice overwrites the earlier
      // value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.channel_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and stored on the builder
            // rather than discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read started by beginMessage, passing back its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CreateTopicNotifyReq redact(CreateTopicNotifyReq value) {
      // No field is marked for redaction, so all five values stay and only the unknown fields are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
