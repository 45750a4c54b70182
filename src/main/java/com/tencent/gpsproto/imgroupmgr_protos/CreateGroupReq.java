/*
 * Immutable protobuf message carrying a create-group request, built on the Wire runtime, with a
 * Builder for assembly and a nested adapter for the wire format. Callers fill a Builder, and
 * build() rejects the request unless app_id, client_type, user_id, type and name are all set; the
 * constructor then freezes both repeated lists. The adapter writes the fields in tag order 1 to
 * 18, skipping each optional field that is null. Decoding feeds each tag into a fresh Builder and
 * keeps unrecognised tags as unknown fields, so re-encoding emits them again. The cached hashCode
 * and equals both cover the unknown fields as well as the eighteen declared ones.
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

/**
 * 创建群组请求
 */
public final class CreateGroupReq extends Message<CreateGroupReq, CreateGroupReq.Builder> {
  /**
   * Single adapter for this message type; the constructor hands it to the Message superclass,
   * which uses it for serialization.
   */
  public static final ProtoAdapter<CreateGroupReq> ADAPTER = new ProtoAdapter_CreateGroupReq();

  /**
   * Pins the Java serialization version, so changing it makes previously serialized instances
   * unreadable.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Decoding and build() never substitute these defaults: a field missing from the input stays
   * null, so code that needs a concrete value must fall back to the matching constant itself.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  /**
   * Bytes fields default to the empty ByteString rather than null.
   */
  public static final ByteString DEFAULT_USER_NAME = ByteString.EMPTY;

  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_OWNER_ACCOUNT = "";

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_GROUP_ID = "";

  public static final ByteString DEFAULT_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_INTRODUCTION = ByteString.EMPTY;

  public static final ByteString DEFAULT_NOTIFICATION = ByteString.EMPTY;

  public static final ByteString DEFAULT_FACE_URL = ByteString.EMPTY;

  public static final Integer DEFAULT_MAX_MEMBER_COUNT = 0;

  public static final String DEFAULT_APPLY_JOIN_OPTION = "";

  public static final Integer DEFAULT_CREATE_TIME = 0;

  public static final String DEFAULT_SEQ_INFO = "";

  /**
   * 业务ID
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
   * string账号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final String user_id;

  /**
   * 账号昵称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 4
  )
  public final ByteString user_name;

  /**
   * 设备ID
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String device_id;

  /**
   * 群主账号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 6
  )
  public final String owner_account;

  /**
   * Required string with tag 7: build() refuses a null value, and the adapter always writes it,
   * with no null check.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      tag = 7
  )
  public final String type;

  /**
   * 群号
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 8
  )
  public final String group_id;

  /**
   * 群名称
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      tag = 9
  )
  public final ByteString name;

  /**
   * 群简介
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 10
  )
  public final ByteString introduction;

  /**
   * 群公告
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 11
  )
  public final ByteString notification;

  /**
   * 群头像URL
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 12
  )
  public final ByteString face_url;

  /**
   * 最大群人数
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 13
  )
  public final Integer max_member_count;

  /**
   * 申请加群选项
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 14
  )
  public final String apply_join_option;

  /**
   * 应用自定义数据
   */
  @WireField(
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.AppDefinedData#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 15
  )
  public final List<AppDefinedData> app_defined_data;

  /**
   * 群成员信息
   */
  @WireField(
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.MemberList#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 16
  )
  public final List<MemberList> member_list;

  /**
   * 群创建时间
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 17
  )
  public final Integer create_time;

  /**
   * 序列信息
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 18
  )
  public final String seq_info;

  /**
   * Convenience form for messages with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public CreateGroupReq(Integer app_id, Integer client_type, String user_id, ByteString user_name,
      String device_id, String owner_account, String type, String group_id, ByteString name,
      ByteString introduction, ByteString notification, ByteString face_url, Integer max_member_count,
      String apply_join_option, List<AppDefinedData> app_defined_data, List<MemberList> member_list,
      Integer create_time, String seq_info) {
    this(app_id, client_type, user_id, user_name, device_id, owner_account, type, group_id, name, introduction, notification, face_url, max_member_count, apply_join_option, app_defined_data, member_list, create_time, seq_info, ByteString.EMPTY);
  }

  /**
   * Required fields are not checked here, only in Builder.build(), so a direct caller passing null
   * for app_id, client_type, user_id, type or name gets an instance whose equals and hashCode
   * dereference that null.
   */
  public CreateGroupReq(Integer app_id, Integer client_type, String user_id, ByteString user_name,
      String device_id, String owner_account, String type, String group_id, ByteString name,
      ByteString introduction, ByteString notification, ByteString face_url, Integer max_member_count,
      String apply_join_option, List<AppDefinedData> app_defined_data, List<MemberList> member_list,
      Integer create_time, String seq_info, ByteString unknownFields) {
    // Stores the unknown fields in the superclass, where unknownFields() returns them for
    // equality, hashing and re-encoding.
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.client_type = client_type;
    this.user_id = user_id;
    this.user_name = user_name;
    this.device_id = device_id;
    this.owner_account = owner_account;
    this.type = type;
    this.group_id = group_id;
    this.name = name;
    this.introduction = introduction;
    this.notification = notification;
    this.face_url = face_url;
    this.max_member_count = max_member_count;
    this.apply_join_option = apply_join_option;
    // Both lists are copied into unmodifiable lists, so later edits to the caller's or a builder's
    // list cannot reach this message.
    this.app_defined_data = Internal.immutableCopyOf("app_defined_data", app_defined_data);
    this.member_list = Internal.immutableCopyOf("member_list", member_list);
    this.create_time = create_time;
    this.seq_info = seq_info;
  }

