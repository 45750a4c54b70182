/*
 * Holds a response made of a required signed result code and an optional error text, and converts
 * it to and from protobuf bytes. Instances are immutable: to change one, call newBuilder(), set
 * fields on the Builder, then call build(), which rejects a missing result. The nested adapter
 * writes field 1, then field 2 when set, then any unknown fields kept from decoding. Its decode
 * fills a Builder, so incoming bytes pass the same required-field check.
 */
package com.tencent.gpsproto.gchat_groupcontroller;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class UserOnlineNotifyRsp extends Message<UserOnlineNotifyRsp, UserOnlineNotifyRsp.Builder> {
  public static final ProtoAdapter<UserOnlineNotifyRsp> ADAPTER = new ProtoAdapter_UserOnlineNotifyRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults: nothing here applies them, so an unset err_info stays null rather than
   * becoming "".
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_INFO = "";

  /**
   * Tag 1 uses zigzag sint32, so small negatives stay short: -1 is written as varint 1 and 1 as 2.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_info;

  public UserOnlineNotifyRsp(Integer result, String err_info) {
    this(result, err_info, ByteString.EMPTY);
  }

  /**
   * Keeping unknownFields lets fields from a newer schema survive a decode and re-encode.
   */
  public UserOnlineNotifyRsp(Integer result, String err_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_info = err_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_info = err_info;
    // Copies the unknown fields so a message rebuilt from this builder still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserOnlineNotifyRsp)) return false;
    UserOnlineNotifyRsp o = (UserOnlineNotifyRsp) other;
    // result is compared directly, which needs it to be non-null as build() enforces; err_info
    // goes through the null-tolerant Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_info != null ? err_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (err_info != null) builder.append(", err_info=").append(err_info);
    // Each part starts with ", ", and swapping the first two characters for the prefix gives, for
    // result 0 and no err_info, "UserOnlineNotifyRsp{result=0}".
    return builder.replace(0, 2, "UserOnlineNotifyRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserOnlineNotifyRsp, Builder> {
    public Integer result;

    public String err_info;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder err_info(String err_info) {
      this.err_info = err_info;
      return this;
    }

    @Override
    public UserOnlineNotifyRsp build() {
      // Only result is required; err_info may stay null.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new UserOnlineNotifyRsp(result, err_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserOnlineNotifyRsp extends ProtoAdapter<UserOnlineNotifyRsp> {
    ProtoAdapter_UserOnlineNotifyRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UserOnlineNotifyRsp.class);
    }

    @Override
    public int encodedSize(UserOnlineNotifyRsp value) {
      // Must match encode byte for byte: tag 1 always, tag 2 only when set, plus the raw unknown
      // bytes.
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserOnlineNotifyRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserOnlineNotifyRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire type and stored, so
            // re-encoding writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws if tag 1 never appeared in the input.
      return builder.build();
    }

    @Override
    public UserOnlineNotifyRsp redact(UserOnlineNotifyRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; result and err_info are kept because neither is marked
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
