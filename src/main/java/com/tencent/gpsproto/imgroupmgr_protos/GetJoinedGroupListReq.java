/*
 * Wire protobuf request message that asks for the groups a member has joined. It carries a
 * required app id, client type, user id and member account, plus an optional nickname as bytes,
 * device id, page limit and offset, group category and a nested ResponseFilter. The Builder
 * collects values, and build() throws unless all four required fields are set. The nested adapter
 * writes fields in ascending tag order and reads them back through a Builder. equals, hashCode,
 * toString and encoding treat the four required fields as non-null and null-check the rest.
 */
package com.tencent.gpsproto.imgroupmgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetJoinedGroupListReq extends Message<GetJoinedGroupListReq, GetJoinedGroupListReq.Builder> {
  public static final ProtoAdapter<GetJoinedGroupListReq> ADAPTER = new ProtoAdapter_GetJoinedGroupListReq();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the fields; the shown code never applies them, so an unset optional field
   * stays null on encode and decode.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final ByteString DEFAULT_USER_NAME = ByteString.EMPTY;

  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_MEMBER_ACCOUNT = "";

  public static final Integer DEFAULT_LIMIT = 0;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final String DEFAULT_GROUP_TYPE = "";

  /**
   * 应用的APPID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final Integer app_id;

  /**
   * 客户端类型
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final Integer client_type;

  /**
   * 应用的用户ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final String user_id;

  /**
   * 昵称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 4
  )
  public final ByteString user_name;

  /**
   * 设备号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String device_id;

  /**
   * 成员账号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 6
  )
  public final String member_account;

  /**
   * 单页限制条数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 8
  )
  public final Integer limit;

  /**
   * 跳过条数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 9
  )
  public final Integer offset;

  /**
   * 群类别参数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
  )
  public final String group_type;

  /**
   * 响应过滤条件
   */
  @WireField(
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.ResponseFilter#ADAPTER",
      tag = 11
  )
  public final ResponseFilter response_filter;

  /**
   * Convenience constructor that starts the message with no unknown fields.
   */
  public GetJoinedGroupListReq(Integer app_id, Integer client_type, String user_id, ByteString user_name, String device_id, String member_account, Integer limit, Integer offset, String group_type, ResponseFilter response_filter) {
    this(app_id, client_type, user_id, user_name, device_id, member_account, limit, offset, group_type, response_filter, ByteString.EMPTY);
  }

  public GetJoinedGroupListReq(Integer app_id, Integer client_type, String user_id, ByteString user_name, String device_id, String member_account, Integer limit, Integer offset, String group_type, ResponseFilter response_filter, ByteString unknownFields) {
    // The constructor does not check required fields; only build() does. Callers using it directly
    // must pass non-null app_id, client_type, user_id and member_account, because equals, hashCode
    // and the adapter dereference them.
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.client_type = client_type;
    this.user_id = user_id;
    this.user_name = user_name;
    this.device_id = device_id;
    this.member_account = member_account;
    this.limit = limit;
    this.offset = offset;
    this.group_type = group_type;
    // The nested filter message is stored as given, with no copy.
    this.response_filter = response_filter;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field value and the unknown fields into a fresh Builder; the nested filter
    // object is shared, not copied.
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.client_type = client_type;
    builder.user_id = user_id;
    builder.user_name = user_name;
    builder.device_id = device_id;
    builder.member_account = member_account;
    builder.limit = limit;
    builder.offset = offset;
    builder.group_type = group_type;
    builder.response_filter = response_filter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetJoinedGroupListReq)) return false;
    GetJoinedGroupListReq o = (GetJoinedGroupListReq) other;
    // Unknown fields are compared first. The four required fields use plain equals, and the
    // optional ones use Internal.equals so that two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && client_type.equals(o.client_type)
        && user_id.equals(o.user_id)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(device_id, o.device_id)
        && member_account.equals(o.member_account)
        && Internal.equals(limit, o.limit)
        && Internal.equals(offset, o.offset)
        && Internal.equals(group_type, o.group_type)
        && Internal.equals(response_filter, o.response_filter);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field. Starting from the unknown-fields hash,
    // each of the ten fields is folded in as hash * 37 plus its hash, with null optional fields
    // adding 0.
    int result = hashCode;
    if (result == 0) {
      int hash = unknownFields().hashCode();
      hash = hash * 37 + app_id.hashCode();
      hash = hash * 37 + client_type.hashCode();
      hash = hash * 37 + user_id.hashCode();
      hash = hash * 37 + (user_name != null ? user_name.hashCode() : 0);
      hash = hash * 37 + (device_id != null ? device_id.hashCode() : 0);
      hash = hash * 37 + member_account.hashCode();
      hash = hash * 37 + (limit != null ? limit.hashCode() : 0);
      hash = hash * 37 + (offset != null ? offset.hashCode() : 0);
      hash = hash * 37 + (group_type != null ? group_type.hashCode() : 0);
      hash = hash * 37 + (response_filter != null ? response_filter.hashCode() : 0);
      result = hash;
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The four required fields are always printed, and optional ones only when non-null; with
    // limit 20 and offset 40 set, the text ends "..., limit=20, offset=40}".
    builder.append(", app_id=").append(app_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", user_id=").append(user_id);
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    builder.append(", member_account=").append(member_account);
    if (limit != null) builder.append(", limit=").append(limit);
    if (offset != null) builder.append(", offset=").append(offset);
    if (group_type != null) builder.append(", group_type=").append(group_type);
    if (response_filter != null) builder.append(", response_filter=").append(response_filter);
    return builder.replace(0, 2, "GetJoinedGroupListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetJoinedGroupListReq, Builder> {
    public Integer app_id;

    public Integer client_type;

    public String user_id;

    public ByteString user_name;

    public String device_id;

    public String member_account;

    public Integer limit;

    public Integer offset;

    public String group_type;

    public ResponseFilter response_filter;

    /**
     * All fields start as null; there is no list field that needs preparing.
     */
    public Builder() {
    }

    /**
     * 应用的APPID
     */
    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 客户端类型
     */
    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    /**
     * 应用的用户ID
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 昵称
     */
    public Builder user_name(ByteString user_name) {
      this.user_name = user_name;
      return this;
    }

    /**
     * 设备号
     */
    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    /**
     * 成员账号
     */
    public Builder member_account(String member_account) {
      this.member_account = member_account;
      return this;
    }

    /**
     * 单页限制条数
     */
    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * 跳过条数
     */
    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    /**
     * 群类别参数
     */
    public Builder group_type(String group_type) {
      this.group_type = group_type;
      return this;
    }

    /**
     * 响应过滤条件
     */
    public Builder response_filter(ResponseFilter response_filter) {
      this.response_filter = response_filter;
      return this;
    }

    @Override
    public GetJoinedGroupListReq build() {
      // Every required field is checked, and missingRequiredFields names each one that is still
      // null in a single exception.
      if (app_id == null
          || client_type == null
          || user_id == null
          || member_account == null) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            client_type, "client_type",
            user_id, "user_id",
            member_account, "member_account");
      }
      return new GetJoinedGroupListReq(app_id, client_type, user_id, user_name, device_id, member_account, limit, offset, group_type, response_filter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetJoinedGroupListReq extends ProtoAdapter<GetJoinedGroupListReq> {
    ProtoAdapter_GetJoinedGroupListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetJoinedGroupListReq.class);
    }

    @Override
    public int encodedSize(GetJoinedGroupListReq value) {
      // Required fields are sized unconditionally, and optional ones only when non-null. For
      // example, app_id 5 under tag 1 takes 2 bytes (one key byte, one varint byte), and user_id
      // "abc" under tag 3 takes 5 bytes (key, length byte, three characters).
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
          + (value.user_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.user_name) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.member_account)
          + (value.limit != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.limit) : 0)
          + (value.offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.offset) : 0)
          + (value.group_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.group_type) : 0)
          + (value.response_filter != null ? ResponseFilter.ADAPTER.encodedSizeWithTag(11, value.response_filter) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetJoinedGroupListReq value) throws IOException {
      // Fields are written in ascending tag order to match encodedSize, with unknown field bytes
      // appended last.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.user_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.user_name);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.member_account);
      if (value.limit != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.limit);
      if (value.offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.offset);
      if (value.group_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.group_type);
      if (value.response_filter != null) ResponseFilter.ADAPTER.encodeWithTag(writer, 11, value.response_filter);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetJoinedGroupListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the length-delimited body, and nextTag returns -1 when
      // the body is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag simply overwrites the earlier value in the builder, so the last
          // occurrence wins.
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.member_account(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.limit(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.group_type(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.response_filter(ResponseFilter.ADAPTER.decode(reader)); break;
          // Tags with no case, including 7, are decoded by their wire type and kept as unknown
          // fields, which encode writes back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1, 2, 3 or 6 never appeared.
      return builder.build();
    }

    @Override
    public GetJoinedGroupListReq redact(GetJoinedGroupListReq value) {
      Builder builder = value.newBuilder();
      // A present filter is replaced by its own adapter's redacted form, and a null filter stays
      // null. Unknown fields are then dropped, while scalar fields such as user_id and
      // member_account are kept unchanged.
      if (builder.response_filter != null) builder.response_filter = ResponseFilter.ADAPTER.redact(builder.response_filter);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
