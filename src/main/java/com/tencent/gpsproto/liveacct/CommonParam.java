/*
 * Holds an immutable protobuf record of six required fields, four byte strings and two unsigned
 * 32-bit numbers under tags 1 to 6, and converts it to and from the wire format through the Wire
 * runtime. The Builder's build checks that every field is set, and the nested adapter's decode
 * ends in that same build, so input lacking any of the six tags fails to decode. Because of that
 * check, equals, hashCode, encodedSize and encode read the fields without null checks.
 * Unrecognized tags are kept as unknownFields and written after the known ones.
 */
package com.tencent.gpsproto.liveacct;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CommonParam extends Message<CommonParam, CommonParam.Builder> {
  public static final ProtoAdapter<CommonParam> ADAPTER = new ProtoAdapter_CommonParam();

  private static final long serialVersionUID = 0L;

  public static final ByteString DEFAULT_OPEN_ID = ByteString.EMPTY;

  public static final ByteString DEFAULT_OPEN_KEY = ByteString.EMPTY;

  /**
   * These defaults are never filled in: decode does not use them, and build rejects a null field
   * instead of defaulting it.
   */
  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_ACCOUNT_TYPE = 0;

  public static final ByteString DEFAULT_PAY_TOKEN = ByteString.EMPTY;

  public static final ByteString DEFAULT_PLATFORM = ByteString.EMPTY;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      tag = 1
  )
  public final ByteString open_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      tag = 2
  )
  public final ByteString open_key;

  /**
   * client_type and account_type are unsigned on the wire but held in a signed Integer, so values
   * above 2147483647 appear negative in Java.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 3
  )
  public final Integer client_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      tag = 4
  )
  public final Integer account_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      tag = 5
  )
  public final ByteString pay_token;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      tag = 6
  )
  public final ByteString platform;

  public CommonParam(ByteString open_id, ByteString open_key, Integer client_type, Integer account_type, ByteString pay_token, ByteString platform) {
    this(open_id, open_key, client_type, account_type, pay_token, platform, ByteString.EMPTY);
  }

  /**
   * Stores the arguments without checking them, so callers must pass non-null values for all six
   * fields because equals and hashCode dereference them; Builder.build enforces this, but this
   * constructor does not.
   */
  public CommonParam(ByteString open_id, ByteString open_key, Integer client_type, Integer account_type, ByteString pay_token, ByteString platform, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.open_id = open_id;
    this.open_key = open_key;
    this.client_type = client_type;
    this.account_type = account_type;
    this.pay_token = pay_token;
    this.platform = platform;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.open_id = open_id;
    builder.open_key = open_key;
    builder.client_type = client_type;
    builder.account_type = account_type;
    builder.pay_token = pay_token;
    builder.platform = platform;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommonParam)) return false;
    CommonParam o = (CommonParam) other;
    // The direct equals calls rely on this instance's fields being non-null; a null field on the
    // other side just compares unequal.
    return unknownFields().equals(o.unknownFields())
        && open_id.equals(o.open_id)
        && open_key.equals(o.open_key)
        && client_type.equals(o.client_type)
        && account_type.equals(o.account_type)
        && pay_token.equals(o.pay_token)
        && platform.equals(o.platform);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // Cached in Message's hashCode field with 0 meaning not yet computed, so a real hash of 0 is
    // recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + open_id.hashCode();
      result = result * 37 + open_key.hashCode();
      result = result * 37 + client_type.hashCode();
      result = result * 37 + account_type.hashCode();
      result = result * 37 + pay_token.hashCode();
      result = result * 37 + platform.hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", open_id=").append(open_id);
    builder.append(", open_key=").append(open_key);
    builder.append(", client_type=").append(client_type);
    builder.append(", account_type=").append(account_type);
    builder.append(", pay_token=").append(pay_token);
    builder.append(", platform=").append(platform);
    // All six pieces are always appended, so the result always lists every field, and replace
    // swaps the leading ", " for "CommonParam{".
    return builder.replace(0, 2, "CommonParam{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CommonParam, Builder> {
    public ByteString open_id;

    public ByteString open_key;

    public Integer client_type;

    public Integer account_type;

    public ByteString pay_token;

    public ByteString platform;

    public Builder() {
    }

    public Builder open_id(ByteString open_id) {
      this.open_id = open_id;
      return this;
    }

    public Builder open_key(ByteString open_key) {
      this.open_key = open_key;
      return this;
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder account_type(Integer account_type) {
      this.account_type = account_type;
      return this;
    }

    public Builder pay_token(ByteString pay_token) {
      this.pay_token = pay_token;
      return this;
    }

    public Builder platform(ByteString platform) {
      this.platform = platform;
      return this;
    }

    @Override
    public CommonParam build() {
      // Any null among the six fields stops the build, including during decode when a tag never
      // appeared in the input.
      if (open_id == null
          || open_key == null
          || client_type == null
          || account_type == null
          || pay_token == null
          || platform == null) {
        // Receives value and name pairs and builds an exception that names only the null ones; for
        // example, a builder with just platform unset reports platform.
        throw Internal.missingRequiredFields(open_id, "open_id",
            open_key, "open_key",
            client_type, "client_type",
            account_type, "account_type",
            pay_token, "pay_token",
            platform, "platform");
      }
      return new CommonParam(open_id, open_key, client_type, account_type, pay_token, platform, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CommonParam extends ProtoAdapter<CommonParam> {
    ProtoAdapter_CommonParam() {
      super(FieldEncoding.LENGTH_DELIMITED, CommonParam.class);
    }

    @Override
    public int encodedSize(CommonParam value) {
      // No null checks are needed because build guarantees every field; for example client_type 1
      // costs 2 bytes (a key of 24 for tag 3 with varint type, then the value), and a 10-byte
      // platform costs 1 + 1 + 10 = 12.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.open_id)
          + ProtoAdapter.BYTES.encodedSizeWithTag(2, value.open_key)
          + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.client_type)
          + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.account_type)
          + ProtoAdapter.BYTES.encodedSizeWithTag(5, value.pay_token)
          + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.platform)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommonParam value) throws IOException {
      // Fields are written in tag order 1 to 6 and then the preserved unknown bytes, giving
      // exactly the size encodedSize reports.
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.open_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.open_key);
      ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.client_type);
      ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.account_type);
      ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.pay_token);
      ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.platform);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommonParam decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order because each one is set by its tag; a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.open_id(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.open_key(ProtoAdapter.BYTES.decode(reader)); break;
          case 3: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.account_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.pay_token(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.platform(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type, which moves the
            // reader past it and keeps the value for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if any required tag was absent, so decode never returns a partly filled record.
      return builder.build();
    }

    @Override
    public CommonParam redact(CommonParam value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; none of the six fields is marked redacted, so all their
      // values remain.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
