/*
 * Defines an immutable Wire protobuf message with eleven nullable fields: string ids and names,
 * and uint32 counters. Instances come from the constructors or from the nested Builder, whose
 * build() passes the builder's fields plus any collected unknown fields to the full constructor.
 * The private adapter turns instances into bytes and back: encodedSize and encode walk the same
 * fields in tag order, and decode feeds each tag it reads into a Builder before building. A null
 * field means the tag was absent, and it is neither written nor printed.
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
 * 视频信息
 */
public final class ChannelVideoInfo extends Message<ChannelVideoInfo, ChannelVideoInfo.Builder> {
  /**
   * Shared codec instance; every constructor hands it to the Message superclass, and
   * ChannelVideoInfoNotify names it in its WireField annotation for its nested info field.
   */
  public static final ProtoAdapter<ChannelVideoInfo> ADAPTER = new ProtoAdapter_ChannelVideoInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Decode leaves absent fields null rather than filling in these defaults, so callers that want
   * an empty or zero value must substitute it themselves.
   */
  public static final String DEFAULT_CHANNEL_ID = "";

  public static final String DEFAULT_GUILD_ID = "";

  public static final Integer DEFAULT_STATUS = 0;

  public static final String DEFAULT_VID = "";

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_DURATION = 0;

  public static final Integer DEFAULT_SOURCE = 0;

  public static final String DEFAULT_URL = "";

  public static final Integer DEFAULT_PROGRESS = 0;

  public static final String DEFAULT_OP_USERID = "";

  public static final String DEFAULT_ORIGIN_VID = "";

  /**
   * Tag numbers and adapter names in these annotations must stay in step with encode, decode and
   * encodedSize below, which branch on the same numbers.
   */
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
   * UINT32 values are held in a signed Integer, so a wire value of 2^31 or more reads back as a
   * negative number in Java; the same holds for duration, source and progress.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer status;

  /**
   * 视频id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vid;

  /**
   * 视频名称
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 视频时长
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer duration;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer source;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer progress;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String op_userid;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String origin_vid;

  /**
   * Delegates with ByteString.EMPTY, for messages built in code that carry no unrecognized tags.
   */
  public ChannelVideoInfo(String channel_id, String guild_id, Integer status, String vid,
      String name, Integer duration, Integer source, String url, Integer progress,
      String op_userid, String origin_vid) {
    this(channel_id, guild_id, status, vid, name, duration, source, url, progress, op_userid, origin_vid, ByteString.EMPTY);
  }

