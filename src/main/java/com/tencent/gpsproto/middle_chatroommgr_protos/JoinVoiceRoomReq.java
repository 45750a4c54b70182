/*
 * Defines the wire-format request for joining a voice room: a required room description, a
 * repeated list of user entries and two optional unsigned counters. Callers fill the nested
 * Builder, whose build() refuses to run while room_info is null, and the nested adapter held in
 * ADAPTER sizes, encodes, decodes and redacts the finished immutable message. Decoding feeds every
 * tag into a fresh Builder and ends with the same build(), so input lacking tag 1 fails there.
 * Unrecognized tags are kept as unknown fields and written back after the known ones on encode.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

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

public final class JoinVoiceRoomReq extends Message<JoinVoiceRoomReq, JoinVoiceRoomReq.Builder> {
  /**
   * Shared adapter instance handed to the Message superclass in the constructor; every size,
   * encode, decode and redact call for this type goes through it.
   */
  public static final ProtoAdapter<JoinVoiceRoomReq> ADAPTER = new ProtoAdapter_JoinVoiceRoomReq();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_IS_NOTICE = 0;

  public static final Integer DEFAULT_MAX_NUM = 0;

  @WireField(
      tag = 1,
      adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.VoiceRoomInfo#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final VoiceRoomInfo room_info;

  @WireField(
      tag = 2,
      adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.UserItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserItem> user_list;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer is_notice;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_num;

  public JoinVoiceRoomReq(VoiceRoomInfo room_info, List<UserItem> user_list, Integer is_notice,
      Integer max_num) {
    this(room_info, user_list, is_notice, max_num, ByteString.EMPTY);
  }

  public JoinVoiceRoomReq(VoiceRoomInfo room_info, List<UserItem> user_list, Integer is_notice,
      Integer max_num, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.room_info = room_info;
    // Copied into an immutable list so later changes to the caller's or the builder's list do not
    // reach this message.
    this.user_list = Internal.immutableCopyOf("user_list", user_list);
    this.is_notice = is_notice;
    this.max_num = max_num;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.room_info = room_info;
    // A mutable copy, so editing the builder's list leaves this message untouched.
    builder.user_list = Internal.copyOf("user_list", user_list);
    builder.is_notice = is_notice;
    builder.max_num = max_num;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof JoinVoiceRoomReq)) return false;
    JoinVoiceRoomReq o = (JoinVoiceRoomReq) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && room_info.equals(o.room_info)
        && user_list.equals(o.user_list)
        && Internal.equals(is_notice, o.is_notice)
        && Internal.equals(max_num, o.max_num);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed; a hash
    // that really comes out as 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + room_info.hashCode();
      result = result * 37 + user_list.hashCode();
      result = result * 37 + (is_notice != null ? is_notice.hashCode() : 0);
      result = result * 37 + (max_num != null ? max_num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", room_info=").append(room_info);
    if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
    if (is_notice != null) builder.append(", is_notice=").append(is_notice);
    if (max_num != null) builder.append(", max_num=").append(max_num);
    // Every part begins with ", ", so the first two characters are replaced by the class prefix:
    // room_info=R alone gives ", room_info=R" and then "JoinVoiceRoomReq{room_info=R}".
    return builder.replace(0, 2, "JoinVoiceRoomReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<JoinVoiceRoomReq, Builder> {
    public VoiceRoomInfo room_info;

    public List<UserItem> user_list;

    public Integer is_notice;

    public Integer max_num;

    public Builder() {
      user_list = Internal.newMutableList();
    }

    public Builder room_info(VoiceRoomInfo room_info) {
      this.room_info = room_info;
      return this;
    }

    public Builder user_list(List<UserItem> user_list) {
      // Rejects null elements up front; the list itself is kept as given until build() makes the
      // immutable copy.
      Internal.checkElementsNotNull(user_list);
      this.user_list = user_list;
      return this;
    }

    public Builder is_notice(Integer is_notice) {
      this.is_notice = is_notice;
      return this;
    }

    public Builder max_num(Integer max_num) {
      this.max_num = max_num;
      return this;
    }

    @Override
    public JoinVoiceRoomReq build() {
      if (room_info == null) {
        throw Internal.missingRequiredFields(room_info, "room_info");
      }
      return new JoinVoiceRoomReq(room_info, user_list, is_notice, max_num, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_JoinVoiceRoomReq extends ProtoAdapter<JoinVoiceRoomReq> {
    ProtoAdapter_JoinVoiceRoomReq() {
      super(FieldEncoding.LENGTH_DELIMITED, JoinVoiceRoomReq.class);
    }

    @Override
    public int encodedSize(JoinVoiceRoomReq value) {
      // Must match encode() field by field; an empty user list and absent optionals add 0 bytes.
      return VoiceRoomInfo.ADAPTER.encodedSizeWithTag(1, value.room_info)
          + UserItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.user_list)
          + (value.is_notice != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.is_notice) : 0)
          + (value.max_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.max_num) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, JoinVoiceRoomReq value) throws IOException {
      VoiceRoomInfo.ADAPTER.encodeWithTag(writer, 1, value.room_info);
      UserItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user_list);
      if (value.is_notice != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.is_notice);
      if (value.max_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.max_num);
      // Unknown fields captured during decode are appended after the known tags, so they survive a
      // decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public JoinVoiceRoomReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.room_info(VoiceRoomInfo.ADAPTER.decode(reader)); break;
          // Each occurrence of tag 2 appends one element, while a repeated tag 1, 3 or 4
          // overwrites the earlier value, so the last one wins.
          case 2: builder.user_list.add(UserItem.ADAPTER.decode(reader)); break;
          case 3: builder.is_notice(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.max_num(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unrecognized value with the raw adapter for its wire encoding, which moves
            // the reader past it and keeps the value for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws the missing-field error if the input never carried tag 1.
      return builder.build();
    }

    @Override
    public JoinVoiceRoomReq redact(JoinVoiceRoomReq value) {
      Builder builder = value.newBuilder();
      // Redacts the nested room and user messages and drops unknown fields; is_notice and max_num
      // are copied through unchanged.
      builder.room_info = VoiceRoomInfo.ADAPTER.redact(builder.room_info);
      Internal.redactElements(builder.user_list, UserItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
