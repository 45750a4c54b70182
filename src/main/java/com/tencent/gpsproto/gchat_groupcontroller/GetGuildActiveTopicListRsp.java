/*
 * Models a reply with a required signed result, an optional error text and a repeated list of
 * TopicItem messages, built and serialized through a Builder and a private adapter. The list needs
 * the most care. The message holds an immutable copy, while newBuilder hands out a mutable one.
 * The Builder starts with an empty list, and decode appends one element for each tag-3 entry it
 * meets. Redaction delegates each element to TopicItem's adapter, and an empty list encodes to no
 * bytes.
 */
package com.tencent.gpsproto.gchat_groupcontroller;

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
 * 【应答】获取群下活跃话题列表
 */
public final class GetGuildActiveTopicListRsp extends Message<GetGuildActiveTopicListRsp, GetGuildActiveTopicListRsp.Builder> {
  public static final ProtoAdapter<GetGuildActiveTopicListRsp> ADAPTER = new ProtoAdapter_GetGuildActiveTopicListRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_INFO = "";

  /**
   * 结果
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 错误原因描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_info;

  /**
   * Repeated field: each element is encoded as its own tag-3 length-delimited entry, and decoding
   * collects them in arrival order.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.gpsproto.gchat_groupcontroller.TopicItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TopicItem> channel_list;

  public GetGuildActiveTopicListRsp(Integer result, String err_info, List<TopicItem> channel_list) {
    this(result, err_info, channel_list, ByteString.EMPTY);
  }

  public GetGuildActiveTopicListRsp(Integer result, String err_info, List<TopicItem> channel_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_info = err_info;
    // The stored list is an unmodifiable copy, so later changes to the caller's or the builder's
    // list do not reach the message.
    this.channel_list = Internal.immutableCopyOf("channel_list", channel_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_info = err_info;
    // A fresh mutable copy lets the builder be edited without touching this message's list.
    builder.channel_list = Internal.copyOf("channel_list", channel_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGuildActiveTopicListRsp)) return false;
    GetGuildActiveTopicListRsp o = (GetGuildActiveTopicListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info)
        && channel_list.equals(o.channel_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_info != null ? err_info.hashCode() : 0);
      result = result * 37 + channel_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (err_info != null) builder.append(", err_info=").append(err_info);
    // An empty channel_list is left out of the text, the same as when no topics were received.
    if (!channel_list.isEmpty()) builder.append(", channel_list=").append(channel_list);
    return builder.replace(0, 2, "GetGuildActiveTopicListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGuildActiveTopicListRsp, Builder> {
    public Integer result;

    public String err_info;

    public List<TopicItem> channel_list;

    public Builder() {
      // Starts as an empty mutable list so decode can add elements directly and build() succeeds
      // with zero items.
      channel_list = Internal.newMutableList();
    }

    /**
     * 结果
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误原因描述
     */
    public Builder err_info(String err_info) {
      this.err_info = err_info;
      return this;
    }

    public Builder channel_list(List<TopicItem> channel_list) {
      // A null element is rejected here; the builder then holds the passed list itself rather than
      // a copy until build() copies it.
      Internal.checkElementsNotNull(channel_list);
      this.channel_list = channel_list;
      return this;
    }

    @Override
    public GetGuildActiveTopicListRsp build() {
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new GetGuildActiveTopicListRsp(result, err_info, channel_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGuildActiveTopicListRsp extends ProtoAdapter<GetGuildActiveTopicListRsp> {
    ProtoAdapter_GetGuildActiveTopicListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGuildActiveTopicListRsp.class);
    }

    @Override
    public int encodedSize(GetGuildActiveTopicListRsp value) {
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + TopicItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.channel_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGuildActiveTopicListRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      // Writes one tag-3 entry per element in list order, so decode restores the same order.
      TopicItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.channel_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGuildActiveTopicListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 entry appends one decoded TopicItem; unlike the scalar fields, repeats
          // accumulate instead of overwriting.
          case 3: builder.channel_list.add(TopicItem.ADAPTER.decode(reader)); break;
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
    public GetGuildActiveTopicListRsp redact(GetGuildActiveTopicListRsp value) {
      Builder builder = value.newBuilder();
      // Each list element is replaced by TopicItem's own redacted form, and then this message's
      // unknown fields are dropped.
      Internal.redactElements(builder.channel_list, TopicItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
