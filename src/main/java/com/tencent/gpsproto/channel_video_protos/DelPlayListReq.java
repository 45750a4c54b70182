/*
 * Holds a channel ID, a guild ID and a list of video IDs as a protobuf message that runs through
 * the Wire runtime. A built message does not change. Callers fill a Builder and build() copies its
 * list into an immutable one. newBuilder() copies the message back into a Builder for edits. The
 * nested adapter turns a message into bytes and back, reading each tag into a fresh Builder, so
 * encodedSize, encode and decode must agree on tags 1 to 3. Tags it does not know are kept as
 * unknown fields and written back out unchanged, except when redact drops them.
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
import java.util.List;

import okio.ByteString;

/**
 * 删除指定频道小视频
 */
public final class DelPlayListReq extends Message<DelPlayListReq, DelPlayListReq.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<DelPlayListReq> ADAPTER = new ProtoAdapter_DelPlayListReq();

  /**
   * Neither default is applied by the builder or the decoder. An absent string field stays null
   * and is then left out of encoding, toString and the hash.
   */
  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_GUILD_ID = "";

  /**
   * 频道ID
   */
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
   * 需删除的小视频ID列表
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<String> vid_list;

  /**
   * Passes an empty unknown-field set to the full constructor.
   */
  public DelPlayListReq(String channel_id, String guild_id, List<String> vid_list) {
    this(channel_id, guild_id, vid_list, ByteString.EMPTY);
  }

  public DelPlayListReq(String channel_id, String guild_id, List<String> vid_list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel_id = channel_id;
    this.guild_id = guild_id;
    // Takes an immutable copy, so later changes to the Builder's list cannot alter a built
    // message.
    this.vid_list = Internal.immutableCopyOf("vid_list", vid_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.guild_id = guild_id;
    // A mutable copy is needed because the message's own list is immutable and builder users may
    // add to it or clear it.
    builder.vid_list = Internal.copyOf("vid_list", vid_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DelPlayListReq)) return false;
    DelPlayListReq o = (DelPlayListReq) other;
    // Unknown fields take part, so two messages with the same known fields but different
    // unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(guild_id, o.guild_id)
        && vid_list.equals(o.vid_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose real hash is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      result = result * 37 + vid_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    if (!vid_list.isEmpty()) builder.append(", vid_list=").append(vid_list);
    // Each part starts with ", " and the first two characters are replaced by the class name. With
    // every field absent the builder is empty, replace clamps its end, and the result is
    // DelPlayListReq{}.
    return builder.replace(0, 2, "DelPlayListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DelPlayListReq, Builder> {
    public String channel_id;

    public String guild_id;

    public List<String> vid_list;

    public Builder() {
      // Starts with an empty mutable list so decode can append vid_list entries straight into it.
      vid_list = Internal.newMutableList();
    }

    /**
     * 频道ID
     */
    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    /**
     * 需删除的小视频ID列表
     */
    public Builder vid_list(List<String> vid_list) {
      // Rejects null elements but keeps the caller's list by reference until build() copies it, so
      // edits to that list before build() still count.
      Internal.checkElementsNotNull(vid_list);
      this.vid_list = vid_list;
      return this;
    }

    @Override
    public DelPlayListReq build() {
      return new DelPlayListReq(channel_id, guild_id, vid_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DelPlayListReq extends ProtoAdapter<DelPlayListReq> {
    ProtoAdapter_DelPlayListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DelPlayListReq.class);
    }

    @Override
    public int encodedSize(DelPlayListReq value) {
      // Must count exactly the bytes encode writes. For example, channel_id "abc" costs 5: one key
      // byte, one length byte and three data bytes.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.guild_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.vid_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DelPlayListReq value) throws IOException {
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guild_id);
      // Writes one tag-3 record per element in list order and nothing for an empty list.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.vid_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DelPlayListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tag: each occurrence appends one element, so the order on the wire is kept.
          case 3: builder.vid_list.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read with their wire encoding and stored, so re-encoding
            // passes them through.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage, using its token, before the builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DelPlayListReq redact(DelPlayListReq value) {
      // Copies everything but clears unknown fields; no known field here is blanked.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
