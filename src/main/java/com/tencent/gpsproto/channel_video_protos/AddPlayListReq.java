/*
 * Defines an immutable protobuf request message with two optional strings, channel_id (tag 1) and
 * guild_id (tag 2), plus a repeated string vid_list (tag 3). Instances come from the constructors
 * or from Builder. The nested adapter, shared by every instance as ADAPTER, handles sizing,
 * encoding, decoding and redaction. Decoding fills a Builder tag by tag and then builds, so
 * unrecognized tags survive a round trip as unknownFields.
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

@SuppressWarnings("deprecation")
public final class AddPlayListReq extends Message<AddPlayListReq, AddPlayListReq.Builder> {
  /**
   * Neither the constructors nor the encoder apply these defaults; an unset string stays null and
   * is simply not written.
   */
  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_GUILD_ID = "";

  private static final long serialVersionUID = 0L;

  /**
   * Every constructor passes this to super, so the base Message serializes all instances through
   * this adapter.
   */
  public static final ProtoAdapter<AddPlayListReq> ADAPTER = new ProtoAdapter_AddPlayListReq();

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guild_id;

  /**
   * Never null on a built message: the constructor stores an immutable copy, so an empty list, not
   * null, means no ids.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> vid_list;

  public AddPlayListReq(String channel_id, String guild_id, List<String> vid_list) {
    // Messages made through this constructor carry no unknown fields.
    this(channel_id, guild_id, vid_list, ByteString.EMPTY);
  }

  public AddPlayListReq(String channel_id, String guild_id, List<String> vid_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel_id = channel_id;
    this.guild_id = guild_id;
    // The copy detaches the message from the caller's list, so later edits to a Builder's vid_list
    // do not reach an already built message.
    this.vid_list = Internal.immutableCopyOf("vid_list", vid_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.guild_id = guild_id;
    // A mutable copy, so adding to the new builder's list leaves this message's immutable list
    // untouched.
    builder.vid_list = Internal.copyOf("vid_list", vid_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddPlayListReq)) return false;
    AddPlayListReq o = (AddPlayListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(guild_id, o.guild_id)
        && vid_list.equals(o.vid_list);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really is
    // 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      result = result * 37 + vid_list.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    if (!vid_list.isEmpty()) builder.append(", vid_list=").append(vid_list);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix. With only guild_id "g" set, ", guild_id=g" becomes
    // "AddPlayListReq{guild_id=g}"; with nothing set, the empty buffer becomes "AddPlayListReq{}".
    return builder.replace(0, 2, "AddPlayListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddPlayListReq, Builder> {
    public String channel_id;

    public String guild_id;

    public List<String> vid_list;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly with add.
      vid_list = Internal.newMutableList();
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    public Builder vid_list(List<String> vid_list) {
      // Rejects a list holding null elements; the list itself is kept as given until build copies
      // it.
      Internal.checkElementsNotNull(vid_list);
      this.vid_list = vid_list;
      return this;
    }

    @Override
    public AddPlayListReq build() {
      return new AddPlayListReq(channel_id, guild_id, vid_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddPlayListReq extends ProtoAdapter<AddPlayListReq> {
    ProtoAdapter_AddPlayListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddPlayListReq.class);
    }

    @Override
    public int encodedSize(AddPlayListReq value) {
      // Must match what encode writes: null strings add nothing, the repeated field costs one
      // tagged entry per element (zero for an empty list), and unknown fields add their raw byte
      // length.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.guild_id) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.vid_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddPlayListReq value) throws IOException {
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guild_id);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.vid_list);
      // Unknown fields go last, after the known tags, as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddPlayListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message and ends the loop; endMessage then closes
      // the scope opened by beginMessage using the same token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 entry appends one id, so ids keep their wire order and duplicates are kept.
          case 3: builder.vid_list.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read with the raw adapter for its wire encoding and stored,
            // so re-encoding the built message reproduces it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddPlayListReq redact(AddPlayListReq value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
