/*
 * Describes one group member as an immutable Wire protobuf message with ten optional scalar fields
 * and a repeated list of AppMemberDefinedData entries at tag 9. The scalar fields are text
 * identifiers, unsigned 32-bit counters and times, and raw name-card bytes. The Builder gathers
 * values, and build() passes them to the full constructor, which freezes the list. ADAPTER.decode
 * drives the Builder tag by tag, while encode and encodedSize walk the same eleven tags in order
 * and skip null scalars. Unknown tags read during decode are stored and written back after the
 * known fields, and redact drops them and redacts each nested entry.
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
 * 成员信息
 */
public final class MemberList extends Message<MemberList, MemberList.Builder> {
  /**
   * Shared codec handed to the base Message in the constructor; nested lists of this type are
   * encoded through it as well.
   */
  public static final ProtoAdapter<MemberList> ADAPTER = new ProtoAdapter_MemberList();

  private static final long serialVersionUID = 0L;

  /**
   * An unset scalar stays null through build() and encode, so it is left off the wire instead of
   * being written as one of these values.
   */
  public static final String DEFAULT_MEMBER_ACCOUNT = "";

  public static final String DEFAULT_ROLE = "";

  public static final Integer DEFAULT_JOIN_TIME = 0;

  public static final Integer DEFAULT_MSG_SEQ = 0;

  public static final String DEFAULT_MSG_FLAG = "";

  public static final ByteString DEFAULT_NAME_CARD = ByteString.EMPTY;

  public static final Integer DEFAULT_LAST_SEND_MSG_TIME = 0;

  public static final Integer DEFAULT_SHUT_UP_UNTIL = 0;

  public static final Integer DEFAULT_RESULT = 0;

  public static final Integer DEFAULT_UNREAD_MSG_NUM = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String member_account;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String role;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer join_time;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer msg_seq;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String msg_flag;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString name_card;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer last_send_msg_time;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer shut_up_until;

