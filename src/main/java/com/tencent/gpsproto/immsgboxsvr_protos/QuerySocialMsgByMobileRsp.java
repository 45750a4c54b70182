/*
 * Immutable Wire protobuf message with four fields plus any unknown fields read from the wire:
 * result (tag 1, uint32), errmsg (tag 2, string), msg_list (tag 3, repeated MsgBody messages) and
 * next_start_position (tag 4, string). The nested adapter decodes bytes into a Builder tag by tag
 * and builds the message, and it also encodes a message back into bytes. Each MsgBody element is
 * sized, written, read and redacted through MsgBody.ADAPTER. newBuilder copies a message back into
 * a Builder, and redact uses it to strip unknown fields and redact every list element.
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

public final class QuerySocialMsgByMobileRsp extends Message<QuerySocialMsgByMobileRsp, QuerySocialMsgByMobileRsp.Builder> {
  /**
   * One codec instance shared by every message of this type; the constructor passes it to Message
   * for serialization.
   */
  public static final ProtoAdapter<QuerySocialMsgByMobileRsp> ADAPTER = new ProtoAdapter_QuerySocialMsgByMobileRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERRMSG = "";

  public static final String DEFAULT_NEXT_START_POSITION = "";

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

  public QuerySocialMsgByMobileRsp(Integer result, String errmsg, List<MsgBody> msg_list, String next_start_position) {
    this(result, errmsg, msg_list, next_start_position, ByteString.EMPTY);
  }

  public QuerySocialMsgByMobileRsp(Integer result, String errmsg, List<MsgBody> msg_list, String next_start_position, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    // Internal.immutableCopyOf makes the message's list unmodifiable and separate from the
    // builder's list.
    this.msg_list = Internal.immutableCopyOf("msg_list", msg_list);
    this.next_start_position = next_start_position;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    // The builder gets its own mutable copy of the list, so editing it does not change this
    // message.
    builder.msg_list = Internal.copyOf("msg_list", msg_list);
    builder.next_start_position = next_start_position;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QuerySocialMsgByMobileRsp)) return false;
    QuerySocialMsgByMobileRsp o = (QuerySocialMsgByMobileRsp) other;
    // Unknown fields count toward equality, so matching known fields alone do not make two
    // responses equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(errmsg, o.errmsg)
        && msg_list.equals(o.msg_list)
        && Internal.equals(next_start_position, o.next_start_position);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed; a hash that
    // truly equals 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local variable result shadows the field, so the field must be read as this.result
      // here; plain result would fold the running hash into itself.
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
    // An empty msg_list is left out, so a response with only result 0 set prints
    // QuerySocialMsgByMobileRsp{result=0} once the leading ", " is replaced.
    if (!msg_list.isEmpty()) builder.append(", msg_list=").append(msg_list);
    if (next_start_position != null) builder.append(", next_start_position=").append(next_start_position);
    return builder.replace(0, 2, "QuerySocialMsgByMobileRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QuerySocialMsgByMobileRsp, Builder> {
    public Integer result;

    public String errmsg;

    public List<MsgBody> msg_list;

    public String next_start_position;

    public Builder() {
      // The list starts empty and mutable so decode can append MsgBody entries to it directly.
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
      // Rejects null elements, then stores the caller's list object itself rather than a copy,
      // until build() runs.
      Internal.checkElementsNotNull(msg_list);
      this.msg_list = msg_list;
      return this;
    }

    public Builder next_start_position(String next_start_position) {
      this.next_start_position = next_start_position;
      return this;
    }

    @Override
    public QuerySocialMsgByMobileRsp build() {
      return new QuerySocialMsgByMobileRsp(result, errmsg, msg_list, next_start_position, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QuerySocialMsgByMobileRsp extends ProtoAdapter<QuerySocialMsgByMobileRsp> {
    ProtoAdapter_QuerySocialMsgByMobileRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, QuerySocialMsgByMobileRsp.class);
    }

    @Override
    public int encodedSize(QuerySocialMsgByMobileRsp value) {
      // Matches encode: each MsgBody element is sized as key plus length prefix plus its own
      // encoded size, and an empty list adds 0. Unknown bytes are counted at their stored length.
      return (value.result != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) : 0)
          + (value.errmsg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.errmsg) : 0)
          + MsgBody.ADAPTER.asRepeated().encodedSizeWithTag(3, value.msg_list)
          + (value.next_start_position != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.next_start_position) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QuerySocialMsgByMobileRsp value) throws IOException {
      if (value.result != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errmsg);
      MsgBody.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.msg_list);
      if (value.next_start_position != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.next_start_position);
      // Unknown fields are written after the known ones, exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QuerySocialMsgByMobileRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop; nextTag
      // returns -1 at the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 entry is decoded as a whole MsgBody and appended, so repeated entries
          // accumulate instead of overwriting each other.
          case 3: builder.msg_list.add(MsgBody.ADAPTER.decode(reader)); break;
          case 4: builder.next_start_position(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 4 are read with the raw adapter for their wire type and kept as
            // unknown fields for re-encoding.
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
    public QuerySocialMsgByMobileRsp redact(QuerySocialMsgByMobileRsp value) {
      Builder builder = value.newBuilder();
      // Every list element is replaced by MsgBody.ADAPTER's redacted form, then this message's
      // unknown fields are cleared; result, errmsg and next_start_position are kept.
      Internal.redactElements(builder.msg_list, MsgBody.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