  public ChannelVideoInfo(String channel_id, String guild_id, Integer status, String vid,
      String name, Integer duration, Integer source, String url, Integer progress,
      String op_userid, String origin_vid, ByteString unknownFields) {
    // Message keeps the adapter and the unknown bytes, which back unknownFields() and are written
    // again on encode.
    super(ADAPTER, unknownFields);
    this.channel_id = channel_id;
    this.guild_id = guild_id;
    this.status = status;
    this.vid = vid;
    this.name = name;
    this.duration = duration;
    this.source = source;
    this.url = url;
    this.progress = progress;
    this.op_userid = op_userid;
    this.origin_vid = origin_vid;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes, so calling build() on an unchanged builder yields
    // a message equal to this one.
    Builder builder = new Builder();
    builder.channel_id = channel_id;
    builder.guild_id = guild_id;
    builder.status = status;
    builder.vid = vid;
    builder.name = name;
    builder.duration = duration;
    builder.source = source;
    builder.url = url;
    builder.progress = progress;
    builder.op_userid = op_userid;
    builder.origin_vid = origin_vid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChannelVideoInfo)) return false;
    ChannelVideoInfo o = (ChannelVideoInfo) other;
    // Unknown fields are compared first, so two messages with the same known fields but different
    // unrecognized tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(channel_id, o.channel_id)
        && Internal.equals(guild_id, o.guild_id)
        && Internal.equals(status, o.status)
        && Internal.equals(vid, o.vid)
        && Internal.equals(name, o.name)
        && Internal.equals(duration, o.duration)
        && Internal.equals(source, o.source)
        && Internal.equals(url, o.url)
        && Internal.equals(progress, o.progress)
        && Internal.equals(op_userid, o.op_userid)
        && Internal.equals(origin_vid, o.origin_vid);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 is recomputed on every call and gets the same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field position matters: swapping the values of channel_id and guild_id changes the result.
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      result = result * 37 + (guild_id != null ? guild_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (vid != null ? vid.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (progress != null ? progress.hashCode() : 0);
      result = result * 37 + (op_userid != null ? op_userid.hashCode() : 0);
      result = result * 37 + (origin_vid != null ? origin_vid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    if (guild_id != null) builder.append(", guild_id=").append(guild_id);
    if (status != null) builder.append(", status=").append(status);
    if (vid != null) builder.append(", vid=").append(vid);
    if (name != null) builder.append(", name=").append(name);
    if (duration != null) builder.append(", duration=").append(duration);
    if (source != null) builder.append(", source=").append(source);
    if (url != null) builder.append(", url=").append(url);
    if (progress != null) builder.append(", progress=").append(progress);
    if (op_userid != null) builder.append(", op_userid=").append(op_userid);
    if (origin_vid != null) builder.append(", origin_vid=").append(origin_vid);
    // Each appended part starts with ", ", and replace swaps those first two characters for the
    // class prefix; with only vid "v1" set this gives "ChannelVideoInfo{vid=v1}", and with nothing
    // set replace clamps to the empty buffer and gives "ChannelVideoInfo{}".
    return builder.replace(0, 2, "ChannelVideoInfo{").append('}').toString();
  }

  /**
   * Mutable accumulator; decode fills it one tag at a time, and newBuilder seeds it from an
   * existing message.
   */
  public static final class Builder extends Message.Builder<ChannelVideoInfo, Builder> {
    public String channel_id;

    public String guild_id;

    public Integer status;

    public String vid;

    public String name;

    public Integer duration;

    public Integer source;

    public String url;

    public Integer progress;

    public String op_userid;

    public String origin_vid;

    public Builder() {
    }

    /**
     * Each setter overwrites the field and returns this for chaining, so when a tag repeats during
     * decode the last value read wins.
     */
    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    public Builder guild_id(String guild_id) {
      this.guild_id = guild_id;
      return this;
    }

    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public Builder vid(String vid) {
      this.vid = vid;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }

    public Builder source(Integer source) {
      this.source = source;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder progress(Integer progress) {
      this.progress = progress;
      return this;
    }

    public Builder op_userid(String op_userid) {
      this.op_userid = op_userid;
      return this;
    }

    public Builder origin_vid(String origin_vid) {
      this.origin_vid = origin_vid;
      return this;
    }

    @Override
    public ChannelVideoInfo build() {
      // buildUnknownFields joins everything added through addUnknownField or addUnknownFields into
      // one ByteString for the new message.
      return new ChannelVideoInfo(channel_id, guild_id, status, vid, name, duration, source, url, progress, op_userid, origin_vid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChannelVideoInfo extends ProtoAdapter<ChannelVideoInfo> {
    ProtoAdapter_ChannelVideoInfo() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded in another one, where
      // it is written behind a length prefix.
      super(FieldEncoding.LENGTH_DELIMITED, ChannelVideoInfo.class);
    }

    @Override
    public int encodedSize(ChannelVideoInfo value) {
      // Must equal the number of bytes encode writes, because a parent such as
      // ChannelVideoInfoNotify uses it for the length prefix of the nested message; each present
      // field adds its tag and payload, and unknown fields add their raw byte count.
      return (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id) : 0)
          + (value.guild_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.guild_id) : 0)
          + (value.status != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.status) : 0)
          + (value.vid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.vid) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.name) : 0)
          + (value.duration != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.duration) : 0)
          + (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.source) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.url) : 0)
          + (value.progress != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.progress) : 0)
          + (value.op_userid != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.op_userid) : 0)
          + (value.origin_vid != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.origin_vid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChannelVideoInfo value) throws IOException {
      // Fields are written in ascending tag order and skipped when null, and the kept unknown
      // bytes are appended last, so a decoded message re-encodes with its unrecognized data
      // intact.
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id);
      if (value.guild_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.guild_id);
      if (value.status != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.status);
      if (value.vid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vid);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
      if (value.duration != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.duration);
      if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.source);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.url);
      if (value.progress != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.progress);
      if (value.op_userid != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.op_userid);
      if (value.origin_vid != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.origin_vid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChannelVideoInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage marks this message's scope; nextTag returns -1 when that scope
      // ends, and the same token must go to endMessage to leave it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.guild_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.status(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.vid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.duration(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.source(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.progress(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.op_userid(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.origin_vid(ProtoAdapter.STRING.decode(reader)); break;
          // A tag this class does not know is read with the raw adapter for its wire type and kept
          // on the builder instead of being dropped, so it survives a decode and encode round
          // trip.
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
    public ChannelVideoInfo redact(ChannelVideoInfo value) {
      // Redaction here only removes unknown fields, since none of the known fields is marked for
      // redaction; every known value is copied across unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
