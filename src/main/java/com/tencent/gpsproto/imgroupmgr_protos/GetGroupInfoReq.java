/*
 * Models a request naming an app, a client type and a user, with optional user-name bytes, a
 * device ID, a list of group IDs whose details are wanted and a nested ResponseFilter, and
 * converts it to and from protobuf wire format. app_id, client_type and user_id are required: the
 * Builder refuses to build without them, and decoding ends in that same build call, so incoming
 * bytes are checked the same way. The nested adapter writes the fields in tag order and keeps tags
 * it does not know as unknown fields. For field 7 it delegates sizing, encoding, decoding and
 * redaction to ResponseFilter.ADAPTER.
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
import java.util.List;

import okio.ByteString;

/** 获取群详细资料请求
 */
public final class GetGroupInfoReq extends Message<GetGroupInfoReq, GetGroupInfoReq.Builder> {
  /**
   * Single shared codec for this type; every constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<GetGroupInfoReq> ADAPTER = new ProtoAdapter_GetGroupInfoReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APP_ID = 0;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final ByteString DEFAULT_USER_NAME = ByteString.EMPTY;

  public static final String DEFAULT_DEVICE_ID = "";

  /**
   * app信息
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  /**
   * 客户端类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  /**
   * 用户id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  /**
   * 用户名称
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString user_name;

  /**
   * 设备ID
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  /**
   * 待获取资料的群ID
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> group_id_list;

  /**
   * The nested filter is optional and travels as a length-delimited embedded message handled by
   * its own adapter.
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.ResponseFilter#ADAPTER"
  )
  public final ResponseFilter response_filter;

  public GetGroupInfoReq(Integer app_id, Integer client_type, String user_id, ByteString user_name, String device_id, List<String> group_id_list, ResponseFilter response_filter) {
    this(app_id, client_type, user_id, user_name, device_id, group_id_list, response_filter, ByteString.EMPTY);
  }

  /**
   * Only group_id_list is copied; the other values are stored as passed, and the required-field
   * check happens in Builder.build, not here.
   */
  public GetGroupInfoReq(Integer app_id, Integer client_type, String user_id, ByteString user_name, String device_id, List<String> group_id_list, ResponseFilter response_filter, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.client_type = client_type;
    this.user_id = user_id;
    this.user_name = user_name;
    this.device_id = device_id;
    // Stores an unmodifiable copy, so later edits to the caller's or a Builder's list do not
    // change this message.
    this.group_id_list = Internal.immutableCopyOf("group_id_list", group_id_list);
    this.response_filter = response_filter;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.client_type = client_type;
    builder.user_id = user_id;
    builder.user_name = user_name;
    builder.device_id = device_id;
    // The builder gets its own mutable copy because this message's list cannot be modified.
    builder.group_id_list = Internal.copyOf("group_id_list", group_id_list);
    // The same ResponseFilter instance is shared by the builder and this message rather than
    // copied.
    builder.response_filter = response_filter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGroupInfoReq)) return false;
    GetGroupInfoReq o = (GetGroupInfoReq) other;
    // Required fields are compared with equals directly because build guarantees them non-null;
    // optional ones go through Internal.equals so two absent values count as equal.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && client_type.equals(o.client_type)
        && user_id.equals(o.user_id)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(device_id, o.device_id)
        && group_id_list.equals(o.group_id_list)
        && Internal.equals(response_filter, o.response_filter);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not computed yet; each absent optional
    // field contributes 0 at its step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + group_id_list.hashCode();
      result = result * 37 + (response_filter != null ? response_filter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", app_id=").append(app_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", user_id=").append(user_id);
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (!group_id_list.isEmpty()) builder.append(", group_id_list=").append(group_id_list);
    if (response_filter != null) builder.append(", response_filter=").append(response_filter);
    // Required fields always print, and optional ones only when present. With app_id=1,
    // client_type=2 and user_id "u" the text is "GetGroupInfoReq{app_id=1, client_type=2,
    // user_id=u}" once the leading ", " is replaced.
    return builder.replace(0, 2, "GetGroupInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGroupInfoReq, Builder> {
    public Integer app_id;

    public Integer client_type;

    public String user_id;

    public ByteString user_name;

    public String device_id;

    public List<String> group_id_list;

    public ResponseFilter response_filter;

    public Builder() {
      // Starts with an empty mutable list so decode can append group IDs straight into it.
      group_id_list = Internal.newMutableList();
    }

    /**
     * app信息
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
     * 用户id
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 用户名称
     */
    public Builder user_name(ByteString user_name) {
      this.user_name = user_name;
      return this;
    }

    /**
     * 设备ID
     */
    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    /**
     * 待获取资料的群ID
     */
    public Builder group_id_list(List<String> group_id_list) {
      // Fails on any null element; the list is then stored without copying until build copies it.
      Internal.checkElementsNotNull(group_id_list);
      this.group_id_list = group_id_list;
      return this;
    }

    public Builder response_filter(ResponseFilter response_filter) {
      this.response_filter = response_filter;
      return this;
    }

    @Override
    public GetGroupInfoReq build() {
      // All three required fields are checked together, so the thrown error can name every one
      // that is missing.
      if (app_id == null
          || client_type == null
          || user_id == null) {
        // missingRequiredFields always throws
        Internal.missingRequiredFields(app_id, "app_id",
            client_type, "client_type",
            user_id, "user_id");
        // Never reached; it only ends the branch for the compiler.
        throw null;
      }
      return new GetGroupInfoReq(app_id, client_type, user_id, user_name, device_id, group_id_list, response_filter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGroupInfoReq extends ProtoAdapter<GetGroupInfoReq> {
    ProtoAdapter_GetGroupInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGroupInfoReq.class);
    }

    @Override
    public int encodedSize(GetGroupInfoReq value) {
      // Must equal the bytes encode writes. With app_id=1, client_type=2, user_id "u" and nothing
      // else: 2 + 2 + (key, length, 1 byte) 3 = 7. A present filter adds a key byte, its length
      // prefix and its own encodedSize.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
          + (value.user_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.user_name) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.group_id_list)
          + (value.response_filter != null ? ResponseFilter.ADAPTER.encodedSizeWithTag(7, value.response_filter) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGroupInfoReq value) throws IOException {
      // Required fields are written unconditionally; an absent optional field writes nothing at
      // all rather than an empty value.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.user_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.user_name);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
      // Each group ID becomes its own tag-6 entry; an empty list adds no bytes.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.group_id_list);
      if (value.response_filter != null) ResponseFilter.ADAPTER.encodeWithTag(writer, 7, value.response_filter);
      // Unknown fields kept from decoding go last, so they survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGroupInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message. A repeated scalar tag
      // overwrites the earlier value, and each tag 6 appends one ID.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.group_id_list.add(ProtoAdapter.STRING.decode(reader)); break;
          // A second tag 7 replaces the earlier filter rather than merging into it.
          case 7: builder.response_filter(ResponseFilter.ADAPTER.decode(reader)); break;
          // Unrecognised tags are read in their raw encoding and stored on the builder, not
          // discarded.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of tags 1, 2 or 3 never appeared.
      return builder.build();
    }

    @Override
    public GetGroupInfoReq redact(GetGroupInfoReq value) {
      Builder builder = value.newBuilder();
      // The nested filter goes through its own redact so its redaction rules apply too; a null
      // filter is left alone.
      if (builder.response_filter != null) builder.response_filter = ResponseFilter.ADAPTER.redact(builder.response_filter);
      builder.clearUnknownFields();
      // Required fields are untouched by redaction, so this build cannot fail for missing values.
      return builder.build();
    }
  }
}