  /**
   * equals, hashCode, toString and the adapter use this without a null check, so it must hold a
   * list; the Builder starts with an empty one.
   */
  @WireField(
      tag = 9,
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.AppMemberDefinedData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AppMemberDefinedData> app_member_defined_data;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer unread_msg_num;

  /**
   * Convenience form with no unknown fields to carry.
   */
  public MemberList(String member_account, String role, Integer join_time, Integer msg_seq,
      String msg_flag, ByteString name_card, Integer last_send_msg_time, Integer shut_up_until,
      List<AppMemberDefinedData> app_member_defined_data, Integer result,
      Integer unread_msg_num) {
    this(member_account, role, join_time, msg_seq, msg_flag, name_card, last_send_msg_time, shut_up_until, app_member_defined_data, result, unread_msg_num, ByteString.EMPTY);
  }

  public MemberList(String member_account, String role, Integer join_time, Integer msg_seq,
      String msg_flag, ByteString name_card, Integer last_send_msg_time, Integer shut_up_until,
      List<AppMemberDefinedData> app_member_defined_data, Integer result, Integer unread_msg_num,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.member_account = member_account;
    this.role = role;
    this.join_time = join_time;
    this.msg_seq = msg_seq;
    this.msg_flag = msg_flag;
    this.name_card = name_card;
    this.last_send_msg_time = last_send_msg_time;
    this.shut_up_until = shut_up_until;
    // Copying here means later changes to the Builder's or caller's list do not reach this
    // message, and the stored list cannot be modified.
    this.app_member_defined_data = Internal.immutableCopyOf("app_member_defined_data", app_member_defined_data);
    this.result = result;
    this.unread_msg_num = unread_msg_num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.member_account = member_account;
    builder.role = role;
    builder.join_time = join_time;
    builder.msg_seq = msg_seq;
    builder.msg_flag = msg_flag;
    builder.name_card = name_card;
    builder.last_send_msg_time = last_send_msg_time;
    builder.shut_up_until = shut_up_until;
    // The copy is mutable, so adding to the new Builder's list leaves this message's list alone.
    builder.app_member_defined_data = Internal.copyOf("app_member_defined_data", app_member_defined_data);
    builder.result = result;
    builder.unread_msg_num = unread_msg_num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MemberList)) return false;
    MemberList o = (MemberList) other;
    // Scalars compare null-safely, and the list is compared with List.equals, so element order
    // matters.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(member_account, o.member_account)
        && Internal.equals(role, o.role)
        && Internal.equals(join_time, o.join_time)
        && Internal.equals(msg_seq, o.msg_seq)
        && Internal.equals(msg_flag, o.msg_flag)
        && Internal.equals(name_card, o.name_card)
        && Internal.equals(last_send_msg_time, o.last_send_msg_time)
        && Internal.equals(shut_up_until, o.shut_up_until)
        && app_member_defined_data.equals(o.app_member_defined_data)
        && Internal.equals(result, o.result)
        && Internal.equals(unread_msg_num, o.unread_msg_num);
  }

  @Override
  public int hashCode() {
    // Computed once while the cached value is still 0, folding each field in with multiplier 37.
    // The local named result shadows the field, which is why the tag-10 line uses this.result.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (member_account != null ? member_account.hashCode() : 0);
      result = result * 37 + (role != null ? role.hashCode() : 0);
      result = result * 37 + (join_time != null ? join_time.hashCode() : 0);
      result = result * 37 + (msg_seq != null ? msg_seq.hashCode() : 0);
      result = result * 37 + (msg_flag != null ? msg_flag.hashCode() : 0);
      result = result * 37 + (name_card != null ? name_card.hashCode() : 0);
      result = result * 37 + (last_send_msg_time != null ? last_send_msg_time.hashCode() : 0);
      result = result * 37 + (shut_up_until != null ? shut_up_until.hashCode() : 0);
      result = result * 37 + app_member_defined_data.hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (unread_msg_num != null ? unread_msg_num.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // With every scalar null and the list empty nothing is appended; replace then clamps its end
    // on the empty builder and yields "MemberList{}".
    StringBuilder builder = new StringBuilder();
    if (member_account != null) builder.append(", member_account=").append(member_account);
    if (role != null) builder.append(", role=").append(role);
    if (join_time != null) builder.append(", join_time=").append(join_time);
    if (msg_seq != null) builder.append(", msg_seq=").append(msg_seq);
    if (msg_flag != null) builder.append(", msg_flag=").append(msg_flag);
    if (name_card != null) builder.append(", name_card=").append(name_card);
    if (last_send_msg_time != null) builder.append(", last_send_msg_time=").append(last_send_msg_time);
    if (shut_up_until != null) builder.append(", shut_up_until=").append(shut_up_until);
    if (!app_member_defined_data.isEmpty()) builder.append(", app_member_defined_data=").append(app_member_defined_data);
    if (result != null) builder.append(", result=").append(result);
    if (unread_msg_num != null) builder.append(", unread_msg_num=").append(unread_msg_num);
    return builder.replace(0, 2, "MemberList{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MemberList, Builder> {
    public String member_account;

    public String role;

    public Integer join_time;

    public Integer msg_seq;

    public String msg_flag;

    public ByteString name_card;

    public Integer last_send_msg_time;

    public Integer shut_up_until;

    /**
     * Public and mutable; decode adds to it directly, one entry per tag-9 record.
     */
    public List<AppMemberDefinedData> app_member_defined_data;

    public Integer result;

    public Integer unread_msg_num;

    public Builder() {
      // Starts empty so decode can append to it and build() gets a list even if the setter is
      // never called.
      app_member_defined_data = Internal.newMutableList();
    }

    public Builder member_account(String member_account) {
      this.member_account = member_account;
      return this;
    }

    public Builder role(String role) {
      this.role = role;
      return this;
    }

    public Builder join_time(Integer join_time) {
      this.join_time = join_time;
      return this;
    }

    public Builder msg_seq(Integer msg_seq) {
      this.msg_seq = msg_seq;
      return this;
    }

    public Builder msg_flag(String msg_flag) {
      this.msg_flag = msg_flag;
      return this;
    }

    public Builder name_card(ByteString name_card) {
      this.name_card = name_card;
      return this;
    }

    public Builder last_send_msg_time(Integer last_send_msg_time) {
      this.last_send_msg_time = last_send_msg_time;
      return this;
    }

    public Builder shut_up_until(Integer shut_up_until) {
      this.shut_up_until = shut_up_until;
      return this;
    }

    public Builder app_member_defined_data(List<AppMemberDefinedData> app_member_defined_data) {
      // Rejects a list with null elements. The list is kept by reference until build() copies it,
      // so edits made to it before build() still count.
      Internal.checkElementsNotNull(app_member_defined_data);
      this.app_member_defined_data = app_member_defined_data;
      return this;
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder unread_msg_num(Integer unread_msg_num) {
      this.unread_msg_num = unread_msg_num;
      return this;
    }

    @Override
    public MemberList build() {
      // No field is required here, so build() does not fail on missing values.
      return new MemberList(member_account, role, join_time, msg_seq, msg_flag, name_card, last_send_msg_time, shut_up_until, app_member_defined_data, result, unread_msg_num, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MemberList extends ProtoAdapter<MemberList> {
    ProtoAdapter_MemberList() {
      super(FieldEncoding.LENGTH_DELIMITED, MemberList.class);
    }

    @Override
    public int encodedSize(MemberList value) {
      // Mirrors encode field by field, and the repeated adapter adds one tagged, length-prefixed
      // record per entry, or 0 for an empty list. For example, member_account "ab" alone costs 1
      // key byte, 1 length byte and 2 data bytes, 4 in all.
      return (value.member_account != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.member_account) : 0)
          + (value.role != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.role) : 0)
          + (value.join_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.join_time) : 0)
          + (value.msg_seq != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.msg_seq) : 0)
          + (value.msg_flag != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg_flag) : 0)
          + (value.name_card != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.name_card) : 0)
          + (value.last_send_msg_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.last_send_msg_time) : 0)
          + (value.shut_up_until != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.shut_up_until) : 0)
          + AppMemberDefinedData.ADAPTER.asRepeated().encodedSizeWithTag(9, value.app_member_defined_data)
          + (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.result) : 0)
          + (value.unread_msg_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.unread_msg_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MemberList value) throws IOException {
      if (value.member_account != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.member_account);
      if (value.role != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.role);
      if (value.join_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.join_time);
      if (value.msg_seq != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.msg_seq);
      if (value.msg_flag != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg_flag);
      if (value.name_card != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.name_card);
      if (value.last_send_msg_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.last_send_msg_time);
      if (value.shut_up_until != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.shut_up_until);
      // Called unconditionally because an empty list writes nothing.
      AppMemberDefinedData.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.app_member_defined_data);
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.result);
      if (value.unread_msg_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.unread_msg_num);
      // Unknown fields always go last, after tag 11, whatever tags they had when read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MemberList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated scalar tag overwrites the earlier value, whereas every tag-9 record appends one
      // more entry. nextTag returns -1 when this message ends.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.member_account(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.role(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.join_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.msg_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.msg_flag(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.name_card(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.last_send_msg_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.shut_up_until(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.app_member_defined_data.add(AppMemberDefinedData.ADAPTER.decode(reader)); break;
          case 10: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.unread_msg_num(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw according to their wire type and kept, so encode can
            // write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage closes this message's bounds before build() runs.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MemberList redact(MemberList value) {
      Builder builder = value.newBuilder();
      // Redacts each nested entry inside the Builder's copied list, so the original message is
      // untouched; no field of this type is itself marked redacted.
      Internal.redactElements(builder.app_member_defined_data, AppMemberDefinedData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