  /**
   * Produces an editable copy; build() on the unchanged builder yields a message equal to this
   * one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.client_type = client_type;
    builder.user_id = user_id;
    builder.user_name = user_name;
    builder.device_id = device_id;
    builder.owner_account = owner_account;
    builder.type = type;
    builder.group_id = group_id;
    builder.name = name;
    builder.introduction = introduction;
    builder.notification = notification;
    builder.face_url = face_url;
    builder.max_member_count = max_member_count;
    builder.apply_join_option = apply_join_option;
    // Mutable copies are needed because the message's own lists are unmodifiable, and the Builder
    // setters and decode add to them in place.
    builder.app_defined_data = Internal.copyOf("app_defined_data", app_defined_data);
    builder.member_list = Internal.copyOf("member_list", member_list);
    builder.create_time = create_time;
    builder.seq_info = seq_info;
    // Carrying the unknown fields over keeps fields this schema does not know through an
    // edit-and-rebuild cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Required fields are compared with a direct equals because they are expected to be non-null;
   * optional ones go through Internal.equals, which is null-tolerant. Lists compare element by
   * element and in order, and messages that differ only in unknown fields are not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateGroupReq)) return false;
    CreateGroupReq o = (CreateGroupReq) other;
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && client_type.equals(o.client_type)
        && user_id.equals(o.user_id)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(device_id, o.device_id)
        && Internal.equals(owner_account, o.owner_account)
        && type.equals(o.type)
        && Internal.equals(group_id, o.group_id)
        && name.equals(o.name)
        && Internal.equals(introduction, o.introduction)
        && Internal.equals(notification, o.notification)
        && Internal.equals(face_url, o.face_url)
        && Internal.equals(max_member_count, o.max_member_count)
        && Internal.equals(apply_join_option, o.apply_join_option)
        && app_defined_data.equals(o.app_defined_data)
        && member_list.equals(o.member_list)
        && Internal.equals(create_time, o.create_time)
        && Internal.equals(seq_info, o.seq_info);
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
   * message whose hash truly comes out as 0 is therefore recomputed on every call, which is
   * harmless because the result is the same.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with int overflow wrapping
      // silently; for example, a running value of 2 followed by app_id 5 gives 2*37+5 = 79.
      result = result * 37 + app_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + user_id.hashCode();
      // A null optional field contributes 0, matching how equals treats two nulls as equal.
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + (owner_account != null ? owner_account.hashCode() : 0);
      result = result * 37 + type.hashCode();
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + name.hashCode();
      result = result * 37 + (introduction != null ? introduction.hashCode() : 0);
      result = result * 37 + (notification != null ? notification.hashCode() : 0);
      result = result * 37 + (face_url != null ? face_url.hashCode() : 0);
      result = result * 37 + (max_member_count != null ? max_member_count.hashCode() : 0);
      result = result * 37 + (apply_join_option != null ? apply_join_option.hashCode() : 0);
      result = result * 37 + app_defined_data.hashCode();
      result = result * 37 + member_list.hashCode();
      result = result * 37 + (create_time != null ? create_time.hashCode() : 0);
      result = result * 37 + (seq_info != null ? seq_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Every part is written with a leading ", ", and app_id is always written first, so the buffer
   * always starts with that separator. Null optional fields and empty lists are left out of the
   * text.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", app_id=").append(app_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", user_id=").append(user_id);
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    if (owner_account != null) builder.append(", owner_account=").append(owner_account);
    builder.append(", type=").append(type);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    builder.append(", name=").append(name);
    if (introduction != null) builder.append(", introduction=").append(introduction);
    if (notification != null) builder.append(", notification=").append(notification);
    if (face_url != null) builder.append(", face_url=").append(face_url);
    if (max_member_count != null) builder.append(", max_member_count=").append(max_member_count);
    if (apply_join_option != null) builder.append(", apply_join_option=").append(apply_join_option);
    if (!app_defined_data.isEmpty()) builder.append(", app_defined_data=").append(app_defined_data);
    if (!member_list.isEmpty()) builder.append(", member_list=").append(member_list);
    if (create_time != null) builder.append(", create_time=").append(create_time);
    if (seq_info != null) builder.append(", seq_info=").append(seq_info);
    // Swaps the first two characters, the leading ", ", for the header; app_id 1 and client_type 2
    // come out as "CreateGroupReq{app_id=1, client_type=2, ...}".
    return builder.replace(0, 2, "CreateGroupReq{").append('}').toString();
  }

  /**
   * Mutable assembler with public fields and setters that return this for chaining. Nothing is
   * validated until build(), apart from the null-element check in the two list setters.
   */
  public static final class Builder extends Message.Builder<CreateGroupReq, Builder> {
    public Integer app_id;

