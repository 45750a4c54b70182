/*
 * Defines a request message that asks for a push to devices selected by tags, as a Wire protobuf
 * type. It carries a repeated list of client types, a source, a nested PushPayload, a scheduled
 * send time, a resend count and interval, and tag-list and tag-operation bytes. All fields are
 * optional and only the list is repeated. Messages are immutable and built through the nested
 * Builder. The private adapter converts to and from the wire format, delegating the payload to
 * PushPayload.ADAPTER and keeping unknown tags for re-encoding.
 */
package com.tencent.gpsproto.xingeproxy;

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

public final class MultiPushByTagReq extends Message<MultiPushByTagReq, MultiPushByTagReq.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single shared codec, passed to the superclass by every instance and used by callers and by
   * encoding of enclosing messages.
   */
  public static final ProtoAdapter<MultiPushByTagReq> ADAPTER = new MultiPushByTagReqAdapter();

  public static final Integer DEFAULT_SOURCE = Integer.valueOf(0);

  public static final ByteString DEFAULT_SEND_TIME = ByteString.EMPTY;

  public static final Integer DEFAULT_LOOP_TIMES = Integer.valueOf(0);

  public static final Integer DEFAULT_LOOP_INTERVAL = Integer.valueOf(0);

  public static final ByteString DEFAULT_TAGS_LIST = ByteString.EMPTY;

  public static final ByteString DEFAULT_TAGS_OP = ByteString.EMPTY;

  /**
   * 客户端类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REPEATED
  )
  public final List<Integer> client_type_list;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer source;

  @WireField(
      tag = 3,
      adapter = "com.tencent.gpsproto.xingeproxy.PushPayload#ADAPTER"
  )
  public final PushPayload payload;

  /**
   * 定时时间
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString send_time;

  /**
   * 重发次数
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer loop_times;

  /**
   * 重发间隔
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer loop_interval;

  /**
   * 自定义标签列表
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString tags_list;

  /**
   * 标签之间的运算
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString tags_op;

  public MultiPushByTagReq(List<Integer> client_type_list, Integer source, PushPayload payload,
      ByteString send_time, Integer loop_times, Integer loop_interval, ByteString tags_list,
      ByteString tags_op) {
    this(client_type_list, source, payload, send_time, loop_times, loop_interval, tags_list, tags_op, ByteString.EMPTY);
  }

  public MultiPushByTagReq(List<Integer> client_type_list, Integer source, PushPayload payload,
      ByteString send_time, Integer loop_times, Integer loop_interval, ByteString tags_list,
      ByteString tags_op, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an immutable one, so later changes to the builder's list or the
    // caller's list do not alter the built message.
    this.client_type_list = Internal.immutableCopyOf("client_type_list", client_type_list);
    this.source = source;
    this.payload = payload;
    this.send_time = send_time;
    this.loop_times = loop_times;
    this.loop_interval = loop_interval;
    this.tags_list = tags_list;
    this.tags_op = tags_op;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a fresh mutable copy, so adding to it cannot touch this message's immutable
    // list.
    builder.client_type_list = Internal.copyOf("client_type_list", client_type_list);
    builder.source = source;
    builder.payload = payload;
    builder.send_time = send_time;
    builder.loop_times = loop_times;
    builder.loop_interval = loop_interval;
    builder.tags_list = tags_list;
    builder.tags_op = tags_op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MultiPushByTagReq)) return false;
    MultiPushByTagReq o = (MultiPushByTagReq) other;
    return unknownFields().equals(o.unknownFields())
        && client_type_list.equals(o.client_type_list)
        && Internal.equals(source, o.source)
        && Internal.equals(payload, o.payload)
        && Internal.equals(send_time, o.send_time)
        && Internal.equals(loop_times, o.loop_times)
        && Internal.equals(loop_interval, o.loop_interval)
        && Internal.equals(tags_list, o.tags_list)
        && Internal.equals(tags_op, o.tags_op);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are folded in declaration order with multiplier 37; null fields add 0. The result
      // is cached in the inherited field, and 0 counts as not yet computed.
      result = unknownFields().hashCode();
      result = result * 37 + client_type_list.hashCode();
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (payload != null ? payload.hashCode() : 0);
      result = result * 37 + (send_time != null ? send_time.hashCode() : 0);
      result = result * 37 + (loop_times != null ? loop_times.hashCode() : 0);
      result = result * 37 + (loop_interval != null ? loop_interval.hashCode() : 0);
      result = result * 37 + (tags_list != null ? tags_list.hashCode() : 0);
      result = result * 37 + (tags_op != null ? tags_op.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The list is skipped when empty rather than when null, because the constructor always
    // replaces it with a copy.
    if (!client_type_list.isEmpty()) builder.append(", client_type_list=").append(client_type_list);
    if (source != null) builder.append(", source=").append(source);
    if (payload != null) builder.append(", payload=").append(payload);
    if (send_time != null) builder.append(", send_time=").append(send_time);
    if (loop_times != null) builder.append(", loop_times=").append(loop_times);
    if (loop_interval != null) builder.append(", loop_interval=").append(loop_interval);
    if (tags_list != null) builder.append(", tags_list=").append(tags_list);
    if (tags_op != null) builder.append(", tags_op=").append(tags_op);
    // Each appended part begins with ", ", which the replace turns into the class name, so source
    // 2 alone prints as "MultiPushByTagReq{source=2}".
    return builder.replace(0, 2, "MultiPushByTagReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MultiPushByTagReq, Builder> {
    public List<Integer> client_type_list;

    public Integer source;

    public PushPayload payload;

    public ByteString send_time;

    public Integer loop_times;

    public Integer loop_interval;

    public ByteString tags_list;

    public ByteString tags_op;

    /**
     * Starting with an empty mutable list lets decode append elements directly without calling the
     * setter.
     */
    public Builder() {
      client_type_list = Internal.newMutableList();
    }

    /**
     * 客户端类型
     */
    public Builder client_type_list(List<Integer> client_type_list) {
      // Null elements are rejected here, but the caller's list itself is stored, not copied, until
      // build copies it.
      Internal.checkElementsNotNull(client_type_list);
      this.client_type_list = client_type_list;
      return this;
    }

    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    public Builder payload(PushPayload payload) {
      this.payload = payload;
      return this;
    }

    /**
     * 定时时间
     */
    public Builder send_time(ByteString send_time) {
      this.send_time = send_time;
      return this;
    }

    /**
     * 重发次数
     */
    public Builder loop_times(Integer loop_times) {
      this.loop_times = loop_times;
      return this;
    }

    /**
     * 重发间隔
     */
    public Builder loop_interval(Integer loop_interval) {
      this.loop_interval = loop_interval;
      return this;
    }

    /**
     * 自定义标签列表
     */
    public Builder tags_list(ByteString tags_list) {
      this.tags_list = tags_list;
      return this;
    }

    /**
     * 标签之间的运算
     */
    public Builder tags_op(ByteString tags_op) {
      this.tags_op = tags_op;
      return this;
    }

    @Override
    public MultiPushByTagReq build() {
      // No field is required, so an untouched builder produces a message with every field null and
      // an empty client_type_list.
      return new MultiPushByTagReq(client_type_list, source, payload, send_time, loop_times, loop_interval, tags_list, tags_op, super.buildUnknownFields());
    }
  }

  private static final class MultiPushByTagReqAdapter extends ProtoAdapter<MultiPushByTagReq> {
    MultiPushByTagReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, MultiPushByTagReq.class);
    }

    @Override
    public int encodedSize(MultiPushByTagReq value) {
      // asRepeated sizes the list as one tag-1 entry per element, so an empty list contributes 0
      // bytes; other fields count only when non-null.
      return ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.client_type_list)
          + (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.source) : 0)
          + (value.payload != null ? PushPayload.ADAPTER.encodedSizeWithTag(3, value.payload) : 0)
          + (value.send_time != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.send_time) : 0)
          + (value.loop_times != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.loop_times) : 0)
          + (value.loop_interval != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.loop_interval) : 0)
          + (value.tags_list != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.tags_list) : 0)
          + (value.tags_op != null ? ProtoAdapter.BYTES.encodedSizeWithTag(8, value.tags_op) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MultiPushByTagReq value) throws IOException {
      // Fields are written in tag order and null fields are skipped, mirroring encodedSize term by
      // term.
      ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.client_type_list);
      if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.source);
      if (value.payload != null) PushPayload.ADAPTER.encodeWithTag(writer, 3, value.payload);
      if (value.send_time != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.send_time);
      if (value.loop_times != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.loop_times);
      if (value.loop_interval != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.loop_interval);
      if (value.tags_list != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.tags_list);
      if (value.tags_op != null) ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.tags_op);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MultiPushByTagReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, so repeated entries accumulate, while every
          // other tag keeps only its last value.
          case 1: builder.client_type_list.add(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.source(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.payload(PushPayload.ADAPTER.decode(reader)); break;
          case 4: builder.send_time(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.loop_times(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.loop_interval(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.tags_list(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.tags_op(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored,
            // so it is written back by encode.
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
    public MultiPushByTagReq redact(MultiPushByTagReq value) {
      Builder builder = value.newBuilder();
      // The nested payload is redacted through its own adapter before this message's unknown
      // fields are cleared; all other fields are kept as they are.
      if (builder.payload != null) builder.payload = PushPayload.ADAPTER.redact(builder.payload);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
