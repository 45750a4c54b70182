/*
 * Defines the immutable Wire protobuf message that answers a room history request: a required
 * unsigned return code, an optional error text and a repeated list of MsgItem entries. Instances
 * come either from the Builder or from the nested adapter, which decodes bytes into a fresh
 * Builder and then calls build(), so bytes without tag 1 fail to decode. encodedSize and encode
 * visit the same fields in the same order. Tags the adapter does not recognise are kept in
 * unknownFields and written back after the known fields.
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

public final class GetRoomHistoryMsgRsp extends Message<GetRoomHistoryMsgRsp, GetRoomHistoryMsgRsp.Builder> {
  public static final ProtoAdapter<GetRoomHistoryMsgRsp> ADAPTER = new ProtoAdapter_GetRoomHistoryMsgRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_MSG = "";

  /**
   * 返回码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * Optional field where null means absent: encode and encodedSize skip tag 2 and toString leaves
   * it out, and DEFAULT_ERR_MSG is not filled in for it.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * 返回的消息列表
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.gpsproto.middle_chatroommgr_protos.MsgItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MsgItem> msg_list;

  public GetRoomHistoryMsgRsp(Integer result, String err_msg, List<MsgItem> msg_list) {
    this(result, err_msg, msg_list, ByteString.EMPTY);
  }

  public GetRoomHistoryMsgRsp(Integer result, String err_msg, List<MsgItem> msg_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_msg = err_msg;
    // Stores an immutable copy, so later edits to the caller's list or the builder's list do not
    // reach this message.
    this.msg_list = Internal.immutableCopyOf("msg_list", msg_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_msg = err_msg;
    // A mutable copy, so changes made through the builder leave this message's list untouched.
    builder.msg_list = Internal.copyOf("msg_list", msg_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetRoomHistoryMsgRsp)) return false;
    GetRoomHistoryMsgRsp o = (GetRoomHistoryMsgRsp) other;
    // result is compared with equals() directly, which relies on build() having rejected a null
    // result; err_msg may be null and goes through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg)
        && msg_list.equals(o.msg_list);
  }

  @Override
  public int hashCode() {
    // The base class caches the value in hashCode, with 0 meaning not yet computed, so a sum that
    // happens to be 0 is recomputed on every call; each step multiplies by 37 and adds the next
    // field's hash, using 0 for a null err_msg.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + msg_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (!msg_list.isEmpty()) builder.append(", msg_list=").append(msg_list);
    // Every part starts with ", ", so replacing the first two characters gives the type prefix:
    // result=0 with no error and an empty list yields GetRoomHistoryMsgRsp{result=0}.
    return builder.replace(0, 2, "GetRoomHistoryMsgRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetRoomHistoryMsgRsp, Builder> {
    public Integer result;

    public String err_msg;

    public List<MsgItem> msg_list;

    public Builder() {
      msg_list = Internal.newMutableList();
    }

    /**
     * 返回码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    /**
     * 返回的消息列表
     */
    public Builder msg_list(List<MsgItem> msg_list) {
      // Rejects null elements but keeps the list itself, not a copy; the caller's later edits stay
      // visible until build() copies it.
      Internal.checkElementsNotNull(msg_list);
      this.msg_list = msg_list;
      return this;
    }

    @Override
    public GetRoomHistoryMsgRsp build() {
      // result is the only required field; equals and hashCode dereference it, so build() throws
      // here instead.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new GetRoomHistoryMsgRsp(result, err_msg, msg_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetRoomHistoryMsgRsp extends ProtoAdapter<GetRoomHistoryMsgRsp> {
    ProtoAdapter_GetRoomHistoryMsgRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetRoomHistoryMsgRsp.class);
    }

    @Override
    public int encodedSize(GetRoomHistoryMsgRsp value) {
      int size = value.unknownFields().size();
      size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result);
      size += value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0;
      size += MsgItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.msg_list);
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetRoomHistoryMsgRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      MsgItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.msg_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetRoomHistoryMsgRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; fields may come in any order, and a
      // repeated tag 1 or 2 keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record appends one MsgItem, so the list keeps wire order.
          case 3: builder.msg_list.add(MsgItem.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unknown tag is read with the raw adapter for its wire type and kept, so encode
            // can write it back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetRoomHistoryMsgRsp redact(GetRoomHistoryMsgRsp value) {
      Builder builder = value.newBuilder();
      // Only the nested items are redacted; result and err_msg are kept, and unknown fields are
      // dropped.
      Internal.redactElements(builder.msg_list, MsgItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
