/*
 * Defines one protobuf message, built on the Wire library, that holds a channel video record as
 * thirteen optional fields, each either a string or an unsigned 32-bit number. Callers fill a
 * Builder and call build(), or rebuild an instance with newBuilder(); the nested adapter turns
 * instances into bytes and back. A null field means the field is absent: it is skipped when
 * writing and left null when reading. Tags the adapter does not recognise are kept as raw unknown
 * fields, so bytes pass through a decode and re-encode unchanged. equals, hashCode and toString
 * also take these unknown fields into account.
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

public final class CacheChannelVideoInfo extends Message<CacheChannelVideoInfo, CacheChannelVideoInfo.Builder> {
  /**
   * Single shared codec for this type; the constructor hands it to the Message base class, so
   * every instance encodes through it.
   */
  public static final ProtoAdapter<CacheChannelVideoInfo> ADAPTER = new ProtoAdapter_CacheChannelVideoInfo();

  private static final long serialVersionUID = 0L;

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

  public static final Integer DEFAULT_UPDATE_TIME = 0;

  public static final Integer DEFAULT_END_TIME = 0;

  public static final String DEFAULT_ORIGIN_VID = "";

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
   * Wire maps uint32 to a Java int, so a wire value at or above 2^31 appears here as a negative
   * Integer with the same bits; the other UINT32 fields behave the same way.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer status;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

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
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer update_time;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer end_time;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String origin_vid;

  public CacheChannelVideoInfo(String channel_id, String guild_id, Integer status, String vid,
      String name, Integer duration, Integer source, String url, Integer progress,
      String op_userid, Integer update_time, Integer end_time, String origin_vid) {
    // Starts with no unknown fields, so an instance made this way encodes only the thirteen known
    // fields.
    this(channel_id, guild_id, status, vid, name, duration, source, url, progress, op_userid, update_time, end_time, origin_vid, ByteString.EMPTY);
  }

  public CacheChannelVideoInfo(String channel_id, String guild_id, Integer status, String vid,
      String name, Integer duration, Integer source, String url, Integer progress,
      String op_userid, Integer update_time, Integer end_time, String origin_vid,
      ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes; fields are stored as given,
    // with no null checks or defaults applied.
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
    this.update_time = update_time;
    this.end_time = end_time;
    this.origin_vid = origin_vid;
  }

  /**
   * Copies every field and the unknown fields, so newBuilder().build() yields an instance equal to
   * this one. Changes made to the builder never touch this immutable instance.
   */
  @Override
  public Builder newBuilder() {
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
    builder.update_time = update_time;
    builder.end_time = end_time;
    builder.origin_vid = origin_vid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Checks identity first, then compares unknown fields before the thirteen known fields. Two
    // records with the same known values but different unknown bytes are therefore not equal.
    if (other == this) return true;
    if (!(other instanceof CacheChannelVideoInfo)) return false;
    CacheChannelVideoInfo o = (CacheChannelVideoInfo) other;
    return Internal.equals(unknownFields(), o.unknownFields())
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
        && Internal.equals(update_time, o.update_time)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(origin_vid, o.origin_vid);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. Each step
   * multiplies the running value by 37 and adds the next field's hash, with null adding 0.
   * Swapping two fields' values therefore changes the hash. A result that really is 0 is
   * recomputed on every call, which is harmless.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
      result = result * 37 + (update_time != null ? update_time.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (origin_vid != null ? origin_vid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field is appended with a leading ", ", and the first two characters are then
    // replaced by the type name. Example: with only vid = "a" set, ", vid=a" becomes
    // "CacheChannelVideoInfo{vid=a}".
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
    if (update_time != null) builder.append(", update_time=").append(update_time);
    if (end_time != null) builder.append(", end_time=").append(end_time);
    if (origin_vid != null) builder.append(", origin_vid=").append(origin_vid);
    // When every field is null the buffer is empty; replace clamps the end index to the buffer
    // length, so the result is "CacheChannelVideoInfo{}" and no exception is thrown.
    return builder.replace(0, 2, "CacheChannelVideoInfo{").append('}').toString();
  }

  /**
   * Mutable, unsynchronised staging area. Fields are public and each setter returns this so calls
   * can be chained; setting null clears a field back to absent.
   */
  public static final class Builder extends Message.Builder<CacheChannelVideoInfo, Builder> {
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

    public Integer update_time;

    public Integer end_time;

    public String origin_vid;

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

    public Builder update_time(Integer update_time) {
      this.update_time = update_time;
      return this;
    }

    public Builder end_time(Integer end_time) {
      this.end_time = end_time;
      return this;
    }

    public Builder origin_vid(String origin_vid) {
      this.origin_vid = origin_vid;
      return this;
    }

    @Override
    public CacheChannelVideoInfo build() {
      // Unknown fields gathered by addUnknownField during decoding, or copied in by newBuilder,
      // are attached here to the new immutable instance.
      return new CacheChannelVideoInfo(channel_id, guild_id, status, vid, name, duration, source, url, progress, op_userid, update_time, end_time, origin_vid, super.buildUnknownFields());
    }
  }

  /**
   * Declared LENGTH_DELIMITED because a message nested in another message is written as a length
   * prefix followed by its bytes.
   */
  private static final class ProtoAdapter_CacheChannelVideoInfo extends ProtoAdapter<CacheChannelVideoInfo> {
    ProtoAdapter_CacheChannelVideoInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CacheChannelVideoInfo.class);
    }

    /**
     * Must add up exactly the bytes that encode writes, because Wire uses this size as the length
     * prefix when the message is nested. Each present field adds its tag, plus its length for
     * strings, plus its payload; unknown fields add their raw byte count. Example: channel_id =
     * "ab" alone gives 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    @Override
    public int encodedSize(CacheChannelVideoInfo value) {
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
          + (value.update_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.update_time) : 0)
          + (value.end_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(12, value.end_time) : 0)
          + (value.origin_vid != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.origin_vid) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes present fields in ascending tag order and then appends the stored unknown-field bytes
     * unchanged. Any field added here also needs matching lines in encodedSize and decode.
     */
    @Override
    public void encode(ProtoWriter writer, CacheChannelVideoInfo value) throws IOException {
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
      if (value.update_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.update_time);
      if (value.end_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.end_time);
      if (value.origin_vid != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.origin_vid);
      // Unknown fields always come after the known ones, so a decode followed by an encode can
      // reorder tags relative to the original bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CacheChannelVideoInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be called as a pair with the same token; this is how the
      // reader marks the bounds of a nested message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears more than once,
      // the setter overwrites the earlier value, so the last occurrence wins.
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
          case 11: builder.update_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 12: builder.end_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 13: builder.origin_vid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored
            // with that encoding, so encode can write it back byte for byte.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * No field is marked as redacted, so redaction only drops unknown fields. Every known value,
     * including identifiers and url, is kept as it is.
     */
    @Override
    public CacheChannelVideoInfo redact(CacheChannelVideoInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
