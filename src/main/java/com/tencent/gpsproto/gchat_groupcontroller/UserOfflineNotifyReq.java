/*
 * Immutable Wire protobuf message for a user-offline notification. It carries an app id, a user
 * id, a client type, a nested OnlineInfo and an optional is_other_online value. Instances come
 * from Builder, whose build() rejects any of the four required fields left null; decoding also
 * ends in build(), so bytes lacking one of them fail to decode. The nested ProtoAdapter does all
 * wire work: encodedSize and encode write tags 1 to 5 in order followed by unknown fields kept
 * from decoding, and decode reads them back into a Builder. equals and hashCode include those
 * unknown fields, so two messages differing only in unrecognized tags are unequal.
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

public final class UserOfflineNotifyReq extends Message<UserOfflineNotifyReq, UserOfflineNotifyReq.Builder> {
  /**
   * Single adapter for this type; the constructor passes it to Message, so the inherited encode
   * and decode helpers route through ProtoAdapter_UserOfflineNotifyReq.
   */
  public static final ProtoAdapter<UserOfflineNotifyReq> ADAPTER = new ProtoAdapter_UserOfflineNotifyReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is read in this class: an absent is_other_online stays null
   * after decode or build rather than becoming 0.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_IS_OTHER_ONLINE = 0;

  /**
   * 业务id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  /**
   * 用户id
   */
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
   * Tag 4 is a nested message, written and read through OnlineInfo.ADAPTER as a length-prefixed
   * field.
   */
  @WireField(
      tag = 4,
      adapter = "com.tencent.gpsproto.gchat_groupcontroller.OnlineInfo#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final OnlineInfo online_info;

  /**
   * The only optional field; it may be null, and every place below that reads its value handles
   * null.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_other_online;

  public UserOfflineNotifyReq(Integer app_id, String user_id, Integer client_type,
      OnlineInfo online_info, Integer is_other_online) {
    this(app_id, user_id, client_type, online_info, is_other_online, ByteString.EMPTY);
  }

  /**
   * Neither constructor checks required fields for null; only Builder.build() enforces them, and
   * equals and hashCode call methods on those fields directly.
   */
  public UserOfflineNotifyReq(Integer app_id, String user_id, Integer client_type,
      OnlineInfo online_info, Integer is_other_online, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.user_id = user_id;
    this.client_type = client_type;
    this.online_info = online_info;
    this.is_other_online = is_other_online;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field plus the retained unknown fields into a fresh Builder, so a caller can
    // change values and build a new message while this one stays unchanged.
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.online_info = online_info;
    builder.is_other_online = is_other_online;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserOfflineNotifyReq)) return false;
    UserOfflineNotifyReq o = (UserOfflineNotifyReq) other;
    // Required fields are compared with plain equals, relying on build() having made them
    // non-null; the optional field goes through Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && user_id.equals(o.user_id)
        && client_type.equals(o.client_type)
        && online_info.equals(o.online_info)
        && Internal.equals(is_other_online, o.is_other_online);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed; a message
    // whose hash really comes out as 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash; a running
      // value of 2 and app_id 5 (an Integer hashes to its value) gives 2*37+5 = 79.
      result = result * 37 + app_id.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + online_info.hashCode();
      result = result * 37 + (is_other_online != null ? is_other_online.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is appended with a leading ", " and the first two characters are later replaced
    // by the class prefix, so ", app_id=1, user_id=u, ..." ends up as
    // "UserOfflineNotifyReq{app_id=1, user_id=u, ...}".
    builder.append(", app_id=").append(app_id);
    builder.append(", user_id=").append(user_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", online_info=").append(online_info);
    if (is_other_online != null) builder.append(", is_other_online=").append(is_other_online);
    return builder.replace(0, 2, "UserOfflineNotifyReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserOfflineNotifyReq, Builder> {
    public Integer app_id;

    public String user_id;

    public Integer client_type;

    public OnlineInfo online_info;

    public Integer is_other_online;

    public Builder() {
    }

    /**
     * 业务id
     */
    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 用户id
     */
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

    public Builder is_other_online(Integer is_other_online) {
      this.is_other_online = is_other_online;
      return this;
    }

    @Override
    public UserOfflineNotifyReq build() {
      // All four required fields are passed together, so the exception names every one still
      // missing, not just the first.
      if (app_id == null || user_id == null || client_type == null || online_info == null) {
        throw Internal.missingRequiredFields(app_id, "app_id", user_id, "user_id", client_type, "client_type", online_info, "online_info");
      }
      // buildUnknownFields() hands over the fields gathered by addUnknownField during decode or
      // copied in by newBuilder.
      return new UserOfflineNotifyReq(app_id, user_id, client_type, online_info, is_other_online, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserOfflineNotifyReq extends ProtoAdapter<UserOfflineNotifyReq> {
    ProtoAdapter_UserOfflineNotifyReq() {
      // LENGTH_DELIMITED makes this message a length-prefixed field when nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, UserOfflineNotifyReq.class);
    }

    @Override
    public int encodedSize(UserOfflineNotifyReq value) {
      // Must equal exactly what encode writes: the four required fields, tag 5 only when non-null,
      // and the raw unknown-field bytes; otherwise an enclosing message's length prefix would not
      // match its contents.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type)
          + OnlineInfo.ADAPTER.encodedSizeWithTag(4, value.online_info)
          + (value.is_other_online != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.is_other_online) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserOfflineNotifyReq value) throws IOException {
      // Fields go out in tag order, with unknown fields appended last as the same bytes they were
      // read as.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
      OnlineInfo.ADAPTER.encodeWithTag(writer, 4, value.online_info);
      if (value.is_other_online != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.is_other_online);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserOfflineNotifyReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's bytes, and its token must be handed to
      // endMessage so the reader returns to the enclosing scope.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a tag seen twice is set again, and the
      // later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.online_info(OnlineInfo.ADAPTER.decode(reader)); break;
          case 5: builder.is_other_online(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Tags outside 1 to 5 are read raw by their wire encoding and kept on the builder, so
            // re-encoding writes them back out.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the required-field check, so input missing any of tags 1 to 4 ends in an
      // exception here rather than a partly filled message.
      return builder.build();
    }

    @Override
    public UserOfflineNotifyReq redact(UserOfflineNotifyReq value) {
      Builder builder = value.newBuilder();
      // Redaction goes into the nested OnlineInfo through its own adapter and drops unknown
      // fields; the top-level scalar and string fields are copied unchanged.
      builder.online_info = OnlineInfo.ADAPTER.redact(builder.online_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
