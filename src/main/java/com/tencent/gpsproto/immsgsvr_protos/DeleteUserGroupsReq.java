/*
 * Models a request that carries one string group id and a list of unsigned 64-bit user ids, and
 * converts it to and from protobuf bytes through the Wire runtime. Instances are immutable:
 * newBuilder() copies the fields into a mutable Builder, and build() freezes them again. The
 * nested adapter writes field 2, then field 3, then any unrecognized fields. It reads tags in
 * whatever order they arrive and keeps unknown ones, so a decode followed by an encode carries
 * them through.
 */
package com.tencent.gpsproto.immsgsvr_protos;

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

public final class DeleteUserGroupsReq extends Message<DeleteUserGroupsReq, DeleteUserGroupsReq.Builder> {
  /**
   * One adapter is shared by every instance; the constructor hands it to the Message base class,
   * which uses it for encoding.
   */
  public static final ProtoAdapter<DeleteUserGroupsReq> ADAPTER = new ProtoAdapter_DeleteUserGroupsReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GROUP_ID = "";

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> user_id_list;

  /**
   * Used for messages built locally, which have no unknown fields to carry.
   */
  public DeleteUserGroupsReq(String group_id, List<Long> user_id_list) {
    this(group_id, user_id_list, ByteString.EMPTY);
  }

  public DeleteUserGroupsReq(String group_id, List<Long> user_id_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_id = group_id;
    // The list is copied into an unmodifiable one, so later edits to the caller's or the builder's
    // list cannot change this message.
    this.user_id_list = Internal.immutableCopyOf("user_id_list", user_id_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_id = group_id;
    // This is a mutable copy, so appending on the builder leaves this immutable message untouched.
    builder.user_id_list = Internal.copyOf("user_id_list", user_id_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteUserGroupsReq)) return false;
    DeleteUserGroupsReq o = (DeleteUserGroupsReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(group_id, o.group_id)
        && user_id_list.equals(o.user_id_list);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from the base class where 0 means not yet computed, so a message
    // whose hash really is 0 is recomputed on each call and gets the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + user_id_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (!user_id_list.isEmpty()) builder.append(", user_id_list=").append(user_id_list);
    // Each present field is prefixed with ", " and the first two characters are then replaced by
    // the class prefix: with group_id "g1" and an empty list, ", group_id=g1" becomes
    // "DeleteUserGroupsReq{group_id=g1}", and with nothing set the empty buffer becomes
    // "DeleteUserGroupsReq{}".
    return builder.replace(0, 2, "DeleteUserGroupsReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteUserGroupsReq, Builder> {
    public String group_id;

    public List<Long> user_id_list;

    public Builder() {
      // The list starts empty and mutable because decode appends to it directly, one element for
      // each field 3 it reads.
      user_id_list = Internal.newMutableList();
    }

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder user_id_list(List<Long> user_id_list) {
      // Lists holding null elements are rejected; the list itself is stored as given, and build()
      // makes the copy.
      Internal.checkElementsNotNull(user_id_list);
      this.user_id_list = user_id_list;
      return this;
    }

    @Override
    public DeleteUserGroupsReq build() {
      return new DeleteUserGroupsReq(group_id, user_id_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteUserGroupsReq extends ProtoAdapter<DeleteUserGroupsReq> {
    ProtoAdapter_DeleteUserGroupsReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteUserGroupsReq.class);
    }

    @Override
    public int encodedSize(DeleteUserGroupsReq value) {
      // This must agree with what encode writes: a null group id adds nothing, and an empty id
      // list adds zero bytes.
      return (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_id) : 0)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(3, value.user_id_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteUserGroupsReq value) throws IOException {
      if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_id);
      // Each user id is written as its own tagged field 3 entry.
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 3, value.user_id_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteUserGroupsReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence of tag 3 appends one id, so ids keep their wire order and duplicates
          // are kept.
          case 3: builder.user_id_list.add(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read raw by their wire type and stored, so fields this class
            // does not know survive a decode and a later encode.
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
    public DeleteUserGroupsReq redact(DeleteUserGroupsReq value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the group id and the id list come through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
