/*
 * Carries the reply to a logout-token request as an immutable Wire protobuf message: a required
 * result code and an optional error message as raw bytes. A Builder collects the two values and
 * its build() throws when result is null; ADAPTER.decode reads wire bytes into a Builder and
 * finishes with that same check. ADAPTER.encode writes result, then errmsg if present, then any
 * unrecognised tags kept from decoding, so unknown fields survive a decode-then-encode pass.
 * newBuilder and redact rebuild messages through the Builder.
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
 * 登出账号token rsp
 */
public final class LogoutAccountTokenNewRsp extends Message<LogoutAccountTokenNewRsp, LogoutAccountTokenNewRsp.Builder> {
  /**
   * Single codec for this type; the constructor passes it to Message, so base-class encoding uses
   * the nested adapter.
   */
  public static final ProtoAdapter<LogoutAccountTokenNewRsp> ADAPTER = new ProtoAdapter_LogoutAccountTokenNewRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Decode never applies these defaults: an absent errmsg stays null, and an absent result makes
   * build() throw.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final ByteString DEFAULT_ERRMSG = ByteString.EMPTY;

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 错误信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString errmsg;

  /**
   * result must be non-null, as equals, hashCode and the adapter's size and encode steps use it
   * without a check.
   */
  public LogoutAccountTokenNewRsp(Integer result, ByteString errmsg) {
    this(result, errmsg, ByteString.EMPTY);
  }

  public LogoutAccountTokenNewRsp(Integer result, ByteString errmsg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.errmsg = errmsg;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown fields, so newBuilder().build() is equal to this message.
    Builder builder = new Builder();
    builder.result = result;
    builder.errmsg = errmsg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LogoutAccountTokenNewRsp)) return false;
    LogoutAccountTokenNewRsp o = (LogoutAccountTokenNewRsp) other;
    // errmsg is optional and may be null, hence Internal.equals for it; differing unknown fields
    // make two replies unequal.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(errmsg, o.errmsg);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed, so a hash that truly
    // sums to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (errmsg != null ? errmsg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (errmsg != null) builder.append(", errmsg=").append(errmsg);
    // Replacing the leading ", " with the class name gives, for result 3 and no errmsg,
    // "LogoutAccountTokenNewRsp{result=3}".
    return builder.replace(0, 2, "LogoutAccountTokenNewRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LogoutAccountTokenNewRsp, Builder> {
    public Integer result;

    public ByteString errmsg;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder errmsg(ByteString errmsg) {
      this.errmsg = errmsg;
      return this;
    }

    @Override
    public LogoutAccountTokenNewRsp build() {
      // Only result is required; decode ends here too, so input without tag 1 fails rather than
      // giving a null result.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new LogoutAccountTokenNewRsp(result, errmsg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LogoutAccountTokenNewRsp extends ProtoAdapter<LogoutAccountTokenNewRsp> {
    ProtoAdapter_LogoutAccountTokenNewRsp() {
      // LENGTH_DELIMITED because the message is sent as a length-prefixed nested record.
      super(FieldEncoding.LENGTH_DELIMITED, LogoutAccountTokenNewRsp.class);
    }

    @Override
    public int encodedSize(LogoutAccountTokenNewRsp value) {
      // Must match what encode writes; a null errmsg adds nothing. Example: result 0 is 2 bytes,
      // and a 4-byte errmsg adds 1 + 1 + 4 = 6, for 8 in all.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.errmsg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.errmsg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LogoutAccountTokenNewRsp value) throws IOException {
      // result is a uint32 kept in a signed int, so codes above Integer.MAX_VALUE read back as
      // negative.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.errmsg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.errmsg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LogoutAccountTokenNewRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a repeated tag overwrites its earlier value
      // in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.errmsg(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and stored for encode to write
            // back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the beginMessage scope and must run before build().
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LogoutAccountTokenNewRsp redact(LogoutAccountTokenNewRsp value) {
      // No field is marked for redaction, so only unknown fields are removed, and build() checks
      // result again.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
