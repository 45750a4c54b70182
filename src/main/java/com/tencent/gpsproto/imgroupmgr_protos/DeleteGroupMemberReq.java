/*
 * Carries a request to remove accounts from a group as an immutable Wire protobuf message. It has
 * ten tagged fields, four of them required, plus any unknown fields read from the wire. Messages
 * come from Builder, whose build() checks the required fields, or from ReqAdapter.decode, which
 * reads tags into a Builder and then calls build(). ReqAdapter.encode writes tags 1 to 10 in
 * order, then the kept unknown bytes, and encodedSize must add up exactly the same parts.
 * newBuilder copies a message back into a Builder for editing.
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

public final class DeleteGroupMemberReq extends Message<DeleteGroupMemberReq, DeleteGroupMemberReq.Builder> {
  /**
   * Single shared codec; the constructor hands it to the Message base, which uses it whenever an
   * instance is encoded.
   */
  public static final ProtoAdapter<DeleteGroupMemberReq> ADAPTER = new ReqAdapter();

  /** 
   * 应用id（必填）
   */
  public static final Integer DEFAULT_APP_ID = 0;

  /** 
   * 平台类型（必填）
   */
  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  /** 
   * 用户user类型account（必填）
   */
  public static final String DEFAULT_USER_ID = "";

  /**
   * The DEFAULT_ constants are not read anywhere in this class: a field absent from decoded input
   * stays null rather than taking its default, so code that wants the default must apply it
   * itself.
   */
  public static final ByteString DEFAULT_USER_NAME = ByteString.EMPTY;

  public static final String DEFAULT_DEVICE_ID = "";

  /** 
   * 群ID（必填）
   */
  public static final String DEFAULT_GROUP_ID = "";

  public static final Integer DEFAULT_SILENCE = 0;

  public static final ByteString DEFAULT_REASON = ByteString.EMPTY;

  public static final String DEFAULT_SEQ_INFO = "";

  private static final long serialVersionUID = 0L;

  /** 
   * 应用id（必填）
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer app_id;

  /** 
   * 平台类型（必填）
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  /** 
   * 用户user类型account（必填）
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  /**
   * Optional fields like this one carry no REQUIRED label, so they may be null, and a null value
   * means the tag is left out when encoding.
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

  /** 
   * 群ID（必填）
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String group_id;

  /**
   * UINT32 values sit in a signed Integer, so an unsigned value above 2147483647 reads back as a
   * negative number while its wire bits stay the same; the same holds for app_id and client_type.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer silence;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString reason;

  /** 
   * 保存需要删除的账号列表
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> member_to_del_account;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String seq_info;

  /**
   * Same as the full constructor with ByteString.EMPTY as the unknown fields.
   */
  public DeleteGroupMemberReq(Integer app_id, Integer client_type, String user_id,
      ByteString user_name, String device_id, String group_id, Integer silence,
      ByteString reason, List<String> member_to_del_account, String seq_info) {
    this(app_id, client_type, user_id, user_name, device_id, group_id, silence, reason, member_to_del_account, seq_info, ByteString.EMPTY);
  }

  public DeleteGroupMemberReq(Integer app_id, Integer client_type, String user_id,
      ByteString user_name, String device_id, String group_id, Integer silence,
      ByteString reason, List<String> member_to_del_account, String seq_info,
      ByteString unknownFields) {
    // Hands ADAPTER and the unknown-field bytes to the Message base, which returns them from
    // unknownFields() and also holds the cached hash slot.
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.client_type = client_type;
    this.user_id = user_id;
    this.user_name = user_name;
    this.device_id = device_id;
    this.group_id = group_id;
    this.silence = silence;
    this.reason = reason;
    // Takes an unmodifiable copy, so later changes to the caller's list or to a Builder's list do
    // not reach this message.
    this.member_to_del_account = Internal.immutableCopyOf("member_to_del_account", member_to_del_account);
    this.seq_info = seq_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.client_type = client_type;
    builder.user_id = user_id;
    builder.user_name = user_name;
    builder.device_id = device_id;
    builder.group_id = group_id;
    builder.silence = silence;
    builder.reason = reason;
    // A fresh mutable copy, so adding to the builder's list leaves this immutable message
    // untouched.
    builder.member_to_del_account = Internal.copyOf("member_to_del_account", member_to_del_account);
    builder.seq_info = seq_info;
    // Carries unknown fields over so that a rebuilt message encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteGroupMemberReq)) return false;
    DeleteGroupMemberReq o = (DeleteGroupMemberReq) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are unequal. Required fields are compared with equals directly;
    // optional ones go through Internal.equals, which treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && client_type.equals(o.client_type)
        && user_id.equals(o.user_id)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(device_id, o.device_id)
        && group_id.equals(o.group_id)
        && Internal.equals(silence, o.silence)
        && Internal.equals(reason, o.reason)
        && member_to_del_account.equals(o.member_to_del_account)
        && Internal.equals(seq_info, o.seq_info);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache slot on the Message base where 0 means not yet computed, so a message
    // whose hash really comes out as 0 is recomputed on every call. Because every field is final,
    // a cached value stays valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so field order changes the
      // result, and a null optional field adds 0.
      result = result * 37 + app_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + group_id.hashCode();
      result = result * 37 + (silence != null ? silence.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      result = result * 37 + member_to_del_account.hashCode();
      result = result * 37 + (seq_info != null ? seq_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", " and app_id always comes first, so replace(0, 2, ...) swaps that
    // first separator for the class name. For app_id=1, client_type=2, user_id=u, group_id=g with
    // nothing else set, this gives DeleteGroupMemberReq{app_id=1, client_type=2, user_id=u,
    // group_id=g}.
    builder.append(", app_id=").append(app_id);
    builder.append(", client_type=").append(client_type);
    builder.append(", user_id=").append(user_id);
    if (user_name != null) builder.append(", user_name=").append(user_name);
    if (device_id != null) builder.append(", device_id=").append(device_id);
    builder.append(", group_id=").append(group_id);
    if (silence != null) builder.append(", silence=").append(silence);
    if (reason != null) builder.append(", reason=").append(reason);
    // An empty member list is left out, the same way a null optional field is.
    if (!member_to_del_account.isEmpty()) builder.append(", member_to_del_account=").append(member_to_del_account);
    if (seq_info != null) builder.append(", seq_info=").append(seq_info);
    return builder.replace(0, 2, "DeleteGroupMemberReq{").append('}').toString();
  }

  private static final class ReqAdapter extends ProtoAdapter<DeleteGroupMemberReq> {
    ReqAdapter() {
      // LENGTH_DELIMITED because a whole message is written as a length-prefixed run of bytes when
      // it is nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, DeleteGroupMemberReq.class);
    }

    @Override
    public int encodedSize(DeleteGroupMemberReq value) {
      // Must equal the bytes encode writes, term for term. A null optional field adds nothing, and
      // an empty member list adds 0 because the repeated adapter sizes one tagged entry per
      // element.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
          + (value.user_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.user_name) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_id)
          + (value.silence != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.silence) : 0)
          + (value.reason != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.reason) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.member_to_del_account)
          + (value.seq_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.seq_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteGroupMemberReq value) throws IOException {
      // Required fields are written without a null check; instances made through Builder.build()
      // always have them set.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.user_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.user_name);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id);
      if (value.silence != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.silence);
      if (value.reason != null) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.reason);
      // Each list element becomes its own tag-9 entry rather than one packed block, since strings
      // cannot be packed.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.member_to_del_account);
      if (value.seq_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.seq_info);
      // Unknown fields are appended after the known ones, as raw bytes exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteGroupMemberReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, so nextTag returns -1 at its end
      // instead of reading into the data that follows; the token must be passed back unchanged.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a single-valued tag appears more than once, each later occurrence overwrites the
          // earlier one, so the last occurrence wins.
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.silence(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.reason(ProtoAdapter.BYTES.decode(reader)); break;
          // Tag 9 appends on every occurrence, building the list in wire order; the empty list
          // from the Builder constructor makes this add work without a null check.
          case 9: builder.member_to_del_account.add(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.seq_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read by their wire type and kept, so fields this class does
            // not know survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if tag 1, 2, 3 or 6 never appeared, so input missing a required field fails
      // to decode.
      return builder.build();
    }

    @Override
    public DeleteGroupMemberReq redact(DeleteGroupMemberReq value) {
      // Only unknown fields are removed. No field here is marked redacted, so every known value,
      // including the member list, is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DeleteGroupMemberReq, Builder> {
    public Integer app_id;

    public Integer client_type;

    public String user_id;

    public ByteString user_name;

    public String device_id;

    public String group_id;

    public Integer silence;

    public ByteString reason;

    public List<String> member_to_del_account;

    public String seq_info;

    /**
     * Starts with an empty list so decode and callers can add to it directly.
     */
    public Builder() {
      member_to_del_account = Internal.newMutableList();
    }

    /** 
     * 应用id（必填）
     */
    public Builder app_id(Integer app_id) {
      this.app_id = app_id;
      return this;
    }

    /** 
     * 平台类型（必填）
     */
    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    /** 
     * 用户user类型account（必填）
     */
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

    /** 
     * 群ID（必填）
     */
    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder silence(Integer silence) {
      this.silence = silence;
      return this;
    }

    public Builder reason(ByteString reason) {
      this.reason = reason;
      return this;
    }

    /** 
     * 保存需要删除的账号列表
     */
    public Builder member_to_del_account(List<String> member_to_del_account) {
      // Rejects a list that holds a null element. The given list is kept by reference, not copied,
      // until build() copies it into the message.
      Internal.checkElementsNotNull(member_to_del_account);
      this.member_to_del_account = member_to_del_account;
      return this;
    }

    public Builder seq_info(String seq_info) {
      this.seq_info = seq_info;
      return this;
    }

    @Override
    public DeleteGroupMemberReq build() {
      // Only the four REQUIRED fields are checked; optional ones may stay null.
      if (app_id == null
          || client_type == null
          || user_id == null
          || group_id == null) {
        // The exception names each required field that is null; for example, with only group_id
        // unset it names just group_id.
        throw Internal.missingRequiredFields(app_id, "app_id",
            client_type, "client_type",
            user_id, "user_id",
            group_id, "group_id");
      }
      // buildUnknownFields collects the unknown fields added so far, whether by decode or by
      // newBuilder.
      return new DeleteGroupMemberReq(app_id, client_type, user_id, user_name, device_id, group_id, silence, reason, member_to_del_account, seq_info, super.buildUnknownFields());
    }
  }
}