    public Integer client_type;

    public String user_id;

    public ByteString user_name;

    public String device_id;

    public String owner_account;

    public String type;

    public String group_id;

    public ByteString name;

    public ByteString introduction;

    public ByteString notification;

    public ByteString face_url;

    public Integer max_member_count;

    public String apply_join_option;

    public List<AppDefinedData> app_defined_data;

    public List<MemberList> member_list;

    public Integer create_time;

    public String seq_info;

    /**
     * Both lists start as empty mutable lists, so decode can append repeated entries directly
     * without a null check.
     */
    public Builder() {
      app_defined_data = Internal.newMutableList();
      member_list = Internal.newMutableList();
    }

    /**
     * 业务ID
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
     * string账号
     */
    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * 账号昵称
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
     * 群主账号
     */
    public Builder owner_account(String owner_account) {
      this.owner_account = owner_account;
      return this;
    }

    /**
     * Sets the required tag-7 string; leaving it null makes build() throw.
     */
    public Builder type(String type) {
      this.type = type;
      return this;
    }

    /**
     * 群号
     */
    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    /**
     * 群名称
     */
    public Builder name(ByteString name) {
      this.name = name;
      return this;
    }

    /**
     * 群简介
     */
    public Builder introduction(ByteString introduction) {
      this.introduction = introduction;
      return this;
    }

    /**
     * 群公告
     */
    public Builder notification(ByteString notification) {
      this.notification = notification;
      return this;
    }

    /**
     * 群头像URL
     */
    public Builder face_url(ByteString face_url) {
      this.face_url = face_url;
      return this;
    }

    /**
     * 最大群人数
     */
    public Builder max_member_count(Integer max_member_count) {
      this.max_member_count = max_member_count;
      return this;
    }

    /**
     * 申请加群选项
     */
    public Builder apply_join_option(String apply_join_option) {
      this.apply_join_option = apply_join_option;
      return this;
    }

    /**
     * 应用自定义数据
     */
    public Builder app_defined_data(List<AppDefinedData> app_defined_data) {
      // Rejects a null list element up front. The list itself is kept by reference, not copied, so
      // the caller's later changes still show until build() makes the immutable copy.
      Internal.checkElementsNotNull(app_defined_data);
      this.app_defined_data = app_defined_data;
      return this;
    }

    /**
     * 群成员信息
     */
    public Builder member_list(List<MemberList> member_list) {
      // Same rule as app_defined_data: null elements are rejected, and the list is held by
      // reference until build().
      Internal.checkElementsNotNull(member_list);
      this.member_list = member_list;
      return this;
    }

    /**
     * 群创建时间
     */
    public Builder create_time(Integer create_time) {
      this.create_time = create_time;
      return this;
    }

    /**
     * 序列信息
     */
    public Builder seq_info(String seq_info) {
      this.seq_info = seq_info;
      return this;
    }

    /**
     * All five required fields are checked together, so the thrown exception names every one that
     * is missing. For example, a builder lacking user_id and name reports both names, not only the
     * first.
     */
    @Override
    public CreateGroupReq build() {
      if (app_id == null
          || client_type == null
          || user_id == null
          || type == null
          || name == null) {
        throw Internal.missingRequiredFields(app_id, "app_id",
            client_type, "client_type",
            user_id, "user_id",
            type, "type",
            name, "name");
      }
      // buildUnknownFields() gathers whatever addUnknownField or newBuilder collected, so
      // unrecognised input survives into the message.
      return new CreateGroupReq(app_id, client_type, user_id, user_name, device_id, owner_account, type, group_id, name, introduction, notification, face_url, max_member_count, apply_join_option, app_defined_data, member_list, create_time, seq_info, super.buildUnknownFields());
    }
  }

