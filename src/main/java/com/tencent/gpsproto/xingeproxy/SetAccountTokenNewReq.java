/*
 * Holds a request as an immutable Wire protobuf value with five required fields: a client type,
 * the byte strings account, token and uuid, and m_appid. Builder collects the fields, and build()
 * throws unless all five are set, so every built or decoded instance has non-null fields. equals,
 * hashCode, toString and the adapter rely on this and never test for null. ADAPTER writes tags 1
 * to 5 in order, followed by any unknown bytes. decode rebuilds the message through the same
 * Builder, so the required check also applies to incoming data.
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

public final class SetAccountTokenNewReq extends Message<SetAccountTokenNewReq, SetAccountTokenNewReq.Builder> {
  public static final ProtoAdapter<SetAccountTokenNewReq> ADAPTER = new ProtoAdapter_SetAccountTokenNewReq();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode never consult these DEFAULT_ constants. Leaving a field unset fails build()
   * rather than falling back to these values.
   */
  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final ByteString DEFAULT_ACCOUNT = ByteString.EMPTY;

  public static final ByteString DEFAULT_TOKEN = ByteString.EMPTY;

  public static final ByteString DEFAULT_UUID = ByteString.EMPTY;

  public static final Integer DEFAULT_M_APPID = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer client_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString account;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString token;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString uuid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer m_appid;

  /**
   * Passes ByteString.EMPTY as the unknown-field bytes.
   */
  public SetAccountTokenNewReq(Integer client_type, ByteString account, ByteString token,
      ByteString uuid, Integer m_appid) {
    this(client_type, account, token, uuid, m_appid, ByteString.EMPTY);
  }

  public SetAccountTokenNewReq(Integer client_type, ByteString account, ByteString token,
      ByteString uuid, Integer m_appid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_type = client_type;
    this.account = account;
    this.token = token;
    this.uuid = uuid;
    this.m_appid = m_appid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_type = client_type;
    builder.account = account;
    builder.token = token;
    builder.uuid = uuid;
    builder.m_appid = m_appid;
    // Unknown fields are copied, so re-encoding an edited copy keeps tags this class does not
    // know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetAccountTokenNewReq)) return false;
    SetAccountTokenNewReq o = (SetAccountTokenNewReq) other;
    // Unknown bytes take part in equality. All five fields use plain equals because build()
    // rejects nulls.
    return unknownFields().equals(o.unknownFields())
        && client_type.equals(o.client_type)
        && account.equals(o.account)
        && token.equals(o.token)
        && uuid.equals(o.uuid)
        && m_appid.equals(o.m_appid);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. From
    // a start value r, client_type 1 gives r*37+1 before account is folded in.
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
    builder.append(", client_type=").append(client_type);
    builder.append(", account=").append(account);
    builder.append(", token=").append(token);
    builder.append(", uuid=").append(uuid);
    builder.append(", m_appid=").append(m_appid);
    // The first field's leading ", " is replaced by the class name, giving
    // "SetAccountTokenNewReq{client_type=..., ...}".
    return builder.replace(0, 2, "SetAccountTokenNewReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetAccountTokenNewReq, Builder> {
    public Integer client_type;

    public ByteString account;

    public ByteString token;

    public ByteString uuid;

    public Integer m_appid;

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder account(ByteString account) {
      this.account = account;
      return this;
    }

    public Builder token(ByteString token) {
      this.token = token;
      return this;
    }

    public Builder uuid(ByteString uuid) {
      this.uuid = uuid;
      return this;
    }

    public Builder m_appid(Integer m_appid) {
      this.m_appid = m_appid;
      return this;
    }

    @Override
    public SetAccountTokenNewReq build() {
      // All five fields are checked, and missingRequiredFields names each null one in a single
      // exception.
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
      // Unknown fields gathered by addUnknownField during decode are attached here.
      return new SetAccountTokenNewReq(client_type, account, token, uuid, m_appid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetAccountTokenNewReq extends ProtoAdapter<SetAccountTokenNewReq> {
    ProtoAdapter_SetAccountTokenNewReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SetAccountTokenNewReq.class);
    }

    @Override
    public int encodedSize(SetAccountTokenNewReq value) {
      // Mirrors encode field by field. For example, client_type 2 under tag 1 costs 2 bytes, and a
      // 16-byte uuid under tag 4 costs 18 (key, length 16, then the data).
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.client_type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.account)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.token)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.uuid)
          + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.m_appid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetAccountTokenNewReq value) throws IOException {
      // All five fields are written unconditionally in ascending tag order, followed by the raw
      // unknown bytes.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.client_type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.account);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.token);
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.uuid);
      ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.m_appid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetAccountTokenNewReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // This local token is the reader's message-bounds marker for endMessage, not the token
      // field; builder.token(...) below is the setter for the field.
      long token = reader.beginMessage();
      // A repeated tag overwrites the earlier value, since every field here holds a single value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.account(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.token(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.uuid(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.m_appid(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unknown tags are decoded by their wire encoding and saved for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if any of tags 1 to 5 was absent from the input.
      return builder.build();
    }

    @Override
    public SetAccountTokenNewReq redact(SetAccountTokenNewReq value) {
      // Only unknown fields are removed. All five known fields are copied unchanged because none
      // is marked for redaction.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
