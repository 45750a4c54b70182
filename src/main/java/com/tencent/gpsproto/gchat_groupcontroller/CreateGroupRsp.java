/*
 * Represents a response carrying a required signed result code and an optional error text, plus
 * unrecognised wire fields kept as raw bytes. The Builder enforces that result is set, while
 * err_info may stay null. Every method here treats a null err_info as absent: it is left out of
 * encoding, size, hash and the string form, and compared null-safely in equals. The nested adapter
 * in ADAPTER encodes messages, and it decodes through the Builder so parsed input passes the same
 * check.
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

public final class CreateGroupRsp extends Message<CreateGroupRsp, CreateGroupRsp.Builder> {
  public static final ProtoAdapter<CreateGroupRsp> ADAPTER = new ProtoAdapter_CreateGroupRsp();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_RESULT = 0;

  public static final String DEFAULT_ERR_INFO = "";

  /**
   * SINT32 uses zigzag encoding, so small negative codes stay short on the wire, e.g. -1 is
   * written as 1 and 1 as 2.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#SINT32",
      label = WireField.Label.REQUIRED
  )
  public final Integer result;

  /**
   * Optional: there is no required label, so null means the field is absent.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_info;

  public CreateGroupRsp(Integer result, String err_info) {
    this(result, err_info, ByteString.EMPTY);
  }

  public CreateGroupRsp(Integer result, String err_info, ByteString unknownFields) {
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
    if (!(other instanceof CreateGroupRsp)) return false;
    CreateGroupRsp o = (CreateGroupRsp) other;
    // Internal.equals treats two nulls as equal, so a response with no err_info matches another
    // with none.
    return unknownFields().equals(o.unknownFields())
        && result.equals(o.result)
        && Internal.equals(err_info, o.err_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // this.result is the field; the local named result shadows it while the hash is built.
      result = result * 37 + this.result.hashCode();
      result = result * 37 + (err_info != null ? err_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // result is never null after build, so its entry always supplies the leading ", " that
    // replace(0, 2, ...) removes; err_info is appended only when present.
    builder.append(", result=").append(result);
    if (err_info != null) builder.append(", err_info=").append(err_info);
    return builder.replace(0, 2, "CreateGroupRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateGroupRsp, Builder> {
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
    public CreateGroupRsp build() {
      // Only result is checked; leaving err_info null produces a response written without tag 2.
      if (result == null) {
        throw Internal.missingRequiredFields(result, "result");
      }
      return new CreateGroupRsp(result, err_info, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateGroupRsp extends ProtoAdapter<CreateGroupRsp> {
    ProtoAdapter_CreateGroupRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateGroupRsp.class);
    }

    @Override
    public int encodedSize(CreateGroupRsp value) {
      // The null check keeps err_info's size at 0 when absent, matching encode, which then writes
      // no tag 2.
      return ProtoAdapter.SINT32.encodedSizeWithTag(1, value.result)
          + (value.err_info != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateGroupRsp value) throws IOException {
      ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.result);
      if (value.err_info != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_info);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateGroupRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1; a repeated tag overwrites the earlier value, and unknown tags are
      // stored raw on the builder.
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
    public CreateGroupRsp redact(CreateGroupRsp value) {
      // Nothing is marked for redaction, so result and err_info are kept and only unknown fields
      // are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
