/*
 * Holds an account, a token, an optional uuid and an optional client type as an immutable protobuf
 * message built on Wire. Builder collects the values, and its build() rejects a missing account or
 * token. The nested adapter turns instances into protobuf bytes and back, and decoding goes
 * through that same Builder. Tags the adapter does not know are kept as unknown fields, so
 * re-encoding a decoded message carries them along. newBuilder() copies an instance back into a
 * Builder for edits, and redact() uses it to drop those unknown fields.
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

public final class AccountTokenInfo extends Message<AccountTokenInfo, AccountTokenInfo.Builder> {
  /**
   * The superclass constructor gives this shared adapter to every instance, and all encoding and
   * decoding of this type goes through it.
   */
  public static final ProtoAdapter<AccountTokenInfo> ADAPTER = new ProtoAdapter_AccountTokenInfo();

  private static final long serialVersionUID = 0L;

  /**
   * Default for the account field; decode does not fill in these defaults, so absent fields stay
   * null.
   */
  public static final ByteString DEFAULT_ACCOUNT = ByteString.EMPTY;

  public static final ByteString DEFAULT_TOKEN = ByteString.EMPTY;

  public static final ByteString DEFAULT_UUID = ByteString.EMPTY;

  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString account;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString token;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString uuid;

  /**
   * Encoded as an unsigned 32-bit varint, so a negative Java int is written as its bit pattern and
   * decodes back to the same int.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  /**
   * Convenience form with no unknown fields; unlike build(), it does not check that account and
   * token are non-null.
   */
  public AccountTokenInfo(ByteString account, ByteString token, ByteString uuid, Integer client_type) {
    this(account, token, uuid, client_type, ByteString.EMPTY);
  }

  public AccountTokenInfo(ByteString account, ByteString token, ByteString uuid, Integer client_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.account = account;
    this.token = token;
    this.uuid = uuid;
    this.client_type = client_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.account = account;
    builder.token = token;
    builder.uuid = uuid;
    builder.client_type = client_type;
    // Unknown fields are copied too, so a rebuilt message still writes out the tags this class
    // does not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccountTokenInfo)) return false;
    AccountTokenInfo o = (AccountTokenInfo) other;
    // account and token are compared with equals() directly, which assumes they are non-null as
    // build() guarantees; the optional fields go through Internal.equals so that null is allowed.
    return unknownFields().equals(o.unknownFields())
        && account.equals(o.account)
        && token.equals(o.token)
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(client_type, o.client_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + account.hashCode();
      result = result * 37 + token.hashCode();
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every field gets a ", " prefix, and replace(0, 2, ...) then swaps the first prefix for the
    // class name, so ", account=A, token=T" becomes "AccountTokenInfo{account=A, token=T}".
    builder.append(", account=").append(account);
    builder.append(", token=").append(token);
    if (uuid != null) builder.append(", uuid=").append(uuid);
    if (client_type != null) builder.append(", client_type=").append(client_type);
    return builder.replace(0, 2, "AccountTokenInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AccountTokenInfo, Builder> {
    public ByteString account;

    public ByteString token;

    public ByteString uuid;

    public Integer client_type;

    public Builder() {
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

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    @Override
    public AccountTokenInfo build() {
      // Both required fields must be set; missingRequiredFields builds an exception naming
      // whichever of them is null.
      if (account == null
          || token == null) {
        throw Internal.missingRequiredFields(account, "account",
            token, "token");
      }
      return new AccountTokenInfo(account, token, uuid, client_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccountTokenInfo extends ProtoAdapter<AccountTokenInfo> {
    ProtoAdapter_AccountTokenInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AccountTokenInfo.class);
    }

    @Override
    public int encodedSize(AccountTokenInfo value) {
      // Must match encode byte for byte. A 3-byte account takes one tag byte, one length byte and
      // 3 data bytes, 5 in all, and client_type 300 takes one tag byte plus two varint bytes.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.account)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.token)
          + (value.uuid != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.uuid) : 0)
          + (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.client_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccountTokenInfo value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.account);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.token);
      if (value.uuid != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.uuid);
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.client_type);
      // Unknown fields are written after the known ones, exactly as they were captured during
      // decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccountTokenInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The returned token marks this message's bounds; nextTag yields -1 at its end, and
      // endMessage must receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence wins.
          case 1: builder.account(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.token(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.uuid(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored, so
            // they survive a round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build() throws if the input lacked tag 1 or tag 2.
      return builder.build();
    }

    @Override
    public AccountTokenInfo redact(AccountTokenInfo value) {
      // Only unknown fields are removed; account, token, uuid and client_type are kept as they
      // are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
