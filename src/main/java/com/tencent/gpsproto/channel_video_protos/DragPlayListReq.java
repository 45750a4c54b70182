/*
 * Holds a request naming a channel, a guild, a video ID, a target video ID and a flag that places
 * the video relative to the target, as a protobuf message run through the Wire runtime. Every
 * field is optional and may be null. The Builder sets the fields one by one, and build() passes
 * them, with the collected unknown fields, to the constructor without checks. The adapter writes
 * only non-null fields, in tag order 1 to 5. Decode fills a fresh Builder tag by tag and keeps
 * tags it does not know, so they survive re-encoding. encodedSize, encode and decode must be
 * changed together when a field is added.
 */
package com.tencent.gpsproto.channel_video_protos;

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
 * 拖拽调整频道小视频的排列顺序
 */
public final class DragPlayListReq extends Message<DragPlayListReq, DragPlayListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<DragPlayListReq> ADAPTER = new ProtoAdapter_DragPlayListReq();

  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_GUILD_ID = "";

  public static final String DEFAULT_VID = "";

  public static final String DEFAULT_TARGET_VID = "";

  /**
   * Despite this default of true, nothing fills it in. When tag 5 is absent, is_before stays null,
   * so code reading it has to handle null itself, for example by falling back to this constant.
   */
  public static final Boolean DEFAULT_IS_BEFORE = true;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String channel_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String guild_id;

  /**
   * 需要操作的视频id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String vid;

  /**
   * 目标视频id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String target_vid;

  /**
   * vid is_before target_vid 为true
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 5
  )
  public final Boolean is_before;

  /**
   * Stores all five values as given, null included, with an empty unknown-field set.
   */
  public DragPlayListReq(String channel_id, String guild_id, String vid, String target_vid,
      Boolean is_before) {
    this(channel_id, guild_id, vid, target_vid, is_before, ByteString.EMPTY);
  }

  public DragPlayListReq(String channel_id, String guild_id, String vid, String target_vid,
      Boolean is_before, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel_id = channel_id;
    this.guild_id = guild_id;
    this.vid = vid;
    this.target_vid = target_vid;
    this.is_before = is_before;
  }

  @Override
  public Builder newBuilder() {
    // Copies each field and the unknown fields, so calling build() on an unchanged builder gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.guild_id = guild_id;
    builder.vid = vid;
    builder.target_vid = target_vid;
    builder.is_before = is_before;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DragPlayListReq)) return false;
    DragPlayListReq o = (DragPlayListReq) other;
    // Internal.equals treats two nulls as equal, so an absent field matches only another absent
    // field, never false or a set string.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(guild_id, o.guild_id)
        && Internal.equals(vid, o.vid)
        && Internal.equals(target_vid, o.target_vid)
        && Internal.equals(is_before, o.is_before);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached after the first call. Each null field contributes 0 before the next multiply by 37,
    // so every field still shifts the running value.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      result = result * 37 + (vid != null ? vid.hashCode() : 0);
      result = result * 37 + (target_vid != null ? target_vid.hashCode() : 0);
      result = result * 37 + (is_before != null ? is_before.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    if (vid != null) builder.append(", vid=").append(vid);
    if (target_vid != null) builder.append(", target_vid=").append(target_vid);
    // With all fields null the result is DragPlayListReq{}. With only vid "v1" set it is
    // DragPlayListReq{vid=v1}.
    if (is_before != null) builder.append(", is_before=").append(is_before);
    return builder.replace(0, 2, "DragPlayListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DragPlayListReq, Builder> {
    public String channel_id;

    public String guild_id;

    public String vid;

    public String target_vid;

    public Boolean is_before;

    public Builder() {
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    /**
     * 需要操作的视频id
     */
    public Builder vid(String vid) {
      this.vid = vid;
      return this;
    }

    /**
     * 目标视频id
     */
    public Builder target_vid(String target_vid) {
      this.target_vid = target_vid;
      return this;
    }

    /**
     * vid is_before target_vid 为true
     */
    public Builder is_before(Boolean is_before) {
      this.is_before = is_before;
      return this;
    }

    @Override
    public DragPlayListReq build() {
      // No field is required, so build() never throws for missing values.
      return new DragPlayListReq(channel_id, guild_id, vid, target_vid, is_before, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DragPlayListReq extends ProtoAdapter<DragPlayListReq> {
    ProtoAdapter_DragPlayListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DragPlayListReq.class);
    }

    @Override
    public int encodedSize(DragPlayListReq value) {
      // A set is_before costs 2 bytes, one key byte and one value byte, whether it is true or
      // false. A null flag costs nothing.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.guild_id) : 0)
          + (value.vid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.vid) : 0)
          + (value.target_vid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.target_vid) : 0)
          + (value.is_before != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_before) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DragPlayListReq value) throws IOException {
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guild_id);
      if (value.vid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vid);
      if (value.target_vid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.target_vid);
      // false is still written when set, so a decoder can tell an explicit false from an absent
      // flag.
      if (value.is_before != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_before);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DragPlayListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag signals the end of this message with -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.vid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.target_vid(ProtoAdapter.STRING.decode(reader)); break;
          // If any tag repeats, the later value replaces the earlier one in the builder.
          case 5: builder.is_before(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are stored with their wire encoding so encode can write them back
            // unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the message begun with this token before the builder is turned into a message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DragPlayListReq redact(DragPlayListReq value) {
      // Keeps all five known fields and clears only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
