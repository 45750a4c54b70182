/*
 * Carries a group-membership notification as a protobuf message: an app id, a group id, a member
 * account and a grey flag at tag 11, plus any unrecognized fields as raw bytes. Every field is
 * optional, so build never throws, and a constructed or decoded instance may have any of them
 * null. The adapter guards size and encode with the same null checks, so the computed size matches
 * the bytes written. Decoding routes tags 1, 2, 3 and 11 into a Builder and keeps all other tags
 * for re-encoding.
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

public final class AddGroupMemberNotify extends Message<AddGroupMemberNotify, AddGroupMemberNotify.Builder> {
  public static final ProtoAdapter<AddGroupMemberNotify> ADAPTER = new ProtoAdapter_AddGroupMemberNotify();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the builder or the decoder; absent fields stay null, and
   * readers must fall back to these constants themselves.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_GROUP_ID = "";

  public static final String DEFAULT_MEMBER_ACCOUNT = "";

  public static final Integer DEFAULT_IS_GREY_GROUP_ID = 0;

  /**
   * The UINT32 value is held in a signed Integer, so values above Integer.MAX_VALUE show up
   * negative, e.g. 4294967295 reads as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  /**
   * group_id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  /**
   * member id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String member_account;

  /**
   * Tags 4 to 10 are unused here; because tag 11 is still below 16, its key fits in one byte like
   * tags 1 to 3.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_grey_group_id;

  public AddGroupMemberNotify(Integer app_id, String group_id, String member_account, Integer is_grey_group_id) {
    this(app_id, group_id, member_account, is_grey_group_id, ByteString.EMPTY);
  }

  public AddGroupMemberNotify(Integer app_id, String group_id, String member_account, Integer is_grey_group_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.group_id = group_id;
    this.member_account = member_account;
    this.is_grey_group_id = is_grey_group_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.group_id = group_id;
    builder.member_account = member_account;
    builder.is_grey_group_id = is_grey_group_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddGroupMemberNotify)) return false;
    AddGroupMemberNotify o = (AddGroupMemberNotify) other;
    // All four fields may be absent, so each is compared null-tolerantly. Unknown fields are
    // compared as well, so two messages that differ only in unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(member_account, o.member_account)
        && Internal.equals(is_grey_group_id, o.is_grey_group_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached the same way as in other messages (0 means not computed). Each null field
    // adds 0 before the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (member_account != null ? member_account.hashCode() : 0);
      result = result * 37 + (is_grey_group_id != null ? is_grey_group_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Absent fields are left out entirely, e.g. only group_id "g1" prints
    // "AddGroupMemberNotify{group_id=g1}". With every field null the buffer is empty, replace
    // clamps its end to length 0, and the result is "AddGroupMemberNotify{}".
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (member_account != null) builder.append(", member_account=").append(member_account);
    if (is_grey_group_id != null) builder.append(", is_grey_group_id=").append(is_grey_group_id);
    return builder.replace(0, 2, "AddGroupMemberNotify{").append('}').toString();
  }

  /**
   * The Builder fields are public, so they can be set directly or through the chaining setters;
   * newBuilder fills them from an existing message.
   */
  public static final class Builder extends Message.Builder<AddGroupMemberNotify, Builder> {
    public Integer app_id;

    public String group_id;

    public String member_account;

    public Integer is_grey_group_id;

    public Builder() {
    }

    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * group_id
     */
    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    /**
     * member id
     */
    public Builder member_account(String member_account) {
      this.member_account = member_account;
      return this;
    }

    public Builder is_grey_group_id(Integer is_grey_group_id) {
      this.is_grey_group_id = is_grey_group_id;
      return this;
    }

    @Override
    public AddGroupMemberNotify build() {
      // There is no required-field check, so an empty Builder yields a message with all fields
      // null.
      return new AddGroupMemberNotify(app_id, group_id, member_account, is_grey_group_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddGroupMemberNotify extends ProtoAdapter<AddGroupMemberNotify> {
    ProtoAdapter_AddGroupMemberNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, AddGroupMemberNotify.class);
    }

    @Override
    public int encodedSize(AddGroupMemberNotify value) {
      // Each term uses the same null guard as encode below, so the size reported for framing
      // equals the bytes actually written.
      return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id) : 0)
          + (value.member_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.member_account) : 0)
          + (value.is_grey_group_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.is_grey_group_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddGroupMemberNotify value) throws IOException {
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
      if (value.member_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.member_account);
      // Fields are written in ascending tag order, with tag 11 after tag 3, and the unknown bytes
      // follow.
      if (value.is_grey_group_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.is_grey_group_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddGroupMemberNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop reads tags until nextTag returns -1 at the end of this message; repeated tags
      // simply overwrite the earlier value in the Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.member_account(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.is_grey_group_id(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags with no case, such as 4 to 10, land here and are kept as unknown fields rather
          // than dropped.
          default: {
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
    public AddGroupMemberNotify redact(AddGroupMemberNotify value) {
      // Only the unknown fields are cleared; the four known fields carry no redaction mark and are
      // returned unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
