/*
 * Holds an immutable protobuf message of seven optional fields (five strings and two unsigned
 * 32-bit integers), built through the nested Builder and converted to and from the wire format by
 * the static ADAPTER, a Wire ProtoAdapter. Decoding fills a Builder tag by tag and then builds.
 * Encoding writes each non-null field in tag order. Unknown tags read from input are kept as raw
 * bytes and written back out, so a round trip keeps data this class does not recognise. Absent
 * fields stay null throughout, and nothing here substitutes the DEFAULT_ constants.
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

public final class VideoInfo extends Message<VideoInfo, VideoInfo.Builder> {
  /**
   * One shared adapter instance; the constructor hands it to the Message base, so every instance
   * encodes and decodes through it.
   */
  public static final ProtoAdapter<VideoInfo> ADAPTER = new ProtoAdapter_VideoInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf default for vid; an absent field stays null on the message instead of taking this
   * value, so readers must apply defaults like this one themselves.
   */
  public static final String DEFAULT_VID = "";

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_DURATION = 0;

  public static final Integer DEFAULT_SOURCE = 0;

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_PIC_URL = "";

  public static final String DEFAULT_ORIGIN_VID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Declared UINT32 but held as a signed Integer, so a wire value above Integer.MAX_VALUE, such as
   * 4294967295, shows up here as -1.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer duration;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer source;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pic_url;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String origin_vid;

  public VideoInfo(String vid, String name, Integer duration, Integer source, String url,
      String pic_url, String origin_vid) {
    // Convenience form with no unknown fields; ByteString.EMPTY makes encode append zero extra
    // bytes.
    this(vid, name, duration, source, url, pic_url, origin_vid, ByteString.EMPTY);
  }

  public VideoInfo(String vid, String name, Integer duration, Integer source, String url,
      String pic_url, String origin_vid, ByteString unknownFields) {
    // unknownFields holds the raw bytes of tags outside 1..7, kept so that re-encoding reproduces
    // them.
    super(ADAPTER, unknownFields);
    this.vid = vid;
    this.name = name;
    this.duration = duration;
    this.source = source;
    this.url = url;
    this.pic_url = pic_url;
    this.origin_vid = origin_vid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vid = vid;
    builder.name = name;
    builder.duration = duration;
    builder.source = source;
    builder.url = url;
    builder.pic_url = pic_url;
    builder.origin_vid = origin_vid;
    // Copying unknown fields keeps them through a newBuilder().build() round trip; redact relies
    // on this copy and then clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoInfo)) return false;
    VideoInfo o = (VideoInfo) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognised data are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vid, o.vid)
        && Internal.equals(name, o.name)
        && Internal.equals(duration, o.duration)
        && Internal.equals(source, o.source)
        && Internal.equals(url, o.url)
        && Internal.equals(pic_url, o.pic_url)
        && Internal.equals(origin_vid, o.origin_vid);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache inherited from Message, where 0 means not yet computed, so a hash that
    // truly comes out 0 is recomputed on every call; caching is sound because every field is
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vid != null ? vid.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (pic_url != null ? pic_url.hashCode() : 0);
      result = result * 37 + (origin_vid != null ? origin_vid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vid != null) builder.append(", vid=").append(vid);
    if (name != null) builder.append(", name=").append(name);
    if (duration != null) builder.append(", duration=").append(duration);
    if (source != null) builder.append(", source=").append(source);
    if (url != null) builder.append(", url=").append(url);
    if (pic_url != null) builder.append(", pic_url=").append(pic_url);
    if (origin_vid != null) builder.append(", origin_vid=").append(origin_vid);
    // Each present field is prefixed with ", ", and replacing the first two characters swaps the
    // leading separator for the class name: with only vid "a" set this gives "VideoInfo{vid=a}",
    // and with no field set the replace end is clamped to the empty length, giving "VideoInfo{}".
    return builder.replace(0, 2, "VideoInfo{").append('}').toString();
  }

  /**
   * Mutable, unsynchronized collector used by decode and newBuilder; setters may be called in any
   * order, and a repeated call overwrites the earlier value.
   */
  public static final class Builder extends Message.Builder<VideoInfo, Builder> {
    public String vid;

    public String name;

    public Integer duration;

    public Integer source;

    public String url;

    public String pic_url;

    public String origin_vid;

    public Builder() {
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

    public Builder pic_url(String pic_url) {
      this.pic_url = pic_url;
      return this;
    }

    public Builder origin_vid(String origin_vid) {
      this.origin_vid = origin_vid;
      return this;
    }

    @Override
    public VideoInfo build() {
      // No field is required, so build never rejects input; buildUnknownFields turns the
      // accumulated unknown entries into the byte form kept on the message.
      return new VideoInfo(vid, name, duration, source, url, pic_url, origin_vid, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VideoInfo extends ProtoAdapter<VideoInfo> {
    ProtoAdapter_VideoInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoInfo.class);
    }

    @Override
    public int encodedSize(VideoInfo value) {
      // Sums each present field's tag key, length prefix and payload; for example vid "ab" costs 1
      // key byte + 1 length byte + 2 = 4, and duration 300 costs 1 key byte + 2 varint bytes = 3.
      // It must agree with encode, which writes exactly the same fields.
      return (value.vid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.vid) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.duration != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.duration) : 0)
          + (value.source != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.source) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.url) : 0)
          + (value.pic_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.pic_url) : 0)
          + (value.origin_vid != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.origin_vid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoInfo value) throws IOException {
      // Fields go out in ascending tag order, nulls skipped and unknown bytes last; decode accepts
      // fields in any order.
      if (value.vid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vid);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.duration != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.duration);
      if (value.source != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.source);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.url);
      if (value.pic_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.pic_url);
      if (value.origin_vid != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.origin_vid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up, which ends the loop;
      // a tag seen twice keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.duration(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.source(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.pic_url(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.origin_vid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its own wire encoding and kept rather than
            // dropped, so encode can write it back unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested read scope opened by beginMessage; the token must be the one returned
      // there.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public VideoInfo redact(VideoInfo value) {
      // No field carries a redaction marker, so redaction only strips unknown fields and keeps all
      // seven known values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
