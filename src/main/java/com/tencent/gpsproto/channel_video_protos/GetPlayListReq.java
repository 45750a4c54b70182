/*
 * Defines an immutable protobuf request message on the Wire runtime with four optional fields: two
 * string identifiers and two unsigned values, start_position and count. Any field may be null. The
 * Builder makes no checks, so build() never fails on missing values. The adapter skips null fields
 * when it sizes and writes the message. Decoding reads tags into a Builder, keeps unrecognised
 * tags as unknown fields and then rebuilds the message, so a round trip preserves fields this
 * class does not define.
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

public final class GetPlayListReq extends Message<GetPlayListReq, GetPlayListReq.Builder> {
  public static final ProtoAdapter<GetPlayListReq> ADAPTER = new ProtoAdapter_GetPlayListReq();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not put into null fields. A request built without count carries no tag 4 at
   * all, and nothing here substitutes 50 for it.
   */
  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_GUILD_ID = "";

  public static final Integer DEFAULT_START_POSITION = 0;

  public static final Integer DEFAULT_COUNT = 50;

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

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 3
  )
  public final Integer start_position;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 4
  )
  public final Integer count;

  public GetPlayListReq(String channel_id, String guild_id, Integer start_position, Integer count) {
    // Uses empty unknown fields, so a message made this way encodes only the four known fields.
    this(channel_id, guild_id, start_position, count, ByteString.EMPTY);
  }

  public GetPlayListReq(String channel_id, String guild_id, Integer start_position, Integer count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.channel_id = channel_id;
    this.guild_id = guild_id;
    this.start_position = start_position;
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.guild_id = guild_id;
    builder.start_position = start_position;
    builder.count = count;
    // Unknown fields carry over, so a message rebuilt from this builder re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPlayListReq)) return false;
    GetPlayListReq o = (GetPlayListReq) other;
    // Each field goes through Internal.equals, which accepts two nulls as equal. The unknown bytes
    // must match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(guild_id, o.guild_id)
        && Internal.equals(start_position, o.start_position)
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field. Null fields contribute 0 to the
    // sum.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      result = result * 37 + (start_position != null ? start_position.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    if (start_position != null) builder.append(", start_position=").append(start_position);
    if (count != null) builder.append(", count=").append(count);
    // If every field is null the buffer is empty. replace(0, 2, ...) still works on it and yields
    // GetPlayListReq{}.
    return builder.replace(0, 2, "GetPlayListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPlayListReq, Builder> {
    public String channel_id;

    public String guild_id;

    public Integer start_position;

    public Integer count;

    /**
     * There is no list to prepare, unlike the response builders, so all four fields start as null.
     */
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

    public Builder start_position(Integer start_position) {
      this.start_position = start_position;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public GetPlayListReq build() {
      // No field is required, so this always returns a message.
      return new GetPlayListReq(channel_id, guild_id, start_position, count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPlayListReq extends ProtoAdapter<GetPlayListReq> {
    ProtoAdapter_GetPlayListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPlayListReq.class);
    }

    @Override
    public int encodedSize(GetPlayListReq value) {
      // Worked size: channel_id "abc" costs 5 bytes (1 tag byte, 1 length byte, 3 data bytes).
      // start_position 0 and count 50 cost 2 bytes each (1 tag byte and 1 varint byte for values
      // under 128). The total is 9 bytes.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.guild_id) : 0)
          + (value.start_position != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.start_position) : 0)
          + (value.count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPlayListReq value) throws IOException {
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guild_id);
      // A zero value is still written when set, so an explicit 0 stays distinct from an absent
      // field on the wire.
      if (value.start_position != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.start_position);
      if (value.count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.count);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPlayListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order. A tag seen twice overwrites the earlier value through the
      // same setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.start_position(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are stored by their raw wire encoding so that re-encoding preserves
            // them.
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
    public GetPlayListReq redact(GetPlayListReq value) {
      Builder builder = value.newBuilder();
      // There are no nested messages to redact, so redaction only drops the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
