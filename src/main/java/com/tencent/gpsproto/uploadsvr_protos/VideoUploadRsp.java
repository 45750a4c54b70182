/*
 * Holds an immutable Wire protobuf message with eight numbered fields, where only field 1 is
 * required. ProtoAdapter_VideoUploadRsp turns instances into bytes and back. Decoding fills a
 * Builder field by field, and Builder.build() then makes the instance. newBuilder() copies an
 * instance back into a Builder so it can be changed. Tags the adapter does not recognise are kept
 * as unknown fields, and they are written back out after the known fields when the message is
 * encoded.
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

public final class VideoUploadRsp extends Message<VideoUploadRsp, VideoUploadRsp.Builder> {
  /**
   * Shared stateless adapter passed to the superclass constructor, so every instance encodes and
   * decodes through this one object.
   */
  public static final ProtoAdapter<VideoUploadRsp> ADAPTER = new ProtoAdapter_VideoUploadRsp();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is read by the constructors or the adapter, so a field that
   * is absent on the wire stays null rather than taking its default.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;

  public static final String DEFAULT_VID = "";

  public static final String DEFAULT_HOST = "";

  public static final Integer DEFAULT_PORT = 0;

  public static final ByteString DEFAULT_CHECKKEY = ByteString.EMPTY;

  public static final Integer DEFAULT_OFFSET = 0;

  public static final Integer DEFAULT_FLAG = 0;

  /**
   * The UINT32 fields are held in a Java Integer, so wire values above 2147483647 appear negative;
   * for example, 4294967295 decodes as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString errmsg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vid;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String host;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer port;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString checkkey;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer offset;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer flag;

  /**
   * Convenience form with no unknown fields, for instances built by hand.
   */
  public VideoUploadRsp(Integer result, ByteString errmsg, String vid, String host, Integer port,
      ByteString checkkey, Integer offset, Integer flag) {
    this(result, errmsg, vid, host, port, checkkey, offset, flag, ByteString.EMPTY);
  }

  /**
   * Stores the arguments as given and checks none of them; the null check for result happens only
   * in Builder.build().
   */
  public VideoUploadRsp(Integer result, ByteString errmsg, String vid, String host, Integer port,
      ByteString checkkey, Integer offset, Integer flag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
    this.vid = vid;
    this.host = host;
    this.port = port;
    this.checkkey = checkkey;
    this.offset = offset;
    this.flag = flag;
  }

  /**
   * Copies every known field and the unknown-field bytes, so calling build() straight away gives
   * an equal message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.vid = vid;
    builder.host = host;
    builder.port = port;
    builder.checkkey = checkkey;
    builder.offset = offset;
    builder.flag = flag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if all eight fields and the raw unknown-field bytes match.
   * Internal.equals treats two nulls as equal for the optional fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VideoUploadRsp)) return false;
    VideoUploadRsp o = (VideoUploadRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg)
        && Internal.equals(vid, o.vid)
        && Internal.equals(host, o.host)
        && Internal.equals(port, o.port)
        && Internal.equals(checkkey, o.checkkey)
        && Internal.equals(offset, o.offset)
        && Internal.equals(flag, o.flag);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field held by the Message base class, and 0 means the hash has not
    // been computed yet. A message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Uses the usual multiply-by-37 fold, with each null field counting as 0, so the result
      // stays consistent with equals.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      result = result * 37 + (vid != null ? vid.hashCode() : 0);
      result = result * 37 + (host != null ? host.hashCode() : 0);
      result = result * 37 + (port != null ? port.hashCode() : 0);
      result = result * 37 + (checkkey != null ? checkkey.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // result is always appended first, so the text always starts with ", " and the final replace
    // has exactly two characters to swap.
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    if (vid != null) builder.append(", vid=").append(vid);
    if (host != null) builder.append(", host=").append(host);
    if (port != null) builder.append(", port=").append(port);
    if (checkkey != null) builder.append(", checkkey=").append(checkkey);
    if (offset != null) builder.append(", offset=").append(offset);
    if (flag != null) builder.append(", flag=").append(flag);
    // For example, result=0 and vid="a" give ", result=0, vid=a", which becomes
    // "VideoUploadRsp{result=0, vid=a}".
    return builder.replace(0, 2, "VideoUploadRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_VideoUploadRsp extends ProtoAdapter<VideoUploadRsp> {
    ProtoAdapter_VideoUploadRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, VideoUploadRsp.class);
    }

    /**
     * Must add up the same terms that encode writes, because Wire uses this size for the length
     * prefix when this message is nested inside another. Null optional fields add 0 bytes.
     */
    @Override
    public int encodedSize(VideoUploadRsp value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0)
          + (value.vid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.vid) : 0)
          + (value.host != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.host) : 0)
          + (value.port != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.port) : 0)
          + (value.checkkey != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.checkkey) : 0)
          + (value.offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.offset) : 0)
          + (value.flag != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.flag) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VideoUploadRsp value) throws IOException {
      // Fields are written in tag order, and only the optional ones are skipped when null.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
      if (value.vid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vid);
      if (value.host != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.host);
      if (value.port != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.port);
      if (value.checkkey != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.checkkey);
      if (value.offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.offset);
      if (value.flag != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.flag);
      // Unknown fields are written as the raw bytes kept during decode, so fields this class does
      // not know survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VideoUploadRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag appears twice, the later
      // value overwrites the earlier one through the builder setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.vid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.host(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.port(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.checkkey(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 8: builder.flag(ProtoAdapter.UINT32.decode(reader)); break;
          // Reads an unrecognised field with the raw adapter for its wire type and stores it as an
          // unknown field rather than dropping it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the nested-message scope that beginMessage opened, so the reader can carry on with
      // any enclosing message.
      reader.endMessage(token);
      // build() throws if tag 1 never appeared, so input that lacks result fails to decode.
      return builder.build();
    }

    @Override
    public VideoUploadRsp redact(VideoUploadRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of the message, used by decode and newBuilder. Each setter returns this so
   * calls can be chained, and no setter checks its value.
   */
  public static final class Builder extends Message.Builder<VideoUploadRsp, Builder> {
    public Integer result;

    public ByteString errmsg;

    public String vid;

    public String host;

    public Integer port;

    public ByteString checkkey;

    public Integer offset;

    public Integer flag;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder errmsg(ByteString errmsg) {
      this.errmsg = errmsg;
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

    public Builder flag(Integer flag) {
      this.flag = flag;
      return this;
    }

    @Override
    public VideoUploadRsp build() {
      // result is the only field required here; a null value in any other field is allowed and is
      // simply left out when encoding.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      // Hands the collected unknown fields from the base builder to the full constructor.
      return new VideoUploadRsp(result, errmsg, vid, host, port, checkkey, offset, flag, super.buildUnknownFields());
    }
  }
}
