/*
 * Immutable Wire protobuf message answering a user-offline notification with a required signed
 * result code and an optional err_info string. Builder.build() refuses a null result, and decode
 * also finishes through build(), so bytes without tag 1 cannot be decoded. The nested adapter
 * writes result, then err_info when present, then any unknown fields kept from decoding, and
 * decode reads them back the same way into a Builder.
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

public final class UserOfflineNotifyRsp extends Message<UserOfflineNotifyRsp, UserOfflineNotifyRsp.Builder> {
  public static final ProtoAdapter<UserOfflineNotifyRsp> ADAPTER = new ProtoAdapter_UserOfflineNotifyRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by this class; an absent err_info remains null after decode or
   * build.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_INFO = "";

  /**
   * SINT32 uses zigzag encoding, so small negative codes stay short: -1 encodes as 1 and 1 as 2,
   * each in a single byte.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * Optional; every place below that reads it checks for null first.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_info;

  public UserOfflineNotifyRsp(Integer result, String err_info) {
    this(result, err_info, ByteString.EMPTY);
  }

  /**
   * No null check here; only Builder.build() guarantees result is set, and equals and hashCode
   * call result.equals and result.hashCode directly.
   */
  public UserOfflineNotifyRsp(Integer result, String err_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_info = err_info;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown fields, so an edited copy can be built while this
    // instance stays unchanged.
    Builder builder = new Builder();
    builder.result = result;
    builder.err_info = err_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserOfflineNotifyRsp)) return false;
    UserOfflineNotifyRsp o = (UserOfflineNotifyRsp) other;
    // result is compared with plain equals because build() guarantees it is non-null; err_info may
    // be null and goes through Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode, and 0 means not yet computed, so a true hash of 0 is
    // recomputed each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // this.result is needed because the local variable result shadows the field.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_info != null ? err_info.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced by the class prefix, so result 0 with no err_info prints as
    // UserOfflineNotifyRsp{result=0}.
    builder.append(", result=").append(result);
    if (err_info != null) builder.append(", err_info=").append(err_info);
    return builder.replace(0, 2, "UserOfflineNotifyRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserOfflineNotifyRsp, Builder> {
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
    public UserOfflineNotifyRsp build() {
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new UserOfflineNotifyRsp(result, err_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserOfflineNotifyRsp extends ProtoAdapter<UserOfflineNotifyRsp> {
    ProtoAdapter_UserOfflineNotifyRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UserOfflineNotifyRsp.class);
    }

    @Override
    public int encodedSize(UserOfflineNotifyRsp value) {
      // Matches encode byte for byte: tag 2 counts only when err_info is non-null, and unknown
      // fields add their raw length.
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserOfflineNotifyRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserOfflineNotifyRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
          // Tags other than 1 and 2 are kept as unknown fields so they survive re-encoding; a
          // repeated tag overwrites the earlier value.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A message without tag 1 throws here from the required-field check.
      return builder.build();
    }

    @Override
    public UserOfflineNotifyRsp redact(UserOfflineNotifyRsp value) {
      // With no nested messages to redact, redaction only drops the unknown fields and rebuilds.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
