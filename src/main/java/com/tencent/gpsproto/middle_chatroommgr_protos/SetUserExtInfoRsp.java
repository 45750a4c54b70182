/*
 * Holds a response message for the Wire protobuf library: a required numeric result and an
 * optional error text, plus any unknown fields. A Builder collects the values, and its build()
 * rejects a missing result. A nested adapter sizes, encodes and decodes instances, with decoding
 * also routed through that Builder. Instances are immutable, and newBuilder() copies them for
 * changes.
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

public final class SetUserExtInfoRsp extends Message<SetUserExtInfoRsp, SetUserExtInfoRsp.Builder> {
  public static final ProtoAdapter<SetUserExtInfoRsp> ADAPTER = new ProtoAdapter_SetUserExtInfoRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults that decode never applies, so an absent err_msg stays null.
   */
  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_MSG = "";

  /**
   * Required; UINT32 is kept in a signed Integer, so a wire value of 4294967295 reads as -1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * Optional; null means absent, and the field is then neither encoded nor printed.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * Builds with no unknown fields and without the null check that Builder.build() applies to
   * result.
   */
  public SetUserExtInfoRsp(Integer result, String err_msg) {
    this(result, err_msg, ByteString.EMPTY);
  }

  public SetUserExtInfoRsp(Integer result, String err_msg, ByteString unknownFields) {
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
    if (!(other instanceof SetUserExtInfoRsp)) return false;
    SetUserExtInfoRsp o = (SetUserExtInfoRsp) other;
    // Unknown-field bytes take part in equality, and err_msg may be null on either side through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass field, where a computed value of 0 looks like "not yet computed"
    // and is recomputed. this.result is needed because the local variable named result shadows the
    // field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", result=").append(result);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    // Drops the leading ", " before result, giving e.g. "SetUserExtInfoRsp{result=0, err_msg=ok}".
    return builder.replace(0, 2, "SetUserExtInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetUserExtInfoRsp, Builder> {
    public Integer result;

    public String err_msg;

    public Builder() {
    }

    public Builder result(Integer result) {
      this.result = result;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public SetUserExtInfoRsp build() {
      // Rejects a missing result, including bytes decoded without tag 1.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new SetUserExtInfoRsp(result, err_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetUserExtInfoRsp extends ProtoAdapter<SetUserExtInfoRsp> {
    ProtoAdapter_SetUserExtInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetUserExtInfoRsp.class);
    }

    @Override
    public int encodedSize(SetUserExtInfoRsp value) {
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetUserExtInfoRsp value) throws IOException {
      // Writes result first, then err_msg if set, then the unknown-field bytes unchanged;
      // encodedSize above must match this.
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetUserExtInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag() returns -1. A repeated tag keeps its last value, and unknown tags
      // are preserved for re-encoding.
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
      return builder.build();
    }

    @Override
    public SetUserExtInfoRsp redact(SetUserExtInfoRsp value) {
      // Redaction removes only the unknown fields; result and err_msg are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
