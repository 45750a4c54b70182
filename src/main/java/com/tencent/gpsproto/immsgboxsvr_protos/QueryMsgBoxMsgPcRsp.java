/*
 * Defines a protobuf reply message on the Wire runtime: an unsigned status under tag 1, a string
 * under tag 2, a repeated list of nested MsgBody messages under tag 3 and a string under tag 4.
 * Instances are immutable and are rebuilt through newBuilder and Builder.build. The shared ADAPTER
 * encodes the fields in tag order followed by unknown bytes, and it decodes into a Builder while
 * keeping unrecognized tags. For each list element it hands size, encoding, decoding and redaction
 * to MsgBody.ADAPTER.
 */
package com.tencent.gpsproto.immsgboxsvr_protos;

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

public final class QueryMsgBoxMsgPcRsp extends Message<QueryMsgBoxMsgPcRsp, QueryMsgBoxMsgPcRsp.Builder> {
  public static final ProtoAdapter<QueryMsgBoxMsgPcRsp> ADAPTER = new ProtoAdapter_QueryMsgBoxMsgPcRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final String DEFAULT_NEXT_START_POSITION = "";

  /**
   * UINT32 is held in a Java Integer, so an encoded value above Integer.MAX_VALUE reads back as a
   * negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String errmsg;

  @WireField(
      tag = 3,
      adapter = "com.tencent.gpsproto.immsgboxsvr_protos.MsgBody#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MsgBody> msg_list;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next_start_position;

  public QueryMsgBoxMsgPcRsp(Integer result, String errmsg, List<MsgBody> msg_list,
      String next_start_position) {
    this(result, errmsg, msg_list, next_start_position, ByteString.EMPTY);
  }

  public QueryMsgBoxMsgPcRsp(Integer result, String errmsg, List<MsgBody> msg_list,
      String next_start_position, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    // The list is stored as an immutable copy, detached from whatever list the builder or caller
    // still holds.
    this.msg_list = Internal.immutableCopyOf("msg_list", msg_list);
    this.next_start_position = next_start_position;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    // The builder gets a mutable copy, so edits in the builder do not touch this message's list.
    builder.msg_list = Internal.copyOf("msg_list", msg_list);
    builder.next_start_position = next_start_position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryMsgBoxMsgPcRsp)) return false;
    QueryMsgBoxMsgPcRsp o = (QueryMsgBoxMsgPcRsp) other;
    // Unknown fields and element-by-element MsgBody equality both decide the result, and order
    // matters because List.equals compares position by position.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && msg_list.equals(o.msg_list)
        && Internal.equals(next_start_position, o.next_start_position);
  }

  @Override
  public int hashCode() {
    // The local result shadows the field, which is why the field is read as this.result below. The
    // value is cached in the inherited hashCode field, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + msg_list.hashCode();
      result = result * 37 + (next_start_position != null ? next_start_position.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    // An empty list is left out, so a message whose fields are all null and whose msg_list is
    // empty prints as "QueryMsgBoxMsgPcRsp{}".
    if (!msg_list.isEmpty()) builder.append(", msg_list=").append(msg_list);
    if (next_start_position != null) builder.append(", next_start_position=").append(next_start_position);
    // This replaces the leading ", " of the first present field with the class-name prefix.
    return builder.replace(0, 2, "QueryMsgBoxMsgPcRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryMsgBoxMsgPcRsp, Builder> {
    public Integer result;

    public String errmsg;

    public List<MsgBody> msg_list;

    public String next_start_position;

    public Builder() {
      msg_list = Internal.newMutableList();
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(String errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    public Builder msg_list(List<MsgBody> msg_list) {
      // Null elements are rejected here, and the list is kept as given until build copies it.
      Internal.checkElementsNotNull(msg_list);
      this.msg_list = msg_list;
      return this;
    }

    public Builder next_start_position(String next_start_position) {
      this.next_start_position = next_start_position;
      return this;
    }

    @Override
    public QueryMsgBoxMsgPcRsp build() {
      return new QueryMsgBoxMsgPcRsp(result, errmsg, msg_list, next_start_position, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryMsgBoxMsgPcRsp extends ProtoAdapter<QueryMsgBoxMsgPcRsp> {
    ProtoAdapter_QueryMsgBoxMsgPcRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryMsgBoxMsgPcRsp.class);
    }

    @Override
    public int encodedSize(QueryMsgBoxMsgPcRsp value) {
      // This mirrors encode exactly, including skipping null singular fields. The repeated adapter
      // sums each MsgBody's tagged size and adds 0 for an empty list.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + MsgBody.ADAPTER.asRepeated().encodedSizeWithTag(3, value.msg_list)
          + (value.next_start_position != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.next_start_position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryMsgBoxMsgPcRsp value) throws IOException {
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      // The list is written between tags 2 and 4, so the output follows tag order.
      MsgBody.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.msg_list);
      if (value.next_start_position != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.next_start_position);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryMsgBoxMsgPcRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 occurrence decodes one complete nested MsgBody and appends it to the
          // builder's list.
          case 3: builder.msg_list.add(MsgBody.ADAPTER.decode(reader)); break;
          case 4: builder.next_start_position(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is decoded by its wire encoding and kept, so it is written back
            // out on the next encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QueryMsgBoxMsgPcRsp redact(QueryMsgBoxMsgPcRsp value) {
      Builder builder = value.newBuilder();
      // Each nested message is replaced in place with its redacted form from MsgBody.ADAPTER, and
      // then this message's own unknown fields are dropped. The scalar fields are kept as they
      // are.
      Internal.redactElements(builder.msg_list, MsgBody.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
