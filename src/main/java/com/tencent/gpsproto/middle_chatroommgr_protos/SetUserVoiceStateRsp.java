/*
 * Defines the immutable reply message, with a required numeric result code and optional error
 * text, using the same Wire Builder and adapter pattern as the request. Builder.build() and decode
 * both reject a missing result. err_msg may be null, and is then left out of the encoding and
 * toString and compared or hashed as null. Unknown tags read by decode are kept and written back
 * after the known fields.
 */
package com.tencent.gpsproto.middle_chatroommgr_protos;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SetUserVoiceStateRsp extends Message<SetUserVoiceStateRsp, SetUserVoiceStateRsp.Builder> {
  public static final ProtoAdapter<SetUserVoiceStateRsp> ADAPTER = new ProtoAdapter_SetUserVoiceStateRsp();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by decode or build, so an absent err_msg stays null, not empty.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_MSG = "";

  /**
   * 必填，结果码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * 可选，错误描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * Skips the required-field check that Builder.build performs.
   */
  public SetUserVoiceStateRsp(Integer result, String err_msg) {
    this(result, err_msg, ByteString.EMPTY);
  }

  public SetUserVoiceStateRsp(Integer result, String err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.err_msg = err_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetUserVoiceStateRsp)) return false;
    SetUserVoiceStateRsp o = (SetUserVoiceStateRsp) other;
    // Unknown fields count toward equality; err_msg goes through Internal.equals, so two messages
    // whose err_msg is null both still match.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // Zero in the cached field means the hash has not been computed yet.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The local variable shadows the field named result, so this.result is needed to reach the
      // field's value.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    // Drops the leading separator, e.g. ", result=0, err_msg=ok" becomes
    // "SetUserVoiceStateRsp{result=0, err_msg=ok}".
    return builder.replace(0, 2, "SetUserVoiceStateRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetUserVoiceStateRsp, Builder> {
    public Integer result;

    public String err_msg;

    public Builder() {
    }

    /**
     * 必填，结果码
     */
    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    /**
     * 可选，错误描述
     */
    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public SetUserVoiceStateRsp build() {
      // result is the only required field, so this is the only check; err_msg may remain null.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new SetUserVoiceStateRsp(result, err_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetUserVoiceStateRsp extends ProtoAdapter<SetUserVoiceStateRsp> {
    ProtoAdapter_SetUserVoiceStateRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetUserVoiceStateRsp.class);
    }

    @Override
    public int encodedSize(SetUserVoiceStateRsp value) {
      // Sizes must agree with encode: the tag and varint for result, the tag, length and bytes of
      // err_msg when present, and the retained unknown bytes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetUserVoiceStateRsp value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetUserVoiceStateRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag reports -1 at this message's end; a later copy of a tag overwrites an
      // earlier one, and unknown tags are kept in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.result(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Throws when the input carried no tag 1.
      return builder.build();
    }

    @Override
    public SetUserVoiceStateRsp redact(SetUserVoiceStateRsp value) {
      // Only unknown fields are removed; result and err_msg are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
