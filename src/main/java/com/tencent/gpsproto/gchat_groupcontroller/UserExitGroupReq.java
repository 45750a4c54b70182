/*
 * Defines an immutable request message with four required fields (app id, user id, client type and
 * group id), along with its builder and the adapter that converts it to and from protobuf wire
 * bytes. Instances come from the constructors, from the Builder, or from ADAPTER.decode. Decode
 * fills a Builder tag by tag and then calls build(), so a missing required tag raises the same
 * exception as a forgotten setter. Bytes under tags the adapter does not recognise are kept in
 * unknownFields, written back by encode and dropped only by redact.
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

public final class UserExitGroupReq extends Message<UserExitGroupReq, UserExitGroupReq.Builder> {
  /**
   * Created during class initialisation, before any instance exists, so the constructor below can
   * pass it to the superclass.
   */
  public static final ProtoAdapter<UserExitGroupReq> ADAPTER = new ProtoAdapter_UserExitGroupReq();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the Builder: an unset field stays null and build() rejects it rather than
   * substituting this value.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_GROUP_ID = "";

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

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String group_id;

  public UserExitGroupReq(Integer app_id, String user_id, Integer client_type, String group_id) {
    this(app_id, user_id, client_type, group_id, ByteString.EMPTY);
  }

  public UserExitGroupReq(Integer app_id, String user_id, Integer client_type, String group_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.user_id = user_id;
    this.client_type = client_type;
    this.group_id = group_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.group_id = group_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserExitGroupReq)) return false;
    UserExitGroupReq o = (UserExitGroupReq) other;
    // Unknown fields are compared first, then each required field with plain equals, which relies
    // on them being non-null as build() guarantees.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && user_id.equals(o.user_id)
        && client_type.equals(o.client_type)
        && group_id.equals(o.group_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
    // hash that truly comes out as zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash; an Integer hashes to its own
      // value, so app_id 5 adds 5, and overflow simply wraps.
      result = result * 37 + app_id.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + group_id.hashCode();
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
    builder.append(", group_id=").append(group_id);
    // Every field was written with a leading ", ", so replacing the first two characters gives for
    // example UserExitGroupReq{app_id=1, user_id=u, client_type=2, group_id=g}.
    return builder.replace(0, 2, "UserExitGroupReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserExitGroupReq, Builder> {
    public Integer app_id;

    public String user_id;

    public Integer client_type;

    public String group_id;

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

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    @Override
    public UserExitGroupReq build() {
      // All four fields are required, and the exception built below names each one that is still
      // null.
      if (app_id == null
          || user_id == null
          || client_type == null
          || group_id == null) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            user_id, "user_id",
            client_type, "client_type",
            group_id, "group_id");
      }
      return new UserExitGroupReq(app_id, user_id, client_type, group_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserExitGroupReq extends ProtoAdapter<UserExitGroupReq> {
    ProtoAdapter_UserExitGroupReq() {
      // Length-delimited, so when nested in another message this one is written as a length prefix
      // followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, UserExitGroupReq.class);
    }

    @Override
    public int encodedSize(UserExitGroupReq value) {
      // Must add up exactly the bytes that encode writes, including the raw unknown fields, so a
      // field added to one method must be added to the other.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.group_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserExitGroupReq value) throws IOException {
      // UINT32 writes the Integer as an unsigned varint, so a negative Java value stands for a
      // number above 2^31-1 and takes five bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.group_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserExitGroupReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag repeats, the later value
      // overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so a
            // later encode writes them back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be paired with the token from beginMessage to close this message's read.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserExitGroupReq redact(UserExitGroupReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; every declared field is a plain value and passes through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
