/*
 * Defines a Wire protobuf message holding app, client, user, device and group identifiers, a
 * silence value, a sequence string and a repeated list of MemberList entries, together with its
 * Builder and the adapter that turns it into bytes and back. Callers construct it through Builder,
 * whose build checks the four required fields and then calls the full constructor. The adapter's
 * decode fills a fresh Builder tag by tag and ends with the same build, so decoding input that
 * lacks a required field fails. Encoding writes tags 1 to 9 in order, skips null optional fields,
 * and appends any unknown fields kept from decoding so they survive a round trip.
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

public final class AddGroupMemberReq extends Message<AddGroupMemberReq, AddGroupMemberReq.Builder> {
  public static final ProtoAdapter<AddGroupMemberReq> ADAPTER = new ProtoAdapter_AddGroupMemberReq();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is read by build, decode or encode in this class, so an
   * absent optional field stays null rather than taking its default.
   */
  public static final Integer DEFAULT_APP_ID = 0;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final ByteString DEFAULT_USER_NAME = ByteString.EMPTY;

  public static final String DEFAULT_DEVICE_ID = "";

  public static final String DEFAULT_GROUP_ID = "";

  public static final Integer DEFAULT_SILENCE = 0;

  public static final String DEFAULT_SEQ_INFO = "";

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
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer silence;

  /**
   * Repeated fields are never null in a built message, because Builder starts with an empty list
   * and the constructor stores an immutable copy.
   */
  @WireField(
      tag = 8,
      adapter = "com.tencent.gpsproto.imgroupmgr_protos.MemberList#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MemberList> member_list;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String seq_info;

  /**
   * Neither constructor checks the required fields; only Builder.build does that.
   */
  public AddGroupMemberReq(Integer app_id, Integer client_type, String user_id,
      ByteString user_name, String device_id, String group_id, Integer silence,
      List<MemberList> member_list, String seq_info) {
    this(app_id, client_type, user_id, user_name, device_id, group_id, silence, member_list, seq_info, ByteString.EMPTY);
  }

  public AddGroupMemberReq(Integer app_id, Integer client_type, String user_id,
      ByteString user_name, String device_id, String group_id, Integer silence,
      List<MemberList> member_list, String seq_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.client_type = client_type;
    this.user_id = user_id;
    this.user_name = user_name;
    this.device_id = device_id;
    this.group_id = group_id;
    this.silence = silence;
    // The immutable copy means later edits to the caller's list, or to a Builder's list, cannot
    // change this message.
    this.member_list = Internal.immutableCopyOf("member_list", member_list);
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
    // The builder gets a mutable copy, so adding to builder.member_list leaves this message
    // unchanged.
    builder.member_list = Internal.copyOf("member_list", member_list);
    builder.seq_info = seq_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddGroupMemberReq)) return false;
    AddGroupMemberReq o = (AddGroupMemberReq) other;
    // Required fields are compared with a direct equals call, which assumes they are non-null as
    // build guarantees. Optional fields go through the null-tolerant Internal.equals, and unknown
    // fields count toward equality.
    return unknownFields().equals(o.unknownFields())
        && app_id.equals(o.app_id)
        && client_type.equals(o.client_type)
        && user_id.equals(o.user_id)
        && Internal.equals(user_name, o.user_name)
        && Internal.equals(device_id, o.device_id)
        && group_id.equals(o.group_id)
        && Internal.equals(silence, o.silence)
        && member_list.equals(o.member_list)
        && Internal.equals(seq_info, o.seq_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that happens to be 0 is recomputed on every call. Each field is folded in as result *
    // 37 + fieldHash, with 0 used for a null optional field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + app_id.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
      result = result * 37 + (device_id != null ? device_id.hashCode() : 0);
      result = result * 37 + group_id.hashCode();
      result = result * 37 + (silence != null ? silence.hashCode() : 0);
      result = result * 37 + member_list.hashCode();
      result = result * 37 + (seq_info != null ? seq_info.hashCode() : 0);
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
    builder.append(", group_id=").append(group_id);
    if (silence != null) builder.append(", silence=").append(silence);
    if (!member_list.isEmpty()) builder.append(", member_list=").append(member_list);
    if (seq_info != null) builder.append(", seq_info=").append(seq_info);
    // Every entry is written with a leading ", ", and app_id is always written first, so replacing
    // the first two characters yields, for example, "AddGroupMemberReq{app_id=1, client_type=2,
    // ...}".
    return builder.replace(0, 2, "AddGroupMemberReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddGroupMemberReq, Builder> {
    public Integer app_id;

    public Integer client_type;

    public String user_id;

    public ByteString user_name;

    public String device_id;

    public String group_id;

    public Integer silence;

    public List<MemberList> member_list;

    public String seq_info;

    public Builder() {
      // The list starts out empty and non-null, so decode can add to it directly and build never
      // receives null.
      member_list = Internal.newMutableList();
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

    public Builder silence(Integer silence) {
      this.silence = silence;
      return this;
    }

    public Builder member_list(List<MemberList> member_list) {
      // A null element is rejected here. The caller's list is kept without a copy, so edits the
      // caller makes before build still reach the message.
      Internal.checkElementsNotNull(member_list);
      this.member_list = member_list;
      return this;
    }

    public Builder seq_info(String seq_info) {
      this.seq_info = seq_info;
      return this;
    }

    @Override
    public AddGroupMemberReq build() {
      // This runs before construction so that a message missing app_id, client_type, user_id or
      // group_id is never created; the call below reports every missing name at once.
      if (app_id == null
          || client_type == null
          || user_id == null
          || group_id == null) {
        Internal.missingRequiredFields(app_id, "app_id",
            client_type, "client_type",
            user_id, "user_id",
            group_id, "group_id");
        // not reached: missingRequiredFields throws
        throw null;
      }
      return new AddGroupMemberReq(app_id, client_type, user_id, user_name, device_id, group_id, silence, member_list, seq_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddGroupMemberReq extends ProtoAdapter<AddGroupMemberReq> {
    ProtoAdapter_AddGroupMemberReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddGroupMemberReq.class);
    }

    @Override
    public int encodedSize(AddGroupMemberReq value) {
      // This size has to match the bytes encode writes, so both skip exactly the same null
      // optional fields. Unknown fields add their raw byte length.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.app_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.client_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id)
          + (value.user_name != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.user_name) : 0)
          + (value.device_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_id) : 0)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.group_id)
          + (value.silence != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.silence) : 0)
          + MemberList.ADAPTER.asRepeated().encodedSizeWithTag(8, value.member_list)
          + (value.seq_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.seq_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddGroupMemberReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.app_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.client_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.user_name != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.user_name);
      if (value.device_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.group_id);
      if (value.silence != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.silence);
      // Each list element is written as its own tag-8 entry, and an empty list writes nothing.
      MemberList.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.member_list);
      if (value.seq_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.seq_info);
      // Unknown fields captured by decode are written back unchanged after the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddGroupMemberReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage once the loop finishes, so the
      // reader leaves this message's bounds correctly.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.user_name(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.device_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.silence(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-8 occurrence is appended in arrival order rather than replacing the list, so
          // three entries on the wire give a three-element list.
          case 8: builder.member_list.add(MemberList.ADAPTER.decode(reader)); break;
          case 9: builder.seq_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept on
            // the builder, so encode can write it out again.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // If a required tag never appeared, build throws here, so decode yields either a complete
      // message or an exception.
      return builder.build();
    }

    @Override
    public AddGroupMemberReq redact(AddGroupMemberReq value) {
      Builder builder = value.newBuilder();
      // Redaction is applied to every member_list element and unknown fields are dropped. The
      // scalar fields are copied unchanged, and the required ones are still present, so build
      // succeeds.
      Internal.redactElements(builder.member_list, MemberList.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
