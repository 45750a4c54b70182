/*
 * Defines a request message of nine optional fields (byte strings plus unsigned 64-bit and 32-bit
 * numbers) and its Wire codec for the protobuf wire format. A message is made through the
 * constructors or Builder and serialised through ADAPTER. decode reads tags in any order into a
 * fresh Builder, then calls build(), which never rejects input because no field is required.
 * Unrecognised tags are carried in unknownFields, so a decode followed by an encode keeps them,
 * while redact strips them.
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

public final class SoundUploadReq extends Message<SoundUploadReq, SoundUploadReq.Builder> {
  /**
   * The single codec for this type; every constructor hands it to Message, so the inherited encode
   * methods use it.
   */
  public static final ProtoAdapter<SoundUploadReq> ADAPTER = new ProtoAdapter_SoundUploadReq();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for the nine fields; nothing in this class applies them, so a field missing from the
   * wire or left unset in Builder stays null rather than taking these values.
   */
  public static final ByteString DEFAULT_UUID = ByteString.EMPTY;

  public static final ByteString DEFAULT_ACCESS_TOKEN = ByteString.EMPTY;

  public static final Long DEFAULT_UIN = 0L;

  public static final ByteString DEFAULT_SIGN = ByteString.EMPTY;

  public static final ByteString DEFAULT_SHA1 = ByteString.EMPTY;

  public static final Long DEFAULT_FILESIZE = 0L;

  public static final ByteString DEFAULT_EXT = ByteString.EMPTY;

  public static final Integer DEFAULT_BIZID = 0;

  public static final Integer DEFAULT_ACCOUNT_TYPE = 0;

  /**
   * 本次上传的唯一标识
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString uuid;

  /**
   * 帐号的access_token
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString access_token;

  /**
   * 用户账号
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long uin;

  /**
   * 签名信息
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString sign;

  /**
   * 文件sha
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString sha1;

  /**
   * 文件大小
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long filesize;

  /**
   * 扩展数据
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ext;

  /**
   * 业务号
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer bizid;

  /**
   * 账号的类型
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer account_type;

  /**
   * Convenience constructor with empty unknown fields; any argument may be null, which means that
   * field is absent.
   */
  public SoundUploadReq(ByteString uuid, ByteString access_token, Long uin, ByteString sign,
      ByteString sha1, Long filesize, ByteString ext, Integer bizid, Integer account_type) {
    this(uuid, access_token, uin, sign, sha1, filesize, ext, bizid, account_type, ByteString.EMPTY);
  }

  /**
   * Stores each value as given, with no validation; unknownFields holds the already-encoded bytes
   * of fields this class does not declare.
   */
  public SoundUploadReq(ByteString uuid, ByteString access_token, Long uin, ByteString sign,
      ByteString sha1, Long filesize, ByteString ext, Integer bizid, Integer account_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.access_token = access_token;
    this.uin = uin;
    this.sign = sign;
    this.sha1 = sha1;
    this.filesize = filesize;
    this.ext = ext;
    this.bizid = bizid;
    this.account_type = account_type;
  }

  /**
   * Copies all nine fields and the unknown-field bytes; this message's fields are final, so
   * editing the returned Builder never changes it.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uuid = uuid;
    builder.access_token = access_token;
    builder.uin = uin;
    builder.sign = sign;
    builder.sha1 = sha1;
    builder.filesize = filesize;
    builder.ext = ext;
    builder.bizid = bizid;
    builder.account_type = account_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SoundUploadReq)) return false;
    SoundUploadReq o = (SoundUploadReq) other;
    // Equal only when the unknown-field bytes and all nine fields match; Internal.equals treats
    // two nulls as equal, so an absent field matches only another absent field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(access_token, o.access_token)
        && Internal.equals(uin, o.uin)
        && Internal.equals(sign, o.sign)
        && Internal.equals(sha1, o.sha1)
        && Internal.equals(filesize, o.filesize)
        && Internal.equals(ext, o.ext)
        && Internal.equals(bizid, o.bizid)
        && Internal.equals(account_type, o.account_type);
  }

  @Override
  public int hashCode() {
    // Cached in the hashCode field inherited from Message, where 0 means not yet computed. Null
    // fields add 0, and each step multiplies the running value by 37, so field order affects the
    // hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (access_token != null ? access_token.hashCode() : 0);
      result = result * 37 + (uin != null ? uin.hashCode() : 0);
      result = result * 37 + (sign != null ? sign.hashCode() : 0);
      result = result * 37 + (sha1 != null ? sha1.hashCode() : 0);
      result = result * 37 + (filesize != null ? filesize.hashCode() : 0);
      result = result * 37 + (ext != null ? ext.hashCode() : 0);
      result = result * 37 + (bizid != null ? bizid.hashCode() : 0);
      result = result * 37 + (account_type != null ? account_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (access_token != null) builder.append(", access_token=").append(access_token);
    if (uin != null) builder.append(", uin=").append(uin);
    if (sign != null) builder.append(", sign=").append(sign);
    if (sha1 != null) builder.append(", sha1=").append(sha1);
    if (filesize != null) builder.append(", filesize=").append(filesize);
    if (ext != null) builder.append(", ext=").append(ext);
    if (bizid != null) builder.append(", bizid=").append(bizid);
    if (account_type != null) builder.append(", account_type=").append(account_type);
    // replace turns the leading ", " into the class prefix. When every field is null the buffer is
    // empty, and replace(0, 2, ...) still works because the end index is clamped to the length,
    // giving SoundUploadReq{}.
    return builder.replace(0, 2, "SoundUploadReq{").append('}').toString();
  }

  /**
   * Collects values for a new SoundUploadReq; its fields are public and may be set directly or
   * through the chained setters, each of which returns this builder.
   */
  public static final class Builder extends Message.Builder<SoundUploadReq, Builder> {
    public ByteString uuid;

    public ByteString access_token;

    public Long uin;

    public ByteString sign;

    public ByteString sha1;

    public Long filesize;

    public ByteString ext;

    public Integer bizid;

    public Integer account_type;

    /**
     * 本次上传的唯一标识
     */
    public Builder uuid(ByteString uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * 帐号的access_token
     */
    public Builder access_token(ByteString access_token) {
      this.access_token = access_token;
      return this;
    }

    /**
     * 用户账号
     */
    public Builder uin(Long uin) {
      this.uin = uin;
      return this;
    }

    /**
     * 签名信息
     */
    public Builder sign(ByteString sign) {
      this.sign = sign;
      return this;
    }

    /**
     * 文件sha
     */
    public Builder sha1(ByteString sha1) {
      this.sha1 = sha1;
      return this;
    }

    /**
     * 文件大小
     */
    public Builder filesize(Long filesize) {
      this.filesize = filesize;
      return this;
    }

    /**
     * 扩展数据
     */
    public Builder ext(ByteString ext) {
      this.ext = ext;
      return this;
    }

    /**
     * 业务号
     */
    public Builder bizid(Integer bizid) {
      this.bizid = bizid;
      return this;
    }

    /**
     * 账号的类型
     */
    public Builder account_type(Integer account_type) {
      this.account_type = account_type;
      return this;
    }

    @Override
    public SoundUploadReq build() {
      // No field is checked here, so build() succeeds even on an empty builder and unset fields
      // stay null in the message.
      return new SoundUploadReq(uuid, access_token, uin, sign, sha1, filesize, ext, bizid, account_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SoundUploadReq extends ProtoAdapter<SoundUploadReq> {
    ProtoAdapter_SoundUploadReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SoundUploadReq.class);
    }

    @Override
    public int encodedSize(SoundUploadReq value) {
      // Each term mirrors a line of encode, with null fields counting 0, so the total equals the
      // bytes encode writes. Example: only uin=300 set, no unknown fields: the tag-3 key takes 1
      // byte and 300 needs 9 bits, which is 2 varint bytes, for 3 in total.
      return (value.uuid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.uuid) : 0)
          + (value.access_token != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.access_token) : 0)
          + (value.uin != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.uin) : 0)
          + (value.sign != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.sign) : 0)
          + (value.sha1 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.sha1) : 0)
          + (value.filesize != null ? ProtoAdapter.UINT64.encodedSizeWithTag(6, value.filesize) : 0)
          + (value.ext != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.ext) : 0)
          + (value.bizid != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.bizid) : 0)
          + (value.account_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.account_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SoundUploadReq value) throws IOException {
      // Fields are written in tag order and only when non-null; an empty ByteString is not null,
      // so it is still written as a key plus a zero length.
      if (value.uuid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.uuid);
      if (value.access_token != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.access_token);
      if (value.uin != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.uin);
      if (value.sign != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.sign);
      if (value.sha1 != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.sha1);
      if (value.filesize != null) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.filesize);
      if (value.ext != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.ext);
      if (value.bizid != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.bizid);
      if (value.account_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.account_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SoundUploadReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes; the token returned here must be
      // handed back to endMessage after the loop.
      long token = reader.beginMessage();
      // Loops until nextTag returns -1; tags may arrive in any order, and a repeated tag
      // overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uuid(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.access_token(ProtoAdapter.BYTES.decode(reader)); break;
          // UINT64 values are held in a signed Long, so a uin or filesize of 2^63 or more arrives
          // as a negative number.
          case 3: builder.uin(ProtoAdapter.UINT64.decode(reader)); break;
          case 4: builder.sign(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.sha1(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.filesize(ProtoAdapter.UINT64.decode(reader)); break;
          case 7: builder.ext(ProtoAdapter.BYTES.decode(reader)); break;
          // UINT32 values are held in Integer, so a bizid or account_type above 2147483647 reads
          // back negative.
          case 8: builder.bizid(ProtoAdapter.UINT32.decode(reader)); break;
          case 9: builder.account_type(ProtoAdapter.UINT32.decode(reader)); break;
          // For an unrecognised tag, the wire type is peeked and the value is read with the
          // matching raw adapter so the reader moves past it; the field is then kept in the
          // builder's unknown fields.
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
    public SoundUploadReq redact(SoundUploadReq value) {
      // Strips unknown fields but keeps all nine declared fields as they are, including
      // access_token and sign, since none of their WireField annotations marks them for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
