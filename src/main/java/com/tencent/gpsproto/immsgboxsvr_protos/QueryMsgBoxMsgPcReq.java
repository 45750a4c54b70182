/*
 * Defines a protobuf message, built on the Wire runtime, with two optional strings under tags 3
 * and 4 and a repeated unsigned 32-bit list under tag 5. Instances are immutable, and changes go
 * through newBuilder, which copies the fields into a mutable Builder whose build produces a new
 * instance. The nested adapter, shared as ADAPTER, writes and reads the wire form. It keeps
 * unrecognized tags as unknown fields so they survive a decode-encode round trip, and it strips
 * them in redact.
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

public final class QueryMsgBoxMsgPcReq extends Message<QueryMsgBoxMsgPcReq, QueryMsgBoxMsgPcReq.Builder> {
  /**
   * This single shared adapter is handed to the superclass constructor, and every encode, decode
   * and redact of this type goes through it.
   */
  public static final ProtoAdapter<QueryMsgBoxMsgPcReq> ADAPTER = new ProtoAdapter_QueryMsgBoxMsgPcReq();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_USER_ID = "";

  public static final String DEFAULT_START_POSITION = "";

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String user_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_position;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> subtype_list;

  /**
   * This convenience form is the same as the full constructor with an empty set of unknown fields.
   */
  public QueryMsgBoxMsgPcReq(String user_id, String start_position, List<Integer> subtype_list) {
    this(user_id, start_position, subtype_list, ByteString.EMPTY);
  }

  public QueryMsgBoxMsgPcReq(String user_id, String start_position, List<Integer> subtype_list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.user_id = user_id;
    this.start_position = start_position;
    // The list is stored as an immutable copy, so later changes to the caller's list or a
    // builder's list do not reach this message.
    this.subtype_list = Internal.immutableCopyOf("subtype_list", subtype_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.user_id = user_id;
    builder.start_position = start_position;
    // The builder gets a mutable copy, so adding to or clearing the list in the builder leaves
    // this message's list untouched.
    builder.subtype_list = Internal.copyOf("subtype_list", subtype_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryMsgBoxMsgPcReq)) return false;
    QueryMsgBoxMsgPcReq o = (QueryMsgBoxMsgPcReq) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different preserved unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(user_id, o.user_id)
        && Internal.equals(start_position, o.start_position)
        && subtype_list.equals(o.subtype_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field counts as 0, and each step multiplies the running value by 37 before adding
      // the next field's hash.
      result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
      result = result * 37 + (start_position != null ? start_position.hashCode() : 0);
      result = result * 37 + subtype_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (user_id != null) builder.append(", user_id=").append(user_id);
    if (start_position != null) builder.append(", start_position=").append(start_position);
    if (!subtype_list.isEmpty()) builder.append(", subtype_list=").append(subtype_list);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class-name prefix. With no field set the buffer is empty,
    // replace clamps its end, and the result is "QueryMsgBoxMsgPcReq{}".
    return builder.replace(0, 2, "QueryMsgBoxMsgPcReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryMsgBoxMsgPcReq, Builder> {
    public String user_id;

    public String start_position;

    public List<Integer> subtype_list;

    public Builder() {
      subtype_list = Internal.newMutableList();
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder start_position(String start_position) {
      this.start_position = start_position;
      return this;
    }

    public Builder subtype_list(List<Integer> subtype_list) {
      // Null elements are rejected here, but the list itself is stored as given and is only copied
      // when build runs.
      Internal.checkElementsNotNull(subtype_list);
      this.subtype_list = subtype_list;
      return this;
    }

    @Override
    public QueryMsgBoxMsgPcReq build() {
      // Unknown fields gathered by addUnknownField during decode, or copied over by newBuilder,
      // are folded into the new message here.
      return new QueryMsgBoxMsgPcReq(user_id, start_position, subtype_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_QueryMsgBoxMsgPcReq extends ProtoAdapter<QueryMsgBoxMsgPcReq> {
    ProtoAdapter_QueryMsgBoxMsgPcReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryMsgBoxMsgPcReq.class);
    }

    @Override
    public int encodedSize(QueryMsgBoxMsgPcReq value) {
      // This must agree with encode: a null string adds nothing, an empty list adds nothing, and
      // unknown fields count at their raw byte size.
      return (value.user_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_id) : 0)
          + (value.start_position != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.start_position) : 0)
          + ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(5, value.subtype_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryMsgBoxMsgPcReq value) throws IOException {
      if (value.user_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.start_position != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.start_position);
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 5, value.subtype_list);
      // Unknown fields are written after all known fields, as the raw bytes that were kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryMsgBoxMsgPcReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the reader reaches the end of the bounds opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.user_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.start_position(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-5 value appends one element, so repeated entries build up in the order they
          // are read.
          case 5: builder.subtype_list.add(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read according to its wire encoding and kept, so re-encoding
            // reproduces it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QueryMsgBoxMsgPcReq redact(QueryMsgBoxMsgPcReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, because none of this message's field annotations mark a
      // field as redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
