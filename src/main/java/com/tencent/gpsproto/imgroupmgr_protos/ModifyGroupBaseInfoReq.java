/*
 * Holds one request to change a group's basic settings as an immutable protobuf message with
 * thirteen tagged fields, of which tags 1, 2, 3 and 6 are required and the rest are optional or
 * repeated. Values are gathered in the nested Builder, whose build() rejects missing required
 * fields before calling the full constructor. The private adapter writes fields in tag order with
 * unrecognised data appended, and its decode loop fills a fresh Builder, so parsed input passes
 * the same required-field check. newBuilder() turns an instance back into a Builder, which is how
 * edited copies are made and how redact strips unknown fields.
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

public final class ModifyGroupBaseInfoReq extends Message<ModifyGroupBaseInfoReq, ModifyGroupBaseInfoReq.Builder> {
  /**
   * Single shared codec for this type; the constructor hands it to the Message superclass, and
   * other messages can name it through the "#ADAPTER" string form used in field annotations, as
   * tag 13 does for AppDefinedData.
   */
  public static final ProtoAdapter<ModifyGroupBaseInfoReq> ADAPTER = new ProtoAdapter_ModifyGroupBaseInfoReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_APP_ID = 0;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final ByteString DEFAULT_USER_NAME = ByteString.EMPTY;

  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_GROUP_ID = "";

  public static final ByteString DEFAULT_NAME = ByteString.EMPTY;

  public static final ByteString DEFAULT_INTRODUCTION = ByteString.EMPTY;

  public static final ByteString DEFAULT_NOTIFICATION = ByteString.EMPTY;

  public static final ByteString DEFAULT_FACE_URL = ByteString.EMPTY;

  public static final Integer DEFAULT_MAX_MEMBER_NUM = 0;

  public static final String DEFAULT_APPLY_JOIN_OPTION = "";

  /**
   * Wire type uint32 is held in a signed Java Integer, so an unsigned value of 2^31 or more shows
   * up here as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  /**
   * Raw bytes rather than decoded text; any character encoding is left to the code that reads or
   * fills this field.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString user_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String group_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString name;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString introduction;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString notification;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString face_url;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_member_num;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apply_join_option;

  /**
   * Zero or more nested entries, each written as its own tag-13 record; after construction this is
   * an immutable copy, so it is empty when absent, never null.
   */
  @WireField(
      tag = 13,
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.AppDefinedData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppDefinedData> app_defined_data;

  /**
   * Convenience form for building by hand: it forwards to the full constructor with no unknown
   * fields.
   */
  public ModifyGroupBaseInfoReq(Integer app_id, Integer client_type, String user_id, ByteString user_name, String device_id, String group_id, ByteString name, ByteString introduction, ByteString notification, ByteString face_url, Integer max_member_num, String apply_join_option, List<AppDefinedData> app_defined_data) {
    this(app_id, client_type, user_id, user_name, device_id, group_id, name, introduction, notification, face_url, max_member_num, apply_join_option, app_defined_data, ByteString.EMPTY);
  }

  /**
   * Performs no required-field check, which only Builder.build() does; callers must pass non-null
   * app_id, client_type, user_id and group_id, because equals, hashCode and encode use them
   * without null tests.
   */
  public ModifyGroupBaseInfoReq(Integer app_id, Integer client_type, String user_id, ByteString user_name, String device_id, String group_id, ByteString name, ByteString introduction, ByteString notification, ByteString face_url, Integer max_member_num, String apply_join_option, List<AppDefinedData> app_defined_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.client_type = client_type;
    this.user_id = user_id;
    this.user_name = user_name;
    this.device_id = device_id;
    this.group_id = group_id;
    this.name = name;
    this.introduction = introduction;
    this.notification = notification;
    this.face_url = face_url;
    this.max_member_num = max_member_num;
    this.apply_join_option = apply_join_option;
    // Copying here means later edits to the caller's or builder's list cannot change this message.
    this.app_defined_data = Internal.immutableCopyOf("app_defined_data", app_defined_data);
  }

  /**
   * Scalar and ByteString values are shared as they are, while the list is copied into a mutable
   * one, so changing the builder leaves this message untouched; unknown fields are carried over so
   * a rebuilt copy re-encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.client_type = client_type;
    builder.user_id = user_id;
    builder.user_name = user_name;
    builder.device_id = device_id;
    builder.group_id = group_id;
    builder.name = name;
    builder.introduction = introduction;
    builder.notification = notification;
    builder.face_url = face_url;
    builder.max_member_num = max_member_num;
    builder.apply_join_option = apply_join_option;
    builder.app_defined_data = Internal.copyOf("app_defined_data", app_defined_data);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifyGroupBaseInfoReq)) return false;
    ModifyGroupBaseInfoReq o = (ModifyGroupBaseInfoReq) other;
    // Required fields are compared by direct equals, and optional ones through a null-tolerant
    // helper; unknown fields take part too, so two requests differing only in unrecognised data
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && client_type.equals(o.client_type)
        && user_id.equals(o.user_id)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(device_id, o.device_id)
        && group_id.equals(o.group_id)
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
    // The hash is cached in a field inherited from Message; 0 means "not yet computed", so a
    // message whose real hash is 0 recomputes it on every call, which is harmless because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, with null optional fields adding
      // 0, so the field order matters to the result.
      result = result * 37 + app_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + group_id.hashCode();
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
    // Every part starts with ", ", and app_id is always appended first, so the buffer always
    // begins with those two characters that the final replace removes.
    builder.append(", app_id=").append(app_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", user_id=").append(user_id);
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    builder.append(", group_id=").append(group_id);
    if (name != null) builder.append(", name=").append(name);
    if (introduction != null) builder.append(", introduction=").append(introduction);
    if (notification != null) builder.append(", notification=").append(notification);
    if (face_url != null) builder.append(", face_url=").append(face_url);
    if (max_member_num != null) builder.append(", max_member_num=").append(max_member_num);
    if (apply_join_option != null) builder.append(", apply_join_option=").append(apply_join_option);
    if (!app_defined_data.isEmpty()) builder.append(", app_defined_data=").append(app_defined_data);
    // For app_id=1, client_type=2, user_id "u", group_id "g" and nothing else set, the text
    // becomes "ModifyGroupBaseInfoReq{app_id=1, client_type=2, user_id=u, group_id=g}".
    return builder.replace(0, 2, "ModifyGroupBaseInfoReq{").append('}').toString();
  }

  /**
   * Mutable staging area: public fields may be set directly or through chained setters, and
   * decode() fills one per parsed message.
   */
  public static final class Builder extends Message.Builder<ModifyGroupBaseInfoReq, Builder> {
    public Integer app_id;

    public Integer client_type;

    public String user_id;

    public ByteString user_name;

    public String device_id;

    public String group_id;

    public ByteString name;

    public ByteString introduction;

    public ByteString notification;

    public ByteString face_url;

    public Integer max_member_num;

    public String apply_join_option;

    public List<AppDefinedData> app_defined_data;

    public Builder() {
      // Starts as an empty mutable list so decode() can append repeated entries straight into it.
      app_defined_data = Internal.newMutableList();
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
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

    public Builder user_name(ByteString user_name) {
      this.user_name = user_name;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder name(ByteString name) {
      this.name = name;
      return this;
    }

    public Builder introduction(ByteString introduction) {
      this.introduction = introduction;
      return this;
    }

    public Builder notification(ByteString notification) {
      this.notification = notification;
      return this;
    }

    public Builder face_url(ByteString face_url) {
      this.face_url = face_url;
      return this;
    }

    public Builder max_member_num(Integer max_member_num) {
      this.max_member_num = max_member_num;
      return this;
    }

    public Builder apply_join_option(String apply_join_option) {
      this.apply_join_option = apply_join_option;
      return this;
    }

    /**
     * Rejects lists holding null elements, then stores the caller's list itself rather than a
     * copy, so edits the caller makes to it before build() still reach the message.
     */
    public Builder app_defined_data(List<AppDefinedData> app_defined_data) {
      Internal.checkElementsNotNull(app_defined_data);
      this.app_defined_data = app_defined_data;
      return this;
    }

    @Override
    public ModifyGroupBaseInfoReq build() {
      // Only these four fields are required; optional fields may remain null and the repeated list
      // may remain empty.
      if (app_id == null
          || client_type == null
          || user_id == null
          || group_id == null) {
        // The thrown exception lists by name each of the four fields that is still null.
        throw Internal.missingRequiredFields(app_id, "app_id",
            client_type, "client_type",
            user_id, "user_id",
            group_id, "group_id");
      }
      // Collects unknown fields gathered by decode() or newBuilder() so they are kept on the new
      // message.
      return new ModifyGroupBaseInfoReq(app_id, client_type, user_id, user_name, device_id, group_id, name, introduction, notification, face_url, max_member_num, apply_join_option, app_defined_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModifyGroupBaseInfoReq extends ProtoAdapter<ModifyGroupBaseInfoReq> {
    ProtoAdapter_ModifyGroupBaseInfoReq() {
      // Length-delimited, because a message nested in another is written as a byte length followed
      // by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ModifyGroupBaseInfoReq.class);
    }

    @Override
    public int encodedSize(ModifyGroupBaseInfoReq value) {
      // Must give exactly the byte count encode() writes, since a writer can use it for the length
      // prefix of a nested message. Required fields always count; optional ones only when
      // non-null. For example, app_id=1 takes 2 bytes: one key byte for tag 1 and one varint byte
      // for the value.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
          + (value.user_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.user_name) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_id)
          + (value.name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.name) : 0)
          + (value.introduction != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.introduction) : 0)
          + (value.notification != null ? ProtoAdapter.BYTES.encodedSizeWithTag(9, value.notification) : 0)
          + (value.face_url != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.face_url) : 0)
          + (value.max_member_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.max_member_num) : 0)
          + (value.apply_join_option != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.apply_join_option) : 0)
          + AppDefinedData.ADAPTER.asRepeated().encodedSizeWithTag(13, value.app_defined_data)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifyGroupBaseInfoReq value) throws IOException {
      // Fields are written in ascending tag order, skipping null optional fields, the same cases
      // encodedSize() counts.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.user_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.user_name);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id);
      if (value.name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.name);
      if (value.introduction != null) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.introduction);
      if (value.notification != null) ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.notification);
      if (value.face_url != null) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.face_url);
      if (value.max_member_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.max_member_num);
      if (value.apply_join_option != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.apply_join_option);
      AppDefinedData.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.app_defined_data);
      // Unrecognised data is written last, as the raw bytes it was read as.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModifyGroupBaseInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader stops at this message's end
      // when it is nested in a larger one; nextTag returns -1 there.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears more than once, each setter call overwrites the last, so the
          // final value read wins.
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.name(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.introduction(ProtoAdapter.BYTES.decode(reader)); break;
          case 9: builder.notification(ProtoAdapter.BYTES.decode(reader)); break;
          case 10: builder.face_url(ProtoAdapter.BYTES.decode(reader)); break;
          case 11: builder.max_member_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.apply_join_option(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated entries are appended in the order read, not replaced.
          case 13: builder.app_defined_data.add(AppDefinedData.ADAPTER.decode(reader)); break;
          default: {
            // Tags outside 1 to 13 are read with the encoding found on the wire and kept, so
            // re-encoding this message preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Input missing any of tags 1, 2, 3 or 6 fails here with the builder's missing-field
      // exception instead of returning a partial message.
      return builder.build();
    }

    @Override
    public ModifyGroupBaseInfoReq redact(ModifyGroupBaseInfoReq value) {
      // None of this message's own fields are marked for redaction, so they pass through
      // unchanged; only the nested entries go through their own adapter's redaction, and unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.app_defined_data, AppDefinedData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
