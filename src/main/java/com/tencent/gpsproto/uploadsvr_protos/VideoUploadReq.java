/*
 * Defines an immutable upload-request message with three required fields and twelve optional ones,
 * plus a mutable Builder and a private ProtoAdapter that turns it to and from protobuf bytes.
 * Instances come from the Builder, from newBuilder() copies, or from the adapter's decode, which
 * fills a Builder tag by tag and finishes with build(). Unknown tags read during decoding are kept
 * on the message and written back after the known fields. Every instance shares the single
 * ADAPTER, so the size, encode and decode logic below must stay in step with the field list and
 * tags.
 */
package com.tencent.gpsproto.uploadsvr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class VideoUploadReq extends Message<VideoUploadReq, VideoUploadReq.Builder> {
  /**
   * Shared by every instance through super(ADAPTER, ...), and used by Message's own serialization
   * helpers, so it is created once before any message can exist.
   */
  public static final ProtoAdapter<VideoUploadReq> ADAPTER = new ProtoAdapter_VideoUploadReq();

  private static final long serialVersionUID = 0L;

  /**
   * Default constants are published for callers only; nothing in this class substitutes them for
   * null fields, so an absent optional field stays null rather than taking its default.
   */
  public static final Integer DEFAULT_BIZID = 0;

  public static final Integer DEFAULT_ACCOUNT_TYPE = 0;

  public static final String DEFAULT_USER_ID = "";

  public static final ByteString DEFAULT_ACCESS_TOKEN = ByteString.EMPTY;

  public static final Long DEFAULT_UIN = 0L;

  public static final ByteString DEFAULT_SIGN = ByteString.EMPTY;

  public static final Integer DEFAULT_FILESIZE = 0;

  public static final ByteString DEFAULT_FILESHA = ByteString.EMPTY;

  public static final ByteString DEFAULT_FILEMD5 = ByteString.EMPTY;

  public static final String DEFAULT_VID = "";

  public static final String DEFAULT_HOST = "";

  public static final Integer DEFAULT_PORT = 0;

  public static final ByteString DEFAULT_CHECKKEY = ByteString.EMPTY;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final String DEFAULT_FILETYPE = "";

  /**
   * Required: build() refuses a null here, and equals, hashCode and encode rely on that by
   * touching it without a null check. A UINT32 fits Java's 32-bit Integer, so wire values above
   * Integer.MAX_VALUE read back as negatives.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer bizid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer account_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  public final String user_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString access_token;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uin;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString sign;

  /**
   * Optional fields from here use tags 10 to 18; tags 7 to 9 have no field, so any such tag in the
   * input is kept as an unknown field.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer filesize;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString filesha;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString filemd5;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vid;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer port;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString checkkey;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String filetype;

  /**
   * Convenience form with no unknown fields; passes ByteString.EMPTY so unknownFields() is never
   * null.
   */
  public VideoUploadReq(Integer bizid, Integer account_type, String user_id,
      ByteString access_token, Long uin, ByteString sign, Integer filesize, ByteString filesha,
      ByteString filemd5, String vid, String host, Integer port, ByteString checkkey,
      Integer offset, String filetype) {
    this(bizid, account_type, user_id, access_token, uin, sign, filesize, filesha, filemd5, vid, host, port, checkkey, offset, filetype, ByteString.EMPTY);
  }

  public VideoUploadReq(Integer bizid, Integer account_type, String user_id,
      ByteString access_token, Long uin, ByteString sign, Integer filesize, ByteString filesha,
      ByteString filemd5, String vid, String host, Integer port, ByteString checkkey,
      Integer offset, String filetype, ByteString unknownFields) {
    // Stores the field values as given, with no null checks; the required-field check lives only
    // in Builder.build().
    super(ADAPTER, unknownFields);
    this.bizid = bizid;
    this.account_type = account_type;
    this.user_id = user_id;
    this.access_token = access_token;
    this.uin = uin;
    this.sign = sign;
    this.filesize = filesize;
    this.filesha = filesha;
    this.filemd5 = filemd5;
    this.vid = vid;
    this.host = host;
    this.port = port;
    this.checkkey = checkkey;
    this.offset = offset;
    this.filetype = filetype;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so a caller can change
   * some values and build a new message while this one stays unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bizid = bizid;
    builder.account_type = account_type;
    builder.user_id = user_id;
    builder.access_token = access_token;
    builder.uin = uin;
    builder.sign = sign;
    builder.filesize = filesize;
    builder.filesha = filesha;
    builder.filemd5 = filemd5;
    builder.vid = vid;
    builder.host = host;
    builder.port = port;
    builder.checkkey = checkkey;
    builder.offset = offset;
    builder.filetype = filetype;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoUploadReq)) return false;
    VideoUploadReq o = (VideoUploadReq) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different extra bytes are unequal. Required fields use plain equals() because build()
    // guarantees they are non-null; optional ones go through Internal.equals, which treats two
    // nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && bizid.equals(o.bizid)
        && account_type.equals(o.account_type)
        && user_id.equals(o.user_id)
        && Internal.equals(access_token, o.access_token)
        && Internal.equals(uin, o.uin)
        && Internal.equals(sign, o.sign)
        && Internal.equals(filesize, o.filesize)
        && Internal.equals(filesha, o.filesha)
        && Internal.equals(filemd5, o.filemd5)
        && Internal.equals(vid, o.vid)
        && Internal.equals(host, o.host)
        && Internal.equals(port, o.port)
        && Internal.equals(checkkey, o.checkkey)
        && Internal.equals(offset, o.offset)
        && Internal.equals(filetype, o.filetype);
  }

  @Override
  public int hashCode() {
    // Caches the result in the hashCode field inherited from Message, where 0 means not yet
    // computed; if the mix itself comes out as 0, it is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for a null optional
      // field, so field order matters: with unknown fields hashing to 0 and bizid 1, the running
      // value is 0*37+1 = 1 before account_type is mixed in.
      result = result * 37 + bizid.hashCode();
      result = result * 37 + account_type.hashCode();
      result = result * 37 + user_id.hashCode();
      result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
      result = result * 37 + (uin != null ? uin.hashCode() : 0);
      result = result * 37 + (sign != null ? sign.hashCode() : 0);
      result = result * 37 + (filesize != null ? filesize.hashCode() : 0);
      result = result * 37 + (filesha != null ? filesha.hashCode() : 0);
      result = result * 37 + (filemd5 != null ? filemd5.hashCode() : 0);
      result = result * 37 + (vid != null ? vid.hashCode() : 0);
      result = result * 37 + (host != null ? host.hashCode() : 0);
      result = result * 37 + (port != null ? port.hashCode() : 0);
      result = result * 37 + (checkkey != null ? checkkey.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (filetype != null ? filetype.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", ", and the final replace swaps the first two characters for the
    // class prefix; for bizid=1, account_type=2, user_id=u and nothing else, ", bizid=1,
    // account_type=2, user_id=u" becomes "VideoUploadReq{bizid=1, account_type=2, user_id=u}".
    // Optional fields print only when non-null.
    builder.append(", bizid=").append(bizid);
    builder.append(", account_type=").append(account_type);
    builder.append(", user_id=").append(user_id);
    if (access_token != null) builder.append(", access_token=").append(access_token);
    if (uin != null) builder.append(", uin=").append(uin);
    if (sign != null) builder.append(", sign=").append(sign);
    if (filesize != null) builder.append(", filesize=").append(filesize);
    if (filesha != null) builder.append(", filesha=").append(filesha);
    if (filemd5 != null) builder.append(", filemd5=").append(filemd5);
    if (vid != null) builder.append(", vid=").append(vid);
    if (host != null) builder.append(", host=").append(host);
    if (port != null) builder.append(", port=").append(port);
    if (checkkey != null) builder.append(", checkkey=").append(checkkey);
    if (offset != null) builder.append(", offset=").append(offset);
    if (filetype != null) builder.append(", filetype=").append(filetype);
    return builder.replace(0, 2, "VideoUploadReq{").append('}').toString();
  }

  /**
   * Mutable and not thread-confined by itself; fields are public and can be set directly or
   * through the chaining setters, each of which returns this.
   */
  public static final class Builder extends Message.Builder<VideoUploadReq, Builder> {
    public Integer bizid;

    public Integer account_type;

    public String user_id;

    public ByteString access_token;

    public Long uin;

    public ByteString sign;

    public Integer filesize;

    public ByteString filesha;

    public ByteString filemd5;

    public String vid;

    public String host;

    public Integer port;

    public ByteString checkkey;

    public Integer offset;

    public String filetype;

    public Builder() {
    }

    public Builder bizid(Integer bizid) {
      this.bizid = bizid;
      return this;
    }

    public Builder account_type(Integer account_type) {
      this.account_type = account_type;
      return this;
    }

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder access_token(ByteString access_token) {
      this.access_token = access_token;
      return this;
    }

    public Builder uin(Long uin) {
      this.uin = uin;
      return this;
    }

    public Builder sign(ByteString sign) {
      this.sign = sign;
      return this;
    }

    public Builder filesize(Integer filesize) {
      this.filesize = filesize;
      return this;
    }

    public Builder filesha(ByteString filesha) {
      this.filesha = filesha;
      return this;
    }

    public Builder filemd5(ByteString filemd5) {
      this.filemd5 = filemd5;
      return this;
    }

    public Builder vid(String vid) {
      this.vid = vid;
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      return this;
    }

    public Builder port(Integer port) {
      this.port = port;
      return this;
    }

    public Builder checkkey(ByteString checkkey) {
      this.checkkey = checkkey;
      return this;
    }

    public Builder offset(Integer offset) {
      this.offset = offset;
      return this;
    }

    public Builder filetype(String filetype) {
      this.filetype = filetype;
      return this;
    }

    @Override
    public VideoUploadReq build() {
      // All three required fields are checked together so the thrown exception can name every
      // missing one at once, not just the first.
      if (bizid == null
          || account_type == null
          || user_id == null) {
        throw Internal.missingRequiredFields(bizid, "bizid",
            account_type, "account_type",
            user_id, "user_id");
      }
      // buildUnknownFields() gathers what addUnknownField or addUnknownFields collected, including
      // bytes copied by newBuilder().
      return new VideoUploadReq(bizid, account_type, user_id, access_token, uin, sign, filesize, filesha, filemd5, vid, host, port, checkkey, offset, filetype, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VideoUploadReq extends ProtoAdapter<VideoUploadReq> {
    ProtoAdapter_VideoUploadReq() {
      // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, VideoUploadReq.class);
    }

    @Override
    public int encodedSize(VideoUploadReq value) {
      // Must add up to exactly the bytes encode() writes: the same tags and adapters, the same
      // null checks on optional fields, and the raw unknown-field bytes at the end. Required
      // fields are counted unconditionally because build() has ensured they are set.
      return UINT32.encodedSizeWithTag(1, value.bizid)
          + UINT32.encodedSizeWithTag(2, value.account_type)
          + STRING.encodedSizeWithTag(3, value.user_id)
          + (value.access_token != null ? BYTES.encodedSizeWithTag(4, value.access_token) : 0)
          + (value.uin != null ? UINT64.encodedSizeWithTag(5, value.uin) : 0)
          + (value.sign != null ? BYTES.encodedSizeWithTag(6, value.sign) : 0)
          + (value.filesize != null ? UINT32.encodedSizeWithTag(10, value.filesize) : 0)
          + (value.filesha != null ? BYTES.encodedSizeWithTag(11, value.filesha) : 0)
          + (value.filemd5 != null ? BYTES.encodedSizeWithTag(12, value.filemd5) : 0)
          + (value.vid != null ? STRING.encodedSizeWithTag(13, value.vid) : 0)
          + (value.host != null ? STRING.encodedSizeWithTag(14, value.host) : 0)
          + (value.port != null ? UINT32.encodedSizeWithTag(15, value.port) : 0)
          + (value.checkkey != null ? BYTES.encodedSizeWithTag(16, value.checkkey) : 0)
          + (value.offset != null ? UINT32.encodedSizeWithTag(17, value.offset) : 0)
          + (value.filetype != null ? STRING.encodedSizeWithTag(18, value.filetype) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoUploadReq value) throws IOException {
      // Fields go out in ascending tag order, required ones first without null checks, then
      // optional ones only when non-null; a null optional field produces no bytes at all.
      UINT32.encodeWithTag(writer, 1, value.bizid);
      UINT32.encodeWithTag(writer, 2, value.account_type);
      STRING.encodeWithTag(writer, 3, value.user_id);
      if (value.access_token != null) BYTES.encodeWithTag(writer, 4, value.access_token);
      if (value.uin != null) UINT64.encodeWithTag(writer, 5, value.uin);
      if (value.sign != null) BYTES.encodeWithTag(writer, 6, value.sign);
      if (value.filesize != null) UINT32.encodeWithTag(writer, 10, value.filesize);
      if (value.filesha != null) BYTES.encodeWithTag(writer, 11, value.filesha);
      if (value.filemd5 != null) BYTES.encodeWithTag(writer, 12, value.filemd5);
      if (value.vid != null) STRING.encodeWithTag(writer, 13, value.vid);
      if (value.host != null) STRING.encodeWithTag(writer, 14, value.host);
      if (value.port != null) UINT32.encodeWithTag(writer, 15, value.port);
      if (value.checkkey != null) BYTES.encodeWithTag(writer, 16, value.checkkey);
      if (value.offset != null) UINT32.encodeWithTag(writer, 17, value.offset);
      if (value.filetype != null) STRING.encodeWithTag(writer, 18, value.filetype);
      // Unknown fields are stored already encoded, so they are appended verbatim after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoUploadReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage so the reader can confirm it
      // stopped at this message's end; nextTag() returns -1 once that end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears more than once simply overwrites the earlier value through the
          // setter, so the last occurrence wins.
          case 1: builder.bizid(UINT32.decode(reader)); break;
          case 2: builder.account_type(UINT32.decode(reader)); break;
          case 3: builder.user_id(STRING.decode(reader)); break;
          case 4: builder.access_token(BYTES.decode(reader)); break;
          case 5: builder.uin(UINT64.decode(reader)); break;
          case 6: builder.sign(BYTES.decode(reader)); break;
          case 10: builder.filesize(UINT32.decode(reader)); break;
          case 11: builder.filesha(BYTES.decode(reader)); break;
          case 12: builder.filemd5(BYTES.decode(reader)); break;
          case 13: builder.vid(STRING.decode(reader)); break;
          case 14: builder.host(STRING.decode(reader)); break;
          case 15: builder.port(UINT32.decode(reader)); break;
          case 16: builder.checkkey(BYTES.decode(reader)); break;
          case 17: builder.offset(UINT32.decode(reader)); break;
          case 18: builder.filetype(STRING.decode(reader)); break;
          // For a tag not listed above, the wire type is read first so the matching raw adapter
          // can consume exactly that field's bytes; the value is then kept on the builder, which
          // lets a decode-then-encode round trip carry it through unchanged.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any of the three required fields never appeared in the input, so a partial
      // message cannot be decoded.
      return builder.build();
    }

    @Override
    public VideoUploadReq redact(VideoUploadReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
