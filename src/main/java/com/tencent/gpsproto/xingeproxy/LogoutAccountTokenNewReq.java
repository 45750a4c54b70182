/*
 * Carries a request to log an account's token out as an immutable Wire protobuf message with five
 * required fields: a client type, the account, the token, a device uuid and an app id. A Builder
 * gathers the values and its build() throws if any of them is null; ADAPTER.decode fills a Builder
 * from wire bytes and ends in that same check, so input lacking any of the five tags is rejected.
 * ADAPTER.encode writes all five in tag order, then any unrecognised tags saved during decoding,
 * which lets a decode-then-encode pass keep fields this class does not know. newBuilder and redact
 * both rebuild through the Builder.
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

import okio.ByteString;

/**
 * 登出账号token
 */
public final class LogoutAccountTokenNewReq extends Message<LogoutAccountTokenNewReq, LogoutAccountTokenNewReq.Builder> {
  /**
   * Single codec for this type, passed to Message by the constructor, so base-class encoding
   * routes through the nested adapter.
   */
  public static final ProtoAdapter<LogoutAccountTokenNewReq> ADAPTER = new ProtoAdapter_LogoutAccountTokenNewReq();

  private static final long serialVersionUID = 0L;

  /**
   * All five fields are required, so decode never falls back to these defaults: a missing field
   * makes build() throw.
   */
  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final ByteString DEFAULT_ACCOUNT = ByteString.EMPTY;

  public static final ByteString DEFAULT_TOKEN = ByteString.EMPTY;

  public static final ByteString DEFAULT_UUID = ByteString.EMPTY;

  public static final Integer DEFAULT_M_APPID = 0;

  /**
   * 用户类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  /**
   * 账号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString account;

  /**
   * 账号token
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString token;

  /**
   * 设备标识uuid
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString uuid;

  /**
   * 业务appid
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer m_appid;

  /**
   * All five arguments must be non-null: equals, hashCode and the adapter's size and encode steps
   * call into every field without checking.
   */
  public LogoutAccountTokenNewReq(Integer client_type, ByteString account, ByteString token, ByteString uuid, Integer m_appid) {
    this(client_type, account, token, uuid, m_appid, ByteString.EMPTY);
  }

  public LogoutAccountTokenNewReq(Integer client_type, ByteString account, ByteString token, ByteString uuid, Integer m_appid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_type = client_type;
    this.account = account;
    this.token = token;
    this.uuid = uuid;
    this.m_appid = m_appid;
  }

  @Override
  public Builder newBuilder() {
    // Copies all five fields and the unknown fields, so newBuilder().build() yields an equal
    // message.
    Builder builder = new Builder();
    builder.client_type = client_type;
    builder.account = account;
    builder.token = token;
    builder.uuid = uuid;
    builder.m_appid = m_appid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LogoutAccountTokenNewReq)) return false;
    LogoutAccountTokenNewReq o = (LogoutAccountTokenNewReq) other;
    // Every field is required, so each one is compared with plain equals; unknown fields also
    // count, so messages that differ only in extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && client_type.equals(o.client_type)
        && account.equals(o.account)
        && token.equals(o.token)
        && uuid.equals(o.uuid)
        && m_appid.equals(o.m_appid);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 marks not yet computed; each
    // field folds in as result * 37 + field hash, in tag order, so reordering these lines changes
    // every hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + account.hashCode();
      result = result * 37 + token.hashCode();
      result = result * 37 + uuid.hashCode();
      result = result * 37 + m_appid.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // All five fields are printed, the byte fields in ByteString's own text form, and the token is
    // included like the others.
    builder.append(", client_type=").append(client_type);
    builder.append(", account=").append(account);
    builder.append(", token=").append(token);
    builder.append(", uuid=").append(uuid);
    builder.append(", m_appid=").append(m_appid);
    // Each append begins with ", ", and replacing those first two characters with the class name
    // gives text such as "LogoutAccountTokenNewReq{client_type=1, account=..., m_appid=7}".
    return builder.replace(0, 2, "LogoutAccountTokenNewReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LogoutAccountTokenNewReq, Builder> {
    /**
     * Builder fields start null and stay public, so callers may set them directly or through the
     * chained setters.
     */
    public Integer client_type;

    public ByteString account;

    public ByteString token;

    public ByteString uuid;

    public Integer m_appid;

    public Builder() {
    }

    /**
     * 用户类型
     */
    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    /**
     * 账号
     */
    public Builder account(ByteString account) {
      this.account = account;
      return this;
    }

    /**
     * 账号token
     */
    public Builder token(ByteString token) {
      this.token = token;
      return this;
    }

    /**
     * 设备标识uuid
     */
    public Builder uuid(ByteString uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * 业务appid
     */
    public Builder m_appid(Integer m_appid) {
      this.m_appid = m_appid;
      return this;
    }

    @Override
    public LogoutAccountTokenNewReq build() {
      // missingRequiredFields takes value and name pairs and names each one that is null: with
      // only uuid and m_appid unset, both names appear in the thrown exception.
      if (client_type == null
          || account == null
          || token == null
          || uuid == null
          || m_appid == null) {
        throw Internal.missingRequiredFields(client_type, "client_type",
            account, "account",
            token, "token",
            uuid, "uuid",
            m_appid, "m_appid");
      }
      return new LogoutAccountTokenNewReq(client_type, account, token, uuid, m_appid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LogoutAccountTokenNewReq extends ProtoAdapter<LogoutAccountTokenNewReq> {
    ProtoAdapter_LogoutAccountTokenNewReq() {
      // LENGTH_DELIMITED because the message travels as a length-prefixed nested record.
      super(FieldEncoding.LENGTH_DELIMITED, LogoutAccountTokenNewReq.class);
    }

    @Override
    public int encodedSize(LogoutAccountTokenNewReq value) {
      // Every field is counted without a null check, which keeps this in step with encode.
      // Example: client_type 1 is 2 bytes, a 5-byte account is 1 + 1 + 5 = 7, and the other fields
      // add the same way.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.client_type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.account)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.token)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.uuid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.m_appid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LogoutAccountTokenNewReq value) throws IOException {
      // client_type and m_appid are uint32 kept in a signed int, so a value above
      // Integer.MAX_VALUE reads back negative.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.client_type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.account);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.token);
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.uuid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.m_appid);
      // Unrecognised tags from decoding are appended after the known fields, byte for byte.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LogoutAccountTokenNewReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's position marker for the message, not the account token
      // field.
      long token = reader.beginMessage();
      // Tags may arrive in any order; if one repeats, its later value overwrites the earlier one
      // in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.account(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.token(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.uuid(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.m_appid(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // An unknown tag is read raw by its wire type and kept on the builder so that encode
            // writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope from beginMessage and has to run before build().
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LogoutAccountTokenNewReq redact(LogoutAccountTokenNewReq value) {
      // No field is marked for redaction, so this only strips unknown fields; build() still needs
      // all five values present.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
