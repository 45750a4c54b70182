/*
 * Holds one immutable protobuf message with a group's base details and converts it to and from
 * bytes with the Wire runtime. The details are app id, group id, name, introduction, notification,
 * face url, member cap, join option and a repeated list of AppDefinedData. Messages come from the
 * constructors or from the mutable Builder, which newBuilder fills from an existing message. The
 * nested adapter measures and writes fields in tag order, followed by any preserved unknown
 * fields. It decodes by feeding each tag into a fresh Builder and then calling build. A null
 * scalar field counts as absent: it is skipped in size, encoding and toString and adds zero to the
 * hash.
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

public final class ModifyGroupBaseInfoNotify extends Message<ModifyGroupBaseInfoNotify, ModifyGroupBaseInfoNotify.Builder> {
  /**
   * The single codec for this type, which every constructor hands to the superclass; Message
   * relies on it for encode, decode and redaction.
   */
  public static final ProtoAdapter<ModifyGroupBaseInfoNotify> ADAPTER = new ProtoAdapter_ModifyGroupBaseInfoNotify();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and the decoder never substitute these values, so a field that was never set
   * or never appeared on the wire stays null; callers wanting a concrete value must fall back to
   * these themselves.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_GROUP_ID = "";

  public static final ByteString DEFAULT_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_INTRODUCTION = ByteString.EMPTY;

  public static final ByteString DEFAULT_NOTIFICATION = ByteString.EMPTY;

  public static final ByteString DEFAULT_FACE_URL = ByteString.EMPTY;

  public static final Integer DEFAULT_MAX_MEMBER_NUM = 0;

  public static final String DEFAULT_APPLY_JOIN_OPTION = "";

  /**
   * Declared UINT32 on the wire but held in a signed Integer, so a wire value above
   * Integer.MAX_VALUE reads back as negative; the same applies to max_member_num.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  /**
   * 群id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  /**
   * 群的名
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString name;

  /**
   * 群的介绍信息
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString introduction;

  /**
   * 群的公告
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString notification;

  /**
   * 群头像的url
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString face_url;

  /**
   * 群的最大人数
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_member_num;

  /**
   * 群申请加群选项
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apply_join_option;

  /**
   * 应用定义数据
   */
  @WireField(
      tag = 9,
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.AppDefinedData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppDefinedData> app_defined_data;

  /**
   * Same as the full constructor with no unknown fields, which suits messages built in code rather
   * than decoded.
   */
  public ModifyGroupBaseInfoNotify(Integer app_id, String group_id, ByteString name,
      ByteString introduction, ByteString notification, ByteString face_url,
      Integer max_member_num, String apply_join_option, List<AppDefinedData> app_defined_data) {
    // Passes ByteString.EMPTY as the unknown fields.
    this(app_id, group_id, name, introduction, notification, face_url, max_member_num, apply_join_option, app_defined_data, ByteString.EMPTY);
  }

  public ModifyGroupBaseInfoNotify(Integer app_id, String group_id, ByteString name,
      ByteString introduction, ByteString notification, ByteString face_url,
      Integer max_member_num, String apply_join_option, List<AppDefinedData> app_defined_data,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the raw unknown-field bytes, which encode later writes
    // back out unchanged.
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.group_id = group_id;
    this.name = name;
    this.introduction = introduction;
    this.notification = notification;
    this.face_url = face_url;
    this.max_member_num = max_member_num;
    this.apply_join_option = apply_join_option;
    // Takes an immutable copy, so a later change to the caller's list never reaches this message,
    // and the message's own list cannot be modified.
    this.app_defined_data = Internal.immutableCopyOf("app_defined_data", app_defined_data);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.group_id = group_id;
    builder.name = name;
    builder.introduction = introduction;
    builder.notification = notification;
    builder.face_url = face_url;
    builder.max_member_num = max_member_num;
    builder.apply_join_option = apply_join_option;
    // The Builder gets a mutable copy, so adding elements through the Builder leaves this
    // message's immutable list untouched.
    builder.app_defined_data = Internal.copyOf("app_defined_data", app_defined_data);
    // Unknown fields travel with the Builder, so decode, newBuilder, build keeps data this class
    // has no field for.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifyGroupBaseInfoNotify)) return false;
    ModifyGroupBaseInfoNotify o = (ModifyGroupBaseInfoNotify) other;
    // Unknown fields count toward equality: two messages with equal known fields but different
    // unrecognised bytes are unequal. Internal.equals treats two nulls as equal, while the list is
    // compared directly because the constructor always stores a copy.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(name, o.name)
        && Internal.equals(introduction, o.introduction)
        && Internal.equals(notification, o.notification)
        && Internal.equals(face_url, o.face_url)
        && Internal.equals(max_member_num, o.max_member_num)
        && Internal.equals(apply_join_option, o.apply_join_option)
        && app_defined_data.equals(o.app_defined_data);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, using 0 to mean not yet computed; a
    // message whose hash really is 0 is recomputed on every call, which is harmless because the
    // value is the same.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running total by 37 and adds the next field's hash, with 0 for a
      // null field, so the order of these lines changes the result.
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (introduction != null ? introduction.hashCode() : 0);
      result = result * 37 + (notification != null ? notification.hashCode() : 0);
      result = result * 37 + (face_url != null ? face_url.hashCode() : 0);
      result = result * 37 + (max_member_num != null ? max_member_num.hashCode() : 0);
      result = result * 37 + (apply_join_option != null ? apply_join_option.hashCode() : 0);
      result = result * 37 + app_defined_data.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (name != null) builder.append(", name=").append(name);
    if (introduction != null) builder.append(", introduction=").append(introduction);
    if (notification != null) builder.append(", notification=").append(notification);
    if (face_url != null) builder.append(", face_url=").append(face_url);
    if (max_member_num != null) builder.append(", max_member_num=").append(max_member_num);
    if (apply_join_option != null) builder.append(", apply_join_option=").append(apply_join_option);
    // An empty list is left out, matching how null scalar fields are left out above.
    if (!app_defined_data.isEmpty()) builder.append(", app_defined_data=").append(app_defined_data);
    // Every appended part starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class prefix. For example, only app_id=5 gives "ModifyGroupBaseInfoNotify{app_id=5}",
    // and with nothing set the builder is empty, so the result is "ModifyGroupBaseInfoNotify{}".
    return builder.replace(0, 2, "ModifyGroupBaseInfoNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ModifyGroupBaseInfoNotify, Builder> {
    public Integer app_id;

    public String group_id;

    public ByteString name;

    public ByteString introduction;

    public ByteString notification;

    public ByteString face_url;

    public Integer max_member_num;

    public String apply_join_option;

    public List<AppDefinedData> app_defined_data;

    public Builder() {
      // Starts with an empty mutable list so decode can append tag 9 elements directly, without
      // calling the setter.
      app_defined_data = Internal.newMutableList();
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 群id
     */
    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    /**
     * 群的名
     */
    public Builder name(ByteString name) {
      this.name = name;
      return this;
    }

    /**
     * 群的介绍信息
     */
    public Builder introduction(ByteString introduction) {
      this.introduction = introduction;
      return this;
    }

    /**
     * 群的公告
     */
    public Builder notification(ByteString notification) {
      this.notification = notification;
      return this;
    }

    /**
     * 群头像的url
     */
    public Builder face_url(ByteString face_url) {
      this.face_url = face_url;
      return this;
    }

    /**
     * 群的最大人数
     */
    public Builder max_member_num(Integer max_member_num) {
      this.max_member_num = max_member_num;
      return this;
    }

    /**
     * 群申请加群选项
     */
    public Builder apply_join_option(String apply_join_option) {
      this.apply_join_option = apply_join_option;
      return this;
    }

    /**
     * 应用定义数据
     */
    public Builder app_defined_data(List<AppDefinedData> app_defined_data) {
      // Rejects null elements but keeps the caller's list by reference; the copy into the message
      // happens only in build.
      Internal.checkElementsNotNull(app_defined_data);
      this.app_defined_data = app_defined_data;
      return this;
    }

    @Override
    public ModifyGroupBaseInfoNotify build() {
      // The constructor copies the list, so the same Builder can be changed and built again
      // without affecting messages it has already produced.
      return new ModifyGroupBaseInfoNotify(app_id, group_id, name, introduction, notification, face_url, max_member_num, apply_join_option, app_defined_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModifyGroupBaseInfoNotify extends ProtoAdapter<ModifyGroupBaseInfoNotify> {
    ProtoAdapter_ModifyGroupBaseInfoNotify() {
      // LENGTH_DELIMITED means that when this message is nested inside another, it is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, ModifyGroupBaseInfoNotify.class);
    }

    @Override
    public int encodedSize(ModifyGroupBaseInfoNotify value) {
      // Must add up exactly the bytes encode writes: each non-null field's tag and value, the tag
      // 9 elements, and the unknown bytes copied out verbatim. An empty list contributes 0.
      return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id) : 0)
          + (value.name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.name) : 0)
          + (value.introduction != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.introduction) : 0)
          + (value.notification != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.notification) : 0)
          + (value.face_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.face_url) : 0)
          + (value.max_member_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.max_member_num) : 0)
          + (value.apply_join_option != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.apply_join_option) : 0)
          + AppDefinedData.ADAPTER.asRepeated().encodedSizeWithTag(9, value.app_defined_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifyGroupBaseInfoNotify value) throws IOException {
      // Fields are written in ascending tag order whatever order they were decoded in; an empty
      // list writes nothing.
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
      if (value.name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.name);
      if (value.introduction != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.introduction);
      if (value.notification != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.notification);
      if (value.face_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.face_url);
      if (value.max_member_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.max_member_num);
      if (value.apply_join_option != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.apply_join_option);
      AppDefinedData.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.app_defined_data);
      // Unknown fields go out after all known ones, so re-encoding can reorder bytes compared with
      // the input even when the contents are unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModifyGroupBaseInfoNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage; together they bound this
      // message's bytes, so a nested message does not read past its own length.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a scalar tag that appears more than once, the setter overwrites the value, so the
          // last occurrence wins.
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.introduction(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.notification(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.face_url(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.max_member_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.apply_join_option(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 9 appends one decoded element, so repeated entries add up
          // instead of replacing each other.
          case 9: builder.app_defined_data.add(AppDefinedData.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with a raw adapter for its wire encoding and kept with
            // that encoding, so the bytes survive a later encode instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // build runs only after the whole message has been consumed, so the copied list and unknown
      // fields reflect the complete input.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ModifyGroupBaseInfoNotify redact(ModifyGroupBaseInfoNotify value) {
      // Works on a Builder copy so the original message is unchanged. Scalar fields are kept as
      // they are, each nested element is passed through its own adapter's redact, and unknown
      // fields are dropped because there is no way to tell what they contain.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.app_defined_data, AppDefinedData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
