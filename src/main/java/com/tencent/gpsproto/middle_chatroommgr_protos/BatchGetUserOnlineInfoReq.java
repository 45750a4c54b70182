/*
 * Defines the wire-format request that names one room (by biz id, biz type, room id and room type)
 * and a batch of users to look up, given as numeric ids, string ids or both. Callers fill a
 * Builder, and build() refuses to produce a message unless all four room fields are set. The
 * nested adapter turns the message into protobuf bytes and back. Decoding runs through the same
 * Builder, so a decoded message obeys the same required-field rule. Tags the adapter does not
 * recognise are kept as unknown fields and written back out on re-encoding.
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

/**
 * Instances are immutable once built; to change one, call newBuilder(), edit it, and build again.
 */
public final class BatchGetUserOnlineInfoReq extends Message<BatchGetUserOnlineInfoReq, BatchGetUserOnlineInfoReq.Builder> {
  public static final ProtoAdapter<BatchGetUserOnlineInfoReq> ADAPTER = new ProtoAdapter_Req();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never filled in automatically: build() throws instead of falling back to
   * them when a required field is unset.
   */
  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  public static final Long DEFAULT_ROOM_ID = 0L;

  public static final Integer DEFAULT_ROOM_TYPE = 0;

  /**
   * A uint32 is held in a signed Integer, so wire values above 2147483647 read as negative;
   * 4294967295 becomes -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer biz_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REQUIRED
  )
  public final Long room_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer room_type;

  /**
   * Repeated fields default to an empty list rather than null, and each id on the wire adds one
   * element in the order it arrives.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> user_list;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> str_user_list;

  public BatchGetUserOnlineInfoReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, List<Long> user_list, List<String> str_user_list) {
    this(biz_id, biz_type, room_id, room_type, user_list, str_user_list, ByteString.EMPTY);
  }

  /**
   * Both lists are copied into immutable lists, so later changes to the caller's lists do not
   * reach the message.
   */
  public BatchGetUserOnlineInfoReq(Integer biz_id, Integer biz_type, Long room_id, Integer room_type, List<Long> user_list, List<String> str_user_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    this.room_id = room_id;
    this.room_type = room_type;
    this.user_list = Internal.immutableCopyOf("user_list", user_list);
    this.str_user_list = Internal.immutableCopyOf("str_user_list", str_user_list);
  }

  @Override
  public Builder newBuilder() {
    // The lists are copied into mutable lists, so editing the builder leaves this immutable
    // message untouched.
    Builder builder = new Builder();
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    builder.room_id = room_id;
    builder.room_type = room_type;
    builder.user_list = Internal.copyOf("user_list", user_list);
    builder.str_user_list = Internal.copyOf("str_user_list", str_user_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetUserOnlineInfoReq)) return false;
    BatchGetUserOnlineInfoReq o = (BatchGetUserOnlineInfoReq) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_id.equals(o.room_id)
        && room_type.equals(o.room_type)
        && user_list.equals(o.user_list)
        && str_user_list.equals(o.str_user_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that works out to 0 is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_id.hashCode();
      result = result * 37 + room_type.hashCode();
      result = result * 37 + user_list.hashCode();
      result = result * 37 + str_user_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every entry is written with a leading ", ". The replace call below swaps the first two
    // characters for the class name, so biz_id=1 gives "BatchGetUserOnlineInfoReq{biz_id=1, ...}".
    // Empty lists are left out.
    StringBuilder builder = new StringBuilder();
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    builder.append(", room_id=").append(room_id);
    builder.append(", room_type=").append(room_type);
    if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
    if (!str_user_list.isEmpty()) builder.append(", str_user_list=").append(str_user_list);
    return builder.replace(0, 2, "BatchGetUserOnlineInfoReq{").append('}').toString();
  }

  /**
   * Fields are public and may be null until build(). The list fields start empty so decode can
   * append to them directly.
   */
  public static final class Builder extends Message.Builder<BatchGetUserOnlineInfoReq, Builder> {
    public Integer biz_id;

    public Integer biz_type;

    public Long room_id;

    public Integer room_type;

    public List<Long> user_list;

    public List<String> str_user_list;

    public Builder() {
      user_list = Internal.newMutableList();
      str_user_list = Internal.newMutableList();
    }

    public Builder biz_id(Integer biz_id) {
      this.biz_id = biz_id;
      return this;
    }

    public Builder biz_type(Integer biz_type) {
      this.biz_type = biz_type;
      return this;
    }

    public Builder room_id(Long room_id) {
      this.room_id = room_id;
      return this;
    }

    public Builder room_type(Integer room_type) {
      this.room_type = room_type;
      return this;
    }

    /**
     * Each element is checked for null. The list itself is then kept as given, without a copy,
     * until build() copies it.
     */
    public Builder user_list(List<Long> user_list) {
      Internal.checkElementsNotNull(user_list);
      this.user_list = user_list;
      return this;
    }

    public Builder str_user_list(List<String> str_user_list) {
      Internal.checkElementsNotNull(str_user_list);
      this.str_user_list = str_user_list;
      return this;
    }

    @Override
    public BatchGetUserOnlineInfoReq build() {
      // All four room fields must be set. The thrown error lists the names of whichever ones are
      // missing.
      if (biz_id == null
          || biz_type == null
          || room_id == null
          || room_type == null) {
        throw Internal.missingRequiredFields(biz_id, "biz_id",
            biz_type, "biz_type",
            room_id, "room_id",
            room_type, "room_type");
      }
      return new BatchGetUserOnlineInfoReq(biz_id, biz_type, room_id, room_type, user_list, str_user_list, super.buildUnknownFields());
    }
  }

  /**
   * The message is length-delimited, so it is written as a tag, a length and then these bytes
   * whenever it is nested in another message.
   */
  private static final class ProtoAdapter_Req extends ProtoAdapter<BatchGetUserOnlineInfoReq> {
    ProtoAdapter_Req() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetUserOnlineInfoReq.class);
    }

    @Override
    public int encodedSize(BatchGetUserOnlineInfoReq value) {
      // The sum must cover exactly what encode writes, field for field, because the writer
      // reserves this many bytes for the message.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.room_type)
          + ProtoAdapter.UINT64.asRepeated().encodedSizeWithTag(5, value.user_list)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.str_user_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetUserOnlineInfoReq value) throws IOException {
      // Fields are written in tag order and unknown fields go last. Each list element becomes its
      // own tag-5 or tag-6 entry.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.room_type);
      ProtoAdapter.UINT64.asRepeated().encodeWithTag(writer, 5, value.user_list);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.str_user_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetUserOnlineInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A scalar tag that appears twice
      // keeps the last value, because its setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.room_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Repeated ids are appended one at a time, so ids from several occurrences of the tag
          // build up in wire order.
          case 5: builder.user_list.add(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.str_user_list.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded by its wire type alone and stored, so it survives a
            // decode and re-encode unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs after the whole message has been read, so input that lacks tags 1 to 4 makes
      // decoding throw.
      return builder.build();
    }

    @Override
    public BatchGetUserOnlineInfoReq redact(BatchGetUserOnlineInfoReq value) {
      // No field here is marked for redaction, so the only effect is to drop the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
