/*
 * Defines an immutable response message carrying a required signed result code and an optional
 * error text, along with its builder and the adapter that converts it to and from protobuf wire
 * bytes. Decoding fills a Builder tag by tag and calls build(), so bytes without tag 1 fail the
 * same way as a builder with no result set. A null err_info means the field is absent: every
 * method that touches it checks for null, and encoding then writes nothing for tag 2.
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

public final class UserExitGroupRsp extends Message<UserExitGroupRsp, UserExitGroupRsp.Builder> {
  public static final ProtoAdapter<UserExitGroupRsp> ADAPTER = new ProtoAdapter_UserExitGroupRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  /**
   * Not substituted anywhere here; an absent err_info stays null rather than becoming this empty
   * string.
   */
  public static final String DEFAULT_ERR_INFO = "";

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

  public UserExitGroupRsp(Integer result, String err_info) {
    this(result, err_info, ByteString.EMPTY);
  }

  public UserExitGroupRsp(Integer result, String err_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_info = err_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_info = err_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserExitGroupRsp)) return false;
    UserExitGroupRsp o = (UserExitGroupRsp) other;
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local variable named result shadows the field, so the field is reached through this.
      result = result * 37 + this.result.hashCode();
      // An absent err_info contributes 0 to the hash.
      result = result * 37 + (err_info != null ? err_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    // An absent err_info is left out of the text, so a result of -3 alone prints
    // UserExitGroupRsp{result=-3}.
    if (err_info != null) builder.append(", err_info=").append(err_info);
    return builder.replace(0, 2, "UserExitGroupRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserExitGroupRsp, Builder> {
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
    public UserExitGroupRsp build() {
      // Only result is required; err_info may stay null.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new UserExitGroupRsp(result, err_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserExitGroupRsp extends ProtoAdapter<UserExitGroupRsp> {
    ProtoAdapter_UserExitGroupRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, UserExitGroupRsp.class);
    }

    @Override
    public int encodedSize(UserExitGroupRsp value) {
      // SINT32 uses zigzag encoding, so small negative codes stay short: -1 maps to 1 and takes
      // one byte instead of the ten a plain int32 would need.
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserExitGroupRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      // Skipped when null, so a missing error text puts no tag 2 on the wire, matching the size
      // computed above.
      if (value.err_info != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserExitGroupRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.SINT32.decode(reader)); break;
          case 2: builder.err_info(ProtoAdapter.STRING.decode(reader)); break;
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
    public UserExitGroupRsp redact(UserExitGroupRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
