/*
 * Immutable protobuf message identifying a user by a required uint64 user_id, three required
 * uint32 values (client_type, biz_id and biz_type) and an optional uint64 third_id, on tags 1 to
 * 5. Callers fill the Builder and call build(), which rejects the message unless all four required
 * fields are set. The nested adapter decodes bytes through the same Builder and build(), so
 * incoming data that lacks a required tag also fails. encode and encodedSize follow the same tag
 * order and must agree, and tags outside 1 to 5 are carried along as unknown fields.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserItem extends Message<UserItem, UserItem.Builder> {
  public static final ProtoAdapter<UserItem> ADAPTER = new ProtoAdapter_UserItem();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults are not applied by the constructors; an absent third_id stays null.
   */
  public static final Long DEFAULT_USER_ID = 0L;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  public static final Long DEFAULT_THIRD_ID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long user_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_type;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long third_id;

  /**
   * Neither constructor checks the required fields; only build() does, and equals, hashCode and
   * encodedSize assume they are non-null.
   */
  public UserItem(Long user_id, Integer client_type, Integer biz_id, Integer biz_type,
      Long third_id) {
    this(user_id, client_type, biz_id, biz_type, third_id, ByteString.EMPTY);
  }

  public UserItem(Long user_id, Integer client_type, Integer biz_id, Integer biz_type,
      Long third_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.client_type = client_type;
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.third_id = third_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.client_type = client_type;
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.third_id = third_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserItem)) return false;
    UserItem o = (UserItem) other;
    // The four required fields are compared with equals directly; only third_id goes through the
    // null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && user_id.equals(o.user_id)
        && client_type.equals(o.client_type)
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && Internal.equals(third_id, o.third_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with zero meaning not yet computed. Starting from the unknown
    // fields' hash, it folds in each value with a factor of 37, and an absent third_id contributes
    // 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + (third_id != null ? third_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", user_id=").append(user_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    if (third_id != null) builder.append(", third_id=").append(third_id);
    // Required fields are always printed and third_id only when set; the leading ", " is replaced,
    // giving for example "UserItem{user_id=7, client_type=1, biz_id=2, biz_type=3}".
    return builder.replace(0, 2, "UserItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserItem, Builder> {
    public Long user_id;

    public Integer client_type;

    public Integer biz_id;

    public Integer biz_type;

    public Long third_id;

    public Builder() {
    }

    public Builder user_id(Long user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder biz_id(Integer biz_id) {
      this.biz_id = biz_id;
      return this;
    }

    public Builder biz_type(Integer biz_type) {
      this.biz_type = biz_type;
      return this;
    }

    public Builder third_id(Long third_id) {
      this.third_id = third_id;
      return this;
    }

    @Override
    public UserItem build() {
      if (user_id == null
          || client_type == null
          || biz_id == null
          || biz_type == null) {
        // Every missing name is passed in, not just the first: with only user_id set, client_type,
        // biz_id and biz_type are all reported as null.
        throw Internal.missingRequiredFields(user_id, "user_id",
            client_type, "client_type",
            biz_id, "biz_id",
            biz_type, "biz_type");
      }
      return new UserItem(user_id, client_type, biz_id, biz_type, third_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserItem extends ProtoAdapter<UserItem> {
    ProtoAdapter_UserItem() {
      super(FieldEncoding.LENGTH_DELIMITED, UserItem.class);
    }

    @Override
    public int encodedSize(UserItem value) {
      // Required values are sized unconditionally. For example, user_id 1, client_type 1, biz_id 2
      // and biz_type 3 each take one key byte and one varint byte, 8 bytes before third_id and
      // unknown fields.
      return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.biz_type)
          + (value.third_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.third_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserItem value) throws IOException {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.biz_type);
      if (value.third_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.third_id);
      // Written last, so unknown fields follow the known tags in the output.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice overwrites the
      // earlier value, since each case just calls the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.user_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.third_id(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are read with the raw adapter for their wire type and stored,
            // so re-encoding keeps them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message missing any of tags 1 to 4 fails here rather than yielding a partly filled item.
      return builder.build();
    }

    @Override
    public UserItem redact(UserItem value) {
      // Only unknown fields are removed, since no field is marked for redaction; the rebuilt copy
      // passes the same required-field check.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
