/*
 * Holds one push message as an immutable protobuf value on the Wire runtime. It has three required
 * unsigned numbers (tags 1 to 3), optional number and byte fields, a repeated list of
 * CustomContent entries, and any unknown fields read from the wire. Instances come either from
 * Builder, whose build() rejects a missing required field, or from ADAPTER.decode, which fills a
 * Builder tag by tag and then calls the same build(). The adapter's encodedSize and encode walk
 * the fields the same way and skip null optionals, so the reported size matches the bytes written.
 * newBuilder copies a message back into a Builder, which is also how redact makes its stripped
 * copy.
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

public final class PushPayload extends Message<PushPayload, PushPayload.Builder> {
  /**
   * Single codec instance. It is passed to every message through super(ADAPTER, ...) and is what
   * callers use to encode or decode this type.
   */
  public static final ProtoAdapter<PushPayload> ADAPTER = new ProtoAdapter_PushPayload();

  private static final long serialVersionUID = 0L;

  /**
   * The Builder and the decoder never apply these defaults. An optional field that is never set
   * stays null and is left out when encoding, so a caller that wants a default must read these
   * constants itself.
   */
  public static final Integer DEFAULT_PUSH_BID = 0;

  public static final Integer DEFAULT_PUSH_SEQ = 0;

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_EXPIRE_TIME = 0;

  public static final ByteString DEFAULT_TITLE = ByteString.EMPTY;

  public static final ByteString DEFAULT_CONTENT = ByteString.EMPTY;

  public static final Integer DEFAULT_NOT_COMPLETE = 0;

  public static final ByteString DEFAULT_KID = ByteString.EMPTY;

  public static final ByteString DEFAULT_ACTION = ByteString.EMPTY;

  public static final ByteString DEFAULT_IOS_SCHEME = ByteString.EMPTY;

  /**
   * Required, so build() refuses null here, which is why equals and hashCode call push_bid
   * directly without a null check. UINT32 values are carried in a signed Integer, so a wire value
   * above 2147483647 shows up as a negative number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer push_bid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer push_seq;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer type;

  /**
   * Optional fields such as this one may be null, and every method below tests for null before
   * hashing, printing or encoding them.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer expire_time;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString title;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString content;

  /**
   * Unlike the optional fields, this list is used without null checks in equals, hashCode and
   * toString, and an empty list encodes to nothing.
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.gpsproto.xingeproxy.CustomContent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CustomContent> custom;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer not_complete;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString kid;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString action;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ios_scheme;

  /**
   * Convenience form for a message with no unknown fields; it passes ByteString.EMPTY as the
   * unknown-field bytes.
   */
  public PushPayload(Integer push_bid, Integer push_seq, Integer type, Integer expire_time,
      ByteString title, ByteString content, List<CustomContent> custom, Integer not_complete,
      ByteString kid, ByteString action, ByteString ios_scheme) {
    this(push_bid, push_seq, type, expire_time, title, content, custom, not_complete, kid, action, ios_scheme, ByteString.EMPTY);
  }

  public PushPayload(Integer push_bid, Integer push_seq, Integer type, Integer expire_time,
      ByteString title, ByteString content, List<CustomContent> custom, Integer not_complete,
      ByteString kid, ByteString action, ByteString ios_scheme, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.push_bid = push_bid;
    this.push_seq = push_seq;
    this.type = type;
    this.expire_time = expire_time;
    this.title = title;
    this.content = content;
    // The list is copied into an unmodifiable one, so later changes to the caller's or the
    // builder's list cannot alter this message.
    this.custom = Internal.immutableCopyOf("custom", custom);
    this.not_complete = not_complete;
    this.kid = kid;
    this.action = action;
    this.ios_scheme = ios_scheme;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.push_bid = push_bid;
    builder.push_seq = push_seq;
    builder.type = type;
    builder.expire_time = expire_time;
    builder.title = title;
    builder.content = content;
    // The builder gets a fresh mutable copy, so adding to builder.custom does not touch this
    // message's list.
    builder.custom = Internal.copyOf("custom", custom);
    builder.not_complete = not_complete;
    builder.kid = kid;
    builder.action = action;
    builder.ios_scheme = ios_scheme;
    // Unknown fields are carried over, so a decode, change and re-encode round trip keeps tags
    // this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPayload)) return false;
    PushPayload o = (PushPayload) other;
    // Unknown bytes are compared first, so two messages with equal known fields but different
    // unknown bytes are not equal. Required fields use plain equals because build() guarantees
    // they are non-null. Optional fields go through Internal.equals, which treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && push_bid.equals(o.push_bid)
        && push_seq.equals(o.push_seq)
        && type.equals(o.type)
        && Internal.equals(expire_time, o.expire_time)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && custom.equals(o.custom)
        && Internal.equals(not_complete, o.not_complete)
        && Internal.equals(kid, o.kid)
        && Internal.equals(action, o.action)
        && Internal.equals(ios_scheme, o.ios_scheme);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result*37 plus its hash, and a null optional adds 0. From a start
      // value r, push_bid 1 gives r*37+1, then push_seq 2 gives (r*37+1)*37+2.
      result = result * 37 + push_bid.hashCode();
      result = result * 37 + push_seq.hashCode();
      result = result * 37 + type.hashCode();
      result = result * 37 + (expire_time != null ? expire_time.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + custom.hashCode();
      result = result * 37 + (not_complete != null ? not_complete.hashCode() : 0);
      result = result * 37 + (kid != null ? kid.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      result = result * 37 + (ios_scheme != null ? ios_scheme.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ". The required fields always append, so the first two characters
    // are always ", " and are replaced by the class name at the end.
    builder.append(", push_bid=").append(push_bid);
    builder.append(", push_seq=").append(push_seq);
    builder.append(", type=").append(type);
    if (expire_time != null) builder.append(", expire_time=").append(expire_time);
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    // The list is printed only when it is non-empty.
    if (!custom.isEmpty()) builder.append(", custom=").append(custom);
    if (not_complete != null) builder.append(", not_complete=").append(not_complete);
    if (kid != null) builder.append(", kid=").append(kid);
    if (action != null) builder.append(", action=").append(action);
    if (ios_scheme != null) builder.append(", ios_scheme=").append(ios_scheme);
    // For example, push_bid 1, push_seq 2 and type 3 with nothing else build ", push_bid=1,
    // push_seq=2, type=3", which becomes "PushPayload{push_bid=1, push_seq=2, type=3}".
    return builder.replace(0, 2, "PushPayload{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushPayload, Builder> {
    public Integer push_bid;

    public Integer push_seq;

    public Integer type;

    public Integer expire_time;

    public ByteString title;

    public ByteString content;

    public List<CustomContent> custom;

    public Integer not_complete;

    public ByteString kid;

    public ByteString action;

    public ByteString ios_scheme;

    public Builder() {
      // The list starts empty and mutable because the decoder appends each tag-7 element straight
      // to it rather than going through the custom(...) setter.
      custom = Internal.newMutableList();
    }

    /**
     * 推送id，必填
     */
    public Builder push_bid(Integer push_bid) {
      this.push_bid = push_bid;
      return this;
    }

    /**
     * 推送序列化号，必填
     */
    public Builder push_seq(Integer push_seq) {
      this.push_seq = push_seq;
      return this;
    }

    /**
     * 消息类型，必填
     */
    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * 超时时间，选填
     */
    public Builder expire_time(Integer expire_time) {
      this.expire_time = expire_time;
      return this;
    }

    /**
     * 标题，选填
     */
    public Builder title(ByteString title) {
      this.title = title;
      return this;
    }

    /**
     * 消息内容，选填
     */
    public Builder content(ByteString content) {
      this.content = content;
      return this;
    }

    /**
     * 透传消息，选填
     */
    public Builder custom(List<CustomContent> custom) {
      // Null elements are rejected here. The list itself is stored by reference, so changes the
      // caller makes to it before build() show up in the message.
      Internal.checkElementsNotNull(custom);
      this.custom = custom;
      return this;
    }

    public Builder not_complete(Integer not_complete) {
      this.not_complete = not_complete;
      return this;
    }

    public Builder kid(ByteString kid) {
      this.kid = kid;
      return this;
    }

    public Builder action(ByteString action) {
      this.action = action;
      return this;
    }

    public Builder ios_scheme(ByteString ios_scheme) {
      this.ios_scheme = ios_scheme;
      return this;
    }

    @Override
    public PushPayload build() {
      // Only the three required fields are checked; optional fields and the list pass through as
      // they are.
      if (push_bid == null
          || push_seq == null
          || type == null) {
        // missingRequiredFields names every null field in one exception, so input lacking both tag
        // 2 and tag 3 fails naming both.
        throw Internal.missingRequiredFields(push_bid, "push_bid",
            push_seq, "push_seq",
            type, "type");
      }
      // buildUnknownFields gathers whatever addUnknownField stored, which is how decode keeps tags
      // it does not recognise.
      return new PushPayload(push_bid, push_seq, type, expire_time, title, content, custom, not_complete, kid, action, ios_scheme, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPayload extends ProtoAdapter<PushPayload> {
    ProtoAdapter_PushPayload() {
      // LENGTH_DELIMITED means that when this message sits inside another, it is written as a byte
      // length followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PushPayload.class);
    }

    @Override
    public int encodedSize(PushPayload value) {
      // Must mirror encode field by field, with each term counting the tag key plus the value. For
      // example, push_bid 5 under tag 1 takes 2 bytes (key 8, then varint 5), while a value of 300
      // takes 3.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.push_bid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.push_seq)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.type)
          + (value.expire_time != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.expire_time) : 0)
          + (value.title != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.title) : 0)
          + (value.content != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.content) : 0)
          + CustomContent.ADAPTER.asRepeated().encodedSizeWithTag(7, value.custom)
          + (value.not_complete != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.not_complete) : 0)
          + (value.kid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(9, value.kid) : 0)
          + (value.action != null ? ProtoAdapter.BYTES.encodedSizeWithTag(10, value.action) : 0)
          + (value.ios_scheme != null ? ProtoAdapter.BYTES.encodedSizeWithTag(11, value.ios_scheme) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushPayload value) throws IOException {
      // Required fields are written unconditionally, and all fields go out in ascending tag order.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.push_bid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.push_seq);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.type);
      if (value.expire_time != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.expire_time);
      if (value.title != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.title);
      if (value.content != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.content);
      // Each list element is written as its own tag-7 length-delimited entry.
      CustomContent.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.custom);
      if (value.not_complete != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.not_complete);
      if (value.kid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.kid);
      if (value.action != null) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.action);
      if (value.ios_scheme != null) ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.ios_scheme);
      // Unknown fields are appended raw after the known ones, so bytes this class could not parse
      // are passed on unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushPayload decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs in order to check the reader stopped at
      // this message's end, so the two calls must stay paired.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A scalar tag seen twice overwrites its
      // earlier value, while tag 7 appends instead.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.push_bid(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.push_seq(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.expire_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.title(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.content(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.custom.add(CustomContent.ADAPTER.decode(reader)); break;
          case 8: builder.not_complete(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.kid(ProtoAdapter.BYTES.decode(reader)); break;
          case 10: builder.action(ProtoAdapter.BYTES.decode(reader)); break;
          case 11: builder.ios_scheme(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognised tags are read using their own wire encoding and kept rather than
            // dropped, so re-encoding preserves them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() runs the required-field check, so input lacking tag 1, 2 or 3 makes decode throw
      // rather than return a partial message.
      return builder.build();
    }

    @Override
    public PushPayload redact(PushPayload value) {
      Builder builder = value.newBuilder();
      // Each CustomContent element is replaced by its own adapter's redacted form. This message's
      // other fields are copied unchanged.
      Internal.redactElements(builder.custom, CustomContent.ADAPTER);
      // Unknown fields are dropped, so the redacted message holds only known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
