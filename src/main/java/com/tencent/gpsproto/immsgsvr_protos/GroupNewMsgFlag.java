/*
 * Holds a string id at tag 1 and an unsigned 32-bit value at tag 2 as an immutable Wire protobuf
 * message. The Builder collects fields, build() freezes them together with any unknown fields, and
 * newBuilder() turns a value back into an editable copy. The private adapter converts a value to
 * bytes and back. Throughout, a null field means "not set": it is skipped when sizing and writing,
 * and it stays null after decoding input that lacks its tag.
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

import okio.ByteString;

/**
 * One group of a BtCheckIfNewMsgRsp: its id and whether it holds messages the user has not got.
 */
public final class GroupNewMsgFlag extends Message<GroupNewMsgFlag, GroupNewMsgFlag.Builder> {
  public static final ProtoAdapter<GroupNewMsgFlag> ADAPTER = new ProtoAdapter_GroupNewMsgFlag();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructor, the builder or the decoder. A missing tag
   * decodes to null, so a caller who wants "" or 0 has to substitute them.
   */
  public static final String DEFAULT_GROUP_ID = "";

  public static final Integer DEFAULT_HAS_NEW_MSG = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer has_new_msg;

  public GroupNewMsgFlag(String group_id, Integer has_new_msg) {
    this(group_id, has_new_msg, ByteString.EMPTY);
  }

  public GroupNewMsgFlag(String group_id, Integer has_new_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.group_id = group_id;
    this.has_new_msg = has_new_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.group_id = group_id;
    builder.has_new_msg = has_new_msg;
    // Carrying the unknown fields over means that a decode, newBuilder(), build() round trip still
    // writes out the tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GroupNewMsgFlag)) return false;
    GroupNewMsgFlag o = (GroupNewMsgFlag) other;
    // Unknown fields count toward equality, so two values with the same id and flag differ if only
    // one of them was decoded with an extra tag.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(group_id, o.group_id)
        && Internal.equals(has_new_msg, o.has_new_msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field, with 0 meaning "not computed yet". A hash that
    // really is 0 just gets recomputed on each call, which gives the same result because every
    // field is final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (group_id != null ? group_id.hashCode() : 0);
      result = result * 37 + (has_new_msg != null ? has_new_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (group_id != null) builder.append(", group_id=").append(group_id);
    if (has_new_msg != null) builder.append(", has_new_msg=").append(has_new_msg);
    // Each present field is appended behind a ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. For id "g1" and flag 1 this gives GroupNewMsgFlag{group_id=g1,
    // has_new_msg=1}; with both fields null it gives GroupNewMsgFlag{}.
    return builder.replace(0, 2, "GroupNewMsgFlag{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GroupNewMsgFlag, Builder> {
    public String group_id;

    public Integer has_new_msg;

    public Builder() {
    }

    public Builder group_id(String group_id) {
      this.group_id = group_id;
      return this;
    }

    public Builder has_new_msg(Integer has_new_msg) {
      this.has_new_msg = has_new_msg;
      return this;
    }

    @Override
    public GroupNewMsgFlag build() {
      return new GroupNewMsgFlag(group_id, has_new_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GroupNewMsgFlag extends ProtoAdapter<GroupNewMsgFlag> {
    ProtoAdapter_GroupNewMsgFlag() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupNewMsgFlag.class);
    }

    @Override
    public int encodedSize(GroupNewMsgFlag value) {
      // Id "g1" costs 1 key byte, 1 length byte and 2 data bytes, and flag 1 costs 1 key byte and
      // 1 varint byte. That makes 6 bytes, plus the raw unknown bytes. This total must match what
      // encode() writes, because it becomes the length prefix when the message is nested.
      return (value.group_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id) : 0)
          + (value.has_new_msg != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.has_new_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupNewMsgFlag value) throws IOException {
      if (value.group_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id);
      if (value.has_new_msg != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.has_new_msg);
      // Unknown fields are written last as already-encoded bytes, so they end up after tags 1 and
      // 2 even if they came first in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupNewMsgFlag decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage() lets endMessage() confirm that reading stopped at this
      // message's length limit. nextTag() returns -1 at that limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.has_new_msg(ProtoAdapter.UINT32.decode(reader)); break;
          // Any other tag is read raw according to its wire type and kept rather than skipped.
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
    public GroupNewMsgFlag redact(GroupNewMsgFlag value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redaction only strips the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
