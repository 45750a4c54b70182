/*
 * Defines an immutable request message with three required scalar fields (app id, user id and
 * client type) plus a required nested OnlineInfo message, along with its builder and the adapter
 * that converts it to and from protobuf wire bytes. The nested value is sized, written, read and
 * redacted by delegating to OnlineInfo.ADAPTER, so this adapter's output embeds that one's as a
 * length-delimited field under tag 4. Decoding fills a Builder tag by tag and calls build(), so
 * any missing required tag, including the nested one, ends decoding with an exception.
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

public final class UserHelloNotifyReq extends Message<UserHelloNotifyReq, UserHelloNotifyReq.Builder> {
  public static final ProtoAdapter<UserHelloNotifyReq> ADAPTER = new ProtoAdapter_UserHelloNotifyReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the Builder; unset fields stay null and build() rejects them.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  /**
   * Holds a whole nested message, so equality, hashing and text output of this message include
   * those of the OnlineInfo value.
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.gchat_groupcontroller.OnlineInfo#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final OnlineInfo online_info;

  public UserHelloNotifyReq(Integer app_id, String user_id, Integer client_type, OnlineInfo online_info) {
    this(app_id, user_id, client_type, online_info, ByteString.EMPTY);
  }

  public UserHelloNotifyReq(Integer app_id, String user_id, Integer client_type, OnlineInfo online_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.user_id = user_id;
    this.client_type = client_type;
    this.online_info = online_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.online_info = online_info;
    // Copies unknown fields too, so a builder made from a decoded message re-encodes them unless
    // they are cleared.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserHelloNotifyReq)) return false;
    UserHelloNotifyReq o = (UserHelloNotifyReq) other;
    // Unknown fields are compared first, then each required field, including the nested OnlineInfo
    // through its own equals; this relies on the non-null fields that build() guarantees.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && user_id.equals(o.user_id)
        && client_type.equals(o.client_type)
        && online_info.equals(o.online_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so it is filled on the first call and reused
    // afterwards; a hash that is truly zero is recomputed each time.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + online_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", app_id=").append(app_id);
    builder.append(", user_id=").append(user_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", online_info=").append(online_info);
    // The leading ", " of the first field is replaced by the class name, and online_info is
    // rendered with its own toString inside the braces.
    return builder.replace(0, 2, "UserHelloNotifyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserHelloNotifyReq, Builder> {
    public Integer app_id;

    public String user_id;

    public Integer client_type;

    public OnlineInfo online_info;

    public Builder() {
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder online_info(OnlineInfo online_info) {
      this.online_info = online_info;
      return this;
    }

    @Override
    public UserHelloNotifyReq build() {
      // Every field is required, including the nested message, and the exception names each one
      // that is still null.
      if (app_id == null
          || user_id == null
          || client_type == null
          || online_info == null) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            user_id, "user_id",
            client_type, "client_type",
            online_info, "online_info");
      }
      return new UserHelloNotifyReq(app_id, user_id, client_type, online_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserHelloNotifyReq extends ProtoAdapter<UserHelloNotifyReq> {
    ProtoAdapter_UserHelloNotifyReq() {
      super(FieldEncoding.LENGTH_DELIMITED, UserHelloNotifyReq.class);
    }

    @Override
    public int encodedSize(UserHelloNotifyReq value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type)
          + OnlineInfo.ADAPTER.encodedSizeWithTag(4, value.online_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserHelloNotifyReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
      OnlineInfo.ADAPTER.encodeWithTag(writer, 4, value.online_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserHelloNotifyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Ends at -1; a repeated tag overwrites the earlier value, so a second tag 4 replaces the
      // first OnlineInfo rather than merging into it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.online_info(OnlineInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are kept with their wire type so they survive a later encode.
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
    public UserHelloNotifyReq redact(UserHelloNotifyReq value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter before this one drops its unknown
      // fields; the scalar fields pass through unchanged.
      builder.online_info = OnlineInfo.ADAPTER.redact(builder.online_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
