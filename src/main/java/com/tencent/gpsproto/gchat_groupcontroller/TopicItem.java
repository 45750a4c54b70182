/*
 * Models a list entry with an optional 64-bit channel number, an optional count and a list of user
 * strings, converted to and from protobuf wire bytes with the Wire library. No field is required,
 * so build() never throws for missing values. An empty builder gives a message with two nulls and
 * an empty list. The nested adapter, exposed as ADAPTER, skips null fields when sizing and
 * writing, and writes each user as its own tag-3 field. It keeps unknown tags so they survive a
 * decode followed by an encode.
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

public final class TopicItem extends Message<TopicItem, TopicItem.Builder> {
  public static final ProtoAdapter<TopicItem> ADAPTER = new TopicItemAdapter();
  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied in this file; absent fields stay null.
   */
  public static final Long DEFAULT_CHANNEL_ID = 0L;

  public static final Integer DEFAULT_ONLINE_NUM = 0;

  /**
   * Sent as UINT64 but held in a signed Long, so values above 9223372036854775807 read back as
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long channel_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer online_num;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> user_list;

  public TopicItem(Long channel_id, Integer online_num, List<String> user_list) {
    this(channel_id, online_num, user_list, ByteString.EMPTY);
  }

  public TopicItem(Long channel_id, Integer online_num, List<String> user_list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel_id = channel_id;
    this.online_num = online_num;
    // Holding an immutable copy keeps later edits to the caller's or builder's list from reaching
    // this message.
    this.user_list = Internal.immutableCopyOf("user_list", user_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.online_num = online_num;
    // A mutable copy, so the builder can grow its list while this message keeps its own.
    builder.user_list = Internal.copyOf("user_list", user_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TopicItem)) return false;
    TopicItem o = (TopicItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(online_num, o.online_num)
        && user_list.equals(o.user_list);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the field inherited from Message; 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (online_num != null ? online_num.hashCode() : 0);
      result = result * 37 + user_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (online_num != null) builder.append(", online_num=").append(online_num);
    if (!user_list.isEmpty()) builder.append(", user_list=").append(user_list);
    // With only online_num 3 set, ", online_num=3" becomes "TopicItem{online_num=3}". With every
    // field empty the buffer is empty, and replacing on it just inserts at 0, which gives
    // "TopicItem{}".
    return builder.replace(0, 2, "TopicItem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TopicItem, Builder> {
    public Long channel_id;

    public Integer online_num;

    public List<String> user_list;

    public Builder() {
      // Starts as an empty list rather than null, so decode can append users to it directly.
      user_list = Internal.newMutableList();
    }

    public Builder channel_id(Long channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder online_num(Integer online_num) {
      this.online_num = online_num;
      return this;
    }

    public Builder user_list(List<String> user_list) {
      // Rejects a list that holds a null element; the given list is stored as it is and copied
      // when build() calls the constructor.
      Internal.checkElementsNotNull(user_list);
      this.user_list = user_list;
      return this;
    }

    @Override
    public TopicItem build() {
      // Every field is optional, so there is no required-field check before construction.
      return new TopicItem(channel_id, online_num, user_list, super.buildUnknownFields());
    }
  }

  private static final class TopicItemAdapter extends ProtoAdapter<TopicItem> {
    TopicItemAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, TopicItem.class);
    }

    @Override
    public int encodedSize(TopicItem value) {
      // Must agree with encode byte for byte. For example, channel_id 1 and online_num 2 with no
      // users gives 2 + 2 = 4 bytes, one key byte and one value byte for each field.
      return (value.channel_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.online_num != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.online_num) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.user_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TopicItem value) throws IOException {
      if (value.channel_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.channel_id);
      if (value.online_num != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.online_num);
      // One tag-3 field for each user, in list order; an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.user_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TopicItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tag 3 appends, so users keep their wire order; a repeated tag 1 or 2 overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.online_num(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.user_list.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads the unknown value by its wire type so decoding can move on to the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TopicItem redact(TopicItem value) {
      // Only unknown fields are stripped; channel_id, online_num and user_list are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