  /**
   * A message nested in another is written as a length-prefixed blob, hence LENGTH_DELIMITED.
   */
  private static final class ProtoAdapter_CreateGroupReq extends ProtoAdapter<CreateGroupReq> {
    ProtoAdapter_CreateGroupReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateGroupReq.class);
    }

    /**
     * Must mirror encode exactly, covering the same fields and the same null checks. An enclosing
     * message uses this figure as the length prefix, so any mismatch makes the encoded output
     * unreadable.
     */
    @Override
    public int encodedSize(CreateGroupReq value) {
      // Required fields are sized without a null check, while optional ones add 0 when null; the
      // repeated adapters add 0 for an empty list.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
          + (value.user_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.user_name) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
          + (value.owner_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.owner_account) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.type)
          + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.group_id) : 0)
          + ProtoAdapter.BYTES.encodedSizeWithTag(9, value.name)
          + (value.introduction != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.introduction) : 0)
          + (value.notification != null ? ProtoAdapter.BYTES.encodedSizeWithTag(11, value.notification) : 0)
          + (value.face_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(12, value.face_url) : 0)
          + (value.max_member_count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(13, value.max_member_count) : 0)
          + (value.apply_join_option != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.apply_join_option) : 0)
          + AppDefinedData.ADAPTER.asRepeated().encodedSizeWithTag(15, value.app_defined_data)
          + MemberList.ADAPTER.asRepeated().encodedSizeWithTag(16, value.member_list)
          + (value.create_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(17, value.create_time) : 0)
          + (value.seq_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.seq_info) : 0)
          + value.unknownFields().size();
    }

    /**
     * Fields go out in ascending tag order: required ones unconditionally, optional ones only when
     * non-null. The unknown-field bytes come last.
     */
    @Override
    public void encode(ProtoWriter writer, CreateGroupReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.user_name != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.user_name);
      }
      if (value.device_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
      }
      if (value.owner_account != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.owner_account);
      }
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.type);
      if (value.group_id != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.group_id);
      }
      ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.name);
      if (value.introduction != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.introduction);
      }
      if (value.notification != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.notification);
      }
      if (value.face_url != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 12, value.face_url);
      }
      if (value.max_member_count != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.max_member_count);
      }
      if (value.apply_join_option != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.apply_join_option);
      }
      // The repeated adapter writes one tagged entry per element, and nothing when the list is
      // empty.
      AppDefinedData.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.app_defined_data);
      MemberList.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.member_list);
      if (value.create_time != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.create_time);
      }
      if (value.seq_info != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.seq_info);
      }
      // The unknown fields are already encoded with their tags, so they are copied raw rather than
      // re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * beginMessage and endMessage bracket this message's bytes, and the returned token must be
     * passed back unchanged. nextTag returns -1 once the message's bytes are used up.
     */
    @Override
    public CreateGroupReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice simply calls the setter again, so the last occurrence wins.
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.owner_account(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.type(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.name(ProtoAdapter.BYTES.decode(reader)); break;
          case 10: builder.introduction(ProtoAdapter.BYTES.decode(reader)); break;
          case 11: builder.notification(ProtoAdapter.BYTES.decode(reader)); break;
          case 12: builder.face_url(ProtoAdapter.BYTES.decode(reader)); break;
          case 13: builder.max_member_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 14: builder.apply_join_option(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append to the list the Builder created, so entries keep their order of
          // arrival.
          case 15: builder.app_defined_data.add(AppDefinedData.ADAPTER.decode(reader)); break;
          case 16: builder.member_list.add(MemberList.ADAPTER.decode(reader)); break;
          case 17: builder.create_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 18: builder.seq_info(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read raw according to its wire encoding and stored with its
          // tag, so encode can write it back unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the bracket opened by beginMessage before the message is built.
      reader.endMessage(token);
      // build() enforces the required fields here too, so input that lacks, for example, tag 9
      // fails to decode instead of producing a partial message.
      return builder.build();
    }

    /**
     * Returns a copy suitable for logging: nested list elements are redacted by their own adapters
     * and unknown fields are dropped. Every scalar field is kept as is, since none of this
     * message's field annotations marks one as redacted.
     */
    @Override
    public CreateGroupReq redact(CreateGroupReq value) {
      Builder builder = value.newBuilder();
      // redactElements replaces each element in the builder's mutable copy, leaving the original
      // message's lists untouched.
      Internal.redactElements(builder.app_defined_data, AppDefinedData.ADAPTER);
      Internal.redactElements(builder.member_list, MemberList.ADAPTER);
      // Unknown fields are dropped because their content cannot be inspected for what should be
      // hidden.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
