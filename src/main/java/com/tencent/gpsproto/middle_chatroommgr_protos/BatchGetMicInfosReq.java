/*
 * Holds an immutable request with two required uint32 ids and a list of RoomItem messages, and
 * converts it to and from protobuf bytes through the Wire library. The Builder collects values and
 * its build() rejects a missing biz_id or biz_type, while the nested adapter decodes by appending
 * each tag-3 RoomItem to the builder's list before calling build(). The list is copied into an
 * unmodifiable list when the message is constructed and into a fresh mutable list by newBuilder,
 * so a message and a builder made from it never share one list.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.WireField.Label;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class BatchGetMicInfosReq extends Message<BatchGetMicInfosReq, BatchGetMicInfosReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<BatchGetMicInfosReq> ADAPTER = new ProtoAdapter_BatchGetMicInfosReq();

  public static final Integer DEFAULT_BIZ_ID = 0;

  public static final Integer DEFAULT_BIZ_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = Label.REQUIRED
  )
  public final Integer biz_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = Label.REQUIRED
  )
  public final Integer biz_type;

  /**
   * Repeated and never null in a built message; it is empty when no RoomItem was set or decoded.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.RoomItem#ADAPTER",
      label = Label.REPEATED
  )
  public final List<RoomItem> room_list;

  public BatchGetMicInfosReq(Integer biz_id, Integer biz_type, List<RoomItem> room_list) {
    this(biz_id, biz_type, room_list, ByteString.EMPTY);
  }

  public BatchGetMicInfosReq(Integer biz_id, Integer biz_type, List<RoomItem> room_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.biz_id = biz_id;
    this.biz_type = biz_type;
    // Immutable copy, so later changes to the caller's or builder's list do not alter this
    // message.
    this.room_list = Internal.immutableCopyOf("room_list", room_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.biz_id = biz_id;
    builder.biz_type = biz_type;
    // Mutable copy, so the builder can add or remove rooms without touching this message.
    builder.room_list = Internal.copyOf("room_list", room_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchGetMicInfosReq)) return false;
    BatchGetMicInfosReq o = (BatchGetMicInfosReq) other;
    return unknownFields().equals(o.unknownFields())
        && biz_id.equals(o.biz_id)
        && biz_type.equals(o.biz_type)
        && room_list.equals(o.room_list);
  }

  @Override
  public int hashCode() {
    // Computed once and cached; 0 marks it as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + biz_id.hashCode();
      result = result * 37 + biz_type.hashCode();
      result = result * 37 + room_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", biz_id=").append(biz_id);
    builder.append(", biz_type=").append(biz_type);
    // An empty list is left out, so a request with no rooms prints as
    // "BatchGetMicInfosReq{biz_id=1, biz_type=2}".
    if (!room_list.isEmpty()) builder.append(", room_list=").append(room_list);
    return builder.replace(0, 2, "BatchGetMicInfosReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<BatchGetMicInfosReq, Builder> {
    public Integer biz_id;

    public Integer biz_type;

    public List<RoomItem> room_list;

    public Builder() {
      // Starts as an empty mutable list so decode can append to it directly and build() works when
      // room_list was never set.
      room_list = Internal.newMutableList();
    }

    public Builder biz_id(Integer biz_id) {
      this.biz_id = biz_id;
      return this;
    }

    public Builder biz_type(Integer biz_type) {
      this.biz_type = biz_type;
      return this;
    }

    public Builder room_list(List<RoomItem> room_list) {
      // Rejects null elements up front; the list itself is stored as given and copied only when
      // build() constructs the message.
      Internal.checkElementsNotNull(room_list);
      this.room_list = room_list;
      return this;
    }

    @Override
    public BatchGetMicInfosReq build() {
      // room_list is not required, so an empty list passes this check.
      if (biz_id == null
          || biz_type == null) {
        throw Internal.missingRequiredFields(biz_id, "biz_id",
            biz_type, "biz_type");
      }
      return new BatchGetMicInfosReq(biz_id, biz_type, room_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchGetMicInfosReq extends ProtoAdapter<BatchGetMicInfosReq> {
    ProtoAdapter_BatchGetMicInfosReq() {
      super(FieldEncoding.LENGTH_DELIMITED, BatchGetMicInfosReq.class);
    }

    @Override
    public int encodedSize(BatchGetMicInfosReq value) {
      // asRepeated sizes each RoomItem as its own tag-3 field, so an empty list adds 0 bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.biz_id)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.biz_type)
          + RoomItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.room_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchGetMicInfosReq value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.biz_id);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.biz_type);
      // Writes one tag-3 entry per room, in list order.
      RoomItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.room_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public BatchGetMicInfosReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.biz_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.biz_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-3 occurrence adds one RoomItem, so rooms keep their order on the wire.
          case 3: builder.room_list.add(RoomItem.ADAPTER.decode(reader)); break;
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
    public BatchGetMicInfosReq redact(BatchGetMicInfosReq value) {
      Builder builder = value.newBuilder();
      // Redacts each RoomItem with its own adapter inside the builder's copy of the list, leaving
      // the original message untouched.
      Internal.redactElements(builder.room_list, RoomItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
