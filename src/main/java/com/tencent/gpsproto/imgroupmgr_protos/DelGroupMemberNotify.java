/*
 * Models the notice that a member was removed from a group as an immutable Wire protobuf message
 * with three optional fields, a uint32 app_id and the strings group_id and member_account, plus
 * unrecognised fields kept as raw bytes. Because no field is required, build never rejects input,
 * and decoding an empty payload yields a message whose three fields are null. The private adapter
 * skips null fields when sizing and encoding and fills a Builder when decoding; equals and
 * hashCode include the unknown-field bytes.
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

/**
 * 删除群成员通知
 */
public final class DelGroupMemberNotify extends Message<DelGroupMemberNotify, DelGroupMemberNotify.Builder> {
  public static final ProtoAdapter<DelGroupMemberNotify> ADAPTER = new ProtoAdapter_DelGroupMemberNotify();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not read by build or decode here, so an absent field stays null rather than
   * taking them.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final String DEFAULT_GROUP_ID = "";

  public static final String DEFAULT_MEMBER_ACCOUNT = "";

  /**
   * 应用ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer app_id;

  /**
   * 群ID
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  /**
   * 成员账户
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String member_account;

  public DelGroupMemberNotify(Integer app_id, String group_id, String member_account) {
    // Delegates with ByteString.EMPTY, so the message carries no unknown fields.
    this(app_id, group_id, member_account, ByteString.EMPTY);
  }

  public DelGroupMemberNotify(Integer app_id, String group_id, String member_account,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.group_id = group_id;
    this.member_account = member_account;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.group_id = group_id;
    builder.member_account = member_account;
    // Unknown fields are copied as well, so a message rebuilt from this builder re-encodes the
    // same unrecognised tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelGroupMemberNotify)) return false;
    DelGroupMemberNotify o = (DelGroupMemberNotify) other;
    // All three fields go through Internal.equals, which tolerates null, so two messages lacking
    // the same field compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(member_account, o.member_account);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a hash
    // that really is 0 is recomputed each call; a null field adds 0 before the next multiply by
    // 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (member_account != null ? member_account.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds ", name=value" and the leading ", " is then replaced by the type
    // name; with every field null the builder is empty, replace clamps its end to length 0, and
    // the output is "DelGroupMemberNotify{}".
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (member_account != null) builder.append(", member_account=").append(member_account);
    return builder.replace(0, 2, "DelGroupMemberNotify{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelGroupMemberNotify, Builder> {
    public Integer app_id;

    public String group_id;

    public String member_account;

    public Builder() {
    }

    /**
     * 应用ID
     */
    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 群ID
     */
    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    /**
     * 成员账户
     */
    public Builder member_account(String member_account) {
      this.member_account = member_account;
      return this;
    }

    @Override
    public DelGroupMemberNotify build() {
      // No required-field check here, so any mix of null fields builds.
      return new DelGroupMemberNotify(app_id, group_id, member_account, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelGroupMemberNotify extends ProtoAdapter<DelGroupMemberNotify> {
    ProtoAdapter_DelGroupMemberNotify() {
      super(FieldEncoding.LENGTH_DELIMITED, DelGroupMemberNotify.class);
    }

    @Override
    public int encodedSize(DelGroupMemberNotify value) {
      // Must agree with encode: each field counts only when non-null, so an all-null message with
      // no unknown fields has size 0.
      return (value.app_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id) : 0)
          + (value.member_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.member_account) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelGroupMemberNotify value) throws IOException {
      if (value.app_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
      if (value.member_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.member_account);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelGroupMemberNotify decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag repeats, the later value
      // overwrites the earlier one through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.member_account(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire encoding and kept, so re-encoding passes
            // them through after the known fields.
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
    public DelGroupMemberNotify redact(DelGroupMemberNotify value) {
      // Redaction here only drops unknown fields; no known field is marked redacted, so app_id,
      // group_id and member_account are all kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
